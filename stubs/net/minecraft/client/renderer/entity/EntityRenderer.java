// Stand-in for Minecraft's EntityRenderer: the vanilla leash rope.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class EntityRenderer {

    public void renderLeash(Entity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, Entity holder) {
        poseStack.pushPose();
        Matrix4f pose = poseStack.last().pose().translate(entity.x(), entity.y(), entity.z());
        for (int i = 0; i <= 24; i++) {
            addVertexPair(buffer.getBuffer(RenderType.leash()), pose, holder.x() - entity.x(), holder.y() - entity.y(), holder.z() - entity.z(),
                    entity.blockLight(), holder.blockLight(), entity.skyLight(), holder.skyLight(), 0.025F, 0.025F, 0.025F, 0.025F, i, false);
        }
        poseStack.popPose();
    }

    private static void addVertexPair(VertexConsumer consumer, Matrix4f pose, float dx, float dy, float dz, int startBlockLight, int endBlockLight, int startSkyLight, int endSkyLight, float startXOffset, float endXOffset, float startZOffset, float endZOffset, int segment, boolean isStart) {
        Vector3f p = pose.transformPosition(dx * segment / 24, dy * segment / 24, dz * segment / 24, new Vector3f());
        consumer.addVertex(p.x - startXOffset, p.y, p.z - startZOffset).setColor(-1).setLight(0);
        consumer.addVertex(p.x + endXOffset, p.y, p.z + endZOffset).setColor(-1).setLight(0);
    }
}
