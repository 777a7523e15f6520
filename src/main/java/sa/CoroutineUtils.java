/*
 * Subclasses supply EntityInsertAdapter's insert SQL and statement binding; the class itself adds
 * only a static helper.
 */
package sa;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Bridges androidx.room.EntityInsertAdapter and DBUtil.performSuspending under the name its callers use. */
public abstract class CoroutineUtils<T> extends EntityInsertAdapter<T> {
    public CoroutineUtils(int unused) {
        super();
    }

    public static Object performSuspending(Continuation continuation, Function1 block, RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        // Reorders the arguments into Room's order (db, read-only flag, transaction flag, block,
        // continuation) and returns the block's result or the coroutine-suspended marker.
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }
}
