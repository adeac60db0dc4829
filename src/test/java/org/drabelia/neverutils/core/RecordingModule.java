/*
 * A minimal UtilModule for tests. It returns the key and dependencies given to its constructor
 * unchanged, and writes entries of the form "hook key", such as "enable shop", to the caller's
 * list.
 */
package org.drabelia.neverutils.core;

import java.util.Collection;
import java.util.List;

import org.drabelia.neverutils.api.core.UtilModule;

// Records each hook that runs in a shared log.
class RecordingModule extends UtilModule {

    private final String key;
    private final List<String> log;
    private final List<String> dependencies;

    RecordingModule(String key, List<String> log, String... dependencies) {
        this.key = key;
        this.log = log;
        // List.of copies the varargs array, so later changes to that array are not seen. Passing
        // no dependencies gives an empty list.
        this.dependencies = List.of(dependencies);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    protected Collection<String> getDependencies() {
        return dependencies;
    }

    @Override
    public void onModuleLoad() {
        log.add("load " + key);
    }

    @Override
    public void onModuleEnable() {
        log.add("enable " + key);
    }

    @Override
    public void onModuleDisable() {
        log.add("disable " + key);
    }
}
