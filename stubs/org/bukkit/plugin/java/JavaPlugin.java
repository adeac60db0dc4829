// Stand-in for the Bukkit API's plugin base class, which the Minecraft server provides.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {

    public File getDataFolder() {
        // Uses the class name; Bukkit uses the plugin.yml name.
        return new File("plugins", getClass().getSimpleName());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
