// Stand-in for Minecraft 1.21.1's PoseStack (intermediary class_4587): a stack of poses.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;

public class class_4587 {

    private final Deque<class_4665> poses = new ArrayDeque<>(List.of(new class_4665(new Matrix4f())));

    public void method_22903() { poses.push(new class_4665(new Matrix4f(method_23760().pose))); }

    public void method_22909() { poses.pop(); }

    public class_4665 method_23760() { return poses.peek(); }

    // Stand-in for PoseStack.Pose (intermediary class_4587$class_4665).
    public record class_4665(Matrix4f pose) {

        public Matrix4f method_23761() { return pose; }
    }
}
