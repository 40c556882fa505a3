/*
 * Connects the mod's items to EnderIO and Avaritia once registration is done. postInit lists both
 * grinding balls under per-tier ore names and sends them to EnderIO's SAG mill as an XML IMC
 * message. It also adds any missing ball straight to CrusherRecipeManager's ball list, then adds
 * two Extreme Crafting recipes for the capacitor. loadComplete replaces EnderIO's public static
 * itemBasicCapacitor field with this mod's capacitor. Every stack is built from ModItems fields,
 * so ModItems.init must run first.
 */
package com.quaroza.enderitia.init;

import com.quaroza.enderitia.Enderitia;
import com.quaroza.enderitia.config.ConfigHandler;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.registry.GameRegistry;

import crazypants.enderio.EnderIO;
import crazypants.enderio.machine.crusher.CrusherRecipeManager;
import crazypants.enderio.machine.crusher.GrindingBall;
import crazypants.enderio.machine.recipe.RecipeInput;

import fox.spiteful.avaritia.crafting.ExtremeCraftingManager;

import java.lang.reflect.Field;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

public class ModRecipes {

    public static void init() {
        // No standard crafting recipes
    }

    public static void postInit() {
        registerGrindingBalls();
        registerAvaritiaRecipes();
    }

    public static void loadComplete() {
        hijackEnderIOCapacitor();
    }

    /**
     * getField only finds public fields, and set with a null target works because the field is
     * static. Any exception or error from the lookup or the assignment is caught and logged, so
     * loading continues with the field unchanged.
     */
    private static void hijackEnderIOCapacitor() {
        try {
            Enderitia.LOGGER.info("Attempting to hijack Ender IO Capacitor field...");
            // Get the field itself via reflection
            Field field = EnderIO.class.getField("itemBasicCapacitor");
            // Forcefully set the value of the static field
            field.set(null, ModItems.capacitor);
            Enderitia.LOGGER.info("Capacitor hijacking successful!");
        } catch (Throwable t) {
            Enderitia.LOGGER.error("Failed to hijack Ender IO capacitors!", t);
        }
    }

    private static void registerGrindingBalls() {
        // Register Ore Dictionary (Safe, doesn't load EIO classes)
        OreDictionary.registerOre("grindingBallNeutronium", new ItemStack(ModItems.grindingBall, 1, 0));
        OreDictionary.registerOre("grindingBallInfinity", new ItemStack(ModItems.grindingBall, 1, 1));

        // Send IMC and also register directly in Java.
        registerGrindingBallsIMC();
        registerGrindingBallsJava();
    }

    private static void registerGrindingBallsIMC() {
        // Config values are joined in with Java's default number formatting, so 1.9f becomes "1.9"
        // and 500000 stays "500000".
        String xml = "<grindingBalls>" +
            "<grindingBall id=\"enderitia:neutronium_ball\" grindingMultiplier=\"" + ConfigHandler.neutroniumBallMainOutput + "\" chanceMultiplier=\"" + ConfigHandler.neutroniumBallBonusOutput + "\" powerMultiplier=\"" + ConfigHandler.neutroniumBallEnergyUse + "\" durationRF=\"" + ConfigHandler.neutroniumBallDurability + "\"><itemStack oreDictionary=\"grindingBallNeutronium\" /></grindingBall>" +
            "<grindingBall id=\"enderitia:infinity_ball\" grindingMultiplier=\"" + ConfigHandler.infinityBallMainOutput + "\" chanceMultiplier=\"" + ConfigHandler.infinityBallBonusOutput + "\" powerMultiplier=\"" + ConfigHandler.infinityBallEnergyUse + "\" durationRF=\"" + ConfigHandler.infinityBallDurability + "\"><itemStack oreDictionary=\"grindingBallInfinity\" /></grindingBall>" +
            "</grindingBalls>";
        FMLInterModComms.sendMessage("EnderIO", "recipe:sagmill", xml);
    }

