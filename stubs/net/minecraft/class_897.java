// Stand-in for Minecraft 1.21.1's EntityRenderer (intermediary class_897).
package net.minecraft;

public class class_897 {}
