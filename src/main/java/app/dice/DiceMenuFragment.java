/*
 * Builds the dice menu screen. onCreateView inflates the layout, checks each required child and
 * throws if one is absent, then keeps the children in binding. onViewCreated keeps the root's
 * padding while window insets are applied, gives each of six dice its own roll listener, and wires
 * three menu actions. binding is set from onCreateView until onDestroyView clears it. The rest
 * ties the fragment into Hilt: the context wrapper is made on first attach or on a getContext
 * call, the component manager is made lazily under a lock, and an injected flag makes the injector
 * lookup happen once even though both attach callbacks try it.
 */
package app.dice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.e1_2;

import app.shop.PaddingInsetsListener;

import dagger.hilt.internal.Preconditions;

import com.quabetec.misator.R;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.y3_2;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import databinding.FragmentDiceMenuBinding;

import fragments.BaseFragment;

import components.FragmentComponentManager;
import components.FragmentContextWrapper;

import androidx.core.view.ViewCompat;

/**
 * Implements GeneratedComponentManager so that generatedComponent() supplies the component for
 * this fragment.
 */
public final class DiceMenuFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null before onCreateView and after onDestroyView. onViewCreated dereferences it without a
     * check, so it relies on onCreateView having just assigned it.
     */
    public FragmentDiceMenuBinding binding;

    /**
     * Each die gets its own listener holding its own image, text, side count and drawable, so the
     * six dice roll on their own. For example, sides 6 gives results 1 to 6.
     */
    public static void bindDiceButton(ImageView diceImageView, TextView resultTextView, int sides, int idleDrawable) {
        diceImageView.setOnClickListener(new RollClickListener(diceImageView, resultTextView, idleDrawable, sides));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout's own padding is read once, before any insets arrive, and handed to the
        // listener so it works from these base values each time.
        NestedScrollView root = binding.root;
        int paddingStart = root.getPaddingStart();
        int paddingTop = root.getPaddingTop();
        int paddingEnd = root.getPaddingEnd();
        int paddingBottom = root.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(root, new PaddingInsetsListener(paddingStart, paddingTop, paddingEnd, paddingBottom, 2));
        // Asks for an insets pass now, so the listener runs without waiting for the next dispatch.
        ViewCompat.requestApplyInsets(root);

        // The ids 0, 1 and 2 map onto the switch in MenuClickListener: 0 goes back, 1 opens coin
        // flip, and 2 has no case of its own, so it takes the default random-player branch.
        binding.iconBack.setOnClickListener(new MenuClickListener(this, 0));
        // The drawable passed here is the one RollAnimationListener puts on the die when its shake
        // animation ends.
        bindDiceButton(binding.dice4, binding.dice4Text, 4, R.drawable.dice_menu_4_clicked);
        bindDiceButton(binding.dice6, binding.dice6Text, 6, R.drawable.dice_menu_6_clicked);
        bindDiceButton(binding.dice8, binding.dice8Text, 8, R.drawable.dice_menu_8_clicked);
        bindDiceButton(binding.dice10, binding.dice10Text, 10, R.drawable.dice_menu_10_clicked);
        bindDiceButton(binding.dice12, binding.dice12Text, 12, R.drawable.dice_menu_12_clicked);
        bindDiceButton(binding.dice20, binding.dice20Text, 20, R.drawable.dice_menu_20_clicked);
        binding.coinFlipBtn.setOnClickListener(new MenuClickListener(this, 1));
        binding.randomPlayerText.setOnClickListener(new MenuClickListener(this, 2));
    }

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Context wrapper made once by initComponentManager. It stays null until the first attach or
     * getContext call.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is made. getContext reads it to decide
     * whether to hand back a wrapper when the base context is null.
     */
    public boolean injectedFromContext = false;
    /**
     * Used only by the double-checked creation in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach and onAttachActivity may run for one attach, so this flag stops the second
     * from repeating the injector lookup.
     */
    public boolean injected = false;

    @Override
    public final e1_2 getDefaultViewModelFactory() {
        return c5_2.v(this, super.getDefaultViewModelFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronizing once the manager exists. The second check inside
        // the lock stops two threads that both saw null from each building a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component held by the manager, not the manager itself.
        return this.generatedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        // Runs only once. Later attaches keep the first wrapper, which is why onAttachActivity
        // checks that the activity still matches.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.injectedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless injectedFromContext is true. In that case
        // the existing wrapper, or a newly made one, is returned even while detached.
        if (super.getContext() == null && !this.injectedFromContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttachActivity(Activity activity) {
        super.onAttachActivity(activity);
        // Passes on the first attach, when no wrapper exists yet, or on a reattach to the same
        // activity. A different activity throws IllegalStateException because the wrapper built
        // for the first context is kept.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must come after the check, since afterwards componentManager is no longer null and the
        // check would compare against the new wrapper.
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((DiceMenuFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((DiceMenuFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the fragment's wrapped context rather
        // than the inflater's plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_dice_menu, container, false);
        // Holds the id of the view being looked up, for the error below
        int i = R.id.coin_flip_btn;
        // Each lookup is checked in turn, and the first null falls through to the throw with i
        // naming that id. For example, if dice_10_text is absent, i holds R.id.dice_10_text and
        // the message ends with its resource name.
        ImageView coinFlipBtn = (ImageView) y3_2.i(rootView, R.id.coin_flip_btn);
        if (coinFlipBtn != null) {
            i = R.id.dice_10;
            ImageView dice10 = (ImageView) y3_2.i(rootView, R.id.dice_10);
            if (dice10 != null) {
                i = R.id.dice_10_text;
                TextView dice10Text = (TextView) y3_2.i(rootView, R.id.dice_10_text);
                if (dice10Text != null) {
                    i = R.id.dice_12;
                    ImageView dice12 = (ImageView) y3_2.i(rootView, R.id.dice_12);
                    if (dice12 != null) {
                        i = R.id.dice_12_text;
                        TextView dice12Text = (TextView) y3_2.i(rootView, R.id.dice_12_text);
                        if (dice12Text != null) {
                            i = R.id.dice_20;
                            ImageView dice20 = (ImageView) y3_2.i(rootView, R.id.dice_20);
                            if (dice20 != null) {
                                i = R.id.dice_20_text;
                                TextView dice20Text = (TextView) y3_2.i(rootView, R.id.dice_20_text);
                                if (dice20Text != null) {
                                    i = R.id.dice_4;
                                    ImageView dice4 = (ImageView) y3_2.i(rootView, R.id.dice_4);
                                    if (dice4 != null) {
                                        i = R.id.dice_4_text;
                                        TextView dice4Text = (TextView) y3_2.i(rootView, R.id.dice_4_text);
                                        if (dice4Text != null) {
                                            i = R.id.dice_6;
                                            ImageView dice6 = (ImageView) y3_2.i(rootView, R.id.dice_6);
                                            if (dice6 != null) {
                                                i = R.id.dice_6_text;
                                                TextView dice6Text = (TextView) y3_2.i(rootView, R.id.dice_6_text);
                                                if (dice6Text != null) {
                                                    i = R.id.dice_8;
                                                    ImageView dice8 = (ImageView) y3_2.i(rootView, R.id.dice_8);
                                                    if (dice8 != null) {
                                                        i = R.id.dice_8_text;
                                                        TextView dice8Text = (TextView) y3_2.i(rootView, R.id.dice_8_text);
                                                        if (dice8Text != null) {
                                                            i = R.id.divider;
                                                            View divider = y3_2.i(rootView, R.id.divider);
                                                            if (divider != null) {
                                                                i = R.id.flowDice;
                                                                // flowDice, both guidelines and the toolbar must
                                                                // exist, but they are not kept in the binding.
                                                                Flow flowDice = (Flow) y3_2.i(rootView, R.id.flowDice);
                                                                if (flowDice != null) {
                                                                    i = R.id.guideline_bottom;
                                                                    Guideline guideline = (Guideline) y3_2.i(rootView, R.id.guideline_bottom);
                                                                    if (guideline != null) {
                                                                        i = R.id.guideline_bottom_for_coin_flip;
                                                                        Guideline guidelineBottomForCoinFlip = (Guideline) y3_2.i(rootView, R.id.guideline_bottom_for_coin_flip);
                                                                        if (guidelineBottomForCoinFlip != null) {
                                                                            i = R.id.icon_back;
                                                                            ImageButton iconBack = (ImageButton) y3_2.i(rootView, R.id.icon_back);
                                                                            if (iconBack != null) {
                                                                                i = R.id.random_player_text;
                                                                                AppCompatTextView randomPlayerText = (AppCompatTextView) y3_2.i(rootView, R.id.random_player_text);
                                                                                if (randomPlayerText != null) {
                                                                                    i = R.id.toolbar;
                                                                                    Toolbar toolbar = (Toolbar) y3_2.i(rootView, R.id.toolbar);
                                                                                    if (toolbar != null) {
                                                                                        // The cast assumes the layout's root is a
                                                                                        // NestedScrollView. Any other root type throws
                                                                                        // ClassCastException.
                                                                                        NestedScrollView root = (NestedScrollView) rootView;
                                                                                        // The arguments must follow the order of the binding
                                                                                        // constructor's parameters, since many share a type
                                                                                        // and a swap would still compile.
                                                                                        this.binding = new FragmentDiceMenuBinding(root, coinFlipBtn, dice10, dice10Text, dice12, dice12Text, dice20, dice20Text, dice4, dice4Text, dice6, dice6Text, dice8, dice8Text, divider, iconBack, randomPlayerText);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/name form for the id left in i.
        String concat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references after the view is destroyed. A later onViewCreated needs a
        // fresh onCreateView to set binding again.
        this.binding = null;
    }
}
