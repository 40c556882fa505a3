// Stand-in for the part of Forge Mod Loader that starts a mod: it loads the mod through its @Mod annotation,
// fires the four loading events and, on the client, registers icons. main prints a report of what the mod added.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import crazypants.enderio.EnderIO;
import crazypants.enderio.machine.crusher.CrusherRecipeManager;

import fox.spiteful.avaritia.crafting.ExtremeCraftingManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.LogManager;

public class Launcher {
    public static final String MOD_CLASS = "com.quaroza.enderitia.Enderitia";

    /** Arguments: side=client|server, config=DIR, mods=EnderIO,Avaritia (the mods present beside this one). */
    public static void main(String[] args) throws Exception {
        Side side = Side.CLIENT;
        File config = new File("run/config");
        String[] mods = {"EnderIO", "Avaritia"};
        for (String arg : args) {
            String value = arg.substring(arg.indexOf('=') + 1);
            if (arg.startsWith("side=")) side = Side.valueOf(value.toUpperCase());
            else if (arg.startsWith("config=")) config = new File(value);
            else if (arg.startsWith("mods=")) mods = value.isEmpty() ? new String[0] : value.split(",");
            else throw new IllegalArgumentException("unknown argument " + arg + "; give side=client|server config=DIR mods=EnderIO,Avaritia");
        }
        load(side, config, mods);
        report();
    }

    /** Starts the present mods, then the mod of MOD_CLASS on the given side, through all four loading events. */
    public static Object load(Side side, File configDir, String... mods) throws Exception {
        Loader.mods.addAll(Arrays.asList(mods));
        if (Loader.isModLoaded("EnderIO")) {
            Loader.activeModId = "EnderIO";
            EnderIO.load();
        }
        Class<?> modClass = Class.forName(MOD_CLASS);
        Loader.activeModId = modClass.getAnnotation(Mod.class).modid();
        Loader.mods.add(Loader.activeModId);
        StatCollector.load(Loader.activeModId);
        Object mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        Object[] events = {new FMLPreInitializationEvent(configDir), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLLoadCompleteEvent()};
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
            }
        }
        if (side == Side.CLIENT) {
            IIconRegister items = icons("items");
            IIconRegister blocks = icons("blocks");
            for (Item item : Item.REGISTRY.values()) item.func_94581_a(items);
            for (Block block : Block.REGISTRY.values()) block.func_149651_a(blocks);
        }
        return mod;
    }

    /** A register of textures/KIND/ that warns when a texture's PNG is not on the classpath. */
    static IIconRegister icons(final String kind) {
        return name -> {
            int colon = name.indexOf(':');
            String path = "assets/" + (colon < 0 ? "minecraft" : name.substring(0, colon)) + "/textures/" + kind + "/" + name.substring(colon + 1) + ".png";
            if (Launcher.class.getClassLoader().getResource(path) == null) LogManager.getLogger("FML").warn("Missing texture " + path);
            // Each icon here carries only its requested name, with no sprite or texture
            // coordinates, unlike Minecraft's texture map, which returns an atlas sprite.
            return () -> name;
        };
    }

    static void report() {
        for (CreativeTabs tab : CreativeTabs.TABS) {
            System.out.println("== Creative tab " + StatCollector.func_74838_a(tab.func_78024_c()));
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            tab.func_78018_a(stacks);
            for (ItemStack stack : stacks) {
                List<String> tooltip = new ArrayList<String>();
                stack.func_77973_b().func_77624_a(stack, null, tooltip, false);
                System.out.println(describe(stack) + ": " + stack.func_82833_r() + "\n    | " + String.join("\n    | ", tooltip));
            }
        }
        System.out.println("== Item ids " + new ArrayList<String>(Item.REGISTRY.keySet()));
        System.out.println("== Blocks " + Block.REGISTRY.keySet() + ", tile entities " + TileEntity.REGISTRY.keySet());
        System.out.println("== Ore dictionary");
        for (Map.Entry<String, ArrayList<ItemStack>> ore : OreDictionary.ORES.entrySet()) {
            for (ItemStack stack : ore.getValue()) System.out.println(ore.getKey() + ": " + describe(stack));
        }
        System.out.println("== IMC messages");
        for (FMLInterModComms.IMCMessage message : FMLInterModComms.messages) System.out.println(message);
        System.out.println("== Crusher balls " + CrusherRecipeManager.getInstance().getBalls());
        System.out.println("== Extreme recipes");
        for (ExtremeCraftingManager.Recipe recipe : ExtremeCraftingManager.getInstance().getRecipeList()) {
            Map<String, Character> legend = new LinkedHashMap<String, Character>();
            StringBuilder grid = new StringBuilder(describe(recipe.output) + ":");
            for (Object[] row : recipe.grid) {
                grid.append("\n    ");
                for (Object slot : row) {
                    String ingredient = slot instanceof ItemStack ? describe((ItemStack) slot) : String.valueOf(slot);
                    if (!legend.containsKey(ingredient)) legend.put(ingredient, (char) ('A' + legend.size()));
                    grid.append(legend.get(ingredient));
                }
            }
            System.out.println(grid + "\n    " + legend);
        }
        System.out.println("== EnderIO.itemBasicCapacitor holds " + name(EnderIO.itemBasicCapacitor));
    }

    static String describe(ItemStack stack) {
        return name(stack.func_77973_b()) + "@" + stack.func_77960_j() + (stack.func_77942_o() ? " " + stack.func_77978_p() : "");
    }

    /** An item's registry name; its numeric id is its place in the list of item ids. */
    static String name(Item item) {
        for (Map.Entry<String, Item> entry : Item.REGISTRY.entrySet()) {
            if (entry.getValue() == item) return entry.getKey();
        }
        return String.valueOf(item);
    }
}
