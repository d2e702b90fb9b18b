/*
 * Draws a leash as screen-aligned square cells kept at the rope's world depth. render samples 25
 * points on the rope curve and projects them to window pixels with the projection and model-view
 * matrices. It then walks each segment cell by cell. cellQuad emits four corners per cell, and
 * corner unprojects each grid corner through the inverse matrix so the quad lands on that cell.
 */
package neoforge.io.github.jason13official.pixel_leads;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.util.Mth;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

/*
 * Leash renderer that draws the rope as screen-aligned pixel cells, projected
 * back into the world so the rope keeps its depth and stays occluded by the world.
 */
public final class PixelLeash {

    private static final int PIXEL_SIZE = 2;
    private static final int SEGMENTS = 24;
    /** Ropes closer than this keep constant screen size; farther ones shrink with distance. */
    private static final float FULL_SIZE_DISTANCE = 4.0F;
    /**
     * Only half of this is used: every sample is lifted by 0.0125 on the local y axis.
     */
    private static final float LEASH_WIDTH = 0.025F;

    private PixelLeash() {}

    public static void render(VertexConsumer consumer, Matrix4f pose, float dx, float dy, float dz, boolean slack, int startBlockLight, int endBlockLight, int startSkyLight, int endSkyLight) {
        Matrix4f mvp = new Matrix4f(RenderSystem.getProjectionMatrix()).mul(RenderSystem.getModelViewMatrix());
        Matrix4f invMvp = new Matrix4f(mvp).invert();
        Window window = Minecraft.getInstance().getWindow();
        float width = window.getWidth();
        float height = window.getHeight();
        float baseCell = (float) (PIXEL_SIZE * window.getGuiScale());

        float[][] pts = new float[SEGMENTS + 1][]; // screen x, screen y, ndc z, clip w
        for (int i = 0; i <= SEGMENTS; i++) {
            float t = (float) i / SEGMENTS;
            float y;
            // Slack makes the drop a parabola, flat at the start when dy > 0 and flat at the end
            // otherwise; e.g. at t = 0.5, dy = 2 gives 0.5 and dy = -2 gives -1.5.
            if (!slack) {
                y = dy * t;
            } else if (dy > 0) {
                y = dy * t * t;
            } else {
                y = dy - dy * (1.0F - t) * (1.0F - t);
            }

            Vector3f worldPos = pose.transformPosition(dx * t, y + LEASH_WIDTH / 2.0F, dz * t, new Vector3f());
            Vector4f clip = mvp.transform(new Vector4f(worldPos, 1.0F));

            // A null point makes the second loop drop every segment touching it, and requiring w
            // above 0.05 keeps the divisions by w away from zero.
            if (clip.w <= 0.05F) continue; // Behind or too close to the camera.

            float sx = (clip.x / clip.w * 0.5F + 0.5F) * width;
            float sy = (clip.y / clip.w * 0.5F + 0.5F) * height;
            pts[i] = new float[]{sx, sy, clip.z / clip.w, clip.w};
        }

        // Kept across segments so a cell shared by adjacent segment ends is emitted once; the
        // start values match no cell, since cell is at least 1.
        int lastX = Integer.MIN_VALUE, lastY = Integer.MIN_VALUE;
        float lastCell = 0.0F;

        for (int i = 0; i < SEGMENTS; i++) {
            float[] a = pts[i];
            float[] b = pts[i + 1];

            if (a == null || b == null) continue;

            float t = (float) i / SEGMENTS;
            int light = LightTexture.pack(
                    (int) Mth.lerp(t, startBlockLight, endBlockLight),
                    (int) Mth.lerp(t, startSkyLight, endSkyLight));
            // Alternating shade stripes the rope: 1.0 gives opaque RGB 127, 102, 76 and 0.7 gives
            // 89, 71, 53.
            float shade = (i % 2 == 0) ? 0.7F : 1.0F;
            int color = 0xFF000000
                    | ((int) (0.5F * shade * 255.0F) << 16)
                    | ((int) (0.4F * shade * 255.0F) << 8)
                    | (int) (0.3F * shade * 255.0F);
            // Mean clip w serves as distance: w = 8 halves a 6-pixel base cell to 3, w up to 4
            // keeps full size, and cells never shrink below 1 pixel.
            float depth = (a[3] + b[3]) * 0.5F;
            float scale = Math.min(1.0F, FULL_SIZE_DISTANCE / depth);
            float cell = Math.max(1.0F, Math.round(baseCell * scale));


            // snap both segment ends to this segment's cell grid

            int x0 = (int) Math.floor(a[0] / cell);
            int y0 = (int) Math.floor(a[1] / cell);
            int x1 = (int) Math.floor(b[0] / cell);
            int y1 = (int) Math.floor(b[1] / cell);

            // Walks the longer axis one cell per step, e.g. (0,0) to (3,1) gives (0,0), (1,0),
            // (2,1), (3,1); equal ends yield a single cell.
            int steps = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0));

            for (int s = 0; s <= steps; s++) {
                float f = steps == 0 ? 0.0F : (float) s / steps;
                int cx = Math.round(x0 + (x1 - x0) * f);
                int cy = Math.round(y0 + (y1 - y0) * f);

                if (cx == lastX && cy == lastY && cell == lastCell) continue;

                lastX = cx;
                lastY = cy;
                lastCell = cell;
                float ndcZ = a[2] + (b[2] - a[2]) * f;
                cellQuad(consumer, invMvp, cx, cy, ndcZ, cell, width, height, color, light);
            }
        }
    }

    /** Emits one uniformly-coloured, uniformly-lit rasterised pixel at grid coordinate (cx, cy) of a cell-sized grid. */

    private static void cellQuad(VertexConsumer consumer, Matrix4f invMvp, int cx, int cy, float ndcZ, float cell, float width, float height, int color, int light) {
        corner(consumer, invMvp, cx, cy, ndcZ, cell, width, height, color, light);
        corner(consumer, invMvp, cx + 1, cy, ndcZ, cell, width, height, color, light);
        corner(consumer, invMvp, cx + 1, cy + 1, ndcZ, cell, width, height, color, light);
        corner(consumer, invMvp, cx, cy + 1, ndcZ, cell, width, height, color, light);
    }

    private static void corner(VertexConsumer consumer, Matrix4f invMvp, int gx, int gy, float ndcZ, float cell, float width, float height, int color, int light) {
        // Grid corner goes to pixels and then to NDC, e.g. gx = 10, cell = 6, width = 1920 gives
        // -0.9375; dividing by w finishes the unprojection.
        float ndcX = gx * cell / width * 2.0F - 1.0F;
        float ndcY = gy * cell / height * 2.0F - 1.0F;
        Vector4f v = invMvp.transform(new Vector4f(ndcX, ndcY, ndcZ, 1.0F));
        consumer.addVertex(v.x / v.w, v.y / v.w, v.z / v.w).setColor(color).setLight(light);
    }
}
