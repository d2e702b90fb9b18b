// Stand-in for Minecraft's VertexConsumer (intermediary class_4588).
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);
    class_4588 method_39415(int color);
    class_4588 method_60803(int light);
}
