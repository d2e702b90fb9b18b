// Stand-in for Minecraft's LightTexture.
package net.minecraft.client.renderer;

public class LightTexture {
    public static int pack(int block, int sky) { return block << 4 | sky << 20; }
}
