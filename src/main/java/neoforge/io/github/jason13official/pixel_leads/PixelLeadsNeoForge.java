/*
 * Client-only NeoForge entry point registered under the mod id, whose constructor runs the shared
 * init hook.
 */
package neoforge.io.github.jason13official.pixel_leads;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(value = Constants.MOD_ID, dist = Dist.CLIENT)
public class PixelLeadsNeoForge {

    public PixelLeadsNeoForge(IEventBus modEventBus) {
        PixelLeads.init();
    }
}
