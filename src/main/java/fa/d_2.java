package fa;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Holds Dispatchers.getIO() under the name the files use. */
public final class d_2 {
    public static final CoroutineDispatcher v = Dispatchers.getIO();
}
