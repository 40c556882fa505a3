/*
 * Checks one default client load with EnderIO and Avaritia present: proxy and icon names,
 * creative-tab contents and translations, capacitor and grinding-ball tooltips and figures,
 * ore-dictionary entries, the IMC message to EnderIO, crusher balls, the two extreme recipes, and
 * solar panel generation, buffering, output and NBT. ConfigFileTest reuses the static helpers
 * subItems, tooltip, figures, place and tick. Registries and recipe lists are static and loaded
 * once in load(). Tests that remove a crusher ball or rerun ModRecipes.postInit change that shared
 * state for later tests, while each test keeps its own World.
 */
package com.quaroza.enderitia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cofh.api.energy.IEnergyReceiver;

import com.quaroza.enderitia.init.ModBlocks;
import com.quaroza.enderitia.init.ModItems;
import com.quaroza.enderitia.init.ModRecipes;
import com.quaroza.enderitia.item.ItemEnderitiaCapacitor;
import com.quaroza.enderitia.proxy.ClientProxy;
import com.quaroza.enderitia.tile.TileEnderitiaSolar;

import cpw.mods.fml.common.Launcher;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import crazypants.enderio.EnderIO;
import crazypants.enderio.machine.crusher.CrusherRecipeManager;
import crazypants.enderio.machine.crusher.GrindingBall;
import crazypants.enderio.power.ICapacitor;

import fox.spiteful.avaritia.crafting.ExtremeCraftingManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** One load on the client with both mods present and a new config folder, so every figure is a default. */
public class ClientLoadTest {
    @ClassRule
    public static final TemporaryFolder config = new TemporaryFolder();

    /**
     * JUnit 4 builds a new test object for each test method, so each test gets its own World, and
     * weather or blocks set in one test never reach another.
     */
    private final World world = new World();

    @BeforeClass
    public static void load() throws Exception {
        // Runs once before all tests. On Side.CLIENT the launcher injects the client proxy and
        // registers every item and block icon after the four loading events, which the icon
        // assertions rely on.
        Launcher.load(Side.CLIENT, config.getRoot(), "EnderIO", "Avaritia");
    }

    static List<ItemStack> subItems(Item item) {
        List<ItemStack> list = new ArrayList<>();
        // The item fills the list for its own creative tab; the tests treat index 0 as the
        // neutronium tier and index 1 as infinity.
        item.func_150895_a(item, item.func_77640_w(), list);
        return list;
    }

    static List<String> tooltip(ItemStack stack) {
        List<String> list = new ArrayList<>();
        // The player is null and the last flag is false, so the tooltip code must work without a
        // player.
        stack.func_77973_b().func_77624_a(stack, null, list, false);
        return list;
    }

    static String figures(ItemStack stack) {
        ICapacitor capacitor = ((ItemEnderitiaCapacitor) ModItems.capacitor).getCapacitor(stack);
        // Gives received/stored/extracted, e.g. 3000/1000000/3000 for the default neutronium tier.
        return capacitor.getMaxEnergyReceived() + "/" + capacitor.getMaxEnergyStored() + "/" + capacitor.getMaxEnergyExtracted();
    }

    /** Places the panel that a stack of this damage holds, with the metadata its item block gives. */
    static TileEnderitiaSolar place(World world, int x, int y, int z, int damage) {
        Item item = GameRegistry.findItem("enderitia", "solar_panel");
        // The damage first passes through the item block's damage-to-metadata method, so the test
        // places the metadata ItemBlockEnderitiaSolar really assigns, not the raw damage.
        world.func_147465_d(x, y, z, ModBlocks.solarPanel, item.func_77647_b(new ItemStack(item, 1, damage).func_77960_j()), 3);
        // The cast fails if the block made no TileEnderitiaSolar at that spot.
        return (TileEnderitiaSolar) world.func_147438_o(x, y, z);
    }

