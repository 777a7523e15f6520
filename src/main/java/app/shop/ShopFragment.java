/*
 * Builds a shop screen from the fragment_shop layout and wires its back button and six rows to
 * click handlers. w inflates the layout and checks each required view, throwing with the first
 * missing id; D then reads the binding it stored, installs an insets listener, passes the view
 * model's state to y3_2.m and attaches a ClickHandler to each control. x nulls the binding, so D
 * must run between w and x. t or u builds a context wrapper once and injects FirebaseAnalytics
 * once from the component that b() creates under a lock.
 */
package app.shop;

import a1.c0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.e1_2;

import com.quabetec.misator.R;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Reflection;
import q9.Intrinsics;

import components.FragmentComponentManager;
import components.FragmentContextWrapper;

import binding.ShopFragmentBinding;
import rows.CartRowBinding;
import rows.SendFeedbackRowBinding;
import settingsrow.SettingsRowBinding;
import raterow.RateAppRowBinding;
import privacyrow.PrivacyRowBinding;
import policyrow.RemoveAdsRowBinding;

import di.FragmentComponentImpl;

import viewmodel.ShopViewModel;

public final class ShopFragment extends c0_2 implements y8.b_2 {
   /**
    * Created at most once by initContextWrapper and returned by j() from then on; t compares its
    * activity against every later activity it is given.
    */
   public FragmentContextWrapper contextWrapper;
   /**
    * Volatile so that the unlocked null check in b() sees a fully built manager published by
    * another thread.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Filled once by injectAnalytics and null until t or u has run.
    */
   public FirebaseAnalytics analytics;
   /**
    * Resolves the ShopViewModel on the first getValue() call, which happens in D, and returns that
    * same instance afterwards.
    */
   public final ViewModelLazy viewModel;
   /**
    * Non-null only between w, which assigns it after every view check passes, and x, which clears
    * it; D dereferences it throughout.
    */
   public ShopFragmentBinding binding;
   /**
    * Holds the Hilt flag read in initContextWrapper; j() returns null only when this is false and
    * super.j() is null.
    */
   public boolean injected = false;
   /**
    * Monitor for the double-checked creation of componentManager in b().
    */
   public final Object lock = new Object();
   /**
    * Guards injectAnalytics so the lookup runs once even though both t and u call it.
    */
   public boolean analyticsInjected = false;

