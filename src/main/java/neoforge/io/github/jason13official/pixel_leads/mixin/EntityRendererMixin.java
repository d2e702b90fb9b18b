package neoforge.io.github.jason13official.pixel_leads.mixin;

import neoforge.io.github.jason13official.pixel_leads.PixelLeash;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderer.class)
public abstract class EntityRendererMixin {

    /*
     * addVertexPair is cancelled so vanilla emits no rope geometry; its leash
     * offset and light values are captured and drawn as pixel cells in
     * renderLeash before the pose is popped.
     */

    @Unique
    private static float pixel_leads$dx, pixel_leads$dy, pixel_leads$dz;
    @Unique
    private static int pixel_leads$startBlockLight, pixel_leads$endBlockLight, pixel_leads$startSkyLight, pixel_leads$endSkyLight;

    /* Captures the leash offset and light values and suppresses the vanilla rope vertices. */
    @Inject(method = "addVertexPair", at = @At("HEAD"), cancellable = true)
    private static void pixel_leads$addVertexPair(VertexConsumer consumer, Matrix4f pose, float dx, float dy, float dz, int startBlockLight, int endBlockLight, int startSkyLight, int endSkyLight, float startXOffset, float endXOffset, float startZOffset, float endZOffset, int leashSegment, boolean isStart, CallbackInfo ci) {
        pixel_leads$dx = dx;
        pixel_leads$dy = dy;
        pixel_leads$dz = dz;
        pixel_leads$startBlockLight = startBlockLight;
        pixel_leads$endBlockLight = endBlockLight;
        pixel_leads$startSkyLight = startSkyLight;
        pixel_leads$endSkyLight = endSkyLight;
        ci.cancel();
    }

    @Inject(method = "renderLeash", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;popPose()V"))
    private void pixel_leads$renderLeash(Entity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, Entity entityLeashedTo, CallbackInfo ci) {
        /* Draws the captured leash with the current pose before it is popped. */
        PixelLeash.render(
                buffer.getBuffer(RenderType.textBackground()),
                poseStack.last().pose(),
                pixel_leads$dx, pixel_leads$dy, pixel_leads$dz,
                true,
                pixel_leads$startBlockLight, pixel_leads$endBlockLight, pixel_leads$startSkyLight, pixel_leads$endSkyLight);
    }
}
