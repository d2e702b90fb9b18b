// Stand-in for Minecraft's EntityRenderer (intermediary class_897): the vanilla leash rope.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_897 {

    public void method_61049(class_1297 entity, float partialTicks, class_4587 poseStack, class_4597 buffer, class_1297 holder) {
        poseStack.method_22903();
        Matrix4f pose = poseStack.method_23760().method_23761().translate(entity.x(), entity.y(), entity.z());
        for (int i = 0; i <= 24; i++) {
            method_61050(buffer.getBuffer(class_1921.method_23587()), pose, holder.x() - entity.x(), holder.y() - entity.y(), holder.z() - entity.z(),
                    entity.blockLight(), holder.blockLight(), entity.skyLight(), holder.skyLight(), 0.025F, 0.025F, 0.025F, 0.025F, i, false);
        }
        poseStack.method_22909();
    }

    private static void method_61050(class_4588 consumer, Matrix4f pose, float dx, float dy, float dz, int startBlockLight, int endBlockLight, int startSkyLight, int endSkyLight, float startXOffset, float endXOffset, float startZOffset, float endZOffset, int segment, boolean isStart) {
        Vector3f p = pose.transformPosition(dx * segment / 24, dy * segment / 24, dz * segment / 24, new Vector3f());
        consumer.method_22912(p.x - startXOffset, p.y, p.z - startZOffset).method_39415(-1).method_60803(0);
        consumer.method_22912(p.x + endXOffset, p.y, p.z + endZOffset).method_39415(-1).method_60803(0);
    }
}
