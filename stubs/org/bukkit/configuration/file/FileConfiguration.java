// Stand-in for the Bukkit API's file configuration.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {

    private final Map<?, ?> values;

    protected FileConfiguration(Map<?, ?> values) {
        this.values = values;
    }

    public String getString(String path) {
        // Dotted paths aren't read as nested sections here, unlike Bukkit.
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