    static int tick(TileEnderitiaSolar tile) {
        // Runs one update and then reads the stored energy, so each call returns the running
        // buffer, not that tick's gain.
        tile.func_145845_h();
        return tile.getEnergyStored(ForgeDirection.UNKNOWN);
    }

    @Test
    public void clientLoadUsesClientProxyAndRegistersIcons() {
        assertEquals(ClientProxy.class, Enderitia.proxy.getClass());
        // get(1) is the infinity stack, so the item's icon must follow the stack's tier.
        assertEquals("enderitia:infinity_capacitor", ModItems.capacitor.func_77650_f(subItems(ModItems.capacitor).get(1)).func_94215_i());
        assertEquals("enderitia:neutronium_grinding_ball", ModItems.grindingBall.func_77617_a(0).func_94215_i());
        // The block ignores the side (1 here), and meta 1 selects the infinity icon.
        assertEquals("enderitia:infinity_solar_panel", ModBlocks.solarPanel.func_149691_a(1, 1).func_94215_i());
    }

    @Test
    public void creativeTabListsTheSixStacksWithTranslatedText() {
        assertEquals("Enderitia", StatCollector.func_74838_a(Enderitia.tabEnderitia.func_78024_c()));
        List<ItemStack> stacks = new ArrayList<>();
        Enderitia.tabEnderitia.func_78018_a(stacks);
        List<String> names = new ArrayList<>();
        for (ItemStack stack : stacks) {
            names.add(stack.func_82833_r());
            // A line that still holds "enderitia." would be an untranslated key.
            for (String line : tooltip(stack)) assertFalse(line, line.contains("enderitia."));
        }
        // The order is capacitors, then grinding balls, then panels, each with neutronium before
        // infinity.
        assertEquals(Arrays.asList("Neutronium Capacitor", "Infinity Capacitor", "Neutronium Grinding Ball", "Infinity Grinding Ball",
            "Neutronium Solar Panel", "Infinity Solar Panel"), names);
    }

    @Test
    public void taggedCapacitorTiersHaveTheirTooltipsAndFigures() {
        List<ItemStack> tiers = subItems(ModItems.capacitor);
        assertEquals(Arrays.asList("A capacitor forged from neutronium.", "\u00a788.0x Energy Use | 3.0x Speed"), tooltip(tiers.get(0)));
        // Received equals extracted in both tiers, and the infinity tier stores five times as
        // much.
        assertEquals("3000/1000000/3000", figures(tiers.get(0)));
        assertEquals(Arrays.asList("A capacitor holding infinity.", "\u00a7816.0x Energy Use | 18.0x Speed"), tooltip(tiers.get(1)));
        assertEquals("90000/5000000/90000", figures(tiers.get(1)));
    }

    @Test
    public void untaggedCapacitorsActAsEnderIOsByValue() {
        // Untagged stacks of damage 0 to 3 must name and size themselves like EnderIO's
        // capacitors. Damage 0 and 1 both map to the basic one, so the arrays repeat it.
        String[] names = {"BasicCapacitor", "BasicCapacitor", "DoubleLayerCapacitor", "OctadicCapacitor"};
        String[] figures = {"10/100000/10", "10/100000/10", "20/200000/20", "50/500000/50"};
        for (int meta = 0; meta < 4; meta++) {
            ItemStack stack = new ItemStack(ModItems.capacitor, 1, meta);
            assertEquals("item.enderio.item" + names[meta], ModItems.capacitor.func_77667_c(stack));
            assertEquals(figures[meta], figures(stack));
            // All four untagged damages share one tooltip line.
            assertEquals(Arrays.asList("\u00a77Standard Ender IO Capacitor"), tooltip(stack));
        }
    }

    @Test
    public void loadCompleteSwapsEnderIOsCapacitorField() {
        // Load complete puts this mod's item into EnderIO's static capacitor field, which is why
        // untagged stacks must behave like EnderIO's.
        assertSame(ModItems.capacitor, EnderIO.itemBasicCapacitor);
    }

