/*
 * Builds values on demand, with the kind choosing how the two stored objects are read. Most kinds
 * return a factory: they resolve the lazy owner held in name and use its d() when it is a j_2
 * returning non-null, falling back to the fragment's own d(). Kind 1 opens private
 * SharedPreferences under a name. Kind 2 derives a file name ending in ".preferences_pb" and
 * passes it with the context to z_2.g. Despite their names, the fields hold different things per
 * kind.
 */
package app.shop;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;

import app.players.Player1Fragment;
import app.players.Player2Fragment;
import app.players.Player3Fragment;
import app.players.PlayerFiveFragment;
import app.players.PlayerFourFragment;
import app.players.PlayerFragment;

import com.google.android.gms.internal.ads.e61;

import q1.z_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * For factory kinds this is the fragment used as fallback, and for kinds 1 and 2 it is a
     * Context.
     */
    public final Object context;
    /**
     * For factory kinds this is the lazy owner, for kind 1 the preferences name, and for kind 2 an
     * e61 whose b supplies the file name.
     */
    public final Object name;

    /**
     * The argument order is context, kind, name, unlike the field order.
     */
    public StoreProvider(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.context = obj;
        this.name = obj2;
    }

    @Override
    public final Object invoke() {
        e1_2 factory;
        e1_2 factory2;
        e1_2 factory3;
        e1_2 factory4;
        e1_2 factory5;
        e1_2 factory6;
        e1_2 factory7;
        switch (this.kind) {
            case 0:
                h1_2 owner = (h1_2) ((b9.c_2) this.name).getValue();
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                // The owner's factory wins only when the owner is a j_2 and its d() is non-null.
                // Otherwise the fragment's d() is used.
                if (factoryOwner != null && (factory3 = factoryOwner.d()) != null) {
                    return factory3;
                }
                factory3 = ((ShopFragment) this.context).d();
                return factory3;
            case 1:
                Context context = (Context) this.context;
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
                SharedPreferences sp = context.getSharedPreferences((String) this.name, 0);
                q9.i.d(sp, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sp;
            case 2:
                Context applicationContext = (Context) this.context;
                q9.i.d(applicationContext, "applicationContext");
                String name = ((e61) this.name).b;
                q9.i.e(name, "name");
                // For example, a name of "settings" yields "settings.preferences_pb", which
                // satisfies the extension check in LazyProvider kind 4.
                return z_2.g(applicationContext, name.concat(".preferences_pb"));
            case 3:
                h1_2 owner2 = (h1_2) ((b9.c_2) this.name).getValue();
                androidx.lifecycle.j_2 factoryOwner2 = owner2 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner2 : null;
                if (factoryOwner2 != null && (factory5 = factoryOwner2.d()) != null) {
                    return factory5;
                }
                factory5 = ((Player1Fragment) this.context).d();
                return factory5;
            case 4:
                h1_2 owner3 = (h1_2) ((b9.c_2) this.name).getValue();
                androidx.lifecycle.j_2 factoryOwner3 = owner3 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner3 : null;
                if (factoryOwner3 != null && (factory6 = factoryOwner3.d()) != null) {
                    return factory6;
                }
                factory6 = ((Player2Fragment) this.context).d();
                return factory6;
            case 5:
                h1_2 owner4 = (h1_2) ((b9.c_2) this.name).getValue();
                androidx.lifecycle.j_2 factoryOwner4 = owner4 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner4 : null;
                if (factoryOwner4 != null && (factory4 = factoryOwner4.d()) != null) {
                    return factory4;
                }
                factory4 = ((Player3Fragment) this.context).d();
                return factory4;
            case 6:
                h1_2 owner5 = (h1_2) ((b9.c_2) this.name).getValue();
                androidx.lifecycle.j_2 factoryOwner5 = owner5 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner5 : null;
                if (factoryOwner5 != null && (factory7 = factoryOwner5.d()) != null) {
                    return factory7;
                }
                factory7 = ((PlayerFourFragment) this.context).d();
                return factory7;
            case 7:
                h1_2 owner6 = (h1_2) ((b9.c_2) this.name).getValue();
                androidx.lifecycle.j_2 factoryOwner6 = owner6 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner6 : null;
                if (factoryOwner6 != null && (factory2 = factoryOwner6.d()) != null) {
                    return factory2;
                }
                factory2 = ((PlayerFiveFragment) this.context).d();
                return factory2;
            default:
                // Default serves every kind above 7 or below 0 and falls back to a PlayerFragment,
                // so a wrong kind throws ClassCastException if the fallback is needed.
                h1_2 owner7 = (h1_2) ((b9.c_2) this.name).getValue();
                androidx.lifecycle.j_2 factoryOwner7 = owner7 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner7 : null;
                if (factoryOwner7 != null && (factory = factoryOwner7.d()) != null) {
                    return factory;
                }
                factory = ((PlayerFragment) this.context).d();
                return factory;
        }
    }
}
