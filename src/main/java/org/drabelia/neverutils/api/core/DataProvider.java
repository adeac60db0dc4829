/*
 * Supplies a module's data folder and configuration; UtilModule's folder and config accessors
 * delegate here.
 */
package org.drabelia.neverutils.api.core;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface DataProvider {

    File getDataFolder();
    File getConfigFile();
    FileConfiguration getConfig();
    void saveDefaultConfig();
}
