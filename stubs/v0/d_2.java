// Stand-in for DataStore's Preferences.Key under the name v0.d_2 (DataStore is not in the project); only
// app.shop.DispatchFunction's dead default kind names it.
package v0;

/**
 * toString stays Object's here, whereas DataStore's key returns its name.
 */
public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
