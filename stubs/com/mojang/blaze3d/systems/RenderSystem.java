// Stand-in for Minecraft's RenderSystem: the frame's matrices, which the launcher sets.
package com.mojang.blaze3d.systems;

import org.joml.Matrix4f;

public final class RenderSystem {
    private static final Matrix4f PROJECTION = new Matrix4f(), MODEL_VIEW = new Matrix4f();
    public static Matrix4f getProjectionMatrix() { return PROJECTION; }
    public static Matrix4f getModelViewMatrix() { return MODEL_VIEW; }
}
