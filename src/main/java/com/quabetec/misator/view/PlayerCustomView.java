/*
 * Implements the on-screen panel for one player's counters: a main life total, optional infect,
 * commander and energy counters, a pop-out settings menu with colour choices, and a dice display.
 * The constructor inflates player_layout, reads two theme attributes and wires every button to a
 * PlayerClickListener or ColorPickerDialogListener built around this view. bindPlayer then copies
 * a PlayerEntity into the fields, syncs counter visibility, fills the commander sub-views and
 * recolours everything for the chosen background. The increment and decrement methods change the
 * local totals, show an accumulated delta and send the new total to PlayerViewModel on the IO
 * dispatcher. Until bindPlayer has set viewModel, those counter methods do nothing.
 */
package com.quabetec.misator.view;

import kotlinx.coroutines.Dispatchers;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.view.OneShotPreDrawListener;
import androidx.lifecycle.t0_2;

import b9.j_2;

import com.quabetec.misator.R;
import com.quabetec.misator.view.edh.EdhClosedView;
import com.quabetec.misator.view.edh.EdhOpenedView;
import com.quabetec.misator.view.edh.SmallEdhClosedView;
import com.google.android.gms.internal.measurement.i4_2;

import app.player.db.PlayerEntity;

import edh.EdhCloseListener;
import edh.EdhPlayerState;
import edh.PlayerCounterCallback;

import state.PlayerState;

import layout.PlayerLayoutInitializer;

import misator.player.ui.ColorPickerDialogListener;
import misator.player.ui.CounterFlowCoroutine;
import misator.player.ui.DiceFlipCoroutine;
import misator.player.ui.PlayerClickListener;
import misator.player.ui.PlayerMenuViewFinder;
import misator.player.ui.PlayerViewFinder;

import kotlin.jvm.internal.Ref;

import app.main.MenuAttrs;

import ui.FontColor;
import ui.TouchRepeatListener;

import viewmodel.PlayerViewModel;
import viewmodel.SetLifeCoroutine;
import viewmodel.SyncLifeCoroutine;

import y9.b1_2;
import y9.v_2;
import y9.y_2;

/**
 * Registers itself as the close listener of the opened commander view. It is also the object
 * passed to every commander sub-view through setPlayerView and bindSmall, so those sub-views
 * report back into this instance.
 */
public final class PlayerCustomView extends ConstraintLayout implements PlayerCounterCallback, EdhCloseListener {
    /**
     * Each field wraps a finder built from this view and an integer selector, and the matching
     * private getter casts getValue() to the concrete widget type. Selector numbers only have
     * meaning within one finder class: PlayerViewFinder 0 backs constraintLayout while
     * PlayerMenuViewFinder 0 backs containerEnergy.
     */
    public final j_2 constraintLayout = new j_2(new PlayerViewFinder(this, 0));
    public final j_2 viewFlipper = new j_2(new PlayerViewFinder(this, 2));
    public final j_2 textLife = new j_2(new PlayerViewFinder(this, 14));
    public final j_2 imgPlus = new j_2(new PlayerViewFinder(this, 26));
    public final j_2 btnPlus = new j_2(new PlayerMenuViewFinder(this, 8));
    public final j_2 imgMinus = new j_2(new PlayerMenuViewFinder(this, 15));
    public final j_2 btnMinus = new j_2(new PlayerMenuViewFinder(this, 17));
    public final j_2 imgInfPlus = new j_2(new PlayerMenuViewFinder(this, 19));
    public final j_2 imgInfMin = new j_2(new PlayerMenuViewFinder(this, 20));
    public final j_2 btnInfPlus = new j_2(new PlayerMenuViewFinder(this, 21));
    public final j_2 btnInfMinus = new j_2(new PlayerViewFinder(this, 11));
    public final j_2 infectLife = new j_2(new PlayerViewFinder(this, 22));
    public final j_2 imgEnergyPlus = new j_2(new PlayerMenuViewFinder(this, 3));
    public final j_2 imgEnergyMinus = new j_2(new PlayerMenuViewFinder(this, 14));
    public final j_2 btnEnergyPlus = new j_2(new PlayerMenuViewFinder(this, 16));
    public final j_2 btnEnergyMinus = new j_2(new PlayerMenuViewFinder(this, 18));
    public final j_2 energyLife = new j_2(new PlayerMenuViewFinder(this, 22));
    public final j_2 groupGlavna = new j_2(new PlayerMenuViewFinder(this, 23));
    public final j_2 groupInfect = new j_2(new PlayerMenuViewFinder(this, 24));
    public final j_2 groupCommander = new j_2(new PlayerViewFinder(this, 1));
    public final j_2 groupEnergy = new j_2(new PlayerViewFinder(this, 3));
    public final j_2 containerZaCountere = new j_2(new PlayerViewFinder(this, 4));
    public final j_2 edhClosedView = new j_2(new PlayerViewFinder(this, 5));
    public final j_2 edhOpenedView = new j_2(new PlayerViewFinder(this, 6));
    public final j_2 imageEdh = new j_2(new PlayerViewFinder(this, 7));
    public final j_2 tempLifeText = new j_2(new PlayerViewFinder(this, 8));
    public final j_2 tempInfLifeText = new j_2(new PlayerViewFinder(this, 9));
    public final j_2 tempEneLifeText = new j_2(new PlayerViewFinder(this, 10));
    public final j_2 imageEnergy = new j_2(new PlayerViewFinder(this, 12));
    public final j_2 imageInfect = new j_2(new PlayerViewFinder(this, 13));
    public final j_2 viewInfect = new j_2(new PlayerViewFinder(this, 15));
    public final j_2 viewEnergy = new j_2(new PlayerViewFinder(this, 16));
    public final j_2 viewEdh = new j_2(new PlayerViewFinder(this, 17));
    public final j_2 dice1 = new j_2(new PlayerViewFinder(this, 18));
    public final j_2 dice2 = new j_2(new PlayerViewFinder(this, 19));
    public final j_2 dice3 = new j_2(new PlayerViewFinder(this, 20));
    public final j_2 dice4 = new j_2(new PlayerViewFinder(this, 21));
    public final j_2 dice5 = new j_2(new PlayerViewFinder(this, 23));
    public final j_2 dice6 = new j_2(new PlayerViewFinder(this, 24));
    public final j_2 containerMenu = new j_2(new PlayerViewFinder(this, 25));
    public final j_2 btnContainerMenu = new j_2(new PlayerViewFinder(this, 27));
    public final j_2 containerInfect = new j_2(new PlayerViewFinder(this, 28));
    public final j_2 containerCommander = new j_2(new PlayerViewFinder(this, 29));
    public final j_2 containerEnergy = new j_2(new PlayerMenuViewFinder(this, 0));
    public final j_2 containerColorPicker = new j_2(new PlayerMenuViewFinder(this, 1));
    public final j_2 containerBackgroundTransparent = new j_2(new PlayerMenuViewFinder(this, 2));
    public final j_2 containerColorRed = new j_2(new PlayerMenuViewFinder(this, 4));
    public final j_2 containerColorBlue = new j_2(new PlayerMenuViewFinder(this, 5));
    public final j_2 containerColorYellow = new j_2(new PlayerMenuViewFinder(this, 6));
    public final j_2 containerColorDarkGreen = new j_2(new PlayerMenuViewFinder(this, 7));
    public final j_2 containerColorGray = new j_2(new PlayerMenuViewFinder(this, 9));
    public final j_2 containerColorLightGreen = new j_2(new PlayerMenuViewFinder(this, 10));
    public final j_2 containerColorBlack = new j_2(new PlayerMenuViewFinder(this, 11));
    public final j_2 containerCustomColorPicker = new j_2(new PlayerMenuViewFinder(this, 12));
    public final j_2 flowColors = new j_2(new PlayerMenuViewFinder(this, 13));
    /**
     * Local copies of the three totals. bindPlayer seeds them from the entity, and each one-step
     * change updates them first and then sends the new absolute value to the view model.
     */
    public int lifeTotal;
    public int infectTotal;
    public int energyTotal;
    /**
     * Enabled-counter flags copied from the entity. bindPlayer compares each flag with the current
     * group visibility and flips the group only when the two disagree.
     */
    public boolean hasInfect;
    public boolean hasCommander;
    public boolean hasEnergy;
    /**
     * Taken from PlayerEntity.playerId. It is passed to every SyncLifeCoroutine and to the
     * commander sub-views, so it must match the id the view model stores this player under.
     */
    public int playerIndex;
    /**
     * Stays null until bindPlayer runs. Every counter change checks it and returns without effect
     * while it is null.
     */
    public PlayerViewModel viewModel;
    /**
     * One handle per counter for the coroutine that follows a change. Each new change calls
     * d(null) on the stored handle before it replaces it, so only the latest handle is kept.
     */
    public y_2 lifeResetJob;
    public y_2 infectResetJob;
    public y_2 energyResetJob;
    /**
     * Handle for the dice animation coroutine, replaced the same way on every rollDice call.
     */
    public y_2 diceFlipJob;
    /**
     * Running sums of the one-step changes shown in the temporary delta texts. For example, three
     * plus taps and one minus tap on life leave lifeDelta at 2.
     */
    public int lifeDelta;
    public int infectDelta;
    public int energyDelta;
    /**
     * Read once from the theme attributes in the constructor. It decides whether the 28-pixel
     * margins are applied to the menu buttons and to the close button of the opened commander
     * view.
     */
    public final boolean useMargins;
    /**
     * Stays null until the first background is applied in bindPlayer. Code that restores the menu
     * tint falls back to BLACK_FONT while it is still null.
     */
    public FontColor colorScheme;
    /**
     * Name of the background last applied. bindPlayer skips the whole recolouring block when the
     * entity carries the same name again, so repeated binds do not reset tints or backgrounds.
     */
    public String lastColorName = "";
    public static final int INITIAL_COUNT;

