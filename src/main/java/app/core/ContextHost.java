package app.core;

/**
 * Something that holds callbacks, each found by its {@link Key}.
 */
public interface ContextHost {
    /**
     * A callback held by a host.
     */
    interface Callback {
    }

    /**
     * Key of a callback of type T.
     */
    interface Key<T extends Callback> {
    }
}
