// Stand-in for the Minecraft server's plugin base class (Bukkit API), which Maven Central does not serve.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {

    public File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
