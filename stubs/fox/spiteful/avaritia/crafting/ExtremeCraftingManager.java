// Stand-in for Avaritia's ExtremeCraftingManager: keeps each shaped recipe as its output and 9x9 grid.
package fox.spiteful.avaritia.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class ExtremeCraftingManager {
    private static final ExtremeCraftingManager INSTANCE = new ExtremeCraftingManager();

    private final List<Recipe> recipes = new ArrayList<Recipe>();

    public static ExtremeCraftingManager getInstance() {
        return INSTANCE;
    }

    public List<Recipe> getRecipeList() {
        return recipes;
    }

    /** The pattern rows come first, then pairs of a character and its ingredient (an ore name or a stack). */
    public Recipe addRecipe(ItemStack output, Object... recipe) {
        int rows = 0;
        while (recipe[rows] instanceof String) rows++;
        Map<Character, Object> key = new HashMap<Character, Object>();
        for (int i = rows; i < recipe.length; i += 2) key.put((Character) recipe[i], recipe[i + 1]);
        Recipe result = new Recipe(output);
        for (int row = 0; row < rows; row++) {
            String pattern = (String) recipe[row];
            for (int column = 0; column < pattern.length(); column++) result.grid[row][column] = key.get(pattern.charAt(column));
        }
        recipes.add(result);
        return result;
    }

    public static class Recipe {
        public final ItemStack output;
        /** Rows, then columns; null where the pattern leaves the slot empty. */
        public final Object[][] grid = new Object[9][9];

        Recipe(ItemStack output) {
            this.output = output;
        }
    }
}
