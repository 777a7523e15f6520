// Stand-in for the unknown base class of app.stub.FragmentStubA/B (the names say Fragment; a guess).
package stubs;

/** Stand-in base of the stub fragments. */
public class StubBase extends androidx.fragment.app.Fragment {
}
