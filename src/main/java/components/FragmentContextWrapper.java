/*
 * ContextWrapper that gives fragment views a layout inflater bound to this wrapper. Every other
 * system service comes from the base context. The inflater is cloned once from a supplied
 * inflater, or else from the base context's own, and then cached.
 */
package components;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * A fragment's context: its layout inflater inflates views in this context.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // Made once, from the inflater given or else the base context's one.
        if (this.inflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            // cloneInContext makes views inflated through the result get this wrapper as their
            // context, not the base context.
            this.inflater = this.baseInflater.cloneInContext(this);
        }
        return this.inflater;
    }
}
