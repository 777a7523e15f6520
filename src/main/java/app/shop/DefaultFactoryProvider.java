/*
 * Supplies a value from a lazily resolved owner, with the kind choosing which one. Even kinds 0 to
 * 12 return the owner's f(). Odd kinds return e() when the owner is a j_2, and
 * CreationExtras.Empty otherwise. Any kind above 12 or below 0 takes that second path, so kind 14,
 * though even, yields extras. The lazy is resolved again through getValue on each invoke.
 */
package app.shop;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * Only the parity of kinds 0 to 12 matters; the paired cases are otherwise identical.
     */
    public final int kind;
    /**
     * Typed Object but must be a b9.c_2 when invoke runs, or the cast throws ClassCastException.
     * Its value must also be an h1_2.
     */
    public final Object lazy;

    public DefaultFactoryProvider(kotlin.Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Even kinds never check for j_2, so every owner reaches f() directly.
                return ((h1_2) ((b9.c_2) this.lazy).getValue()).f();
            case 1:
                h1_2 owner = (h1_2) ((b9.c_2) this.lazy).getValue();
                // An owner that is not a j_2 falls back to the empty extras instead of failing.
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                return factoryOwner != null ? factoryOwner.e() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((h1_2) ((b9.c_2) this.lazy).getValue()).f();
            case 3:
                h1_2 owner2 = (h1_2) ((b9.c_2) this.lazy).getValue();
                androidx.lifecycle.j_2 factoryOwner2 = owner2 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner2 : null;
                return factoryOwner2 != null ? factoryOwner2.e() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((h1_2) ((b9.c_2) this.lazy).getValue()).f();
            case 5:
                h1_2 owner3 = (h1_2) ((b9.c_2) this.lazy).getValue();
                androidx.lifecycle.j_2 factoryOwner3 = owner3 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner3 : null;
                return factoryOwner3 != null ? factoryOwner3.e() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((h1_2) ((b9.c_2) this.lazy).getValue()).f();
            case 7:
                h1_2 owner4 = (h1_2) ((b9.c_2) this.lazy).getValue();
                androidx.lifecycle.j_2 factoryOwner4 = owner4 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner4 : null;
                return factoryOwner4 != null ? factoryOwner4.e() : CreationExtras.Empty.INSTANCE;
            case 8:
                return ((h1_2) ((b9.c_2) this.lazy).getValue()).f();
            case 9:
                h1_2 owner5 = (h1_2) ((b9.c_2) this.lazy).getValue();
                androidx.lifecycle.j_2 factoryOwner5 = owner5 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner5 : null;
                return factoryOwner5 != null ? factoryOwner5.e() : CreationExtras.Empty.INSTANCE;
            case 10:
                return ((h1_2) ((b9.c_2) this.lazy).getValue()).f();
            case 11:
                h1_2 owner6 = (h1_2) ((b9.c_2) this.lazy).getValue();
                androidx.lifecycle.j_2 factoryOwner6 = owner6 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner6 : null;
                return factoryOwner6 != null ? factoryOwner6.e() : CreationExtras.Empty.INSTANCE;
            case 12:
                return ((h1_2) ((b9.c_2) this.lazy).getValue()).f();
            default:
                // Default covers every kind outside 0 to 12. For example, kind 13 and kind -1 both
                // return e() or the empty extras.
                h1_2 owner7 = (h1_2) ((b9.c_2) this.lazy).getValue();
                androidx.lifecycle.j_2 factoryOwner7 = owner7 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner7 : null;
                return factoryOwner7 != null ? factoryOwner7.e() : CreationExtras.Empty.INSTANCE;
        }
    }
}