    private static void registerGrindingBallsJava() {
        try {
            ItemStack neutroniumStack = new ItemStack(ModItems.grindingBall, 1, 0);
            // Constructor arguments follow the same order as the XML attributes: main output,
            // bonus output, power multiplier and durability.
            GrindingBall neutroniumBall = new GrindingBall(
                new RecipeInput(neutroniumStack, true),
                ConfigHandler.neutroniumBallMainOutput,
                ConfigHandler.neutroniumBallBonusOutput,
                ConfigHandler.neutroniumBallEnergyUse, // powerMultiplier
                ConfigHandler.neutroniumBallDurability // durationRF
            );

            ItemStack infinityStack = new ItemStack(ModItems.grindingBall, 1, 1);
            GrindingBall infinityBall = new GrindingBall(
                new RecipeInput(infinityStack, true),
                ConfigHandler.infinityBallMainOutput,
                ConfigHandler.infinityBallBonusOutput,
                ConfigHandler.infinityBallEnergyUse,
                ConfigHandler.infinityBallDurability
            );

            // Each registered ball is checked against both stacks, and a ball is added only if
            // none already accepts its stack. A stack that is already covered, for example by an
            // earlier call, is not added again.
            boolean hasNeutronium = false;
            boolean hasInfinity = false;
            for (GrindingBall ball : CrusherRecipeManager.getInstance().getBalls()) {
                 if (ball.isInput(neutroniumStack)) hasNeutronium = true;
                 if (ball.isInput(infinityStack)) hasInfinity = true;
            }

            if (!hasNeutronium) CrusherRecipeManager.getInstance().getBalls().add(neutroniumBall);
            if (!hasInfinity) CrusherRecipeManager.getInstance().getBalls().add(infinityBall);

        } catch (Throwable e) {
            // Ignore: This is expected if Ender IO is missing and the classes cannot be loaded
        }
    }
    private static void registerAvaritiaRecipes() {
        // Returns early when Avaritia is not loaded. Any Throwable from the direct registration is
        // logged, and the remaining recipes are skipped.
        if (!Loader.isModLoaded("Avaritia")) return;
        Enderitia.LOGGER.info("Avaritia detected! Sending IMC for Extreme Crafting recipes...");

        try {
            registerAvaritiaDirectSafe();
        } catch (Throwable t) {
            Enderitia.LOGGER.error("Direct Avaritia registration failed, skipping recipes to prevent crash.", t);
        }
    }

    private static void registerAvaritiaDirectSafe() {
        // The EnderIO capacitor is found by registry name rather than through the EnderIO field,
        // so the later swap in loadComplete does not affect it. If it is not found, no recipe is
        // added.
        Item octadic = GameRegistry.findItem("EnderIO", "itemBasicCapacitor");
        if (octadic == null) return;

        // Neutronium Capacitor
        // NNNNNNNNN
        // NCCCCCCCN
        // NCCCCCCCN
        // NCCCCCCCN
        // NCCCICCCN
        // NCCCCCCCN
        // NCCCCCCCN
        // NCCCCCCCN
        // NNNNNNNNN

        ItemStack neutroniumCap = new ItemStack(ModItems.capacitor, 1, 1);
        // Both outputs use damage value 1, so the EnderitiaTier string stored in this fresh NBT
        // compound is what tells the neutronium result from the infinity one.
        neutroniumCap.func_77982_d(new NBTTagCompound());
        neutroniumCap.func_77978_p().func_74778_a("EnderitiaTier", "neutronium");

        // Strings map to ore dictionary names, and the stack is damage value 3 of the EnderIO
        // capacitor. 32 neutronium ingots form the border, 48 capacitors fill the inside and one
        // infinity ingot sits at the centre.
        ExtremeCraftingManager.getInstance().addRecipe(neutroniumCap, new Object[]{
            "NNNNNNNNN",
            "NCCCCCCCN",
            "NCCCCCCCN",
            "NCCCCCCCN",
            "NCCCICCCN",
            "NCCCCCCCN",
            "NCCCCCCCN",
            "NCCCCCCCN",
            "NNNNNNNNN",
            'N', "ingotNeutronium",
            'C', new ItemStack(octadic, 1, 3),
            'I', "ingotInfinity"
        });

        // Infinity Capacitor
        // IIIIIIIII
        // IIIIIIIII
        // IIINNNIII
        // IIINCNIII
        // IIINNNIII
        // IIIIIIIII
        // IIIIIIIII
        // IIIIIIIII
        // IIIIIIIII

        ItemStack infinityCap = new ItemStack(ModItems.capacitor, 1, 1);
        infinityCap.func_77982_d(new NBTTagCompound());
        infinityCap.func_77978_p().func_74778_a("EnderitiaTier", "infinity");

        // 72 infinity ingots surround a ring of 8 neutronium ingots whose centre takes the
        // NBT-tagged neutronium capacitor built above.
        ExtremeCraftingManager.getInstance().addRecipe(infinityCap, new Object[]{
            "IIIIIIIII",
            "IIIIIIIII",
            "IIINNNIII",
            "IIINCNIII",
            "IIINNNIII",
            "IIIIIIIII",
            "IIIIIIIII",
            "IIIIIIIII",
            "IIIIIIIII",
            'I', "ingotInfinity",
            'N', "ingotNeutronium",
            'C', neutroniumCap
        });
    }
}
