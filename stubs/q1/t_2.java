// Stand-in for a Room holder of the open database under the name q1.t_2 (Room's own class is internal); only
// app.shop.DispatchFunction's dead kind 5 names it.
package q1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class t_2 {
    public SupportSQLiteDatabase h;
}
