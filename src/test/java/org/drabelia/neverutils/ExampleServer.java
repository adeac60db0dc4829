package org.drabelia.neverutils;

import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.drabelia.neverutils.api.NUApi;
import org.yaml.snakeyaml.Yaml;

/**
 * Stands in for the Minecraft server: loads the main class named in plugin.yml, enables it, then disables it.
 */
public class ExampleServer {

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        // The main entry of plugin.yml must name a JavaPlugin subclass with a no-argument
        // constructor.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + ": " + NUApi.getInstance());
        plugin.onDisable();
        // Prints null, because onDisable withdraws the instance.
        System.out.println("Disabled: " + NUApi.getInstance());
    }
}
