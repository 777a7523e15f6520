/*
 * Adapts any ViewModelProvider.Factory to the e1_2 type, so it can be returned where j_2.d expects
 * one.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Bridges ViewModelProvider.Factory under the name its callers use. */
public interface e1_2 extends ViewModelProvider.Factory {
    static e1_2 of(ViewModelProvider.Factory f) {
        // An argument that is already an e1_2 comes back unchanged, so repeated wrapping adds no
        // extra layer.
        if (f instanceof e1_2) {
            return (e1_2) f;
        }
        // Both create overloads forward to f, so the extras-taking path keeps f's own handling.
        return new e1_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return f.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return f.create(modelClass, extras);
            }
        };
    }
}
