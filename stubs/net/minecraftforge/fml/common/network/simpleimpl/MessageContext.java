// Stand-in for Forge 1.12.2 (host stand-in, not the game): where a message was received.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {

    /** The side that receives the message. */
    public final Side side;

    /**
     * No net handler here, unlike Forge's context.
     */
    public MessageContext(Side side) {
        this.side = side;
    }
}
