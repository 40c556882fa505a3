// Stand-in for Ender IO's RecipeInput: matches the item and, with useMeta, its damage.
package crazypants.enderio.machine.recipe;

import net.minecraft.item.ItemStack;

public class RecipeInput {
    private final ItemStack input;
    private final boolean useMeta;

    public RecipeInput(ItemStack input, boolean useMeta) {
        this.input = input;
        this.useMeta = useMeta;
    }

    public boolean isInput(ItemStack stack) {
        return stack != null && stack.func_77973_b() == input.func_77973_b()
            && (!useMeta || stack.func_77960_j() == input.func_77960_j());
    }
}
