// Stand-in for Minecraft 1.7.10's EntityPlayer; the mod only passes it through.
package net.minecraft.entity.player;

public class EntityPlayer {
}
