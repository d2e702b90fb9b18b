// Stand-in for Minecraft's Minecraft: the client and its window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Window window;
    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
}
