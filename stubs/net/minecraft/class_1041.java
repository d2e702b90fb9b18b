// Stand-in for Minecraft 1.21.1's Window (intermediary class_1041): the game window's size and GUI scale.
package net.minecraft;

public class class_1041 {

    public int width, height;
    public double guiScale;

    public int method_4489() { return width; }

    public int method_4506() { return height; }

    public double method_4495() { return guiScale; }
}
