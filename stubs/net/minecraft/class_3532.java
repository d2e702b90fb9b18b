// Stand-in for Minecraft 1.21.1's Mth (intermediary class_3532): linear interpolation.
package net.minecraft;

public class class_3532 {

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
