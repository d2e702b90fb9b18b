// Stand-in for Minecraft's LightTexture (intermediary class_765).
package net.minecraft;

public class class_765 {
    public static int method_23687(int block, int sky) { return block << 4 | sky << 20; }
}
