/*
 * Supplies an empty init hook and builds a class_2960 from the mod id and a given path.
 */
package fabric.io.github.jason13official.pixel_leads;

import net.minecraft.class_2960;

public class PixelLeads {

    public static void init() {}

    public static class_2960 identifier(String path) {
        return class_2960.method_60655(Constants.MOD_ID, path);
    }
}
