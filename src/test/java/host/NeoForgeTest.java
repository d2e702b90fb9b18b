package host;

import static org.junit.jupiter.api.Assertions.*;

import neoforge.io.github.jason13official.pixel_leads.PixelLeads;

import org.junit.jupiter.api.Test;

class NeoForgeTest {

    @Test
    void drawsTheLeashAsPixelCells() throws Exception {
        FabricTest.assertPixelCells(Launcher.run("neoforge", "0", "0", "-4", "1.5", "2", "-5"));
    }

    @Test
    void identifierIsNamespacedByTheModId() {
        assertEquals("pixel_leads:x", PixelLeads.identifier("x").toString());
    }
}
