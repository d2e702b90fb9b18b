/*
 * Supplies an empty init hook and builds ResourceLocations in the mod id namespace from a given
 * path.
 */
package neoforge.io.github.jason13official.pixel_leads;

import net.minecraft.resources.ResourceLocation;

public class PixelLeads {

    public static void init() {}

    public static ResourceLocation identifier(String path) {
        return ResourceLocation.fromNamespaceAndPath(Constants.MOD_ID, path);
    }
}
