package a1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Bridges a FragmentTransaction begun on the given manager (BackStackRecord is not public). */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final void k() {
        this.transaction.setReorderingAllowed(true);
    }

    public final void j(int containerViewId, Fragment fragment) {
        this.transaction.replace(containerViewId, fragment);
    }

    public final void c() {
        this.transaction.addToBackStack(null);
    }

    public final int f() {
        return this.transaction.commit();
    }
}
