// Stand-in for DataStore's CorruptionException under the name r0.b_2 (DataStore is not in the project); only
// app.shop.DispatchFunction's dead kind 2 names it.
package r0;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
