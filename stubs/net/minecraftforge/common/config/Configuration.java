// Stand-in for Forge's Configuration: a text file of categories, each holding "key=value" entries.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, String>> categories = new LinkedHashMap<String, Map<String, String>>();
    private final Map<String, String> comments = new LinkedHashMap<String, String>();
    private boolean changed;

    /**
     * Unlike Forge's Configuration, whose constructor reads the file itself, this constructor only
     * keeps the file, so load must be called before values are read.
     */
    public Configuration(File file) {
        this.file = file;
    }

    /**
     * Entries are read and written as plain key=value, without the type prefix such as I: that
     * Forge puts before each name.
     */
    public void load() {
        if (!file.exists()) return;
        try {
            Map<String, String> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && !line.startsWith("#") && line.contains("=")) {
                    category.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, String>> category : categories.entrySet()) {
                out.println();
                out.println(category.getKey() + " {");
                for (Map.Entry<String, String> entry : category.getValue().entrySet()) {
                    String comment = comments.get(category.getKey() + "." + entry.getKey());
                    if (comment != null) out.println("    # " + comment);
                    out.println("    " + entry.getKey() + "=" + entry.getValue());
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    public boolean hasChanged() {
        return changed;
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        String value = get(name, category, Float.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + "]");
        try {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(value)));
        } catch (NumberFormatException e) {
            // An unreadable number is replaced in the file by the default and marks the
            // configuration changed; Forge returns the default and leaves the stored text.
            return Float.parseFloat(set(name, category, Float.toString(defaultValue)));
        }
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String value = get(name, category, Integer.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + "]");
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return Integer.parseInt(set(name, category, Integer.toString(defaultValue)));
        }
    }

    /** The file's value of the entry; a missing entry is added with the default. */
    private String get(String name, String category, String defaultValue, String comment) {
        comments.put(category + "." + name, comment + " [default: " + defaultValue + "]");
        String value = category(category).get(name);
        return value == null ? set(name, category, defaultValue) : value;
    }

    private String set(String name, String category, String value) {
        category(category).put(name, value);
        changed = true;
        return value;
    }

    private Map<String, String> category(String name) {
        Map<String, String> category = categories.get(name);
        if (category == null) categories.put(name, category = new LinkedHashMap<String, String>());
        return category;
    }
}
