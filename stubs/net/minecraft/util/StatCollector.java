// Stand-in for Minecraft 1.7.10's StatCollector: translates from the loaded mods' en_US.lang files.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StatCollector {
    private static final Properties TRANSLATIONS = new Properties();

    /** Reads assets/<modid>/lang/en_US.lang from the classpath, when there is one. */
    public static void load(String modid) {
        try (InputStream in = StatCollector.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang")) {
            if (in != null) TRANSLATIONS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An unknown key comes back as itself. */
    public static String func_74838_a(String key) {
        return TRANSLATIONS.getProperty(key, key);
    }
}
