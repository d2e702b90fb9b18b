package host;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import fabric.io.github.jason13official.pixel_leads.PixelLeads;

import org.junit.jupiter.api.Test;

class FabricTest {

    /** Square cells of whole pixels on the window's cell grid, lit from the leashed end. */
    static void assertPixelCells(List<double[]> quads) {
        assertFalse(quads.isEmpty());
        for (double[] q : quads) {
            double cell = q[2] - q[0];
            assertArrayEquals(new double[]{q[0], q[1], q[0] + cell, q[1], q[0] + cell, q[1] + cell, q[0], q[1] + cell, q[8], q[9]}, q, 0.05);
            assertEquals(Math.max(1, Math.round(cell)), cell, 0.05);
            assertEquals(0, Math.IEEEremainder(q[0], cell), 0.05);
            assertEquals(0, Math.IEEEremainder(q[1], cell), 0.05);
        }
        assertEquals(15 << 4 | 15 << 20, quads.get(0)[9]);
    }

    @Test
    void drawsTheLeashAsPixelCells() throws Exception {
        assertPixelCells(Launcher.run("fabric", "0", "0", "-4", "1.5", "2", "-5"));
    }

    @Test
    void ropeBehindTheCameraDrawsNothing() throws Exception {
        assertTrue(Launcher.run("fabric", "0", "0", "4", "1.5", "2", "5").isEmpty());
    }

    @Test
    void farRopeDrawsSmallerCellsButNeverUnderOnePixel() throws Exception {
        List<double[]> far = Launcher.run("fabric", "0", "0", "-100", "1.5", "2", "-105");
        assertPixelCells(far);
        for (double[] near : Launcher.run("fabric", "0", "0", "-4", "1.5", "2", "-5")) assertTrue(near[2] - near[0] > far.get(0)[2] - far.get(0)[0]);
    }

    @Test
    void identifierIsNamespacedByTheModId() {
        assertEquals("pixel_leads:x", PixelLeads.identifier("x").toString());
    }
}
