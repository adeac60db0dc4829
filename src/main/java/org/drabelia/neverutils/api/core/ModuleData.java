/*
 * Immutable record of a module's key, dependencies, jar, class name and creation time.
 */
package org.drabelia.neverutils.api.core;

import java.time.Instant;
import java.util.Collection;

public record ModuleData(
        String key,
        Collection<String> dependencies,
        String jarName,
        String className,
        Instant registryTime) {
}
