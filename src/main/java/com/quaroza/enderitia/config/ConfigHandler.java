/*
 * Holds the balance values for capacitors, grinding balls and solar panels as static fields and
 * fills them from Enderitia.cfg in the mod configuration directory. init creates and loads the
 * Configuration and then calls syncConfig, which overwrites every field from the file under the
 * categories capacitors, grinding_balls and solar_panels. The field initialisers repeat the
 * defaults passed to the getters, so values read before init match a fresh file. syncConfig reads
 * the config field, so init has to run before it.
 */
package com.quaroza.enderitia.config;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {

    /**
     * Null until init assigns it; syncConfig uses it without a check.
     */
    public static Configuration config;

    // Capacitors
    public static float neutroniumCapacitorEnergyMultiplier = 8.0f;
    public static float neutroniumCapacitorSpeedMultiplier = 3.0f;
    public static float infinityCapacitorEnergyMultiplier = 16.0f;
    public static float infinityCapacitorSpeedMultiplier = 18.0f;

    // Grinding Balls
    public static float neutroniumBallMainOutput = 1.9f;
    public static float neutroniumBallBonusOutput = 2.2f;
    public static float neutroniumBallEnergyUse = 0.5f;
    public static int neutroniumBallDurability = 500000;

    public static float infinityBallMainOutput = 4.0f;
    public static float infinityBallBonusOutput = 5.0f;
    public static float infinityBallEnergyUse = 0.2f;
    public static int infinityBallDurability = 2000000;

    // Solar Panels
    public static int neutroniumSolarBaseGeneration = 160;
    public static float neutroniumSolarNightRainMultiplier = 0.5f;
    public static float neutroniumSolarBlockedMultiplier = 0.0f;

    public static int infinitySolarBaseGeneration = 640;
    public static float infinitySolarNightRainMultiplier = 0.8f;
    public static float infinitySolarBlockedMultiplier = 0.5f;

    public static void init(FMLPreInitializationEvent event) {
        config = new Configuration(new File(event.getModConfigurationDirectory(), "Enderitia.cfg"));
        config.load();
        syncConfig();
    }

    public static void syncConfig() {
        // Capacitors
        String catCap = "capacitors";
        // Each getter takes key, category, default, minimum, maximum and comment. Forge adds a
        // missing key with its default and returns the stored value clamped into the range, so a
        // stored 250.0 here comes back as 100.0. All four capacitor multipliers share the range 1
        // to 100.
        neutroniumCapacitorEnergyMultiplier = config.getFloat("neutroniumCapacitorEnergyMultiplier", catCap, 8.0f, 1.0f, 100.0f, "Energy use multiplier for Neutronium Capacitor");
        neutroniumCapacitorSpeedMultiplier = config.getFloat("neutroniumCapacitorSpeedMultiplier", catCap, 3.0f, 1.0f, 100.0f, "Processing speed multiplier for Neutronium Capacitor (relative to base Octadic)");
        infinityCapacitorEnergyMultiplier = config.getFloat("infinityCapacitorEnergyMultiplier", catCap, 16.0f, 1.0f, 100.0f, "Energy use multiplier for Infinity Capacitor");
        infinityCapacitorSpeedMultiplier = config.getFloat("infinityCapacitorSpeedMultiplier", catCap, 18.0f, 1.0f, 100.0f, "Processing speed multiplier for Infinity Capacitor (relative to base Octadic)");

        // Grinding Balls
        String catBall = "grinding_balls";
        neutroniumBallMainOutput = config.getFloat("neutroniumBallMainOutput", catBall, 1.9f, 0.1f, 10.0f, "Main output multiplier for Neutronium Grinding Ball");
        neutroniumBallBonusOutput = config.getFloat("neutroniumBallBonusOutput", catBall, 2.2f, 0.1f, 10.0f, "Bonus output multiplier for Neutronium Grinding Ball");
        // Energy use is limited to 0 to 1, while the output multipliers allow 0.1 to 10.
        neutroniumBallEnergyUse = config.getFloat("neutroniumBallEnergyUse", catBall, 0.5f, 0.0f, 1.0f, "Energy usage multiplier for Neutronium Grinding Ball");
        // Durability is an int from 1 to 100,000,000, and ModRecipes passes it to EnderIO as
        // durationRF.
        neutroniumBallDurability = config.getInt("neutroniumBallDurability", catBall, 500000, 1, 100000000, "Durability of Neutronium Grinding Ball");

        infinityBallMainOutput = config.getFloat("infinityBallMainOutput", catBall, 4.0f, 0.1f, 10.0f, "Main output multiplier for Infinity Grinding Ball");
        infinityBallBonusOutput = config.getFloat("infinityBallBonusOutput", catBall, 5.0f, 0.1f, 10.0f, "Bonus output multiplier for Infinity Grinding Ball");
        infinityBallEnergyUse = config.getFloat("infinityBallEnergyUse", catBall, 0.2f, 0.0f, 1.0f, "Energy usage multiplier for Infinity Grinding Ball");
        infinityBallDurability = config.getInt("infinityBallDurability", catBall, 2000000, 1, 100000000, "Durability of Infinity Grinding Ball");

        // Solar Panels
        String catSolar = "solar_panels";
        // Base generation is an int from 1 to 10,000,000; both panel multipliers are floats
        // limited to 0 to 1.
        neutroniumSolarBaseGeneration = config.getInt("neutroniumSolarBaseGeneration", catSolar, 160, 1, 10000000, "Base RF/t generation for Neutronium Panel");
        neutroniumSolarNightRainMultiplier = config.getFloat("neutroniumSolarNightRainMultiplier", catSolar, 0.5f, 0.0f, 1.0f, "Generation multiplier during night/rain for Neutronium Panel");
        // The default of 0.0 sits at the bottom of its range, unlike the infinity panel's 0.5.
        neutroniumSolarBlockedMultiplier = config.getFloat("neutroniumSolarBlockedMultiplier", catSolar, 0.0f, 0.0f, 1.0f, "Generation multiplier when sky is blocked for Neutronium Panel");

        infinitySolarBaseGeneration = config.getInt("infinitySolarBaseGeneration", catSolar, 640, 1, 10000000, "Base RF/t generation for Infinity Panel");
        infinitySolarNightRainMultiplier = config.getFloat("infinitySolarNightRainMultiplier", catSolar, 0.8f, 0.0f, 1.0f, "Generation multiplier during night/rain for Infinity Panel");
        infinitySolarBlockedMultiplier = config.getFloat("infinitySolarBlockedMultiplier", catSolar, 0.5f, 0.0f, 1.0f, "Generation multiplier when sky is blocked for Infinity Panel");

        // Writes the file back only when loading added or altered entries, so an unchanged file is
        // not rewritten on every start.
        if (config.hasChanged()) {
            config.save();
        }
    }
}
