// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): chat colour codes.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Minecraft has all colours and styles, so ordinals differ.
     */
    BLUE('9'), GREEN('a'), RED('c'), YELLOW('e');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
