/*
 * Exercises ModuleRegistry with RecordingModule instances that append each hook call to one shared
 * log list, so the tests can assert which hooks ran and in what order. shopAndEconomy registers a
 * batch against a JUnit temporary folder, with shop listed first and depending on economy. The
 * tests then check ordering and rejection, the lifecycle hooks, and the per-module config
 * provider.
 */
package org.drabelia.neverutils.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.drabelia.neverutils.api.core.DataProvider;
import org.drabelia.neverutils.api.core.UtilModule;
import org.drabelia.neverutils.api.core.exceptions.ModuleActivationException;
import org.drabelia.neverutils.api.core.exceptions.ModuleRegistryException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModuleRegistryTest {

    @TempDir
    File folder;

    private final List<String> log = new ArrayList<>();

    private ModuleRegistry shopAndEconomy() {
        Map<String, UtilModule> modules = new LinkedHashMap<>();
        // shop is put first so that the load order in the log proves registerModules reorders by
        // dependency, not by map order.
        modules.put("shop", new RecordingModule("shop", log, "economy"));
        modules.put("economy", new RecordingModule("economy", log));
        ModuleRegistry registry = new ModuleRegistry(folder);
        registry.registerModules(modules);
        return registry;
    }

    @Test
    void registersAfterDependenciesAndRefusesBadModules() {
        ModuleRegistry registry = shopAndEconomy();
        assertEquals(List.of("load economy", "load shop"), log);

        // These are refused in turn: a duplicate key, a dependency on the never-registered vault,
        // and a two-module cycle. The size check shows that none of them left a module behind.
        assertThrows(ModuleRegistryException.class, () -> registry.registerModule("shop", new RecordingModule("shop", log)));
        assertThrows(ModuleRegistryException.class, () -> registry.registerModule("bank", new RecordingModule("bank", log, "vault")));
        Map<String, UtilModule> cycle = Map.of("a", new RecordingModule("a", log, "b"), "b", new RecordingModule("b", log, "a"));
        assertThrows(ModuleRegistryException.class, () -> registry.registerModules(cycle));
        assertEquals(2, registry.getRegisteredModules().size());
    }

    @Test
    void enableDisableUnregisterAndClearRunHooks() {
        ModuleRegistry registry = shopAndEconomy();
        registry.registerModule("bank", new RecordingModule("bank", log));
        // The load entries are dropped so the final assertion sees only enable and disable hooks.
        log.clear();
        registry.enableModule("economy");
        registry.enableModule("shop");
        registry.enableModule("bank");
        registry.disableModule("bank");
        // shop is registered and already enabled, so this exception comes from the module itself;
        // vault fails because it was never registered.
        assertThrows(ModuleActivationException.class, () -> registry.enableModule("shop"));
        assertThrows(ModuleActivationException.class, () -> registry.enableModule("vault"));

        registry.unregisterModule("bank");
        assertTrue(registry.getRegisteredModule("bank").isEmpty());
        registry.clearModules();
        // bank was already disabled when it was unregistered, so it logs no second disable.
        // clearModules then disables shop before economy, the reverse of registration order.
        assertEquals(List.of("enable economy", "enable shop", "enable bank", "disable bank", "disable shop", "disable economy"), log);
        assertTrue(registry.getRegisteredModules().isEmpty());
    }

    @Test
    void savesConfigFromJarAndReadsItBack() throws Exception {
        UtilModule module = shopAndEconomy().getRegisteredModule("shop").orElseThrow();
        DataProvider data = module.getDataProvider();
        assertEquals(List.of("economy"), List.copyOf(module.getModuleData().dependencies()));
        assertEquals(new File(folder, "shop"), data.getDataFolder());

        // The file does not exist yet, so the config.yml resource found through RecordingModule's
        // class loader is copied. After the rewrite, the second call must leave the changed file
        // alone.
        data.saveDefaultConfig();
        assertEquals("hello", data.getConfig().getString("greeting"));
        Files.writeString(data.getConfigFile().toPath(), "greeting: changed");
        data.saveDefaultConfig();
        assertEquals("changed", data.getConfig().getString("greeting"));
    }
}
