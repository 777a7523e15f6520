// Stand-in for Firebase Sessions' session data store under the name f8.m0_2 (Firebase Sessions, not served here);
// only app.shop.DispatchFunction's dead kind 2 names it.
package f8;

public class m0_2 {
    /** Makes a fresh session id. */
    public final Source a;

    public m0_2(Source source) {
        this.a = source;
    }

    public interface Source {
        Object a(Object previous);
    }
}
