// Stand-in for Minecraft 1.7.10's World: blocks, metadata and tile entities by spot; time and weather are
// plain state that the launcher or a test sets.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;

public class World {
    public boolean field_72995_K;
    public boolean daytime = true;
    public boolean raining;
    public boolean thundering;

    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

    public boolean func_72935_r() {
        return daytime;
    }

    public boolean func_72896_J() {
        return raining;
    }

    public boolean func_72911_I() {
        return thundering;
    }

    /** True when no block stands at or above this spot in its column. */
    public boolean func_72937_j(int x, int y, int z) {
        for (List<Integer> at : blocks.keySet()) {
            if (at.get(0) == x && at.get(2) == z && at.get(1) >= y) return false;
        }
        return true;
    }

    /**
     * Always returns true and ignores the flags; Minecraft's setBlock fails outside the world's
     * bounds and uses the flags for updates.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        List<Integer> at = Arrays.asList(x, y, z);
        blocks.put(at, block);
        metadata.put(at, meta);
        tiles.remove(at);
        if (block instanceof ITileEntityProvider) {
            func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, meta));
        }
        return true;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(Arrays.asList(x, y, z));
        return meta == null ? 0 : meta;
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tiles.put(Arrays.asList(x, y, z), tile);
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(Arrays.asList(x, y, z));
    }
}
