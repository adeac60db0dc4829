/*
 * Keeps modules in insertion order and accepts a module only when every dependency it declares is
 * already registered. registerModules sorts a batch with a depth-first walk so that dependencies
 * come first, then registers each module in that order. Registering calls the module's init with a
 * data provider for the folder dataFolder/key before the module is stored. Unregistering disables
 * an enabled module first. clearModules walks the keys in reverse registration order, so
 * dependents go before the modules they rely on.
 */
package org.drabelia.neverutils.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.drabelia.neverutils.api.core.ModuleRegistryApi;
import org.drabelia.neverutils.api.core.UtilModule;
import org.drabelia.neverutils.api.core.exceptions.CyclicDependencyException;
import org.drabelia.neverutils.api.core.exceptions.ModuleActivationException;
import org.drabelia.neverutils.api.core.exceptions.ModuleRegistryException;

public class ModuleRegistry implements ModuleRegistryApi {

    private final File dataFolder;
    private final Map<String, UtilModule> modules = new LinkedHashMap<>();

    /**
     * Creates a module registry.
     *
     * @param dataFolder Folder that holds one data folder per module key.
     */
    public ModuleRegistry(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    @Override
    public void registerModule(String key, UtilModule module) throws ModuleRegistryException {
        // Both checks run before init, so a rejected module is never initialised or stored.
        if (modules.containsKey(key)) {
            throw new ModuleRegistryException("Module '" + key + "' is already registered");
        }
        for (String dependency : module.getModuleData().dependencies()) {
            if (!modules.containsKey(dependency)) {
                throw new ModuleRegistryException("Module '" + key + "' depends on unregistered '" + dependency + "'");
            }
        }

        module.init(new ModuleDataProvider(new File(dataFolder, key), module.getClass()));
        modules.put(key, module);
    }

    @Override
    public void registerModules(Map<String, UtilModule> modules) throws ModuleRegistryException {
        List<String> order = new ArrayList<>();
        Set<String> visiting = new HashSet<>();
        try {
            // The whole order is built before anything is registered, so a cycle leaves the
            // registry untouched. If registerModule fails partway through, the modules registered
            // earlier in the batch stay registered.
            for (String key : modules.keySet()) {
                sort(key, modules, visiting, order);
            }
        } catch (CyclicDependencyException e) {
            throw new ModuleRegistryException(e.getMessage());
        }

        for (String key : order) {
            registerModule(key, modules.get(key));
        }
    }

    private void sort(String key, Map<String, UtilModule> modules, Set<String> visiting, List<String> order) throws CyclicDependencyException {
        // Keys already placed are skipped, and so are keys outside the batch; registerModule later
        // checks those against the registry. Example: for the batch shop->economy, economy,
        // sort(shop) recurses into economy, which is added first, then shop is added, giving
        // [economy, shop].
        if (order.contains(key) || !modules.containsKey(key)) {
            return;
        }
        // visiting is never cleared, but a finished key returns early above. So only a key reached
        // again while its own walk is still open gets here, as in a->b->a or a module that lists
        // itself.
        if (!visiting.add(key)) {
            throw new CyclicDependencyException("Module '" + key + "' is in a dependency cycle");
        }

        for (String dependency : modules.get(key).getModuleData().dependencies()) {
            sort(dependency, modules, visiting, order);
        }
        order.add(key);
    }

    @Override
    public void unregisterModule(String key) throws ModuleRegistryException {
        UtilModule module = modules.get(key);
        if (module == null) {
            throw new ModuleRegistryException("Module '" + key + "' is not registered");
        }

        if (module.isEnabled()) {
            module.setEnabled(false);
        }
        modules.remove(key);
    }

    @Override
    public void clearModules() {
        // The keys are copied because unregisterModule removes entries from the map. Reversing
        // them turns [economy, shop] into shop first, then economy.
        List<String> keys = new ArrayList<>(modules.keySet());
        Collections.reverse(keys);
        keys.forEach(this::unregisterModule);
    }

    @Override
    public void enableModule(String key) throws ModuleActivationException {
        // Only registration is checked here, and the dependencies' state is not looked at. Any
        // other refusal, such as the test's second enable of shop, comes from the module's
        // setEnabled.
        activatable(key).setEnabled(true);
    }

    @Override
    public void disableModule(String key) throws ModuleActivationException {
        activatable(key).setEnabled(false);
    }

    private UtilModule activatable(String key) throws ModuleActivationException {
        UtilModule module = modules.get(key);
        if (module == null) {
            throw new ModuleActivationException("Module '" + key + "' is not registered");
        }
        return module;
    }

    @Override
    public Optional<UtilModule> getRegisteredModule(String key) {
        return Optional.ofNullable(modules.get(key));
    }

    @Override
    public Map<String, UtilModule> getRegisteredModules() {
        // A read-only view backed by the live map, so it reflects later registrations and
        // removals.
        return Collections.unmodifiableMap(modules);
    }
}
