// Stand-in for Minecraft's RenderType (intermediary class_1921).
package net.minecraft;

public enum class_1921 {
    TEXT_BACKGROUND, LEASH;
    public static class_1921 method_49045() { return TEXT_BACKGROUND; }
    public static class_1921 method_23587() { return LEASH; }
}