    /**
     * The layout is inflated without attaching and is only added with addView after the styled
     * attributes are read. This lets the pre-draw initializer be queued before the child joins the
     * hierarchy.
     */
    public PlayerCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.player_layout, this, false);
        Ref.IntRef menuGravity = new Ref.IntRef();
        // Index 1 of MenuAttrs.attrs gives the menu gravity, default 0. Index 0 gives the margin
        // flag, default false.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, MenuAttrs.attrs, 0, 0);
        try {
            menuGravity.element = typedArray.getInt(1, 0);
            useMargins = typedArray.getBoolean(0, false);
        } finally {
            // The TypedArray is recycled in finally, so it is returned even if reading an
            // attribute throws.
            typedArray.recycle();
        }
        // Only a non-zero gravity installs PlayerLayoutInitializer. OneShotPreDrawListener runs it
        // once, just before the next draw, and then removes itself, so the initializer can work
        // with measured sizes.
        if (menuGravity.element != 0) {
            PlayerLayoutInitializer playerLayoutInitializer = new PlayerLayoutInitializer(this, view, menuGravity);
            OneShotPreDrawListener.add(this, playerLayoutInitializer);
        }
        addView(view);
        // setMargins takes raw pixels, so these 28-pixel margins do not scale with screen density.
        // The menu view and its button get the same values.
        if (this.useMargins) {
            View menuView = this.getContainerMenu();
            ViewGroup.LayoutParams layoutParams = menuView != null ? menuView.getLayoutParams() : null;
            ViewGroup.MarginLayoutParams menuParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (menuParams != null) {
                menuParams.setMargins(28, 28, 0, 0);
            }

            // Assigning the edited params back with setLayoutParams is what asks the layout to
            // apply the new margins.
            menuView = this.getContainerMenu();
            if (menuView != null) {
                menuView.setLayoutParams(menuParams);
            }

            menuView = this.getBtnContainerMenu();
            layoutParams = menuView != null ? menuView.getLayoutParams() : null;
            ViewGroup.MarginLayoutParams btnParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (btnParams != null) {
                btnParams.setMargins(28, 28, 0, 0);
            }

            menuView = this.getBtnContainerMenu();
            if (menuView != null) {
                menuView.setLayoutParams(btnParams);
            }
        }

        // The six plus and minus controls each wrap a PlayerClickListener, with its own integer,
        // in a TouchRepeatListener and attach it as a touch listener. The menu, counter and colour
        // containers below get plain click listeners with integers 6 to 17.
        this.getBtnPlus().setOnTouchListener(new TouchRepeatListener(new PlayerClickListener(this, 0)));
        this.getBtnMinus().setOnTouchListener(new TouchRepeatListener(new PlayerClickListener(this, 1)));
        this.getBtnInfPlus().setOnTouchListener(new TouchRepeatListener(new PlayerClickListener(this, 2)));
        this.getBtnInfMinus().setOnTouchListener(new TouchRepeatListener(new PlayerClickListener(this, 3)));
        this.getBtnEnergyPlus().setOnTouchListener(new TouchRepeatListener(new PlayerClickListener(this, 4)));
        this.getBtnEnergyMinus().setOnTouchListener(new TouchRepeatListener(new PlayerClickListener(this, 5)));
        this.getBtnContainerMenu().setOnClickListener(new PlayerClickListener(this, 6));
        this.getContainerInfect().setOnClickListener(new PlayerClickListener(this, 7));
        this.getContainerCommander().setOnClickListener(new PlayerClickListener(this, 8));
        this.getContainerEnergy().setOnClickListener(new PlayerClickListener(this, 9));
        this.getContainerColorPicker().setOnClickListener(new PlayerClickListener(this, 10));
        this.getContainerColorRed().setOnClickListener(new PlayerClickListener(this, 11));
        this.getContainerColorBlue().setOnClickListener(new PlayerClickListener(this, 12));
        this.getContainerColorYellow().setOnClickListener(new PlayerClickListener(this, 13));
        this.getContainerColorDarkGreen().setOnClickListener(new PlayerClickListener(this, 14));
        this.getContainerColorGray().setOnClickListener(new PlayerClickListener(this, 15));
        this.getContainerColorLightGreen().setOnClickListener(new PlayerClickListener(this, 16));
        this.getContainerColorBlack().setOnClickListener(new PlayerClickListener(this, 17));
        // The custom colour button is the only control given the inflated root view, through
        // ColorPickerDialogListener.
        this.getContainerCustomColorPicker().setOnClickListener(new ColorPickerDialogListener(this, view));
        // Closing the opened commander view is reported back to this instance.
        this.getEdhOpenedView().setOnCloseListener(this);
    }

    /**
     * Pushes one PlayerEntity into the panel; count is the number of players in the game. It can
     * run again on the same view: visibility changes only happen when a flag actually differs, and
     * recolouring only happens when the background name changes.
     */
    public final void bindPlayer(PlayerEntity playerEntity, PlayerViewModel singlePlayerViewModel, int count) {
        this.viewModel = singlePlayerViewModel;
        this.playerIndex = playerEntity.playerId;
        this.hasInfect = playerEntity.counterInfect;
        this.hasCommander = playerEntity.counterCommander;
        this.hasEnergy = playerEntity.counterEnergy;
        this.lifeTotal = playerEntity.lifeTotal;
        this.infectTotal = playerEntity.lifeInfect;
        this.energyTotal = playerEntity.lifeEnergy;
        // The main life text is always rewritten. The infect and energy texts are rewritten only
        // when their groups are visible.
        this.getTextLife().setText(String.valueOf(this.lifeTotal));
        // Showing a counter group makes sure the shared counter zone is visible first and switches
        // the menu icon to its selected drawable. Hiding a group restores the plain icon and
        // collapses the zone if no group is left.
        if (this.hasInfect && this.getGroupInfect().getVisibility() == 8) {
            this.showCounterZone();
            this.getGroupInfect().setVisibility(0);
            this.getContainerInfect().setImageResource(R.drawable.infect_icon_menu_clicked);
        } else if (!this.hasInfect && this.getGroupInfect().getVisibility() == 0) {
            this.getGroupInfect().setVisibility(8);
            this.getContainerInfect().setImageResource(R.drawable.infect_icon_menu);
            // The zone is hidden only when all three groups are GONE, so hiding infect while
            // commander is still shown keeps the zone.
            this.hideCounterZoneIfEmpty();
        }

        if (this.hasCommander && this.getGroupCommander().getVisibility() == 8) {
            this.showCounterZone();
            this.getGroupCommander().setVisibility(0);
            this.getContainerCommander().setImageResource(R.drawable.edh_icon_menu_clicked);
        } else if (!this.hasCommander && this.getGroupCommander().getVisibility() == 0) {
            this.getGroupCommander().setVisibility(8);
            this.getContainerCommander().setImageResource(R.drawable.edh_icon_menu);
            this.hideCounterZoneIfEmpty();
        }

        if (this.hasEnergy && this.getGroupEnergy().getVisibility() == 8) {
            this.showCounterZone();
            this.getGroupEnergy().setVisibility(0);
            this.getContainerEnergy().setImageResource(R.drawable.energy_icon_menu_clicked);
        } else if (!this.hasEnergy && this.getGroupEnergy().getVisibility() == 0) {
            this.getGroupEnergy().setVisibility(8);
            this.getContainerEnergy().setImageResource(R.drawable.energy_icon_menu);
            this.hideCounterZoneIfEmpty();
        }

        if (this.getGroupInfect().getVisibility() == 0) {
            this.getInfectLife().setText(String.valueOf(this.infectTotal));
        }

        // The commander block fills both the collapsed and the expanded commander views from the
        // same EdhPlayerState. toEdhPlayerState is called once for each, with the same inputs.
        if (this.getGroupCommander().getVisibility() == 0) {
            EdhClosedView edhClosedView = this.getEdhClosedView();
            EdhPlayerState gameState = toEdhPlayerState(count, playerEntity);
            int playerIndex = this.playerIndex;
            FontColor fontColor = gameState.fontColor;
            // Every collapsed sub-view is hidden first, so the switch below only has to show the
            // ones the player count needs. Any count outside 1 to 6 leaves them all hidden.
            Group singleGroup = edhClosedView.getSingleGroup();
            singleGroup.setVisibility(8);
            SmallEdhClosedView firstSmallView = edhClosedView.getFirstSmallView();
            firstSmallView.setVisibility(8);
            SmallEdhClosedView secondSmallView = edhClosedView.getSecondSmallView();
            secondSmallView.setVisibility(8);
            SmallEdhClosedView thirdSmallView = edhClosedView.getThirdSmallView();
            thirdSmallView.setVisibility(8);
            SmallEdhClosedView fourthSmallView = edhClosedView.getFourthSmallView();
            fourthSmallView.setVisibility(8);
            SmallEdhClosedView fifthSmallView = edhClosedView.getFifthSmallView();
            fifthSmallView.setVisibility(8);
            switch (gameState.count) {
                // With one or two players the collapsed view shows a single large counter seeded
                // from life1. Its text, temporary text and plus and minus tints follow the font
                // colour.
                case 1:
                case 2: {
                    edhClosedView.setIndex(playerIndex);
                    edhClosedView.setTotalLife(gameState.life1);
                    singleGroup.setVisibility(0);
                    edhClosedView.setPlayerView(this);
                    TextView counterText = edhClosedView.getCounterText();
                    counterText.setText(String.valueOf(gameState.life1));
                    int textColor;
                    ColorStateList colorFilter;
                    // BLACK_FONT uses the grayBlackElk colour for text and tint, and any other
                    // font colour uses white.
                    if (fontColor == FontColor.BLACK_FONT) {
                        textColor = edhClosedView.getContext().getColor(R.color.grayBlackElk);
                        colorFilter = ContextCompat.getColorStateList(edhClosedView.getContext(), R.color.grayBlackElk);
                    } else {
                        textColor = edhClosedView.getContext().getColor(R.color.white);
                        colorFilter = ContextCompat.getColorStateList(edhClosedView.getContext(), R.color.white);
                    }

                    counterText.setTextColor(textColor);
                    edhClosedView.getTempCounterText().setTextColor(textColor);
                    edhClosedView.getPlusImage().setImageTintList(colorFilter);
                    edhClosedView.getMinusImage().setImageTintList(colorFilter);
                    break;
                }
                // From three players on, count minus one small views are shown, one for each slot
                // in order. For example, count 4 shows the first three slots, with edh1 to edh3
                // life and background.
                case 3:
                    firstSmallView.setVisibility(0);
                    secondSmallView.setVisibility(0);
                    firstSmallView.updateView(fontColor, gameState.background1, gameState.life1);
                    secondSmallView.updateView(fontColor, gameState.background2, gameState.life2);
                    break;
                case 4:
                    firstSmallView.setVisibility(0);
                    secondSmallView.setVisibility(0);
                    thirdSmallView.setVisibility(0);
                    firstSmallView.updateView(fontColor, gameState.background1, gameState.life1);
                    secondSmallView.updateView(fontColor, gameState.background2, gameState.life2);
                    thirdSmallView.updateView(fontColor, gameState.background3, gameState.life3);
                    break;
                case 5:
                    firstSmallView.setVisibility(0);
                    secondSmallView.setVisibility(0);
                    thirdSmallView.setVisibility(0);
                    fourthSmallView.setVisibility(0);
                    firstSmallView.updateView(fontColor, gameState.background1, gameState.life1);
                    secondSmallView.updateView(fontColor, gameState.background2, gameState.life2);
                    thirdSmallView.updateView(fontColor, gameState.background3, gameState.life3);
                    fourthSmallView.updateView(fontColor, gameState.background4, gameState.life4);
                    break;
                case 6:
                    firstSmallView.setVisibility(0);
                    secondSmallView.setVisibility(0);
                    thirdSmallView.setVisibility(0);
                    fourthSmallView.setVisibility(0);
                    fifthSmallView.setVisibility(0);
                    firstSmallView.updateView(fontColor, gameState.background1, gameState.life1);
                    secondSmallView.updateView(fontColor, gameState.background2, gameState.life2);
                    thirdSmallView.updateView(fontColor, gameState.background3, gameState.life3);
                    fourthSmallView.updateView(fontColor, gameState.background4, gameState.life4);
                    fifthSmallView.updateView(fontColor, gameState.background5, gameState.life5);
                    break;
                default:
                    break;
            }

            // The expanded view shows count minus one small views, from the two-player case
            // upward. With one player none is shown, unlike the collapsed view, which still shows
            // its single counter.
            EdhOpenedView edhOpenedView = this.getEdhOpenedView();
            EdhPlayerState uiState = toEdhPlayerState(count, playerEntity);
            int openedPlayerIndex = this.playerIndex;
            // The close button gets the same 28-pixel margins as the menu buttons when margins are
            // enabled.
            if (this.useMargins) {
                ViewGroup.LayoutParams closeLayoutParams = edhOpenedView.getCloseButton().getLayoutParams();
                ViewGroup.MarginLayoutParams closeParams = closeLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) closeLayoutParams : null;
                if (closeParams != null) {
                    closeParams.setMargins(28, 28, 0, 0);
                }

                edhOpenedView.getCloseButton().setLayoutParams(closeParams);
            }

            edhOpenedView.getFirstSmallView().setVisibility(8);
            edhOpenedView.getSecondSmallView().setVisibility(8);
            edhOpenedView.getThirdSmallView().setVisibility(8);
            edhOpenedView.getFourthSmallView().setVisibility(8);
            edhOpenedView.getFifthSmallView().setVisibility(8);
            switch (uiState.count) {
                case 2:
                    edhOpenedView.getFirstSmallView().setVisibility(0);
                    // The fourth argument is the 1-based slot number, matching the edhN fields the
                    // life and background came from. The last argument hands this view to the
                    // sub-view.
                    edhOpenedView.getFirstSmallView().bindSmall(openedPlayerIndex, uiState.background1, uiState.life1, 1, this);
                    break;
                case 3:
                    edhOpenedView.getFirstSmallView().setVisibility(0);
                    edhOpenedView.getSecondSmallView().setVisibility(0);
                    edhOpenedView.getFirstSmallView().bindSmall(openedPlayerIndex, uiState.background1, uiState.life1, 1, this);
                    edhOpenedView.getSecondSmallView().bindSmall(openedPlayerIndex, uiState.background2, uiState.life2, 2, this);
                    break;
                case 4:
                    edhOpenedView.getFirstSmallView().setVisibility(0);
                    edhOpenedView.getSecondSmallView().setVisibility(0);
                    edhOpenedView.getThirdSmallView().setVisibility(0);
                    edhOpenedView.getFirstSmallView().bindSmall(openedPlayerIndex, uiState.background1, uiState.life1, 1, this);
                    edhOpenedView.getSecondSmallView().bindSmall(openedPlayerIndex, uiState.background2, uiState.life2, 2, this);
                    edhOpenedView.getThirdSmallView().bindSmall(openedPlayerIndex, uiState.background3, uiState.life3, 3, this);
                    break;
                case 5:
                    edhOpenedView.getFirstSmallView().setVisibility(0);
                    edhOpenedView.getSecondSmallView().setVisibility(0);
                    edhOpenedView.getThirdSmallView().setVisibility(0);
                    edhOpenedView.getFourthSmallView().setVisibility(0);
                    edhOpenedView.getFirstSmallView().bindSmall(openedPlayerIndex, uiState.background1, uiState.life1, 1, this);
                    edhOpenedView.getSecondSmallView().bindSmall(openedPlayerIndex, uiState.background2, uiState.life2, 2, this);
                    edhOpenedView.getThirdSmallView().bindSmall(openedPlayerIndex, uiState.background3, uiState.life3, 3, this);
                    edhOpenedView.getFourthSmallView().bindSmall(openedPlayerIndex, uiState.background4, uiState.life4, 4, this);
                    break;
                case 6:
                    edhOpenedView.getFirstSmallView().setVisibility(0);
                    edhOpenedView.getSecondSmallView().setVisibility(0);
                    edhOpenedView.getThirdSmallView().setVisibility(0);
                    edhOpenedView.getFourthSmallView().setVisibility(0);
                    edhOpenedView.getFifthSmallView().setVisibility(0);
                    edhOpenedView.getFirstSmallView().bindSmall(openedPlayerIndex, uiState.background1, uiState.life1, 1, this);
                    edhOpenedView.getSecondSmallView().bindSmall(openedPlayerIndex, uiState.background2, uiState.life2, 2, this);
                    edhOpenedView.getThirdSmallView().bindSmall(openedPlayerIndex, uiState.background3, uiState.life3, 3, this);
                    edhOpenedView.getFourthSmallView().bindSmall(openedPlayerIndex, uiState.background4, uiState.life4, 4, this);
                    edhOpenedView.getFifthSmallView().bindSmall(openedPlayerIndex, uiState.background5, uiState.life5, 5, this);
                    break;
                default:
                    break;
            }
        }

        if (this.getGroupEnergy().getVisibility() == 0) {
            this.getEnergyLife().setText(String.valueOf(this.energyTotal));
        }

        // A null background leaves colours untouched. A repeat of lastColorName is skipped, and
        // lastColorName is updated before any colour work starts.
        String backgroundColor = playerEntity.bojaBackground;
        if (backgroundColor != null && !backgroundColor.equals(this.lastColorName)) {
            this.lastColorName = backgroundColor;
            int selectedColor;
            ColorStateList colorFilter;
            Drawable imageBackground;
            // i4_2.m turns the background name into a FontColor, and its ordinal picks the text
            // colour, tint list and counter container drawable. Ordinal 0 takes the white set and
            // ordinal 1 the grayBlackElk set.
            FontColor fontColor = i4_2.m(backgroundColor);
            switch (fontColor.ordinal()) {
                case 0:
                    selectedColor = this.getContext().getColor(R.color.white);
                    colorFilter = ContextCompat.getColorStateList(this.getContext(), R.color.white);
                    imageBackground = this.getContext().getDrawable(R.drawable.container_for_counter_white);
                    break;
                case 1:
                    selectedColor = this.getContext().getColor(R.color.grayBlackElk);
                    colorFilter = ContextCompat.getColorStateList(this.getContext(), R.color.grayBlackElk);
                    imageBackground = this.getContext().getDrawable(R.drawable.container_for_counter_black);
                    break;
                // An ordinal outside 0 and 1 ends in Kotlin's NoWhenBranchMatchedException, so
                // FontColor must not gain values this switch does not handle.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The menu icon tint is only set here on the very first background, while colorScheme
            // is still null. Later changes leave it to the menu code, which reads colorScheme.
            if (this.colorScheme == null) {
                this.setContainerColorBack(fontColor);
            }

            // From here every text, plus and minus icon, counter icon, counter container and die
            // is recoloured with the values chosen above.
            this.colorScheme = fontColor;
            this.getTextLife().setTextColor(selectedColor);
            this.getInfectLife().setTextColor(selectedColor);
            this.getEnergyLife().setTextColor(selectedColor);
            this.getTempLifeText().setTextColor(selectedColor);
            this.getTempInfLifeText().setTextColor(selectedColor);
            this.getTempEneLifeText().setTextColor(selectedColor);
            this.getImgPlus().setImageTintList(colorFilter);
            this.getImgMinus().setImageTintList(colorFilter);
            this.getImgInfPlus().setImageTintList(colorFilter);
            this.getImgInfMin().setImageTintList(colorFilter);
            this.getImgEnergyPlus().setImageTintList(colorFilter);
            this.getImgEnergyMinus().setImageTintList(colorFilter);
            this.getImageEdh().setImageTintList(colorFilter);
            this.getImageEnergy().setImageTintList(colorFilter);
            this.getImageInfect().setImageTintList(colorFilter);
            this.getViewEdh().setBackground(imageBackground);
            this.getViewEnergy().setBackground(imageBackground);
            this.getViewInfect().setBackground(imageBackground);
            this.getDice1().setImageTintList(colorFilter);
            this.getDice2().setImageTintList(colorFilter);
            this.getDice3().setImageTintList(colorFilter);
            this.getDice4().setImageTintList(colorFilter);
            this.getDice5().setImageTintList(colorFilter);
            this.getDice6().setImageTintList(colorFilter);
            // Named colors use drawables, anything else is parsed as a color string
            switch (backgroundColor) {
                case "crvena":
                    this.getConstraintLayout().setBackgroundResource(R.drawable.background_red);
                    break;
                case "zelena":
                    this.getConstraintLayout().setBackgroundResource(R.drawable.background_green);
                    break;
                case "siva":
                    this.getConstraintLayout().setBackgroundResource(R.drawable.background_gray);
                    break;
                case "teal":
                    this.getConstraintLayout().setBackgroundResource(R.drawable.background_teal);
                    break;
                case "zuta":
                    this.getConstraintLayout().setBackgroundResource(R.drawable.background_yellow);
                    break;
                case "black":
                    this.getConstraintLayout().setBackgroundResource(R.drawable.background_black);
                    break;
                case "plava":
                    this.getConstraintLayout().setBackgroundResource(R.drawable.background_blue);
                    break;
                default:
                    // Any name not in the list above goes to Color.parseColor, which throws
                    // IllegalArgumentException for strings it cannot parse. The entity must
                    // therefore hold either one of these keys or a valid colour string.
                    this.getConstraintLayout().setBackgroundColor(Color.parseColor(backgroundColor));
                    break;
            }
        }

        // The commander icon and the collapsed commander view only get click listeners when there
        // are more than two players. With two or fewer nothing is attached here.
        if (count > 2) {
            this.getImageEdh().setOnClickListener(new PlayerClickListener(this, 19));
            this.getEdhClosedView().setOnClickListener(new PlayerClickListener(this, 18));
        }

    }

    /**
     * Turns off clipping so children can draw into the padding, applies the padding, and then
     * pulls the transparent background out past it.
     */
    public final void applyPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        this.getConstraintLayout().setClipToPadding(false);
        this.getConstraintLayout().setClipChildren(false);
        this.getConstraintLayout().setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        // The density times 1.0 rounds to the pixel size of one dp. For example, a density of 2.75
        // rounds to 3.
        float density = this.getResources().getDisplayMetrics().density * 1.0F;
        // Math.round would silently return 0 for NaN, so a NaN density is rejected with an
        // exception before rounding.
        if (Float.isNaN(density)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int px = Math.round(density);
        // Stretch the transparent background over the padding
        ViewGroup.LayoutParams layoutParams = this.getContainerBackgroundTransparent().getLayoutParams();
        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (params != null) {
            // Each margin is the negative of the padding plus one dp. For example, a left padding
            // of 16 with px 3 gives a left margin of -19, so the background covers the padding and
            // one extra dp.
            params.setMargins(-(leftPadding + px), -(topPadding + px), -(rightPadding + px), -(bottomPadding + px));
            this.getContainerBackgroundTransparent().setLayoutParams(params);
        }

    }

    /**
     * Builds the commander state from the entity and the player count. A null background is
     * replaced with an empty string before i4_2.m, so that call never receives null.
     */
    public static EdhPlayerState toEdhPlayerState(int playerCount, PlayerEntity player) {
        String background = player.bojaBackground;
        return new EdhPlayerState(i4_2.m(background == null ? "" : background), playerCount, player.edh1Life, player.edh1Background, player.edh2Life, player.edh2Background, player.edh3Life, player.edh3Background, player.edh4Life, player.edh4Background, player.edh5Life, player.edh5Background);
    }

    // Counter types sent to the view model: 0 = energy, 1 = infect, 2 = life
    public final void incrementLife() {
        // The local total changes before the view model call, so the screen reacts at once even
        // though saving happens on the IO dispatcher.
        PlayerViewModel localViewModel = this.viewModel;
        if (localViewModel != null) {
            this.lifeTotal++;
            this.updateLifeText(1, this.getTempLifeText());
            int idx = this.playerIndex;
            int newLife = this.lifeTotal;
            // The coroutine carries the new absolute total, not the step. With lifeTotal at 40,
            // one tap sends 41.
            v_2.m(t0_2.i(localViewModel), Dispatchers.getIO(), new SyncLifeCoroutine(idx, newLife, 2, localViewModel, null), 2);
        }

    }

    /**
     * Mirror of incrementLife: lowers the total by one, shows -1 in the running delta and sends
     * the new total with counter type 2.
     */
    public final void decrementLife() {
        PlayerViewModel localViewModel = this.viewModel;
        if (localViewModel != null) {
            this.lifeTotal--;
            this.updateLifeText(-1, this.getTempLifeText());
            int idx = this.playerIndex;
            int newLife = this.lifeTotal;
            v_2.m(t0_2.i(localViewModel), Dispatchers.getIO(), new SyncLifeCoroutine(idx, newLife, 2, localViewModel, null), 2);
        }

    }

    /**
     * Static form that takes the view explicitly. It sends the new infect total with counter type
     * 1.
     */
    public static void incrementInfect(PlayerCustomView view) {
        if (view.viewModel != null) {
            view.infectTotal++;
            view.updateInfectText(1, view.getTempInfLifeText());
            PlayerViewModel localViewModel = view.viewModel;
            // viewModel is read again into a local, and the launch only happens if that local is
            // non-null.
            if (localViewModel != null) {
                int idx = view.playerIndex;
                int newLife = view.infectTotal;
                v_2.m(t0_2.i(localViewModel), Dispatchers.getIO(), new SyncLifeCoroutine(idx, newLife, 1, localViewModel, null), 2);
            }
        }

    }

    /**
     * Lowers infect by one and sends the new total with counter type 1.
     */
    public static void decrementInfect(PlayerCustomView view) {
        if (view.viewModel != null) {
            view.infectTotal--;
            view.updateInfectText(-1, view.getTempInfLifeText());
            PlayerViewModel localViewModel = view.viewModel;
            if (localViewModel != null) {
                int idx = view.playerIndex;
                int newLife = view.infectTotal;
                v_2.m(t0_2.i(localViewModel), Dispatchers.getIO(), new SyncLifeCoroutine(idx, newLife, 1, localViewModel, null), 2);
            }
        }

    }

    /**
     * Raises energy by one and sends the new total with counter type 0.
     */
    public static void incrementEnergy(PlayerCustomView view) {
        if (view.viewModel != null) {
            view.energyTotal++;
            view.updateEnergyText(1, view.getTempEneLifeText());
            PlayerViewModel localViewModel = view.viewModel;
            if (localViewModel != null) {
                int idx = view.playerIndex;
                int newLife = view.energyTotal;
                v_2.m(t0_2.i(localViewModel), Dispatchers.getIO(), new SyncLifeCoroutine(idx, newLife, 0, localViewModel, null), 2);
            }
        }

    }

    /**
     * Lowers energy by one and sends the new total with counter type 0.
     */
    public static void decrementEnergy(PlayerCustomView view) {
        if (view.viewModel != null) {
            view.energyTotal--;
            view.updateEnergyText(-1, view.getTempEneLifeText());
            PlayerViewModel localViewModel = view.viewModel;
            if (localViewModel != null) {
                int idx = view.playerIndex;
                int newLife = view.energyTotal;
                v_2.m(t0_2.i(localViewModel), Dispatchers.getIO(), new SyncLifeCoroutine(idx, newLife, 0, localViewModel, null), 2);
            }
        }

    }

    /**
     * Shows the running life delta in the given text view and starts a follow-up
     * CounterFlowCoroutine for it. Each call calls d(null) on the previous handle first, so a
     * burst of taps leaves only the last follow-up handle stored.
     */
    public final void updateLifeText(int lifeChanges, TextView btnLifeText) {
        btnLifeText.setVisibility(0);
        b1_2 previousJob = this.lifeResetJob;
        if (previousJob != null) {
            previousJob.d(null);
        }

        // Positive sums go through the temp_life string resource. Zero or negative sums are shown
        // as plain numbers; for example, -2 shows as "-2".
        this.lifeDelta += lifeChanges;
        if (this.lifeDelta > 0) {
            btnLifeText.setText(this.getResources().getString(R.string.temp_life, this.lifeDelta));
        } else {
            btnLifeText.setText(String.valueOf(this.lifeDelta));
        }

        // If t0_2.f finds no lifecycle owner for this view, no coroutine is started and the handle
        // becomes null.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = t0_2.f(this);
        this.lifeResetJob = lifecycleOwner != null ? v_2.m(t0_2.g(lifecycleOwner), null, new CounterFlowCoroutine(btnLifeText, this, null, 2), 3) : null;
    }

    /**
     * Same flow as updateLifeText for infect, using infectDelta, infectResetJob and
     * CounterFlowCoroutine selector 1.
     */
    public final void updateInfectText(int infChanges, TextView btnLifeText) {
        if (btnLifeText.getVisibility() == 8) {
            btnLifeText.setVisibility(0);
        }

        b1_2 previousJob = this.infectResetJob;
        if (previousJob != null) {
            previousJob.d(null);
        }

        this.infectDelta += infChanges;
        if (this.infectDelta > 0) {
            btnLifeText.setText(this.getResources().getString(R.string.temp_life, this.infectDelta));
        } else {
            btnLifeText.setText(String.valueOf(this.infectDelta));
        }

        androidx.lifecycle.LifecycleOwner lifecycleOwner = t0_2.f(this);
        this.infectResetJob = lifecycleOwner != null ? v_2.m(t0_2.g(lifecycleOwner), null, new CounterFlowCoroutine(btnLifeText, this, null, 1), 3) : null;
    }

    /**
     * Same flow for energy, using energyDelta, energyResetJob and CounterFlowCoroutine selector 0.
     */
    public final void updateEnergyText(int energyChanges, TextView btnLifeText) {
        if (btnLifeText.getVisibility() == 8) {
            btnLifeText.setVisibility(0);
        }

        b1_2 previousJob = this.energyResetJob;
        if (previousJob != null) {
            previousJob.d(null);
        }

        this.energyDelta += energyChanges;
        if (this.energyDelta > 0) {
            btnLifeText.setText(this.getResources().getString(R.string.temp_life, this.energyDelta));
        } else {
            btnLifeText.setText(String.valueOf(this.energyDelta));
        }

        androidx.lifecycle.LifecycleOwner lifecycleOwner = t0_2.f(this);
        this.energyResetJob = lifecycleOwner != null ? v_2.m(t0_2.g(lifecycleOwner), null, new CounterFlowCoroutine(btnLifeText, this, null, 0), 3) : null;
    }

    /**
     * Tints the menu icon: grayBlackElk for BLACK_FONT, white for any other value.
     */
    private final void setContainerColorBack(FontColor colorScheme) {
        if (colorScheme == FontColor.BLACK_FONT) {
            this.getContainerMenu().setColorFilter(this.getContext().getColor(R.color.grayBlackElk));
            return;
        }
        this.getContainerMenu().setColorFilter(this.getContext().getColor(R.color.white));
    }

    /**
     * Both this method and hideCounterZoneIfEmpty only look at GONE (8). A group set to INVISIBLE
     * (4), as rollDice does, still counts as present and keeps the zone.
     */
    public final void showCounterZone() {
        if (this.getContainerZaCountere().getVisibility() == 8) {
            this.getContainerZaCountere().setVisibility(0);
        }

    }

    public final void hideCounterZoneIfEmpty() {
        if (this.getGroupInfect().getVisibility() == 8 && this.getGroupCommander().getVisibility() == 8 && this.getGroupEnergy().getVisibility() == 8) {
            this.getContainerZaCountere().setVisibility(8);
        }

    }

    /**
     * Switches the panel into dice mode. It closes whichever menu is open, restores the menu icon
     * and tint, hides the main and counter groups, starts the flipper and launches
     * DiceFlipCoroutine with the given state and flag.
     */
    public final void rollDice(PlayerState diceFlip, boolean isAdmin) {
        // The infect button's visibility is used to tell that the counter menu is open. The colour
        // menu is checked only if that one is not open.
        if (this.getContainerInfect().getVisibility() == 0) {
            this.hideCounterButtons();
        } else if (this.getFlowColors().getVisibility() == 0) {
            this.hideColorButtons();
        }

        this.getContainerMenu().setImageDrawable(this.getResources().getDrawable(R.drawable.settings_small, (Resources.Theme) null));
        FontColor currentScheme = this.colorScheme;
        // A null colorScheme means no background has been applied yet, so BLACK_FONT is used as
        // the tint.
        this.setContainerColorBack(currentScheme == null ? FontColor.BLACK_FONT : currentScheme);
        this.getContainerBackgroundTransparent().setVisibility(8);
        this.getGroupGlavna().setVisibility(8);
        // Only groups that are visible become INVISIBLE. Disabled groups stay GONE, so enabled and
        // disabled counters can still be told apart while the dice are showing.
        if (this.getGroupInfect().getVisibility() == 0) {
            this.getGroupInfect().setVisibility(4);
        }

        if (this.getGroupCommander().getVisibility() == 0) {
            this.getGroupCommander().setVisibility(4);
        }

        if (this.getGroupEnergy().getVisibility() == 0) {
            this.getGroupEnergy().setVisibility(4);
        }

        this.getContainerZaCountere().setVisibility(8);
        this.getTempLifeText().setVisibility(8);
        this.getViewFlipper().setVisibility(0);
        this.getViewFlipper().startFlipping();
        // Any earlier dice coroutine handle gets d(null) before the new one is stored. With no
        // lifecycle owner the handle becomes null.
        b1_2 previousJob = this.diceFlipJob;
        if (previousJob != null) {
            previousJob.d(null);
        }

        androidx.lifecycle.LifecycleOwner lifecycleOwner = t0_2.f(this);
        this.diceFlipJob = lifecycleOwner != null ? v_2.m(t0_2.g(lifecycleOwner), null, new DiceFlipCoroutine(this, diceFlip, isAdmin, null), 3) : null;
    }

    /**
     * Passes each menu button to i4_2.s with first arguments 0, -0.8, -1.6 and -2.4. These are the
     * same values toggleMenu gives i4_2.t for the same buttons, so a change to one list needs the
     * same change in the other.
     */
    public final void hideCounterButtons() {
        ImageButton button = this.getContainerInfect();
        i4_2.s(button, 0.0F, -1.0F, false, 12);
        button = this.getContainerCommander();
        i4_2.s(button, -0.8F, -1.0F, false, 12);
        button = this.getContainerEnergy();
        i4_2.s(button, -1.6F, -1.0F, false, 12);
        button = this.getContainerColorPicker();
        i4_2.s(button, -2.4F, -1.0F, false, 12);
    }

    /**
     * The Flow is set to GONE before the eight colour buttons go through i4_2.s with the same -1.6
     * and -2.0 that showColorPicker passes to i4_2.t.
     */
    public final void hideColorButtons() {
        this.getFlowColors().setVisibility(8);
        ImageButton button = this.getContainerColorRed();
        i4_2.s(button, -1.6F, -2.0F, false, 12);
        button = this.getContainerColorBlue();
        i4_2.s(button, -1.6F, -2.0F, false, 12);
        button = this.getContainerColorYellow();
        i4_2.s(button, -1.6F, -2.0F, false, 12);
        button = this.getContainerColorDarkGreen();
        i4_2.s(button, -1.6F, -2.0F, false, 12);
        button = this.getContainerColorGray();
        i4_2.s(button, -1.6F, -2.0F, false, 12);
        button = this.getContainerColorLightGreen();
        i4_2.s(button, -1.6F, -2.0F, false, 12);
        button = this.getContainerColorBlack();
        i4_2.s(button, -1.6F, -2.0F, false, 12);
        button = this.getContainerCustomColorPicker();
        i4_2.s(button, -1.6F, -2.0F, false, 12);
    }

    /**
     * Undoes toggleSettingsMode and showEdhOpened: the expanded commander view is hidden and the
     * menu button shown again.
     */
    public final void hideEdhOpenedView() {
        this.getEdhOpenedView().setVisibility(8);
        this.getContainerMenu().setVisibility(0);
    }

    /**
     * Always sends the commander change through SetLifeCoroutine. When the view model's uiState
     * holds Boolean.TRUE, it also moves this player's own life by one step in the opposite
     * direction of the flag.
     */
    public final void applyLifeDelta(int playerCount, int delta, int type, boolean listenerToChange) {
        PlayerViewModel localViewModel = this.viewModel;
        if (localViewModel != null) {
            v_2.m(t0_2.i(localViewModel), Dispatchers.getIO(), new SetLifeCoroutine(playerCount, delta, type, localViewModel, null), 2);
            // Boolean.TRUE.equals treats a null or false uiState the same, so the local life stays
            // unchanged in both cases.
            if (Boolean.TRUE.equals(localViewModel.uiState.getValue())) {
                // A true listenerToChange lowers this player's life by one, and false raises it.
                // Each path also sends its own SyncLifeCoroutine with the new total.
                if (listenerToChange) {
                    this.decrementLife();
                    return;
                }
                this.incrementLife();
            }
        }

    }

    /**
     * Closes the counter menu first, then shows the Flow and brings in all eight colour buttons
     * with the same arguments that hideColorButtons uses.
     */
    public static void showColorPicker(PlayerCustomView view) {
        view.hideCounterButtons();
        view.getFlowColors().setVisibility(0);
        i4_2.t(view.getContainerColorRed(), -1.6F, -2.0F);
        i4_2.t(view.getContainerColorBlue(), -1.6F, -2.0F);
        i4_2.t(view.getContainerColorYellow(), -1.6F, -2.0F);
        i4_2.t(view.getContainerColorDarkGreen(), -1.6F, -2.0F);
        i4_2.t(view.getContainerColorGray(), -1.6F, -2.0F);
        i4_2.t(view.getContainerColorLightGreen(), -1.6F, -2.0F);
        i4_2.t(view.getContainerColorBlack(), -1.6F, -2.0F);
        i4_2.t(view.getContainerCustomColorPicker(), -1.6F, -2.0F);
    }

    public static void toggleSettingsMode(PlayerCustomView view) {
        View containerMenu = view.getContainerMenu();
        View btnContainerMenu = view.getBtnContainerMenu();
        // The menu button is hidden only while btnContainerMenu is VISIBLE. If that button is
        // INVISIBLE or GONE, the menu button is made visible.
        containerMenu.setVisibility(btnContainerMenu.getVisibility() == 0 ? 8 : 0);
        view.getEdhOpenedView().setVisibility(0);
    }

    /**
     * The menu counts as closed only when the commander button and the colour Flow are both GONE.
     * In that case the background overlay is shown, the four counter buttons are brought in, the
     * icon becomes close and the tint white.
     */
    public static void toggleMenu(PlayerCustomView view) {
        if (view.getContainerCommander().getVisibility() == 8 && view.getFlowColors().getVisibility() == 8) {
            view.getContainerBackgroundTransparent().setVisibility(0);
            i4_2.t(view.getContainerInfect(), 0.0F, -1.0F);
            i4_2.t(view.getContainerCommander(), -0.8F, -1.0F);
            i4_2.t(view.getContainerEnergy(), -1.6F, -1.0F);
            i4_2.t(view.getContainerColorPicker(), -2.4F, -1.0F);
            view.getContainerMenu().setImageDrawable(view.getResources().getDrawable(R.drawable.close, (Resources.Theme) null));
            view.setContainerColorBack(FontColor.WHITE_FONT);
            return;
        }
        // When closing, the icon and scheme tint are restored first. Then exactly one set of
        // buttons is hidden, the colour buttons if the Flow is visible and otherwise the counter
        // buttons, and the overlay is hidden.
        view.getContainerMenu().setImageDrawable(view.getResources().getDrawable(R.drawable.settings_small, (Resources.Theme) null));
        FontColor currentScheme = view.colorScheme;
        view.setContainerColorBack(currentScheme == null ? FontColor.BLACK_FONT : currentScheme);
        if (view.getFlowColors().getVisibility() == 0) {
            view.hideColorButtons();
            view.getContainerBackgroundTransparent().setVisibility(8);
            return;
        }
        view.hideCounterButtons();
        view.getContainerBackgroundTransparent().setVisibility(8);
    }

    /**
     * Only shows the expanded view and leaves the menu button as it is. hideEdhOpenedView is the
     * matching close.
     */
    public static void showEdhOpened(PlayerCustomView view) {
        view.getEdhOpenedView().setVisibility(0);
    }

    /**
     * Each private getter casts getValue() of its wrapper field to the widget type used here. A
     * view of a different type under that selector would throw ClassCastException on first use.
     */
    private final EdhClosedView getEdhClosedView() {
        return (EdhClosedView) this.edhClosedView.getValue();
    }

    private final EdhOpenedView getEdhOpenedView() {
        return (EdhOpenedView) this.edhOpenedView.getValue();
    }

    private final ImageView getImageEdh() {
        return (ImageView) this.imageEdh.getValue();
    }

    private final ViewFlipper getViewFlipper() {
        return (ViewFlipper) this.viewFlipper.getValue();
    }

    private final TextView getTextLife() {
        return (TextView) this.textLife.getValue();
    }

    private final TextView getInfectLife() {
        return (TextView) this.infectLife.getValue();
    }

    private final TextView getEnergyLife() {
        return (TextView) this.energyLife.getValue();
    }

    private final TextView getTempLifeText() {
        return (TextView) this.tempLifeText.getValue();
    }

    private final TextView getTempInfLifeText() {
        return (TextView) this.tempInfLifeText.getValue();
    }

    private final TextView getTempEneLifeText() {
        return (TextView) this.tempEneLifeText.getValue();
    }

    private final ImageView getImgPlus() {
        return (ImageView) this.imgPlus.getValue();
    }

    private final ImageView getImgMinus() {
        return (ImageView) this.imgMinus.getValue();
    }

    private final ImageView getImgInfPlus() {
        return (ImageView) this.imgInfPlus.getValue();
    }

    private final ImageView getImgInfMin() {
        return (ImageView) this.imgInfMin.getValue();
    }

    private final ImageView getImgEnergyPlus() {
        return (ImageView) this.imgEnergyPlus.getValue();
    }

    private final ImageView getImgEnergyMinus() {
        return (ImageView) this.imgEnergyMinus.getValue();
    }

    private final ImageView getImageEnergy() {
        return (ImageView) this.imageEnergy.getValue();
    }

    private final ImageView getImageInfect() {
        return (ImageView) this.imageInfect.getValue();
    }

    private final View getViewInfect() {
        return (View) this.viewInfect.getValue();
    }

    private final View getViewEnergy() {
        return (View) this.viewEnergy.getValue();
    }

    private final View getViewEdh() {
        return (View) this.viewEdh.getValue();
    }

    private final ImageView getDice1() {
        return (ImageView) this.dice1.getValue();
    }

    private final ImageView getDice2() {
        return (ImageView) this.dice2.getValue();
    }

    private final ImageView getDice3() {
        return (ImageView) this.dice3.getValue();
    }

    private final ImageView getDice4() {
        return (ImageView) this.dice4.getValue();
    }

    private final ImageView getDice5() {
        return (ImageView) this.dice5.getValue();
    }

    private final ImageView getDice6() {
        return (ImageView) this.dice6.getValue();
    }

    private final View getBtnPlus() {
        return (View) this.btnPlus.getValue();
    }

    private final View getBtnMinus() {
        return (View) this.btnMinus.getValue();
    }

    private final View getBtnInfPlus() {
        return (View) this.btnInfPlus.getValue();
    }

    private final View getBtnInfMinus() {
        return (View) this.btnInfMinus.getValue();
    }

    private final View getBtnEnergyPlus() {
        return (View) this.btnEnergyPlus.getValue();
    }

    private final View getBtnEnergyMinus() {
        return (View) this.btnEnergyMinus.getValue();
    }

    private final View getBtnContainerMenu() {
        return (View) this.btnContainerMenu.getValue();
    }

    private final ImageView getContainerMenu() {
        return (ImageView) this.containerMenu.getValue();
    }

    private final ImageButton getContainerBackgroundTransparent() {
        return (ImageButton) this.containerBackgroundTransparent.getValue();
    }

    private final ImageButton getContainerEnergy() {
        return (ImageButton) this.containerEnergy.getValue();
    }

    private final ImageButton getContainerColorPicker() {
        return (ImageButton) this.containerColorPicker.getValue();
    }

    private final ImageButton getContainerColorRed() {
        return (ImageButton) this.containerColorRed.getValue();
    }

    private final ImageButton getContainerColorBlue() {
        return (ImageButton) this.containerColorBlue.getValue();
    }

    private final ImageButton getContainerColorYellow() {
        return (ImageButton) this.containerColorYellow.getValue();
    }

    private final ImageButton getContainerColorDarkGreen() {
        return (ImageButton) this.containerColorDarkGreen.getValue();
    }

    private final ImageButton getContainerColorGray() {
        return (ImageButton) this.containerColorGray.getValue();
    }

    private final ImageButton getContainerColorLightGreen() {
        return (ImageButton) this.containerColorLightGreen.getValue();
    }

    private final ImageButton getContainerColorBlack() {
        return (ImageButton) this.containerColorBlack.getValue();
    }

    private final ImageButton getContainerCustomColorPicker() {
        return (ImageButton) this.containerCustomColorPicker.getValue();
    }

    private final ImageButton getContainerInfect() {
        return (ImageButton) this.containerInfect.getValue();
    }

    private final ImageButton getContainerCommander() {
        return (ImageButton) this.containerCommander.getValue();
    }

    private final View getContainerZaCountere() {
        return (View) this.containerZaCountere.getValue();
    }

    private final Group getGroupGlavna() {
        return (Group) this.groupGlavna.getValue();
    }

    private final Group getGroupInfect() {
        return (Group) this.groupInfect.getValue();
    }

    private final Group getGroupCommander() {
        return (Group) this.groupCommander.getValue();
    }

    private final Group getGroupEnergy() {
        return (Group) this.groupEnergy.getValue();
    }

    /**
     * Public static accessors that give the private groups, flipper and dice to callers that only
     * hold the view instance.
     */
    public static final Group groupMainOf(PlayerCustomView view) {
        return view.getGroupGlavna();
    }

    public static final Group groupInfectOf(PlayerCustomView view) {
        return view.getGroupInfect();
    }

    public static final Group groupCommanderOf(PlayerCustomView view) {
        return view.getGroupCommander();
    }

    public static final Group groupEnergyOf(PlayerCustomView view) {
        return view.getGroupEnergy();
    }

    public static final ViewFlipper viewFlipperOf(PlayerCustomView view) {
        return view.getViewFlipper();
    }

    public static final ImageView dice1Of(PlayerCustomView view) {
        return view.getDice1();
    }

    public static final ImageView dice2Of(PlayerCustomView view) {
        return view.getDice2();
    }

    public static final ImageView dice3Of(PlayerCustomView view) {
        return view.getDice3();
    }

    public static final ImageView dice4Of(PlayerCustomView view) {
        return view.getDice4();
    }

    public static final ImageView dice5Of(PlayerCustomView view) {
        return view.getDice5();
    }

    public static final ImageView dice6Of(PlayerCustomView view) {
        return view.getDice6();
    }

    private final Flow getFlowColors() {
        return (Flow) this.flowColors.getValue();
    }

    private final ConstraintLayout getConstraintLayout() {
        return (ConstraintLayout) this.constraintLayout.getValue();
    }

    static {
        // Assigned once in the static initializer and not changed anywhere in this class.
        INITIAL_COUNT = 0;
    }
}
