// Stand-in for a kotlinx-coroutines handle under the name y9.f0_2 (not served in this form); only app.shop.LazyProvider's
// dead kind 3 names it.
package y9;

public interface f0_2 {
    void b();
}
