// Stand-in for Forge Mod Loader's Loader: which mods are present and which one is loading now.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
    /** The ids of the mods present, filled by the Launcher. */
    public static final Set<String> mods = new HashSet<String>();
    /** The mod whose code runs now; registry names are kept under it. */
    public static String activeModId = "minecraft";

    public static boolean isModLoaded(String modid) {
        return mods.contains(modid);
    }
}
