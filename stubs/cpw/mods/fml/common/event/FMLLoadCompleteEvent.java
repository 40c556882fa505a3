// Stand-in for Forge Mod Loader's FMLLoadCompleteEvent.
package cpw.mods.fml.common.event;

public class FMLLoadCompleteEvent {
}
