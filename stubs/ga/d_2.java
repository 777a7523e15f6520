// Stand-in for a kotlinx-coroutines completion callback under the name ga.d_2 (not served in this form); only
// app.shop.DispatchFunction's dead kind 3 names it.
package ga;

public interface d_2 {
    void a(Object result);
}
