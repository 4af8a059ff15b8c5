/* Stand-in for the stark common library's result callback, which no registry serves. */
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    /** @param msg the failure's message, or the server's */
    void onResult(boolean success, String msg, @Nullable T data);
}
