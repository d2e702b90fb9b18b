// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

public enum RenderType {
    TEXT_BACKGROUND, LEASH;
    public static RenderType textBackground() { return TEXT_BACKGROUND; }
    public static RenderType leash() { return LEASH; }
}
