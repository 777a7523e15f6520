// Stand-in for the SavedStateRegistryController step "attach the Recreator" that app.savedstate.SavedStateAttacher calls; no public
// type has this shape. A caller may pass () -> owner.getLifecycle().addObserver(new androidx.savedstate.Recreator(owner)).
package registry;

public interface AttachCallback {
    void onAttach();
}
