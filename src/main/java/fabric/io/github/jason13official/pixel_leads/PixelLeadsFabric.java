/*
 * Fabric client entry point that runs the shared init hook when the client initializes.
 */
package fabric.io.github.jason13official.pixel_leads;

import net.fabricmc.api.ClientModInitializer;

public class PixelLeadsFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        PixelLeads.init();
    }
}
