/*
 * Serves the activity as its window-insets listener and as the failure callback for both consent
 * steps. A consent failure is only recorded to Crashlytics as a Throwable. On each insets pass it
 * places the ad guideline above the system bars, leaving a 50dp band for the banner when the
 * activity's adsChecked flag is set. Otherwise it hides the banner and pins the guideline to the
 * edge. The incoming insets are returned unchanged, so other views still receive them.
 */
package app.main;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.databinding.MainBinding;

import com.quabetec.misator.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsAndConsentListener implements OnApplyWindowInsetsListener, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener, com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final MainActivity activity;

    public InsetsAndConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both consent error callbacks report the same message, built from the error's message. crashlytics
     * must be initialised first, otherwise this throws.
     */
    @Override
    public void onConsentInfoUpdateFailure(com.google.android.ump.FormError consentError) {
        int initial = MainActivity.initialValue;
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = activity.crashlytics;
        if (crashlytics != null) {
            crashlytics.recordException(new Throwable("Consent error: " + consentError.getMessage()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("crashlytics");
            // throwUninitializedPropertyAccessException always throws; the throw null only closes
            // the branch.
            throw null;
        }
    }

    @Override
    public void onConsentFormLoadFailure(com.google.android.ump.FormError consentError) {
        int initial = MainActivity.initialValue;
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = activity.crashlytics;
        if (crashlytics != null) {
            crashlytics.recordException(new Throwable("Consent error: " + consentError.getMessage()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("crashlytics");
            throw null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Holds pixels, not dp. For example, 50dp at a density of 2.75 gives 137.5, which rounds
        // to 138.
        int ads_height;
        int initial = MainActivity.initialValue;
        Intrinsics.checkNotNullParameter(view, "v");
        MainActivity activity = this.activity;
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // adsChecked is read on every pass, so a change to it takes effect on the next insets
        // dispatch.
        if (activity.adsChecked) {
            // 50dp converted to pixels.
            float adsHeightPx = TypedValue.applyDimension(1, 50.0f, resources.getDisplayMetrics());
            // Math.round would quietly turn NaN into 0, so NaN is rejected with an exception
            // before rounding.
            if (Float.isNaN(adsHeightPx)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            ads_height = Math.round(adsHeightPx);
        } else {
            ads_height = 0;
        }
        // Only system-bar insets count here; the keyboard and display cutouts are not part of this
        // bottom value.
        androidx.core.graphics.Insets insetsPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insetsPadding, "getInsets(...)");
        if (activity.adsChecked) {
            MainBinding binding = activity.binding;
            if (binding != null) {
                // The guideline end is insetsPadding.bottom plus the ad height. For example, 48 + 138
                // puts it 186px from the end.
                binding.adGuideline.setGuidelineEnd(insetsPadding.bottom + ads_height);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            MainBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Focus is cleared before the banner is set to GONE (8), so the hidden view does not
            // keep focus.
            binding.adView.clearFocus();
            MainBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.adView.setVisibility(8);
            MainBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With ads off the guideline end is 0 and ignores insetsPadding.bottom, so a 48px
            // bottom inset has no effect here.
            binding3.adGuideline.setGuidelineEnd(0);
        }
        return insets;
    }
}
