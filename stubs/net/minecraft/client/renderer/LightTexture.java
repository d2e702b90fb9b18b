// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.LightTexture: packs block and sky light.
package net.minecraft.client.renderer;

public class LightTexture {

    public static int pack(int block, int sky) {
        return block << 4 | sky << 20;
    }
}