   public ShopFragment() {
      // The delegate is built with LazyThreadSafetyMode.NONE, so it adds no synchronization of its
      // own; the outer LazyProvider has index 1 and wraps an inner one with index 0 that holds
      // this instance.
      b9.c_2 shopViewModel$delegate = o1_2.l(kotlin.LazyThreadSafetyMode.NONE, new LazyProvider(1, new LazyProvider(0, this)));
      kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ShopViewModel.class);
      // ViewModelLazy takes the store, factory and extras producers in that order, so the two
      // DefaultFactoryProvider objects differ only by index 0 and 1, and the factory comes from a
      // StoreProvider bound to this.
      DefaultFactoryProvider storeProducer = new DefaultFactoryProvider(shopViewModel$delegate, 0);
      DefaultFactoryProvider extrasProducer = new DefaultFactoryProvider(shopViewModel$delegate, 1);
      StoreProvider factoryProducer = new StoreProvider(this, 0, shopViewModel$delegate);
      // No view model is made here; ViewModelLazy defers creation until its value is first read.
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final void D(View view, Bundle bundle) {
      Intrinsics.e(view, "view");
      ShopFragmentBinding binding = this.binding;
      Intrinsics.b(binding);
      View root = (NestedScrollView) binding.root;
      Intrinsics.d(root, "getRoot(...)");
      // Captures the root's current start, top, end and bottom padding and hands them, with index
      // 0, to PaddingInsetsListener; start and end are used, so in a right-to-left layout
      // paddingLeft actually holds the right-hand padding.
      int paddingLeft = root.getPaddingStart();
      int paddingTop = root.getPaddingTop();
      int paddingRight = root.getPaddingEnd();
      int paddingBottom = root.getPaddingBottom();
      PaddingInsetsListener insetsListener = new PaddingInsetsListener(paddingLeft, paddingTop, paddingRight, paddingBottom, 0);
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      // Requests a fresh insets dispatch so the newly set listener is called even if insets were
      // already dispatched before it was attached.
      ViewCompat.requestApplyInsets(root);
      // Reading the value creates the view model on first use; its state is then passed with the
      // result of m() and a DispatchFunction bound to this to y3_2.m.
      LiveData state = ((ShopViewModel) this.viewModel.getValue()).state;
      androidx.lifecycle.LifecycleOwner owner = this.m();
      y3_2.m(state, owner, new DispatchFunction(0, this));
      // The field is read again before each row, each time followed by the same Intrinsics.b call,
      // so the whole method needs the binding set by w and not yet cleared by x.
      binding = this.binding;
      Intrinsics.b(binding);
      ((ImageButton) binding.iconBack).setOnClickListener(new ClickHandler(this, 0));
      binding = this.binding;
      Intrinsics.b(binding);
      // itemRemoveAds holds a CartRowBinding whose root is the item_remove_ads row built in w.
      ConstraintLayout row = (ConstraintLayout) ((CartRowBinding) binding.itemRemoveAds).root;
      row.setOnClickListener(new ClickHandler(this, 1));
      binding = this.binding;
      Intrinsics.b(binding);
      row = (ConstraintLayout) ((SettingsRowBinding) binding.itemShopCommanderSettings).root;
      row.setOnClickListener(new ClickHandler(this, 2));
      binding = this.binding;
      Intrinsics.b(binding);
      row = (ConstraintLayout) ((RateAppRowBinding) binding.itemRateApp).root;
      row.setOnClickListener(new ClickHandler(this, 3));
      binding = this.binding;
      Intrinsics.b(binding);
      row = (ConstraintLayout) ((SendFeedbackRowBinding) binding.itemSendFeedback).root;
      row.setOnClickListener(new ClickHandler(this, 4));
      binding = this.binding;
      Intrinsics.b(binding);
      row = (ConstraintLayout) ((PrivacyRowBinding) binding.itemAdsPrivacy).root;
      // the ads privacy row is shown only when the consent status reports 3
      int visibility;
      // Visibility 0 is View.VISIBLE and 8 is View.GONE, so any status other than 3 removes the
      // row from the layout; its click handler below is attached either way.
      if(UserMessagingPlatform.getConsentInformation(this.I()).getConsentStatus() == 3) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      row.setVisibility(visibility);
      row.setOnClickListener(new ClickHandler(this, 5));
      binding = this.binding;
      Intrinsics.b(binding);
      // itemPrivacyPolicy is typed RemoveAdsRowBinding; its root is the item_privacy_policy row
      // built in w.
      row = (ConstraintLayout) ((RemoveAdsRowBinding) binding.itemPrivacyPolicy).root;
      row.setOnClickListener(new ClickHandler(this, 6));
   }

