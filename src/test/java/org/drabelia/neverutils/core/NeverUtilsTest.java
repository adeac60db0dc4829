/*
 * Calls NeverUtils' enable and disable hooks directly, without a server. The test checks that
 * onEnable publishes an API holding this plugin, and that onDisable disables a module enabled
 * through that API and then clears NUApi.
 */
package org.drabelia.neverutils.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.drabelia.neverutils.NeverUtils;
import org.drabelia.neverutils.api.NUApi;
import org.drabelia.neverutils.api.core.ModuleRegistryApi;
import org.junit.jupiter.api.Test;

class NeverUtilsTest {

    @Test
    void enablePublishesApiAndDisableDisablesModules() {
        NeverUtils plugin = new NeverUtils();
        plugin.onEnable();
        assertSame(plugin, NUApi.getInstance().getPlugin());

        List<String> log = new ArrayList<>();
        ModuleRegistryApi registry = NUApi.getInstance().getModuleRegistry();
        registry.registerModule("shop", new RecordingModule("shop", log));
        registry.enableModule("shop");
        plugin.onDisable();
        // The last entry shows that clearModules disabled the enabled module as part of onDisable.
        assertEquals(List.of("load shop", "enable shop", "disable shop"), log);
        assertNull(NUApi.getInstance());
    }
}
