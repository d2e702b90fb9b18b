// Stand-in for Minecraft's Entity (intermediary class_1297): a position, block and sky light.
package net.minecraft;

public record class_1297(float x, float y, float z, int blockLight, int skyLight) {}
