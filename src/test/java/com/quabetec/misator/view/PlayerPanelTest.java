/*
 * Drives MainActivity's player panels under Robolectric, once with 2 and once with 4 players, and
 * checks each on-screen change against both the views and the PlayerEntity rows read back through
 * the dao. Each test clicks or touches views inside one panel found through PANELS, uses waitFor
 * until the stored row and the shown text agree, and uses later to let the timed parts run: hold
 * repeats, the hiding of the running change, and the dice roll. openScreen runs before every test
 * and must finish first, because it sets dao and, for 4 players, waits for the fourth panel.
 */
package com.quabetec.misator.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.player.db.PlayerDao;
import app.player.db.PlayerEntity;

import com.quabetec.misator.R;
import com.quabetec.misator.shell.ShellTestBase;
import com.skydoves.colorpickerview.ColorPickerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import state.PlayerState;
import text.TextUtil;

/** The player-panel jobs of issue 7, driven from MainActivity on a 2- and a 4-player screen. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PlayerPanelTest extends ShellTestBase {
    /**
     * Panel ids by player number minus one, so panel(1) looks up R.id.player1; the loops only use
     * the first count entries.
     */
    static final int[] PANELS = {R.id.player1, R.id.player2, R.id.player3, R.id.player4};
    /**
     * Dice face ids indexed by the rolled value, with 0 at index 0 so that a value of 3 reads
     * R.id.imDice3; imDice6 is not here because only the picked player's panel shows it.
     */
    static final int[] PANEL_FACES = {0, R.id.imDice1, R.id.imDice2, R.id.imDice3, R.id.imDice4, R.id.imDice5};

    /**
     * Runs the whole class once per row and names each run from its count, e.g. "4 players".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} players")
    public static List<Object[]> counts() {
        return Arrays.asList(new Object[][]{{2}, {4}});
    }

    /**
     * The number of panels on screen in this run, which is also the number of the last panel, as
     * in PANELS[count - 1].
     */
    final int count;
    PlayerDao dao;

    public PlayerPanelTest(int count) {
        this.count = count;
    }

    @Before
    public void openScreen() throws Exception {
        // A fresh install shows 2 players; the main menu's count button ends in setPlayerCount.
        start();
        // The dao of the app's own repository, so the rows read here are the ones the panels
        // write.
        dao = component.playerRepository.dao;
        // A fresh start already has 2 panels. For 4, the test waits until the fourth panel exists
        // and shows 20 life, so no test touches a panel before it shows its stored total.
        if (count != 2) {
            activity.getMainViewModel().setPlayerCount(count);
            waitFor(() -> activity.findViewById(PANELS[count - 1]) != null && text(count, R.id.tLife).equals("20"));
        }
    }

    @Test
    public void lifeTapAndHold() throws Exception {
        View plus = view(1, R.id.btnPlus);
        // Only ACTION_DOWN is sent, so the button counts as held until the ACTION_UP below; the
        // running change reads "+1" at once, before the stored total is awaited.
        touch(plus, MotionEvent.ACTION_DOWN);
        assertEquals("+1", text(1, R.id.tLifeTemp));
        // The total shows what the database sends back.
        waitFor(() -> row(1).lifeTotal == 21 && text(1, R.id.tLife).equals("21"));
        // Held: the first repeat after 400 ms, then every 100 ms.
        later(400);
        // After 400 ms the first repeat adds one more, so the row and the screen both read 20 + 2
        // = 22.
        waitFor(() -> row(1).lifeTotal == 22 && text(1, R.id.tLife).equals("22"));
        later(100);
        waitFor(() -> row(1).lifeTotal == 23 && text(1, R.id.tLife).equals("23"));
        // The running change counts every step of the hold: the press, the 400 ms repeat and one
        // 100 ms repeat give +3.
        assertEquals("+3", text(1, R.id.tLifeTemp));
        touch(plus, MotionEvent.ACTION_UP);
        // Releasing stops the repeats. 500 ms later the running change still reads +3, so it
        // neither grows nor hides that soon.
        later(500);
        assertEquals("+3", text(1, R.id.tLifeTemp));
        // A tap while the running change is still shown continues it, giving +3 - 1 = +2 rather
        // than a fresh -1.
        tap(view(1, R.id.btnMinus));
        assertEquals("+2", text(1, R.id.tLifeTemp));
        // With no input for 2000 ms the running change is GONE, and the total settles at 20 + 3 -
        // 1 = 22.
        later(2000);
        assertEquals(View.GONE, view(1, R.id.tLifeTemp).getVisibility());
        waitFor(() -> row(1).lifeTotal == 22 && text(1, R.id.tLife).equals("22"));
        assertEquals(20, row(2).lifeTotal);
    }

    @Test
    public void menuSwitchesCountersOnAndOff() throws Exception {
        view(1, R.id.btnMenuContainers).performClick();
        later(500);
        assertEquals(View.VISIBLE, view(1, R.id.menuContainersCommander).getVisibility());
        // The drawable's resource comes from its Robolectric shadow: an open menu shows
        // R.drawable.close.
        assertEquals(R.drawable.close, shadowOf(((ImageView) view(1, R.id.menuContainers)).getDrawable()).getCreatedFromResId());
        // Each item click switches that counter on; the wait covers both stored flags and the
        // energy group appearing.
        view(1, R.id.menuContainersInfect).performClick();
        view(1, R.id.menuContainersEnergy).performClick();
        waitFor(() -> row(1).counterInfect && row(1).counterEnergy && view(1, R.id.groupEnergy).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(1, R.id.groupInfect).getVisibility());
        tap(view(1, R.id.btnInfectPlus));
        // Energy may go below zero: one minus from the start gives -1, both as the running change
        // and in the row.
        tap(view(1, R.id.btnEnergyMinus));
        assertEquals("-1", text(1, R.id.tCounterEnergyTemp));
        waitFor(() -> row(1).lifeInfect == 1 && row(1).lifeEnergy == -1);
        waitFor(() -> text(1, R.id.tCounterInfect).equals("1") && text(1, R.id.tCounterEnergy).equals("-1"));
        // The running change hides as GONE, so the next tap shows it again.
        later(2000);
        assertEquals(View.GONE, view(1, R.id.tCounterInfectTemp).getVisibility());
        // Once the running change is hidden, a new tap starts it over at +1 instead of continuing,
        // unlike the minus tap in lifeTapAndHold that came before the hide.
        tap(view(1, R.id.btnInfectPlus));
        assertEquals(View.VISIBLE, view(1, R.id.tCounterInfectTemp).getVisibility());
        assertEquals("+1", text(1, R.id.tCounterInfectTemp));
        // A second click on the same item switches the counter off, clearing the flag and hiding
        // its group.
        view(1, R.id.menuContainersInfect).performClick();
        waitFor(() -> !row(1).counterInfect && view(1, R.id.groupInfect).getVisibility() == View.GONE);
        // A second click on the menu button closes the menu and restores the
        // R.drawable.settings_small icon.
        view(1, R.id.btnMenuContainers).performClick();
        later(500);
        assertEquals(View.GONE, view(1, R.id.menuContainersCommander).getVisibility());
        assertEquals(R.drawable.settings_small, shadowOf(((ImageView) view(1, R.id.menuContainers)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void commanderDamageIsStoredAndCostsLifeWhenSet() throws Exception {
        // Deducting life is switched on before the counter is shown, so the first point of
        // commander damage already costs one life: 20 - 1 = 19.
        await(c -> dao.setDeductLifeOnCommanderDamage(true, c));
        view(1, R.id.btnMenuContainers).performClick();
        view(1, R.id.menuContainersCommander).performClick();
        // The wait also needs the panel view model's uiState to be TRUE; Boolean.TRUE.equals keeps
        // a null value from throwing.
        waitFor(() -> row(1).counterCommander && view(1, R.id.groupCommander).getVisibility() == View.VISIBLE
                && Boolean.TRUE.equals(panel(1).viewModel.uiState.getValue()));
        // With 2 players there is a single opponent, so one plain counter takes the place of the
        // circles and writes edh1Life.
        if (count == 2) {
            assertEquals(View.VISIBLE, view(1, R.id.groupSingle).getVisibility());
            tap(view(1, R.id.btnSinglePlus));
            assertEquals("1", text(1, R.id.tCounterSingle));
            assertEquals("+1", text(1, R.id.tCounterSingleTemp));
            waitFor(() -> row(1).edh1Life == 1 && row(1).lifeTotal == 19);
        } else {
            // One circle per opponent, in that opponent's colour (seeded: crvena, zuta, zelena).
            assertEquals(View.VISIBLE, view(1, R.id.edhClosedView3).getVisibility());
            assertEquals(View.GONE, view(1, R.id.edhClosedView4).getVisibility());
            // The second opponent's circle is tinted with that opponent's seeded colour,
            // R.color.yellow.
            assertEquals(activity.getColor(R.color.yellow), tint(view(view(1, R.id.edhClosedView2), R.id.circleImg)));
            // Opening the full view and adding to the second slot writes edh2Life and leaves
            // edh1Life at 0, so each slot keeps its own column; slot 4 stays hidden because there
            // are only three opponents.
            view(1, R.id.imageEdh).performClick();
            assertEquals(View.VISIBLE, view(1, R.id.edhOpenView).getVisibility());
            View second = view(1, R.id.edhOpenedView2);
            assertEquals(View.GONE, view(1, R.id.edhOpenedView4).getVisibility());
            view(second, R.id.btnDamagePlus).performClick();
            assertEquals("1", ((TextView) view(second, R.id.textDamage)).getText().toString());
            waitFor(() -> row(1).edh2Life == 1 && row(1).lifeTotal == 19);
            assertEquals(0, row(1).edh1Life);
            view(1, R.id.close).performClick();
            assertEquals(View.GONE, view(1, R.id.edhOpenView).getVisibility());
            assertEquals(View.VISIBLE, view(1, R.id.menuContainers).getVisibility());
        }
        // Both branches end with one point of damage, so the panel shows 19.
        waitFor(() -> text(1, R.id.tLife).equals("19"));
    }

    @Test
    public void coloursRestyleThePanelAndTheOpponentsCircles() throws Exception {
        view(1, R.id.btnMenuContainers).performClick();
        view(1, R.id.menuContainersColors).performClick();
        assertEquals(View.VISIBLE, view(1, R.id.flowColors).getVisibility());
        view(1, R.id.menuColorYellow).performClick();
        // Picking yellow stores "zuta" on player 1 and copies it into edh1Background of rows 2 and
        // 6, so stored players beyond the four panels also get it.
        waitFor(() -> "zuta".equals(row(1).bojaBackground) && "zuta".equals(row(2).edh1Background) && "zuta".equals(row(6).edh1Background));
        // The life text colour follows the background: yellow gives R.color.grayBlackElk and red
        // gives R.color.white.
        waitFor(() -> ((TextView) view(1, R.id.tLife)).getCurrentTextColor() == activity.getColor(R.color.grayBlackElk));
        view(1, R.id.menuColorRed).performClick();
        waitFor(() -> ((TextView) view(1, R.id.tLife)).getCurrentTextColor() == activity.getColor(R.color.white));
        // Player 2 sees player 1 in its first commander-damage slot.
        view(2, R.id.btnMenuContainers).performClick();
        view(2, R.id.menuContainersCommander).performClick();
        // Only the 4-player screen has opponent circles; with 2 players the commander view is the
        // single counter.
        if (count > 2) {
            waitFor(() -> view(2, R.id.groupCommander).getVisibility() == View.VISIBLE);
            assertEquals(activity.getColor(R.color.red), tint(view(view(2, R.id.edhClosedView1), R.id.circleImg)));
        }
        // Custom colour: Cancel changes nothing, OK stores the picked colour.
        view(1, R.id.menuCustomColorPicker).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The wait gives any write 200 ms to land; the row still holds "crvena", the value the red
        // pick above stored.
        later(200);
        assertEquals("crvena", row(1).bojaBackground);
        view(1, R.id.menuCustomColorPicker).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = (ColorPickerView) dialog.findViewById(R.id.colorPickerView);
        later(100);
        picker.selectByHsvColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Custom colours are stored as #AARRGGBB text. Color.BLUE is 0xFF0000FF, which gives
        // "#FF0000FF", and row 3 receives it in edh1Background.
        String picked = "#FF0000FF";
        waitFor(() -> picked.equals(row(1).bojaBackground) && picked.equals(row(3).edh1Background));
        // A custom colour becomes a plain ColorDrawable on layoutConstraint, so the test waits for
        // that type before reading its colour.
        waitFor(() -> view(1, R.id.layoutConstraint).getBackground() instanceof ColorDrawable);
        assertEquals(Color.BLUE, ((ColorDrawable) view(1, R.id.layoutConstraint).getBackground()).getColor());
    }

    @Test
    public void diceMenuPickShowsOnEveryPanel() throws Exception {
        // Infect is switched on first, so the test can see its group hidden during the roll and
        // shown again afterwards.
        view(1, R.id.btnMenuContainers).performClick();
        view(1, R.id.menuContainersInfect).performClick();
        waitFor(() -> view(1, R.id.groupInfect).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.menuDiceCoin).performClick();
        // random_player_text only appears once the dice menu is open, so the test waits for it
        // before clicking.
        waitFor(() -> activity.findViewById(R.id.random_player_text) != null);
        activity.findViewById(R.id.random_player_text).performClick();
        // The pick is read right after the click: pick.player is the chosen panel and pick.value
        // the face the other panels show.
        PlayerState pick = activity.getMainViewModel().playerPicker.playerState.getValue();
        for (int p = 1; p <= count; p++) {
            assertEquals(View.VISIBLE, view(p, R.id.diceFlipper).getVisibility());
            assertEquals(View.GONE, view(p, R.id.groupMain).getVisibility());
        }
        // During the roll the infect group is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view(1, R.id.groupInfect).getVisibility());
        later(1500);
        for (int p = 1; p <= count; p++) {
            ViewFlipper flipper = (ViewFlipper) view(p, R.id.diceFlipper);
            // The picked panel ends on imDice6 and every other panel on PANEL_FACES[pick.value],
            // so pick.value must lie in 1 to 5. If player 2 is picked with value 4, panel 2 shows
            // imDice6 and the rest show imDice4.
            int face = p == pick.player ? R.id.imDice6 : PANEL_FACES[pick.value];
            assertEquals(face, flipper.getCurrentView().getId());
        }
        later(2000);
        for (int p = 1; p <= count; p++) {
            assertEquals(View.GONE, view(p, R.id.diceFlipper).getVisibility());
            assertEquals(View.VISIBLE, view(p, R.id.groupMain).getVisibility());
        }
        assertEquals(View.VISIBLE, view(1, R.id.groupInfect).getVisibility());
        assertEquals(View.VISIBLE, view(1, R.id.viewContainerForAll).getVisibility());
    }

    @Test
    public void panelsKeepClearOfTheSystemBars() throws Exception {
        View root = activity.getSupportFragmentManager().findFragmentById(R.id.playersContainer).getView();
        // Insets.of takes left, top, right, bottom, so this is a 50 px bar on top and a 30 px bar
        // at the bottom.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 50, 0, 30)).build());
        // The padding is applied before the next frame is drawn.
        root.requestLayout();
        later(100);
        // Only the edges on the screen's border are padded, in each panel's turned frame: the
        // 2-player top panel is upside down, the 4-player left panels are turned by 90 degrees.
        View top = view(1, R.id.layoutConstraint);
        // The panel on the screen's bottom edge is the last one: 2 on the 2-player screen and 4 on
        // the 4-player screen.
        View bottom = view(count == 2 ? 2 : 4, R.id.layoutConstraint);
        if (count == 2) {
            // In padding() order, the upside-down top panel takes the screen's top 50 as its own
            // bottom padding.
            assertEquals(Arrays.asList(0, 0, 0, 50), padding(top));
            assertEquals(Arrays.asList(0, 0, 0, 30), padding(bottom));
        } else {
            // Panel 1 takes the top 50 on its left edge and panel 4 the bottom 30 on its right
            // edge, each being the side that its turned frame puts against the screen's border.
            assertEquals(Arrays.asList(50, 0, 0, 0), padding(top));
            assertEquals(Arrays.asList(0, 0, 30, 0), padding(bottom));
        }
    }

    /**
     * Same order as Insets.of: left, top, right, bottom.
     */
    static List<Integer> padding(View view) {
        return Arrays.asList(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Player numbers start at 1. Player 0 or 5 throws ArrayIndexOutOfBoundsException, and a panel
     * not on this screen gives null.
     */
    PlayerCustomView panel(int player) {
        return (PlayerCustomView) activity.findViewById(PANELS[player - 1]);
    }

    /**
     * Searches only inside that player's panel, since every panel holds the same ids.
     */
    View view(int player, int id) {
        return panel(player).findViewById(id);
    }

    /**
     * Finds a view inside another view, such as circleImg inside one commander slot.
     */
    static View view(View parent, int id) {
        return parent.findViewById(id);
    }

    String text(int player, int id) {
        return ((TextView) view(player, id)).getText().toString();
    }

    /**
     * Returns the tint's colour for the default state; an image with no tint list throws
     * NullPointerException.
     */
    static int tint(View image) {
        return ((ImageView) image).getImageTintList().getDefaultColor();
    }

    /**
     * Loads a fresh PlayerEntity through TextUtil.loadPlayer on every call, so each waitFor poll
     * sees the current stored values.
     */
    PlayerEntity row(int id) throws InterruptedException {
        return (PlayerEntity) await(c -> TextUtil.loadPlayer(dao, id, c));
    }

    /**
     * Dispatches to the view's own touch handling at (0, 0) with zero times, so the press-and-hold
     * logic runs, which performClick would skip.
     */
    static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /**
     * Sends down and up back to back, so the hold repeat never starts.
     */
    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }
}
