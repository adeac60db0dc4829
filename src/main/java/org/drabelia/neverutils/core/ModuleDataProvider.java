package org.drabelia.neverutils.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.drabelia.neverutils.api.core.DataProvider;

public class ModuleDataProvider implements DataProvider {

    private final File dataFolder;
    private final File configFile;
    private final Class<?> moduleClass;

    /**
     * Creates the data provider of a module.
     *
     * @param dataFolder Data folder of the module.
     * @param moduleClass Module class, whose jar carries the default config.yml.
     */
    public ModuleDataProvider(File dataFolder, Class<?> moduleClass) {
        this.dataFolder = dataFolder;
        this.configFile = new File(dataFolder, "config.yml");
        this.moduleClass = moduleClass;
    }

    /**
     * Gets the data folder of the module.
     *
     * @return Data folder.
     */
    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * Gets the config.yml file in the data folder.
     *
     * @return Config file.
     */
    @Override
    public File getConfigFile() {
        return configFile;
    }

    /**
     * Reads the config file anew.
     *
     * @return Module config.
     */
    @Override
    public FileConfiguration getConfig() {
        return YamlConfiguration.loadConfiguration(configFile);
    }

    /**
     * Copies the config.yml of the module's jar into the config file, unless that file exists already.
     */
    @Override
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }

        try (InputStream resource = moduleClass.getClassLoader().getResourceAsStream("config.yml")) {
            if (resource == null) {
                return;
            }
            Files.createDirectories(dataFolder.toPath());
            Files.copy(resource, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
