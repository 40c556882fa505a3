// Stand-in for Ender IO's GrindingBall: an input and the four figures the SAG mill applies.
package crazypants.enderio.machine.crusher;

import crazypants.enderio.machine.recipe.RecipeInput;

import net.minecraft.item.ItemStack;

public class GrindingBall {
    private final RecipeInput input;
    public final float grindingMultiplier;
    public final float chanceMultiplier;
    public final float powerMultiplier;
    public final int durationRF;

    public GrindingBall(RecipeInput input, float grindingMultiplier, float chanceMultiplier, float powerMultiplier, int durationRF) {
        this.input = input;
        this.grindingMultiplier = grindingMultiplier;
        this.chanceMultiplier = chanceMultiplier;
        this.powerMultiplier = powerMultiplier;
        this.durationRF = durationRF;
    }

    public boolean isInput(ItemStack stack) {
        return input.isInput(stack);
    }

    @Override
    public String toString() {
        return "{grinding " + grindingMultiplier + ", chance " + chanceMultiplier + ", power " + powerMultiplier + ", durationRF " + durationRF + "}";
    }
}