    @Test
    public void grindingBallsHaveTheirTooltips() {
        List<ItemStack> balls = subItems(ModItems.grindingBall);
        // The percentages are the default multipliers times 100: main 1.9, bonus 2.2 and power 0.5
        // give 190%, 220% and 50%, the same figures the IMC message and crusher balls carry.
        assertEquals(Arrays.asList("A SAG Mill grinding ball of neutronium.", "\u00a78Durability: 500000", "\u00a78Main Output: 190%",
            "\u00a78Bonus Output: 220%", "\u00a78Power Use: 50%"), tooltip(balls.get(0)));
        assertEquals(Arrays.asList("A SAG Mill grinding ball of infinity.", "\u00a78Durability: 2000000", "\u00a78Main Output: 400%",
            "\u00a78Bonus Output: 500%", "\u00a78Power Use: 20%"), tooltip(balls.get(1)));
    }

    @Test
    public void grindingBallsAreNamedInTheOreDictionaryAndSentToEnderIO() {
        List<ItemStack> ores = OreDictionary.getOres("grindingBall");
        // The shared grindingBall entry lists damage 0 before damage 1.
        assertEquals(Arrays.asList(0, 1), Arrays.asList(ores.get(0).func_77960_j(), ores.get(1).func_77960_j()));
        assertEquals(0, OreDictionary.getOres("grindingBallNeutronium").get(0).func_77960_j());
        assertEquals(1, OreDictionary.getOres("grindingBallInfinity").get(0).func_77960_j());
        assertSame(ModItems.grindingBall, OreDictionary.getOres("grindingBallInfinity").get(0).func_77973_b());
        // The whole payload is read at index 0, so it must be the first IMC message sent during
        // the load.
        assertEquals("to EnderIO recipe:sagmill: <grindingBalls>"
            + "<grindingBall id=\"enderitia:neutronium_ball\" grindingMultiplier=\"1.9\" chanceMultiplier=\"2.2\" powerMultiplier=\"0.5\" durationRF=\"500000\">"
            + "<itemStack oreDictionary=\"grindingBallNeutronium\" /></grindingBall>"
            + "<grindingBall id=\"enderitia:infinity_ball\" grindingMultiplier=\"4.0\" chanceMultiplier=\"5.0\" powerMultiplier=\"0.2\" durationRF=\"2000000\">"
            + "<itemStack oreDictionary=\"grindingBallInfinity\" /></grindingBall>"
            + "</grindingBalls>", FMLInterModComms.messages.get(0).toString());
    }

    @Test
    public void eachGrindingBallIsInTheCrusherOnceAlsoWhenOneWasThereBefore() {
        List<GrindingBall> balls = CrusherRecipeManager.getInstance().getBalls();
        assertEquals("[{grinding 1.9, chance 2.2, power 0.5, durationRF 500000}, {grinding 4.0, chance 5.0, power 0.2, durationRF 2000000}]", balls.toString());
        // balls is the crusher's live list, so this removal changes the crusher's own state.
        balls.remove(0);
        // Two reruns must add the missing ball once and leave the infinity one alone. The re-added
        // neutronium ball lands at the end, so index 0 becomes infinity (damage 1).
        ModRecipes.postInit();
        ModRecipes.postInit();
        assertEquals(2, balls.size());
        assertTrue(balls.get(0).isInput(new ItemStack(ModItems.grindingBall, 1, 1)));
        assertTrue(balls.get(1).isInput(new ItemStack(ModItems.grindingBall, 1, 0)));
    }

    /** The grid as nine rows of N (ingotNeutronium), I (ingotInfinity) or C (a stack). */
    private static String pattern(Object[][] grid) {
        StringBuilder pattern = new StringBuilder();
        for (Object[] row : grid) {
            // charAt(5) is the letter after "ingot", giving N or I; any slot that is not a String,
            // null included, counts as C.
            for (Object slot : row) pattern.append(slot instanceof String ? ((String) slot).charAt(5) : 'C');
            pattern.append(' ');
        }
        // trim drops the space after the ninth row.
        return pattern.toString().trim();
    }

