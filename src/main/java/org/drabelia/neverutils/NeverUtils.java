package org.drabelia.neverutils;

import me.wyne.wutils.config.Config;
import me.wyne.wutils.i18n.I18n;
import me.wyne.wutils.log.Log;

import org.bukkit.plugin.java.JavaPlugin;
import org.drabelia.neverutils.api.NUApi;
import org.drabelia.neverutils.core.ModuleRegistry;

public final class NeverUtils extends JavaPlugin {

    /**
     * Publishes the NeverUtils API through {@link NUApi}.
     */
    @Override
    public void onEnable() {
        // The registry keeps one data folder per module key under this plugin's data folder.
        NUApi.setInstance(new NeverUtilsApiImpl(this, new ModuleRegistry(getDataFolder()), new Config(), new Log(), new I18n()));
    }

    /**
     * Unregisters the modules, disabling the enabled ones, and withdraws the API.
     */
    @Override
    public void onDisable() {
        // Modules are cleared before the instance is withdrawn, because the registry is only
        // reachable through NUApi.
        NUApi.getInstance().getModuleRegistry().clearModules();
        NUApi.setInstance(null);
    }
}
