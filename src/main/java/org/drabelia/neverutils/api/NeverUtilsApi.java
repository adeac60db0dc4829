package org.drabelia.neverutils.api;

import me.wyne.wutils.config.Config;
import me.wyne.wutils.i18n.I18n;
import me.wyne.wutils.log.Log;

import org.bukkit.plugin.java.JavaPlugin;
import org.drabelia.neverutils.api.core.ModuleRegistryApi;

/**
 * API reached through NUApi.getInstance(). It gathers the plugin, its module registry, and the
 * shared config, log and i18n objects.
 */
public interface NeverUtilsApi {

    /**
     * Gets the plugin NeverUtils
     *
     * @return plugin NeverUtils
     */
    JavaPlugin getPlugin();

    /**
     * Gets NeverUtilsApi's module registry
     *
     * @return module registry
     * @see ModuleRegistryApi
     */
    ModuleRegistryApi getModuleRegistry();

    /**
     * Gets NeverUtils main config class.
     *
     * @see me.wyne.wutils.config.Config
     */
    Config getConfig();

    /**
     * Gets NeverUtils main log class
     *
     * @see me.wyne.wutils.log.Log
     */
    Log getLogger();

    /**
     * Gets NeverUtils main i18n class
     *
     * @see I18n
     */
    I18n getI18n();
}
