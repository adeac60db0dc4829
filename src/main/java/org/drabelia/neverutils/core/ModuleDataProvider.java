/*
 * Gives one module a data folder with a config.yml inside it. The file is parsed again on every
 * getConfig call. saveDefaultConfig copies a config.yml resource from the module's class loader,
 * but only when the file does not exist yet. ModuleRegistry builds one provider per module, rooted
 * at a subfolder named after the module key.
 */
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
     * @param dataFolder Module data folder.
     * @param moduleClass Module class, whose jar holds the default config.yml.
     */
    public ModuleDataProvider(File dataFolder, Class<?> moduleClass) {
        this.dataFolder = dataFolder;
        this.configFile = new File(dataFolder, "config.yml");
        this.moduleClass = moduleClass;
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public File getConfigFile() {
        return configFile;
    }

    @Override
    public FileConfiguration getConfig() {
        // A new object is parsed on each call, so anything written to the file is seen on the next
        // call.
        return YamlConfiguration.loadConfiguration(configFile);
    }

    @Override
    public void saveDefaultConfig() {
        // An existing file is never overwritten, so edits made to it survive later calls.
        if (configFile.exists()) {
            return;
        }

        // The name is looked up at the class loader's root, not beside the class's package. If
        // there is no such resource, nothing is written.
        try (InputStream resource = moduleClass.getClassLoader().getResourceAsStream("config.yml")) {
            if (resource == null) {
                return;
            }
            // Parent folders are created first because Files.copy fails when they are missing.
            Files.createDirectories(dataFolder.toPath());
            Files.copy(resource, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
