/*
 * Provides one-argument callbacks whose kind decides how target and argument are cast and used.
 * The cases are unrelated: syncing a checkbox, rendering a collection element, replacing corrupt
 * session data, completing a callback with null, formatting a descriptor entry, storing a database
 * handle, querying with a config, forwarding non-null values, and pruning stored day sets. Each
 * case casts target and argument to its own types, so a mismatched pair throws ClassCastException
 * at invoke time. Most cases return Unit, while the pruning case returns null.
 */
package app.shop;

import android.util.Log;
import android.widget.CheckBox;

import binding.ShopFragmentBinding;
import settingsrow.SettingsRowBinding;

import f8.l0_2;
import f8.m0_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ma.m_2;

import kotlin.jvm.functions.Function1;

import q1.t_2;
import q1.x_2;

public final class DispatchFunction implements Function1 {
    /**
     * Kinds 0 to 7 have their own cases, and every other value runs the preference pruning in the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unitType = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ShopFragment shopFragment = (ShopFragment) target;
                boolean isRemoveAds = ((Boolean) obj).booleanValue();
                ShopFragmentBinding shopFragmentBinding = shopFragment.binding;
                q9.i.b(shopFragmentBinding);
                SettingsRowBinding settingsRowBinding = (SettingsRowBinding) shopFragmentBinding.itemShopCommanderSettings;
                ((CheckBox) settingsRowBinding.checkBox).setChecked(isRemoveAds);
                return unitType;
            case 1:
                // An element identical to the collection prints as "(this Collection)", so a
                // collection that contains itself does not recurse while being printed.
                return obj == ((kotlin.collections.AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                m0_2 sessionStore = (m0_2) target;
                r0.b_2 exception = (r0.b_2) obj;
                q9.i.e(exception, "ex");
                // The corruption is only logged as a warning. A fresh l0_2 built from
                // sessionStore.a.a(null) and two nulls is returned as the replacement data.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                return new l0_2(sessionStore.a.a(null), null, null);
            case 3:
                ga.d_2 resultCallback = (ga.d_2) target;
                Throwable cause = (Throwable) obj;
                // The Throwable is ignored, and the callback is always completed with null.
                resultCallback.a(null);
                return unitType;
            case 4:
                m_2 descriptor = (m_2) target;
                int i = ((Integer) obj).intValue();
                // Joins the name at index i with the b() of the element at the same index. For
                // example, i = 1 yields e[1] + ": " + j(1).b().
                return descriptor.e[i] + ": " + descriptor.j(i).b();
            case 5:
                t_2 holder = (t_2) target;
                androidx.sqlite.db.SupportSQLiteDatabase db = (androidx.sqlite.db.SupportSQLiteDatabase) obj;
                q9.i.e(db, "db");
                // The handle is only stored on the holder; nothing else happens to it here.
                holder.h = db;
                return unitType;
            case 6:
                x_2 queryExecutor = (x_2) target;
                androidx.room.DatabaseConfiguration config = (androidx.room.DatabaseConfiguration) obj;
                q9.i.e(config, "config");
                return queryExecutor.g(config);
            case 7:
                Function1 block = (Function1) target;
                // Null arguments are dropped, so block only ever receives non-null values.
                if (obj != null) { block.invoke(obj); }
                return unitType;
            default:
                w7.i tracker = (w7.i) target;
                v0.b_2 updatePreferences = (v0.b_2) obj;
                // The count key holds how many day sets survived the pruning.
                v0.d_2 countKey = w7.i.c;
                long storedDays = 0;
                // Each stored set keeps only today's entry; sets without it are removed.
                for (Map.Entry entry : (Set<Map.Entry>) updatePreferences.a().entrySet()) {
                    // Entries whose value is not a Set are left untouched and are not counted.
                    if (entry.getValue() instanceof Set) {
                        v0.d_2 key = (v0.d_2) entry.getKey();
                        Set storedStreaks = (Set) entry.getValue();
                        String dateStamp = tracker.d(System.currentTimeMillis());
                        if (storedStreaks.contains(dateStamp)) {
                            Object[] elements = {dateStamp};
                            // Today's stamp goes into a new one-element set, which is stored
                            // unmodifiable in place of the old set.
                            HashSet set = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!set.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }
                            updatePreferences.d(key, Collections.unmodifiableSet(set));
                            storedDays++;
                        } else {
                            updatePreferences.c(key);
                        }
                    }
                }
                // For example, three sets of which two contain today's stamp leave two one-element
                // sets and a count of 2. If none match, the count key is removed rather than
                // stored as 0.
                if (storedDays == 0) {
                    updatePreferences.c(countKey);
                    return null;
                }
                updatePreferences.d(countKey, storedDays);
                return null;
        }
    }

    /**
     * Fixes kind at 3, so invoke completes resultCallback with null.
     */
    public DispatchFunction(ga.d_2 resultCallback, ga.c_2 owner) {
        this.kind = 3;
        this.target = resultCallback;
    }
}
