// Stand-in for DataStore's preferencesDataStoreFile under the name q1.z_2 (DataStore is not in the project); only
// app.shop.StoreProvider's dead kind 2 names it.
package q1;

import android.content.Context;

import java.io.File;

public final class z_2 {
    private z_2() {
    }

    /** The store file fileName under the app's files/datastore folder. */
    public static File g(Context context, String fileName) {
        // In this stub no ".preferences_pb" suffix is added, unlike DataStore's
        // preferencesDataStoreFile.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
