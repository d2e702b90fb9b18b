// Stand-in for Minecraft 1.21.1's net.minecraft.util.Mth: linear interpolation.
package net.minecraft.util;

public class Mth {

    public static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
