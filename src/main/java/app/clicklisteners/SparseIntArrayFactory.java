/*
 * Gives a new, empty SparseIntArray on each invoke, as one shared zero-argument Kotlin function
 * held in INSTANCE.
 */
package app.clicklisteners;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayFactory extends Lambda implements Function0 {
    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
