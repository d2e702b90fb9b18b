// Stand-in for Minecraft's Window (intermediary class_1041): width, height and GUI scale.
package net.minecraft;

public record class_1041(int method_4489, int method_4506, double method_4495) {}
