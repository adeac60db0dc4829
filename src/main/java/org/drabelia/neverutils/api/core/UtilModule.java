package org.drabelia.neverutils.api.core;

import java.io.File;
import java.time.Instant;
import java.util.Collection;
import java.util.HashSet;

import org.bukkit.configuration.file.FileConfiguration;
import org.jetbrains.annotations.NotNull;
import org.drabelia.neverutils.api.core.exceptions.ModuleActivationException;

/**
 * Lifecycle: init runs onModuleLoad, then setEnabled switches between onModuleEnable and
 * onModuleDisable. The config helpers below need init first.
 */
public abstract class UtilModule {

    private ModuleData moduleData = null;
    private DataProvider dataProvider = null;
    private boolean isEnabled = false;

    /**
     * Called when an instance of this module gets created.
     * Used to initialize the module instance and link it to the loader.
     *
     * @param dataProvider {@link DataProvider} object
     */
    public final void init(DataProvider dataProvider) {
        // moduleData is still null here, so getDependencies() yields an empty set unless a
        // subclass overrides it. jarName is the last path segment of the code source, for example
        // "/plugins/x.jar" gives "x.jar".
        this.moduleData = new ModuleData(
                getKey(),
                this.getDependencies(),
                new File(this.getClass().getProtectionDomain().getCodeSource().getLocation().getFile()).getName(),
                this.getClass().getName(),
                Instant.now()
        );

        this.dataProvider = dataProvider;
        // Runs after dataProvider is assigned, so onModuleLoad can already use the config helpers.
        onModuleLoad();
    }

    /**
     * Gets the key associated with the module.
     * This key will be used to obtain an instance of the module if the module is to be accessed externally.
     *
     * @return Module access key
     */
    @NotNull
    public abstract String getKey();

    /**
     * Gets a collection of keys associated with the other modules upon which this module depends.
     *
     * @return A collection of dependency keys
     */
    @NotNull
    protected Collection<String> getDependencies() {
        // After init this returns the collection captured in the record at init time.
        return moduleData == null ? new HashSet<>() : moduleData.dependencies();
    }

    /**
     * Gets the module's record data.
     * If the module has not been initialized yet, a new record is built from the module class.
     *
     * @return ModuleData record of the module.
     */
    @NotNull
    public final ModuleData getModuleData() {
        // Before init this builds a new record on every call, so registryTime differs between
        // calls.
        return moduleData == null ? new ModuleData(
                getKey(),
                this.getDependencies(),
                new File(this.getClass().getProtectionDomain().getCodeSource().getLocation().getFile()).getName(),
                this.getClass().getName(),
                Instant.now()
        ) : moduleData;
    }

    /**
     * Called when the module instance has been loaded and just before it has been enabled.
     */
    public void onModuleLoad() {
    }

    /**
     * Called when it comes to enabling component functionality by enabling the module.
     * Used for final steps, after the module has been instantiated and is loaded.
     */
    public void onModuleEnable() {
    }

    /**
     * Called when disabling the module,
     * configures the disabling of module component functionality.
     */
    public void onModuleDisable() {
    }

    /**
     * Determines whether the module is enabled.
     *
     * @return Module enable state
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Changes the status of the module.
     * If the state argument is true, it will be enabled. If it is false, it will be disabled.
     * Executes {@link #onModuleEnable()} or {@link #onModuleDisable()} when state changes respectively.
     * <p>
     * Throws {@link ModuleActivationException} if the current status is the same as the state argument one
     * (for example by enabling an enabled module).
     *
     * @param enabled Module enable state to set
     * @see #onModuleEnable()
     * @see #onModuleDisable()
     */
    public void setEnabled(boolean enabled) throws ModuleActivationException {
        // Asking for the state the module already has throws ModuleActivationException and runs no
        // hook.
        if (this.isEnabled == enabled) {
            throw new ModuleActivationException("Can not enable/disable module '" + getKey() + "' because it is already enabled/disabled");
        }

        // The flag changes before the hook runs. isEnabled() reports the new state inside the
        // hook, and keeps it if the hook throws.
        isEnabled = enabled;
        if (isEnabled) {
            onModuleEnable();
        } else {
            onModuleDisable();
        }
    }

    /**
     * Gets assigned data provider. Can be null if not initialized!
     *
     * @return null or {@link DataProvider} assigned to module.
     */
    public DataProvider getDataProvider() {
        return this.dataProvider;
    }

    /**
     * Gets data folder associated with module.
     *
     * @return Data folder.
     */
    File getDataFolder() {
        // Needs init first, because dataProvider is null until then.
        return dataProvider.getDataFolder();
    }

    /**
     * Gets module class config.
     *
     * @return Module config.
     */
    FileConfiguration getConfig() {
        return this.dataProvider.getConfig();
    }

    /**
     * Saves default config file.
     */
    void saveDefaultConfig() {
        this.dataProvider.saveDefaultConfig();
    }
}
