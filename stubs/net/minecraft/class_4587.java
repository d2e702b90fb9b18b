// Stand-in for Minecraft's PoseStack (intermediary class_4587) and its Pose (class_4587$class_4665).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.List;

import org.joml.Matrix4f;

public class class_4587 {
    private final ArrayDeque<class_4665> poses = new ArrayDeque<>(List.of(new class_4665(new Matrix4f())));
    public void method_22903() { poses.push(new class_4665(new Matrix4f(method_23760().method_23761))); }
    public void method_22909() { poses.pop(); }
    public class_4665 method_23760() { return poses.peek(); }

    public record class_4665(Matrix4f method_23761) {}
}
