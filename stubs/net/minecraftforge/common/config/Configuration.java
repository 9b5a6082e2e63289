// Forge stand-in: the settings file, one category/key=value a line.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        try {
            for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
                String[] parts = line.split("[/=]", 3);
                if (parts.length == 3)
                    getCategory(parts[0]).put(parts[1], new Property(parts[2]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ConfigCategory getCategory(String category) {
        return categories.computeIfAbsent(category, name -> new ConfigCategory());
    }

    public Property get(String category, String key, Object defaultValue) {
        changed |= !getCategory(category).containsKey(key);
        return getCategory(category).computeIfAbsent(key, name -> new Property(String.valueOf(defaultValue)));
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        // Writes one category/key=value line per key, unlike Forge, which writes typed keys inside
        // braced category blocks.
        categories.forEach((name, category) -> category.forEach((key, property) -> lines.add(name + "/" + key + "=" + property.value)));
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
