// Stand-in for Minecraft's Minecraft (intermediary class_310): the client and its window.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1041 window;
    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return window; }
}
