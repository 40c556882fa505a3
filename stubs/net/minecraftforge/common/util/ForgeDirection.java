// Stand-in for Forge's ForgeDirection: the six sides of a block and their offsets.
package net.minecraftforge.common.util;

public enum ForgeDirection {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

    public static final ForgeDirection[] VALID_DIRECTIONS = {DOWN, UP, NORTH, SOUTH, WEST, EAST};

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;

    ForgeDirection(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /** Opposite sides stand in pairs: DOWN and UP, NORTH and SOUTH, WEST and EAST. */
    public ForgeDirection getOpposite() {
        return this == UNKNOWN ? UNKNOWN : VALID_DIRECTIONS[ordinal() ^ 1];
    }
}