    @Test
    public void bothCapacitorTiersHaveTheirExtremeRecipe() {
        ExtremeCraftingManager.Recipe neutronium = ExtremeCraftingManager.getInstance().getRecipeList().get(0);
        assertEquals("Neutronium Capacitor", neutronium.output.func_82833_r());
        assertEquals("NNNNNNNNN NCCCCCCCN NCCCCCCCN NCCCCCCCN NCCCICCCN NCCCCCCCN NCCCCCCCN NCCCCCCCN NNNNNNNNN", pattern(neutronium.grid));
        // grid[1][1] is the first C, and it must be EnderIO's capacitor item at damage 3.
        ItemStack octadic = (ItemStack) neutronium.grid[1][1];
        assertSame(GameRegistry.findItem("EnderIO", "itemBasicCapacitor"), octadic.func_77973_b());
        assertEquals(3, octadic.func_77960_j());

        ExtremeCraftingManager.Recipe infinity = ExtremeCraftingManager.getInstance().getRecipeList().get(1);
        assertEquals("Infinity Capacitor", infinity.output.func_82833_r());
        assertEquals("IIIIIIIII IIIIIIIII IIINNNIII IIINCNIII IIINNNIII IIIIIIIII IIIIIIIII IIIIIIIII IIIIIIIII", pattern(infinity.grid));
        // grid[3][4], the middle of the fourth row, is the one C in the infinity pattern, and it
        // holds a neutronium capacitor.
        assertEquals("Neutronium Capacitor", ((ItemStack) infinity.grid[3][4]).func_82833_r());
    }

    @Test
    public void noExtremeRecipeWhenEnderIOsCapacitorIsNotRegistered() {
        List<ExtremeCraftingManager.Recipe> recipes = ExtremeCraftingManager.getInstance().getRecipeList();
        int before = recipes.size();
        // Removing the entry makes EnderIO's capacitor lookup fail during postInit. The finally
        // block puts it back even if postInit throws, because the registry is static and shared
        // with the other tests.
        Item octadic = Item.REGISTRY.remove("EnderIO:itemBasicCapacitor");
        try {
            ModRecipes.postInit();
        } finally {
            Item.REGISTRY.put("EnderIO:itemBasicCapacitor", octadic);
        }
        // With the capacitor missing, postInit adds no extreme recipe at all.
        assertEquals(before, recipes.size());
    }

    @Test
    public void panelGenerationFollowsDaylightWeatherAndSky() {
        TileEnderitiaSolar neutronium = place(world, 0, 64, 0, 0);
        TileEnderitiaSolar infinity = place(world, 5, 64, 0, 1);
        // In daytime with open sky and clear weather, neutronium makes 160 a tick and infinity
        // makes 640.
        assertEquals(160, tick(neutronium));
        assertEquals(640, tick(infinity));
        world.daytime = false;
        // At night neutronium adds 80 (240 − 160), half its day rate, and infinity adds 512 (1152
        // − 640), 0.8 of its day rate.
        assertEquals(240, tick(neutronium));
        assertEquals(1152, tick(infinity));
        world.daytime = true;
        world.raining = true;
        // Rain by day adds 512 for infinity, the same as night.
        assertEquals(1664, tick(infinity));
        world.raining = false;
        world.thundering = true;
        // Thunder alone also adds 512.
        assertEquals(2176, tick(infinity));
        world.thundering = false;
        // One block sits six above the neutronium panel and one directly on top of the infinity
        // panel.
        place(world, 0, 70, 0, 0);
        place(world, 5, 65, 0, 0);
        // When covered, neutronium adds nothing and stays at 240, while infinity adds 320 (2496 −
        // 2176), half of its 640.
        assertEquals(240, tick(neutronium));
        assertEquals(2496, tick(infinity));
    }

