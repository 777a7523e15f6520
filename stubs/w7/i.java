// Stand-in for Firebase's heartbeat storage under the name w7.i (firebase-common's class is package-private); only
// app.shop.DispatchFunction's dead default kind names it.
package w7;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class i {
    /** The key of the heartbeat count. */
    public static final v0.d_2 c = new v0.d_2("fire-count");

    /** The UTC day of the time, as yyyy-MM-dd. */
    public synchronized String d(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
