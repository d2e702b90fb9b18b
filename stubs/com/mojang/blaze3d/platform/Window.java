// Stand-in for Minecraft's Window: width, height and GUI scale.
package com.mojang.blaze3d.platform;

public record Window(int getWidth, int getHeight, double getGuiScale) {}
