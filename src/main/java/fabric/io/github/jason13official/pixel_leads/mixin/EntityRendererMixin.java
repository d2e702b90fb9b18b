package fabric.io.github.jason13official.pixel_leads.mixin;

import fabric.io.github.jason13official.pixel_leads.PixelLeash;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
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
    private static void pixel_leads$addVertexPair(class_4588 consumer, Matrix4f pose, float dx, float dy, float dz, int startBlockLight, int endBlockLight, int startSkyLight, int endSkyLight, float startXOffset, float endXOffset, float startZOffset, float endZOffset, int leashSegment, boolean isStart, CallbackInfo ci) {
        pixel_leads$dx = dx;
        pixel_leads$dy = dy;
        pixel_leads$dz = dz;
        pixel_leads$startBlockLight = startBlockLight;
        pixel_leads$endBlockLight = endBlockLight;
        pixel_leads$startSkyLight = startSkyLight;
        pixel_leads$endSkyLight = endSkyLight;
        ci.cancel();
    }

    /**
     * After popPose the stack no longer holds the leash transform, so the rope would be placed
     * with the wrong matrix.
     */
    @Inject(method = "renderLeash", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;popPose()V"))
    private void pixel_leads$renderLeash(class_1297 entity, float partialTicks, class_4587 poseStack, class_4597 buffer, class_1297 entityLeashedTo, CallbackInfo ci) {
        /* Draws the captured leash with the current pose before it is popped. */
        PixelLeash.render(
                buffer.getBuffer(class_1921.method_49045()),
                poseStack.method_23760().method_23761(),
                pixel_leads$dx, pixel_leads$dy, pixel_leads$dz,
                true,
                pixel_leads$startBlockLight, pixel_leads$endBlockLight, pixel_leads$startSkyLight, pixel_leads$endSkyLight);
    }
}
