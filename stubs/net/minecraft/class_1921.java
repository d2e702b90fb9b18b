// Stand-in for Minecraft 1.21.1's RenderType (intermediary class_1921): the leash and text background types.
package net.minecraft;

public class class_1921 {

    private static final class_1921 TEXT_BACKGROUND = new class_1921(), LEASH = new class_1921();

    public static class_1921 method_49045() { return TEXT_BACKGROUND; }

    public static class_1921 method_23587() { return LEASH; }
}
