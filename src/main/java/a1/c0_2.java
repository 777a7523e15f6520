/*
 * Routes Fragment callbacks through overridable letter methods. Each framework override calls its
 * letter method, and that method's body calls the superclass version. A subclass can therefore
 * override D, t, u, w, x or z to replace a step, and call super to keep the default. getContext
 * and getDefaultViewModelProviderFactory go through j and d the same way. The final methods m, I,
 * G and M are plain shortcuts for the view lifecycle owner, requireContext, requireActivity and
 * startActivity.
 */
package a1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.j_2;

/** Bridges androidx.fragment.app.Fragment: each callback calls its renamed letter method. */
public abstract class c0_2 extends Fragment implements h1_2, j_2 {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        D(view, savedInstanceState);
    }

    public void D(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory comes from d, so a subclass that overrides d changes the factory the
        // ViewModelProvider uses.
        return d();
    }

    @Override
    public e1_2 d() {
        // e1_2.of keeps the superclass factory's behaviour while giving it the e1_2 type that j_2
        // requires from d.
        return e1_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        return j();
    }

    public Context j() {
        return super.getContext();
    }

    @Override
    public void onAttach(Activity activity) {
        t(activity);
    }

    public void t(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        u(context);
    }

    public void u(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onDestroyView() {
        x();
    }

    public void x() {
        super.onDestroyView();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return z(savedInstanceState);
    }

    public LayoutInflater z(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public final LifecycleOwner m() {
        // getViewLifecycleOwner throws while the fragment has no view, so m only works between
        // onCreateView and onDestroyView.
        return getViewLifecycleOwner();
    }

    public final Context I() {
        // requireContext throws IllegalStateException while the fragment is detached, where j
        // would return null instead.
        return requireContext();
    }

    public final FragmentActivity G() {
        return requireActivity();
    }

    public final void M(Intent intent) {
        startActivity(intent);
    }
}
