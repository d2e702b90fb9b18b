// Stand-in for Minecraft's Entity: a position, block and sky light.
package net.minecraft.world.entity;

public record Entity(float x, float y, float z, int blockLight, int skyLight) {}
