// Stand-in for Forge Mod Loader's GameRegistry: names are kept as "modid:name" under the mod that is loading.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {

    public static void registerItem(Item item, String name) {
        Item.REGISTRY.put(Loader.activeModId + ":" + name, item);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            registerItem(itemClass.getConstructor(Block.class).newInstance(block), name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make " + itemClass + " for " + name, e);
        }
        Block.REGISTRY.put(Loader.activeModId + ":" + name, block);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        // A repeated id replaces the earlier class here; Minecraft's own mapping throws on a
        // duplicate id.
        TileEntity.REGISTRY.put(id, tileClass);
    }

    public static Item findItem(String modId, String name) {
        return Item.REGISTRY.get(modId + ":" + name);
    }
}
