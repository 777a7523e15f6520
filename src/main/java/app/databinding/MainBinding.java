/*
 * Wraps the inflated main layout. The constructor looks up each view by id once and keeps it in a
 * final field, so callers never repeat findViewById. inflate builds the tree with no parent, so
 * the root's layout attributes from the XML are not applied until the caller attaches getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdView;
import com.quabetec.misator.R;

/**
 * View binding of R.layout.main, the main screen.
 */
public final class MainBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    public final Guideline adGuideline;
    public final View transparentBackground;
    public final Button menuMain;
    public final Button menuMain1Player;
    public final Button menuReset;
    public final Button menuDiceCoin;
    public final Button menuSetLife;
    public final Button menuNumberOfPlayera;
    public final Button menuShop;
    public final Button menu20Life;
    public final Button menu30Life;
    public final Button menu40Life;
    public final Button menuXLife;
    public final Button menu1Player;
    public final Button menu2Players;
    public final Button menu3Players;
    public final Button menu4Players;
    public final Button menu5Players;
    public final Button menu6Players;

    /**
     * findViewById returns null for an id missing from this tree, so a bad id fails only when its
     * field is used, not here.
     */
    public MainBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.adView = rootView.findViewById(R.id.adView);
        this.adGuideline = rootView.findViewById(R.id.adGuideline);
        this.transparentBackground = rootView.findViewById(R.id.transparentBackground);
        this.menuMain = rootView.findViewById(R.id.menuMain);
        this.menuMain1Player = rootView.findViewById(R.id.menuMain1Player);
        this.menuReset = rootView.findViewById(R.id.menuReset);
        this.menuDiceCoin = rootView.findViewById(R.id.menuDiceCoin);
        this.menuSetLife = rootView.findViewById(R.id.menuSetLife);
        this.menuNumberOfPlayera = rootView.findViewById(R.id.menuNumberOfPlayera);
        this.menuShop = rootView.findViewById(R.id.menuShop);
        this.menu20Life = rootView.findViewById(R.id.menu20Life);
        this.menu30Life = rootView.findViewById(R.id.menu30Life);
        this.menu40Life = rootView.findViewById(R.id.menu40Life);
        this.menuXLife = rootView.findViewById(R.id.menuXLife);
        this.menu1Player = rootView.findViewById(R.id.menu1Player);
        this.menu2Players = rootView.findViewById(R.id.menu2Players);
        this.menu3Players = rootView.findViewById(R.id.menu3Players);
        this.menu4Players = rootView.findViewById(R.id.menu4Players);
        this.menu5Players = rootView.findViewById(R.id.menu5Players);
        this.menu6Players = rootView.findViewById(R.id.menu6Players);
    }

    /**
     * With a null parent and attachToRoot false, inflate returns the layout's top view itself. The
     * cast needs that view to be a ConstraintLayout.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding((ConstraintLayout) inflater.inflate(R.layout.main, null, false));
    }

    /**
     * Returns the same root the constructor received, which is the view a caller attaches to show
     * this screen.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
