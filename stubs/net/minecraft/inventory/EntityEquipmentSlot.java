// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the hand and armour slots of a living entity.
package net.minecraft.inventory;

public enum EntityEquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
