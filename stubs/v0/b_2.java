// Stand-in for DataStore's MutablePreferences under the name v0.b_2 (DataStore is not in the project); only
// app.shop.DispatchFunction's dead default kind names it.
package v0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    private final Map<d_2, Object> values = new LinkedHashMap<>();

    /** A copy of the entries, so they can be changed while it is read. */
    public Map a() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /**
     * A null value is stored as it is here, whereas DataStore's set removes the key instead.
     */
    public void d(d_2 key, Object value) {
        values.put(key, value);
    }

    public void c(d_2 key) {
        values.remove(key);
    }
}
