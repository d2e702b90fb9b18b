// Stand-in for Minecraft 1.21.1's Entity (intermediary class_1297): a position and its block and sky light.
package net.minecraft;

public record class_1297(float x, float y, float z, int blockLight, int skyLight) {}
