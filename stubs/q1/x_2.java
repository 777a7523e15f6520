// Stand-in for Room's RoomDatabase.createOpenHelper under the name q1.x_2 (Room's member is protected); only
// app.shop.DispatchFunction's dead kind 6 names it.
package q1;

import androidx.room.DatabaseConfiguration;

public abstract class x_2 {
    /** The open helper for the configuration. */
    public abstract Object g(DatabaseConfiguration config);
}