   /**
    * Acts only while contextWrapper is null, so both the wrapper and the flag are fixed by the
    * first call from t or u and later calls change nothing.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.j();
         this.contextWrapper = new FragmentContextWrapper(context, this);
         // Uses super.j() so the flag is read with the superclass context rather than through this
         // class's j(), which now returns the new wrapper.
         this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
      }

   }

   public final void injectAnalytics() {
      if(!this.analyticsInjected) {
         this.analyticsInjected = true;
         // b() must return a FragmentComponentImpl or this cast throws; the instance comes from
         // its singleton component's provider.
         this.analytics = (FirebaseAnalytics) ((FragmentComponentImpl) (ShopFragmentInjector) this.b()).singletonComponent.firebaseAnalyticsProvider.get();
      }

   }

   @Override
   public final Object b() {
      // the component manager is created once, under the lock
      if(this.componentManager == null) {
         Object lock = this.lock;
         synchronized(lock) {
            // Checked again inside the lock because another thread may have created the manager
            // between the first check and taking the lock; without it two managers could be built.
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      // Every call goes to the one manager kept in the field, so injectAnalytics always reads from
      // the same component.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final e1_2 d() {
      return c5_2.v(this, super.d());
   }

   @Override
   public final Context j() {
      // injected only becomes true inside initContextWrapper, which has already set the wrapper,
      // so when the flag is true the existing wrapper is returned even if super.j() is null.
      if(super.j() == null && !this.injected) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final void t(Activity activity) {
      super.t(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // sameActivity is false only when a wrapper already exists and findActivity on it gives a
      // different activity; the first call, with no wrapper yet, always passes.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Wrapper creation and analytics injection come after the check, so a mismatched activity
      // fails before either runs.
      this.initContextWrapper();
      this.injectAnalytics();
   }

   @Override
   public final void u(Context context) {
      super.u(context);
      // Same setup as t but without the activity check; repeated calls to the two helpers do
      // nothing.
      this.initContextWrapper();
      this.injectAnalytics();
   }

   @Override
   public final View w(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.e(inflater, "inflater");
      // Inflates without attaching to group, so group only supplies layout parameters and the
      // caller receives the detached root.
      View view = inflater.inflate(R.layout.fragment_shop, group, false);
      // Holds the id of the first required view found missing and is read only after a nested
      // check fails.
      int missingId;
      // Each lookup is null-checked before the next, so the first failure in this order sets
      // missingId: if divider_settings, divider_shop and icon_back exist but icon_shop does not,
      // missingId becomes R.id.icon_shop and later ids are never looked up.
      View dividerSettings = y3_2.i(view, R.id.divider_settings);
      if(dividerSettings != null) {
         View dividerShop = y3_2.i(view, R.id.divider_shop);
         if(dividerShop != null) {
            ImageButton iconBack = (ImageButton)y3_2.i(view, R.id.icon_back);
            if(iconBack != null) {
               ImageView iconShop = (ImageView)y3_2.i(view, R.id.icon_shop);
               if(iconShop != null) {
                  View adsPrivacyView = y3_2.i(view, R.id.item_ads_privacy);
                  if(adsPrivacyView != null) {
                     // Row children are looked up inside their own row view, which lets
                     // item_ads_privacy and item_privacy_policy both use icon_privacy_policy and
                     // label_privacy_policy without clashing.
                     ImageView icon = (ImageView)y3_2.i(adsPrivacyView, R.id.icon_privacy_policy);
                     if(icon != null) {
                        TextView label = (TextView)y3_2.i(adsPrivacyView, R.id.label_privacy_policy);
                        if(label != null) {
                           PrivacyRowBinding adsPrivacyRow = new PrivacyRowBinding(20, (ConstraintLayout)adsPrivacyView);
                           View privacyPolicyView = y3_2.i(view, R.id.item_privacy_policy);
                           if(privacyPolicyView != null) {
                              icon = (ImageView)y3_2.i(privacyPolicyView, R.id.icon_privacy_policy);
                              if(icon != null) {
                                 label = (TextView)y3_2.i(privacyPolicyView, R.id.label_privacy_policy);
                                 if(label != null) {
                                    RemoveAdsRowBinding privacyPolicyRow = new RemoveAdsRowBinding((ConstraintLayout)privacyPolicyView);
                                    View rateAppView = y3_2.i(view, R.id.item_rate_app);
                                    if(rateAppView != null) {
                                       icon = (ImageView)y3_2.i(rateAppView, R.id.icon_rate_app);
                                       if(icon != null) {
                                          label = (TextView)y3_2.i(rateAppView, R.id.label_rate_app);
                                          if(label != null) {
                                             RateAppRowBinding rateAppRow = new RateAppRowBinding((ConstraintLayout)rateAppView);
                                             View removeAdsView = y3_2.i(view, R.id.item_remove_ads);
                                             if(removeAdsView != null) {
                                                icon = (ImageView)y3_2.i(removeAdsView, R.id.icon_remove_ads);
                                                if(icon != null) {
                                                   label = (TextView)y3_2.i(removeAdsView, R.id.label_remove_ads);
                                                   if(label != null) {
                                                      CartRowBinding removeAdsRow = new CartRowBinding(21, (ConstraintLayout)removeAdsView);
                                                      View sendFeedbackView = y3_2.i(view, R.id.item_send_feedback);
                                                      if(sendFeedbackView != null) {
                                                         icon = (ImageView)y3_2.i(sendFeedbackView, R.id.icon_send_feedback);
                                                         if(icon != null) {
                                                            label = (TextView)y3_2.i(sendFeedbackView, R.id.label_send_feedback);
                                                            if(label != null) {
                                                               SendFeedbackRowBinding sendFeedbackRow = new SendFeedbackRowBinding(21, (ConstraintLayout)sendFeedbackView);
                                                               View commanderSettingsView = y3_2.i(view, R.id.item_shop_commander_settings);
                                                               if(commanderSettingsView != null) {
                                                                  // The commander settings row alone requires a
                                                                  // CheckBox, which its binding keeps, and it reuses
                                                                  // the send feedback icon and label ids within its
                                                                  // own view.
                                                                  CheckBox checkBox = (CheckBox)y3_2.i(commanderSettingsView, R.id.checkBox);
                                                                  if(checkBox != null) {
                                                                     icon = (ImageView)y3_2.i(commanderSettingsView, R.id.icon_send_feedback);
                                                                     if(icon != null) {
                                                                        label = (TextView)y3_2.i(commanderSettingsView, R.id.label_send_feedback);
                                                                        if(label != null) {
                                                                           SettingsRowBinding commanderSettingsRow = new SettingsRowBinding((ConstraintLayout)commanderSettingsView, 21, checkBox);
                                                                           // label_settings, label_shop and toolbar are each
                                                                           // null-checked, so removing any of them from the
                                                                           // layout makes this method throw.
                                                                           TextView title = (TextView)y3_2.i(view, R.id.label_settings);
                                                                           if(title != null) {
                                                                              title = (TextView)y3_2.i(view, R.id.label_shop);
                                                                              if(title != null) {
                                                                                 Toolbar toolbar = (Toolbar)y3_2.i(view, R.id.toolbar);
                                                                                 if(toolbar != null) {
                                                                                    // The inflated root must itself be a
                                                                                    // NestedScrollView, otherwise this cast throws
                                                                                    // ClassCastException.
                                                                                    NestedScrollView root = (NestedScrollView)view;
                                                                                    ShopFragmentBinding binding = new ShopFragmentBinding();
                                                                                    binding.root = root;
                                                                                    binding.dividerSettings = dividerSettings;
                                                                                    binding.dividerShop = dividerShop;
                                                                                    binding.iconBack = iconBack;
                                                                                    binding.itemAdsPrivacy = adsPrivacyRow;
                                                                                    binding.itemPrivacyPolicy = privacyPolicyRow;
                                                                                    binding.itemRateApp = rateAppRow;
                                                                                    binding.itemRemoveAds = removeAdsRow;
                                                                                    binding.itemSendFeedback = sendFeedbackRow;
                                                                                    binding.itemShopCommanderSettings = commanderSettingsRow;
                                                                                    // The field is written only after every check has
                                                                                    // passed, so a failed inflation leaves it unchanged.
                                                                                    this.binding = binding;
                                                                                    Intrinsics.d(root, "getRoot(...)");
                                                                                    return root;
                                                                                 }

                                                                                 missingId = R.id.toolbar;
                                                                              } else {
                                                                                 missingId = R.id.label_shop;
                                                                              }
                                                                           } else {
                                                                              missingId = R.id.label_settings;
                                                                           }
                                                                        } else {
                                                                           missingId = R.id.label_send_feedback;
                                                                        }
                                                                     } else {
                                                                        missingId = R.id.icon_send_feedback;
                                                                     }
                                                                  } else {
                                                                     missingId = R.id.checkBox;
                                                                  }
                                                               } else {
                                                                  missingId = R.id.item_shop_commander_settings;
                                                               }
                                                            } else {
                                                               missingId = R.id.label_send_feedback;
                                                            }
                                                         } else {
                                                            missingId = R.id.icon_send_feedback;
                                                         }
                                                      } else {
                                                         missingId = R.id.item_send_feedback;
                                                      }
                                                   } else {
                                                      missingId = R.id.label_remove_ads;
                                                   }
                                                } else {
                                                   missingId = R.id.icon_remove_ads;
                                                }
                                             } else {
                                                missingId = R.id.item_remove_ads;
                                             }
                                          } else {
                                             missingId = R.id.label_rate_app;
                                          }
                                       } else {
                                          missingId = R.id.icon_rate_app;
                                       }
                                    } else {
                                       missingId = R.id.item_rate_app;
                                    }
                                 } else {
                                    missingId = R.id.label_privacy_policy;
                                 }
                              } else {
                                 missingId = R.id.icon_privacy_policy;
                              }
                           } else {
                              missingId = R.id.item_privacy_policy;
                           }
                        } else {
                           missingId = R.id.label_privacy_policy;
                        }
                     } else {
                        missingId = R.id.icon_privacy_policy;
                     }
                  } else {
                     missingId = R.id.item_ads_privacy;
                  }
               } else {
                  missingId = R.id.icon_shop;
               }
            } else {
               missingId = R.id.icon_back;
            }
         } else {
            missingId = R.id.divider_shop;
         }
      } else {
         missingId = R.id.divider_settings;
      }

      // getResourceName returns the full package:type/entry name, so if divider_settings is found
      // but divider_shop is not, the message ends in id/divider_shop.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void x() {
      super.x();
      // Cleared after super.x() so this instance no longer refers to the views from w; D must not
      // run again until w stores a new binding.
      this.binding = null;
   }

   @Override
   public final LayoutInflater z(Bundle bundle) {
      LayoutInflater inflater = super.z(bundle);
      // A new wrapper, separate from the contextWrapper field, is built around the inflater from
      // super.z, and cloneInContext returns an inflater that uses it as its context, so views
      // inflated through it see the wrapper.
      FragmentContextWrapper wrapper = new FragmentContextWrapper(inflater, this);
      return inflater.cloneInContext(wrapper);
   }
}
