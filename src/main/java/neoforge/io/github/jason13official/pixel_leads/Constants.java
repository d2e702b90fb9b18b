/*
 * Holds the mod id, its display name, and an SLF4J logger named after the display name, shared
 * across the mod.
 */
package neoforge.io.github.jason13official.pixel_leads;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "pixel_leads";
    public static final String MOD_NAME = "Pixel Leads";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
