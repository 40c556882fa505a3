/*
 * Writes a config with out-of-range, unreadable and missing keys before one client load. It then
 * checks how each value reaches the capacitors, grinding balls and panel, and what the mod writes
 * back to the file.
 */
package com.quaroza.enderitia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaroza.enderitia.init.ModItems;
import com.quaroza.enderitia.tile.TileEnderitiaSolar;

import cpw.mods.fml.common.Launcher;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.relauncher.Side;

import crazypants.enderio.machine.crusher.CrusherRecipeManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigFileTest {
    @ClassRule
    public static final TemporaryFolder config = new TemporaryFolder();

    private static Path file;

    @BeforeClass
    public static void loadWithChangedConfig() throws Exception {
        file = config.getRoot().toPath().resolve("Enderitia.cfg");
        // Any key not written here keeps its default.
        Files.write(file, Arrays.asList(
            "capacitors {",
            "    neutroniumCapacitorEnergyMultiplier=0.5",
            "    neutroniumCapacitorSpeedMultiplier=2.0",
            "    infinityCapacitorSpeedMultiplier=fast",
            "}",
            "grinding_balls {",
            "    neutroniumBallMainOutput=1.999",
            "    neutroniumBallEnergyUse=1.5",
            "    neutroniumBallDurability=1234",
            "}",
            "solar_panels {",
            "    neutroniumSolarBaseGeneration=500",
            "    neutroniumSolarNightRainMultiplier=0.25",
            "}"), StandardCharsets.UTF_8);
        Launcher.load(Side.CLIENT, config.getRoot(), "EnderIO", "Avaritia");
    }

    @Test
    public void fileValuesAreClampedAndUnreadableOnesRewritten() throws Exception {
        List<ItemStack> capacitors = ClientLoadTest.subItems(ModItems.capacitor);
        // An energy multiplier of 0.5 shows as 1.0x, so values below 1.0 are raised in use, while
        // the file still keeps 0.5, as checked below.
        assertEquals("\u00a781.0x Energy Use | 2.0x Speed", ClientLoadTest.tooltip(capacitors.get(0)).get(1));
        // Received and extracted follow the speed multiplier: the default 3.0 gave 3000, and 2.0
        // gives 2000.
        assertEquals("2000/1000000/2000", ClientLoadTest.figures(capacitors.get(0)));
        // The unreadable infinity speed falls back to its default, so the infinity figures stay
        // unchanged.
        assertEquals("90000/5000000/90000", ClientLoadTest.figures(capacitors.get(1)));
        String cfg = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // The unreadable value is rewritten as the default 18.0, and a key missing from the file
        // is added with its default of 640.
        assertTrue(cfg, cfg.contains("infinityCapacitorSpeedMultiplier=18.0\n"));
        assertTrue(cfg, cfg.contains("neutroniumCapacitorEnergyMultiplier=0.5\n"));
        assertTrue(cfg, cfg.contains("infinitySolarBaseGeneration=640\n"));
    }

    @Test
    public void valuesReachTheBallsAndThePanels() {
        // Main output 1.999 shows as 199%, not 200%, so the percent is cut rather than rounded.
        // Energy use 1.5 shows as 100%, capped at 1.0, and durability 1234 passes through.
        assertEquals(Arrays.asList("A SAG Mill grinding ball of neutronium.", "\u00a78Durability: 1234", "\u00a78Main Output: 199%",
            "\u00a78Bonus Output: 220%", "\u00a78Power Use: 100%"), ClientLoadTest.tooltip(new ItemStack(ModItems.grindingBall, 1, 0)));
        assertTrue(FMLInterModComms.messages.get(0).value.contains(
            "grindingMultiplier=\"1.999\" chanceMultiplier=\"2.2\" powerMultiplier=\"1.0\" durationRF=\"1234\""));
        // The crusher gets the same clamped values as the IMC message.
        assertEquals("{grinding 1.999, chance 2.2, power 1.0, durationRF 1234}", CrusherRecipeManager.getInstance().getBalls().get(0).toString());
        World world = new World();
        TileEnderitiaSolar panel = ClientLoadTest.place(world, 0, 64, 0, 0);
        assertEquals(500, ClientLoadTest.tick(panel));
        world.daytime = false;
        // Night adds 125, the base 500 times the multiplier 0.25.
        assertEquals(625, ClientLoadTest.tick(panel));
    }
}
