/*
 * Names WorkManager's SystemJobService in a ComponentName built from the application context,
 * whichever context is passed in. All instances share one prefixed log tag.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobComponent {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName component;

    public SystemJobComponent(Context context) {
        Context appContext = context.getApplicationContext();
        component = new ComponentName(appContext, SystemJobService.class);
    }
}
