/*
 * Mutable holder of the shop screen's views: a scroll root, two dividers, a back button and six
 * row entries typed as Object. It has no constructor logic, so every field stays null until a
 * caller assigns it.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;

/**
 * View binding of R.layout.fragment_shop; ShopFragment fills the fields. The rows hold their row
 * bindings.
 */
public final class ShopFragmentBinding {
    public NestedScrollView root;
    public View dividerSettings;
    public View dividerShop;
    public ImageButton iconBack;
    public Object itemAdsPrivacy;
    public Object itemPrivacyPolicy;
    public Object itemRateApp;
    public Object itemRemoveAds;
    public Object itemSendFeedback;
    public Object itemShopCommanderSettings;
}
