package app.core;

/**
 * A callback that carries a {@link ContextHost}.
 *
 * @param <T> type of event
 */
public interface ContextCallback<T> {
    /**
     * @return context of this callback
     * @see ContextHost
     */
    ContextHost getContext();

    /**
     * Called when an event happens.
     *
     * @param event event object
     */
    void onEvent(Object event);
}
