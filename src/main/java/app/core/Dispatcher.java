package app.core;

/**
 * Wraps {@link ContextCallback} instances and releases them again.
 */
public interface Dispatcher extends ContextHost.Callback {
    /**
     * Interface fields are implicitly public static final, so begin() runs once when the interface
     * is initialized and this value stays 0.
     */
    int initialValue = begin();

    static int begin() {
        return 0;
    }

    /**
     * Wrap callback
     */
    <T> ContextCallback<T> wrap(ContextCallback<? super T> callback);

    /**
     * Release a callback
     */
    void release(ContextCallback<?> callback);

    /**
     * Key of Dispatcher
     */
    final class Key implements ContextHost.Key<Dispatcher> {
        // shared instance
        public static final Key INSTANCE = new Key();
    }
}
