package org.drabelia.neverutils.api.core.exceptions;

/**
 * Checked, unlike the two module exceptions, so callers must catch or declare it.
 */
public class CyclicDependencyException extends Exception {

    /**
     * Constructs a {@code CyclicDependencyException} with the specified detail message.
     *
     * @param message The cycle message
     */
    public CyclicDependencyException(String message) {
        super (message);
    }
}
