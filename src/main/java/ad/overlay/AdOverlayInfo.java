/*
 * Carries an overlay request through a parcel: seven strings (package, URL, MIME type, content
 * disposition, user agent, referrer, tracking id), an optional intent, a listener, a close-on-load
 * flag and an extras bundle. The two short constructors fill the half they do not use with nulls,
 * set closeOnLoad false and supply an empty Bundle, then delegate to the full constructor. The
 * listener travels as a binder: it is wrapped in the short constructors and in writeToParcel, and
 * unwrapped in the full constructor.
 */
package ad.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.o1_2;

import q5.l_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdOverlayInfo
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayInfo> CREATOR = new l_2(17);

    public final String packageName;

    public final String url;

    public final String mimeType;

    public final String contentDisposition;

    public final String userAgent;

    public final String referrer;

    public final String trackingId;

    public final Intent intent;

    public final OverlayEventListener listener;

    public final boolean closeOnLoad;

    public final Bundle extras;

    public AdOverlayInfo(Intent intent, OverlayEventListener listener) {
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(listener).asBinder(), false, new Bundle());
    }

    public AdOverlayInfo(String packageName, String url, String mimeType, String contentDisposition, String userAgent, String referrer, String trackingId, OverlayEventListener listener) {
        this(packageName, url, mimeType, contentDisposition, userAgent, referrer, trackingId, null, ObjectWrapper.wrap(listener).asBinder(), false, new Bundle());
    }

    public AdOverlayInfo(String packageName, String url, String mimeType, String contentDisposition, String userAgent, String referrer, String trackingId, Intent intent, IBinder binder, boolean closeOnLoad, Bundle bundle) {
        this.packageName = packageName;
        this.url = url;
        this.mimeType = mimeType;
        this.contentDisposition = contentDisposition;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.trackingId = trackingId;
        this.intent = intent;
        // Turns the binder back into the listener object. The cast throws ClassCastException if
        // the wrapped object is not an OverlayEventListener.
        this.listener = (OverlayEventListener) ObjectWrapper.unwrap(com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(binder));
        this.closeOnLoad = closeOnLoad;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from this opening call is kept and passed to the closing E call. Each field
        // then goes into its own numbered slot, 2 to 12, in declaration order, and a reader must
        // use the same slot numbers.
        int parcelS = o1_2.z(parcel, 20293);
        o1_2.u(parcel, 2, this.packageName);
        o1_2.u(parcel, 3, this.url);
        o1_2.u(parcel, 4, this.mimeType);
        o1_2.u(parcel, 5, this.contentDisposition);
        o1_2.u(parcel, 6, this.userAgent);
        o1_2.u(parcel, 7, this.referrer);
        o1_2.u(parcel, 8, this.trackingId);
        o1_2.t(parcel, 9, this.intent, flags);
        o1_2.r(parcel, 10, ObjectWrapper.wrap(this.listener).asBinder());
        // The boolean gets no single helper call: slot 11 is opened by the G call, then the flag
        // is written by hand as int 1 for true or 0 for false.
        o1_2.G(parcel, 11, 4);
        parcel.writeInt(this.closeOnLoad ? 1 : 0);
        o1_2.p(parcel, 12, this.extras);
        o1_2.E(parcel, parcelS);
    }
}
