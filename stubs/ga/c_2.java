// Stand-in for a kotlinx-coroutines callback owner under the name ga.c_2 (not served in this form); only the dead
// two-argument constructor of app.shop.DispatchFunction names it.
package ga;

public interface c_2 {
}
