// Stand-in for Minecraft's PoseStack and its Pose.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.List;

import org.joml.Matrix4f;

public class PoseStack {
    private final ArrayDeque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
    public void pushPose() { poses.push(new Pose(new Matrix4f(last().pose))); }
    public void popPose() { poses.pop(); }
    public Pose last() { return poses.peek(); }

    public record Pose(Matrix4f pose) {}
}
