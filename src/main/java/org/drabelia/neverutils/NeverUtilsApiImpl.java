/*
 * Immutable record that carries the plugin, module registry, config, logger and i18n objects built
 * in onEnable, and exposes them through the NeverUtilsApi getters.
 */
package org.drabelia.neverutils;

import me.wyne.wutils.config.Config;
import me.wyne.wutils.i18n.I18n;
import me.wyne.wutils.log.Log;

import org.bukkit.plugin.java.JavaPlugin;
import org.drabelia.neverutils.api.NeverUtilsApi;
import org.drabelia.neverutils.api.core.ModuleRegistryApi;

public record NeverUtilsApiImpl(
        JavaPlugin plugin,
        ModuleRegistryApi moduleRegistry,
        Config config,
        Log logger,
        I18n i18n) implements NeverUtilsApi {

    /**
     * Each getter returns its record component unchanged, so the interface getters and the record
     * accessors such as plugin() give the same object.
     */
    @Override
    public JavaPlugin getPlugin() {
        return plugin;
    }

    @Override
    public ModuleRegistryApi getModuleRegistry() {
        return moduleRegistry;
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public Log getLogger() {
        return logger;
    }

    @Override
    public I18n getI18n() {
        return i18n;
    }
}
