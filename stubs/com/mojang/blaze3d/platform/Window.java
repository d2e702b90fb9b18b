// Stand-in for Minecraft 1.21.1's com.mojang.blaze3d.platform.Window: the game window's size and GUI scale.
package com.mojang.blaze3d.platform;

public class Window {

    public int width, height;
    public double guiScale;

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public double getGuiScale() { return guiScale; }
}
