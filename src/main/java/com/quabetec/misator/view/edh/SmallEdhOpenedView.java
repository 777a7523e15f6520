/*
 * Compound view for one opponent's commander damage. The constructor inflates
 * view_small_edh_opened into itself and attaches EdhOpenClickListener kinds 0 and 1 to the plus
 * and minus buttons. bindSmall must run before any change: it records owner, damage, slot and
 * callback, tints the circle and shows the damage. changeDamage then adjusts the count, redraws it
 * and reports to the callback.
 */
package com.quabetec.misator.view.edh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import com.quabetec.misator.R;

import edh.PlayerCounterCallback;

import listener.EdhOpenClickListener;

/**
 * One opponent in the opened EDH view: a circle in that opponent's colour, the commander damage
 * taken from them and plus and minus buttons.
 */
public final class SmallEdhOpenedView extends ConstraintLayout {
    public final ImageView circleImage;
    public final TextView damageText;
    /**
     * Id of the player who owns this panel, passed back to the callback unchanged on every change.
     */
    public int ownerId;
    public int damage;
    /**
     * Opponent slot copied from bindSmall and sent back with each change, so the receiver knows
     * which stored value to update.
     */
    public int slot;
    /**
     * Null until bindSmall runs; while it is null, changeDamage still updates the number on screen
     * but reports nothing.
     */
    public PlayerCounterCallback callback;

    public SmallEdhOpenedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated children straight into this ConstraintLayout, which
        // is why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_small_edh_opened, this, true);
        this.circleImage = (ImageView) findViewById(R.id.circleImgOpened);
        this.damageText = (TextView) findViewById(R.id.textDamage);
        View plusButton = findViewById(R.id.btnDamagePlus);
        plusButton.setOnClickListener(new EdhOpenClickListener(0, this));
        View minusButton = findViewById(R.id.btnDamageMinus);
        minusButton.setOnClickListener(new EdhOpenClickListener(1, this));
    }

    // Colours as in SmallEdhClosedView.updateView: named colours map to resources, anything else is
    // parsed as a colour string
    public final void bindSmall(int ownerId, String opponentBackground, int damage, int slot, PlayerCounterCallback cb) {
        this.ownerId = ownerId;
        this.damage = damage;
        this.slot = slot;
        this.callback = cb;
        ColorStateList tint;
        // A switch on a String throws NullPointerException for null, so opponentBackground must
        // not be null.
        switch (opponentBackground) {
            case "crvena":
                tint = ContextCompat.getColorStateList(getContext(), R.color.red);
                break;
            case "zelena":
                tint = ContextCompat.getColorStateList(getContext(), R.color.dark_green);
                break;
            case "siva":
                tint = ContextCompat.getColorStateList(getContext(), R.color.gray);
                break;
            case "teal":
                tint = ContextCompat.getColorStateList(getContext(), R.color.light_green);
                break;
            case "zuta":
                tint = ContextCompat.getColorStateList(getContext(), R.color.yellow);
                break;
            case "black":
                tint = ContextCompat.getColorStateList(getContext(), R.color.black);
                break;
            case "plava":
                tint = ContextCompat.getColorStateList(getContext(), R.color.blue);
                break;
            default:
                // Any other value must parse as a colour, e.g. "#FF0000"; an unknown name throws
                // IllegalArgumentException before anything is drawn.
                tint = ColorStateList.valueOf(Color.parseColor(opponentBackground));
                break;
        }
        // The tint recolours the circle drawable, so one image serves every opponent colour.
        this.circleImage.setImageTintList(tint);
        this.damageText.setText(String.valueOf(damage));
    }

    // Plus or minus one damage; the callback stores the new value for this slot
    public final void changeDamage(int amount) {
        // There is no lower bound here: from 0, a minus gives -1.
        this.damage += amount;
        this.damageText.setText(String.valueOf(this.damage));
        if (this.callback != null) {
            // Sends the new total, not the step: damage 3 plus 1 reports value 4 with damageUp
            // true.
            this.callback.applyLifeDelta(this.ownerId, this.damage, this.slot, amount > 0);
        }
    }
}
