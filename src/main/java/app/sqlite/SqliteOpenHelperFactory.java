package app.sqlite;

import com.google.android.gms.internal.ads.s5_2;

public interface SqliteOpenHelperFactory {
    /**
     * Returns a Closeable helper, so it can be used in try-with-resources.
     */
    SqliteOpenHelper create(s5_2 configuration);
}
