/*
 * Function0 initializer that creates a new PlayerDao over the target, cast to RoomDatabase, on
 * each invoke; wrapped in a Lazy, it runs once. A target that is not a RoomDatabase throws
 * ClassCastException.
 */
package factory;

import androidx.room.RoomDatabase;

import app.player.db.PlayerDao;

import kotlin.jvm.functions.Function0;

/**
 * Builds a DAO on first use. Kind 5, the only one used, builds the PlayerDao of the database held
 * as target.
 */
public final class LazyDaoFactory implements Function0 {
    public final Object target;

    public LazyDaoFactory(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return new PlayerDao((RoomDatabase) this.target);
    }
}
