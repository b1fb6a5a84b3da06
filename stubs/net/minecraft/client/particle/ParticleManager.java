// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the client's particle manager (a type only; nothing is drawn).
package net.minecraft.client.particle;

public class ParticleManager {
}
