package org.drabelia.neverutils.api.core;

import java.util.Map;
import java.util.Optional;

import org.drabelia.neverutils.api.core.exceptions.ModuleActivationException;
import org.drabelia.neverutils.api.core.exceptions.ModuleRegistryException;

/**
 * ModuleRegistryException and ModuleActivationException both extend RuntimeException. The throws
 * clauses here therefore force no caller to catch them. The Optional from getRegisteredModule lets
 * a missing key be handled without null checks. The hooks named in the enable and disable docs are
 * the same ones UtilModule.setEnabled calls.
 */
public interface ModuleRegistryApi {

    /**
     * Registers a new UtilModule.
     *
     * @param key Key associated with UtilModule.
     * @param module UtilModule instance.
     */
    void registerModule(String key, UtilModule module) throws ModuleRegistryException;

    /**
     * Registers all modules passed.
     *
     * @param modules Map with module keys as String and instances as UtilModule.
     */
    void registerModules(Map<String, UtilModule> modules) throws ModuleRegistryException;

    /**
     * Unregisters the module.
     *
     * @param key Key associated with UtilModule.
     */
    void unregisterModule(String key) throws ModuleRegistryException;

    /**
     * Unregisters all modules.
     */
    void clearModules();

    /**
     * Enables UtilModule, calling {@link UtilModule#onModuleEnable()} hook.
     *
     * @param key Key associated with UtilModule.
     */
    void enableModule(String key) throws ModuleActivationException;

    /**
     * Disables the UtilModule, calling {@link UtilModule#onModuleDisable()} hook.
     *
     * @param key Key associated with UtilModule.
     */
    void disableModule(String key) throws ModuleActivationException;

    /**
     * Gets the module associated with the key.
     *
     * @param key Key associated with UtilModule.
     */
    Optional<UtilModule> getRegisteredModule(String key);

    /**
     * Gets all modules.
     *
     * @return Map with module keys as String and instances as UtilModule.
     */
    Map<String, UtilModule> getRegisteredModules();
}
