// Stand-in for the Google Mobile Ads SDK's merged Parcelable.Creator q5.l_2 (not served); kind 17 reads ad.overlay.AdOverlayInfo.
package q5;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import ad.overlay.AdOverlayInfo;

public class l_2 implements Parcelable.Creator {
    // Which parcelable this creator reads; only 17 (AdOverlayInfo) is known here.
    public final int a;

    public l_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Fields 2 to 12, as AdOverlayInfo.writeToParcel writes them.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        String url = null;
        String mimeType = null;
        String contentDisposition = null;
        String userAgent = null;
        String referrer = null;
        String trackingId = null;
        Intent intent = null;
        IBinder binder = null;
        boolean closeOnLoad = false;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: packageName = SafeParcelReader.createString(parcel, header); break;
                case 3: url = SafeParcelReader.createString(parcel, header); break;
                case 4: mimeType = SafeParcelReader.createString(parcel, header); break;
                case 5: contentDisposition = SafeParcelReader.createString(parcel, header); break;
                case 6: userAgent = SafeParcelReader.createString(parcel, header); break;
                case 7: referrer = SafeParcelReader.createString(parcel, header); break;
                case 8: trackingId = SafeParcelReader.createString(parcel, header); break;
                case 9: intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR); break;
                case 10: binder = SafeParcelReader.readIBinder(parcel, header); break;
                case 11: closeOnLoad = SafeParcelReader.readBoolean(parcel, header); break;
                case 12: extras = SafeParcelReader.createBundle(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdOverlayInfo(packageName, url, mimeType, contentDisposition, userAgent, referrer, trackingId, intent, binder, closeOnLoad, extras);
    }

    @Override
    public Object[] newArray(int size) {
        return new AdOverlayInfo[size];
    }
}
