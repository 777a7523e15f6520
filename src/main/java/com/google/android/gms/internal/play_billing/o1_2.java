/*
 * Static forwarders. l builds a Kotlin Lazy in the given thread-safety mode and exposes it as
 * b9.c_2 through an anonymous wrapper. h runs one SQL statement on a connection. The parcel
 * methods write a SafeParcelable: z opens an object header and returns its position, and u, t, r
 * and p write typed fields under an id. G writes a raw field header, and E must get the position
 * from z to close the object with its final size.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Own helper: static delegates to LazyKt.lazy, SQLite.execSQL and SafeParcelWriter. */
public final class o1_2 {
    public static b9.c_2 l(LazyThreadSafetyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(mode, initializer);
        // The wrapper holds the Lazy and forwards both methods, so the initializer still runs at
        // most once under the chosen mode.
        return new b9.c_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static void h(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    // The magic 20293 is the one beginObjectHeader writes itself.
    public static int z(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void u(Parcel parcel, int id, String value) {
        // The final false means a null value writes nothing at all for this id, rather than an
        // empty field.
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void t(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void r(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    // Field header: the id in the low 16 bits, the size in the high 16 bits.
    public static void G(Parcel parcel, int id, int size) {
        // Example: id 2 and size 8 write 2 | 8 << 16 = 524290. The id must fit in 16 bits, or it
        // overlaps the size half.
        parcel.writeInt(id | size << 16);
    }

    public static void p(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void E(Parcel parcel, int headerPosition) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
