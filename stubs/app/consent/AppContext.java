// Stand-in for the measurement SDK's holder of the application Context that app.consent.LocaleTimeInfo is built with.
package app.consent;

import android.content.Context;

public class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
