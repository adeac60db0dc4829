package org.drabelia.neverutils.api.core.exceptions;

/**
 * Unchecked, declared by the ModuleRegistryApi register and unregister methods.
 */
public class ModuleRegistryException extends RuntimeException {

    /**
     * Constructs a {@code ModuleRegistryException} with the specified detail message.
     *
     * @param message the detail message.
     */
    public ModuleRegistryException(String message) {
        super(message);
    }
}
