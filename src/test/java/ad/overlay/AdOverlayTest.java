/*
 * Checks the ad overlay pieces under Robolectric: the close button's layout and click,
 * AdOverlayInfo's parcel round trip in its intent, download and full forms, the touch intercept
 * layout, and the cleanup task. Each test builds its own activity and objects. The cleanup test
 * alone touches shared state, the static map in AdOverlayInfoParcel, and it removes what it adds.
 */
package ad.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {
    /**
     * A no-op listener; the parcel tests only check that this same instance comes back.
     */
    static final OverlayEventListener LISTENER = new OverlayEventListener() {
        @Override
        public void onStatusChanged(int status) {
        }

        @Override
        public void onResult(boolean success) {
        }
    };

    @Test
    public void closeButtonShowsAndFinishesTheOwnersActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        d_2 owner = new d_2(activity);
        z4.l_2 config = new z4.l_2();
        config.a = 4;
        config.b = 4;
        config.c = 4;
        config.d = 32;
        CloseButtonView view = new CloseButtonView(activity, config, owner);

        // The expected sizes are dp values scaled by density and truncated to int. At density 1.5,
        // for example, the width is (int)(40 * 1.5) = 60 pixels.
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.closeButton.getLayoutParams();
        assertSame(view.closeButton, view.getChildAt(0));
        assertEquals((int) (40 * density), params.width);
        assertEquals((int) (36 * density), params.height);
        assertEquals(0, view.closeButton.getPaddingTop());
        assertEquals(1.0f, view.closeButton.getAlpha(), 0f);

        // One click must both change the owner and finish the activity the owner was built with.
        view.closeButton.performClick();
        assertEquals(2, owner.P);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoSurvivesTheParcelInBothForms() {
        // In the intent form, the test expects the intent and listener to be kept, the download
        // strings to be null, and closeOnLoad to be false.
        AdOverlayInfo intentForm = roundTrip(new AdOverlayInfo(new Intent("open").setPackage("p"), LISTENER));
        assertEquals("open", intentForm.intent.getAction());
        assertNull(intentForm.packageName);
        assertNull(intentForm.trackingId);
        assertSame(LISTENER, intentForm.listener);
        assertFalse(intentForm.closeOnLoad);

        AdOverlayInfo download = roundTrip(new AdOverlayInfo("pkg", "url", "mime", "disp", "ua", "ref", "track", LISTENER));
        // All seven strings are joined, so two fields swapped while parceling would change the
        // text and fail the check.
        assertEquals("pkg url mime disp ua ref track", download.packageName + " " + download.url + " " + download.mimeType + " "
                + download.contentDisposition + " " + download.userAgent + " " + download.referrer + " " + download.trackingId);
        assertNull(download.intent);
        assertSame(LISTENER, download.listener);

        Bundle extras = new Bundle();
        extras.putInt("k", 5);
        // The full constructor takes the listener as a binder; closeOnLoad and the extras Bundle
        // must both survive the parcel.
        AdOverlayInfo full = roundTrip(new AdOverlayInfo(null, "u", null, null, null, null, null, null,
                ObjectWrapper.wrap(LISTENER).asBinder(), true, extras));
        assertTrue(full.closeOnLoad);
        assertEquals(5, full.extras.getInt("k"));
    }

    @Test
    public void touchesGoToTheHandlerUnlessBlockedAndAreNeverSwallowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TouchInterceptLayout layout = new TouchInterceptLayout(activity, "a", "b", "c");
        assertEquals("a b c", layout.touchHandler.c + " " + layout.touchHandler.e + " " + layout.touchHandler.d);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Interception returns false so the down event still reaches the children, while the
        // handler keeps the very same MotionEvent object.
        assertFalse(layout.onInterceptTouchEvent(down));
        assertSame(down, layout.touchHandler.f);

        // With touches blocked, the up event must leave the handler's recorded object as the
        // earlier down event, and interception still returns false.
        layout.touchesBlocked = true;
        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 1, 1, 0)));
        assertSame(down, layout.touchHandler.f);
    }

    @Test
    public void cleanupRemovesAStaleEntryAndReportsIt() {
        // The map is static, so an entry left here would carry over into later tests in the same
        // process.
        AdOverlayInfoParcel.S.put(7L, new Object());
        new OverlayCleanupTask(7L).call();
        assertFalse(AdOverlayInfoParcel.S.containsKey(7L));
        assertEquals(1, ShadowLog.getLogsForTag("AdOverlayObjectsCleanupTask").size());

        // An id that is not in the map removes nothing and logs nothing, so the count stays at
        // one.
        new OverlayCleanupTask(8L).call();
        assertEquals(1, ShadowLog.getLogsForTag("AdOverlayObjectsCleanupTask").size());
    }

    /**
     * Writes the object, rewinds to position 0 and reads it back through CREATOR. Without
     * setDataPosition(0), the read would start after the written data. The parcel is recycled
     * before returning, so only the new object is used afterwards.
     */
    static AdOverlayInfo roundTrip(AdOverlayInfo info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdOverlayInfo back = AdOverlayInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }
}
