package org.drabelia.neverutils.api.core.exceptions;

/**
 * Unchecked. UtilModule.setEnabled throws it when the requested state is already set.
 */
public class ModuleActivationException extends RuntimeException {

    /**
     * Constructs a {@code ModuleActivationException} with the specified detail message.
     *
     * @param message the detail message.
     */
    public ModuleActivationException(String message) {
        super(message);
    }
}
