/*
 * A Function1 that ignores its argument and always returns Unit, so every instance acts the same
 * whatever kind it was built with.
 */
package observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer that does nothing; the player screens register it (kind 10) only to keep the view
 * model's uiState active.
 */
public final class DefaultObserver implements Function1 {
    public DefaultObserver(int kind) {
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