    @Test
    public void panelBufferHoldsAHundredTicksAndFeedsOnlyNeighboursThatConnect() {
        TileEnderitiaSolar panel = place(world, 0, 64, 0, 0);
        // One hundred ticks of 160 fill the buffer to 16000.
        for (int i = 0; i < 100; i++) tick(panel);
        // A 101st tick stays at 16000, so the capacity is exactly 100 ticks at the neutronium
        // rate.
        assertEquals(16000, tick(panel));
        assertEquals(16000, panel.getMaxEnergyStored(ForgeDirection.UNKNOWN));
        Receiver refusing = new Receiver(false);
        Receiver connecting = new Receiver(true);
        // One neighbour at z+1 refuses to connect and one at x+1 connects.
        world.func_147455_a(0, 64, 1, refusing);
        world.func_147455_a(1, 64, 0, connecting);
        // The full 16000 goes to the connecting neighbour, leaving 0. A result of 0 rather than
        // 160 shows the push runs after that tick's generation.
        assertEquals(0, tick(panel));
        assertEquals(0, refusing.received);
        assertEquals(16000, connecting.received);
        // The connecting neighbour was asked once that tick, from WEST, the side facing the panel.
        assertEquals(Arrays.asList(ForgeDirection.WEST), connecting.sides);
    }

    @Test
    public void panelExtractionNbtAndRemoteWorld() {
        TileEnderitiaSolar panel = place(world, 0, 64, 0, 1);
        tick(panel);
        // A simulated extraction of 100 returns 100 without taking anything, as the next line's
        // 640 shows.
        assertEquals(100, panel.extractEnergy(ForgeDirection.UP, 100, true));
        // Asking for 1000 returns only the 640 that is stored.
        assertEquals(640, panel.extractEnergy(ForgeDirection.UP, 1000, false));
        tick(panel);
        panel.extractEnergy(ForgeDirection.UP, 100, false);
        NBTTagCompound nbt = new NBTTagCompound();
        panel.func_145841_b(nbt);
        TileEnderitiaSolar read = new TileEnderitiaSolar();
        // A fresh tile reads back the 540 (640 − 100) from NBT.
        read.func_145839_a(nbt);
        assertEquals(540, read.getEnergyStored(ForgeDirection.UP));
        world.field_72995_K = true;
        // With field_72995_K set on the world, a tick leaves 540, so the panel neither generates
        // nor loses energy then.
        assertEquals(540, tick(panel));
    }

    @Test
    public void panelBlockDropsItsTierAndItemShowsItsOutput() {
        assertEquals(0, ModBlocks.solarPanel.func_149692_a(0));
        assertEquals(1, ModBlocks.solarPanel.func_149692_a(1));
        ItemStack infinity = new ItemStack(GameRegistry.findItem("enderitia", "solar_panel"), 1, 1);
        // The max output line shows the infinity default, 640 per tick.
        assertEquals(Arrays.asList("Gives RF from sunlight, and some when shaded.", "", "\u00a7eTechnical Data:", "\u00a7bMax output: 640 RF/t"),
            tooltip(infinity));
    }

    /**
     * A test neighbour that records each side it is asked about, answers with its fixed connects
     * flag and accepts every offer in full. It ignores simulate, so a simulated offer would also
     * be counted in received.
     */
    static class Receiver extends TileEntity implements IEnergyReceiver {
        final boolean connects;
        final List<ForgeDirection> sides = new ArrayList<>();
        int received;

        Receiver(boolean connects) {
            this.connects = connects;
        }

        @Override
        public boolean canConnectEnergy(ForgeDirection from) {
            sides.add(from);
            return connects;
        }

        @Override
        public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
            received += maxReceive;
            return maxReceive;
        }
    }
}
