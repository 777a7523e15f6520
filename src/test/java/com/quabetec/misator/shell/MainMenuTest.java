/*
 * Exercises the main menu of MainActivity through taps: opening and closing it, the starting-life
 * and player-count submenus, the custom-life dialog, reset with the in-app review prompt, and back
 * handling over full-screen fragments. Each step taps a view and advances the looper clock by 300
 * ms for the menu animation. It then checks visibility, or polls the settings and player tables
 * through the base's SQL helpers. assertClosed() is the shared check that no main or submenu item
 * stays visible and that the backdrop is gone.
 */
package com.quabetec.misator.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.dice.DiceMenuFragment;
import app.life.CustomLifeDialog;
import app.shop.ShopFragment;

import coinflip.CoinFlipFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.quabetec.misator.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 6: the main menu's jobs, tapped on MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends ShellTestBase {
    /**
     * The five main-menu items: the opening test requires all of them visible, and assertClosed()
     * requires all of them hidden.
     */
    static final int[] MAIN_ITEMS = {R.id.menuReset, R.id.menuDiceCoin, R.id.menuSetLife, R.id.menuNumberOfPlayera, R.id.menuShop};

    @Test
    public void menuOpensClosesAndBackdropCloses() throws Exception {
        start();
        tap(R.id.menuMain);
        later(300);
        for (int id : MAIN_ITEMS) {
            assertEquals(View.VISIBLE, visibility(id));
        }
        assertEquals(View.VISIBLE, visibility(R.id.transparentBackground));
        tap(R.id.menuMain);
        later(300);
        assertClosed();

        // A backdrop tap closes the main menu, and also an open submenu.
        tap(R.id.menuMain);
        tap(R.id.transparentBackground);
        later(300);
        assertClosed();
        tap(R.id.menuMain);
        tap(R.id.menuSetLife);
        later(300);
        assertEquals(View.VISIBLE, visibility(R.id.menu30Life));
        tap(R.id.transparentBackground);
        later(300);
        assertClosed();
        // Closing the life submenu by the backdrop changes no setting; the row is still the seeded
        // one.
        assertArrayEquals(new int[]{2, 20, 1, 0}, settings());

        // With one player the single-player button stands in for the main button and brings it back.
        activity.getMainViewModel().setPlayerCount(1);
        // Setting the count directly on the view model skips the menu; the switch to one panel
        // happens asynchronously, hence the poll.
        waitFor(() -> visibility(R.id.menuMain1Player) == View.VISIBLE && lives().size() == 1);
        assertEquals(View.INVISIBLE, visibility(R.id.menuMain));
        tap(R.id.menuMain1Player);
        later(300);
        assertEquals(View.VISIBLE, visibility(R.id.menuMain));
        assertEquals(View.INVISIBLE, visibility(R.id.menuMain1Player));
        assertEquals(View.VISIBLE, visibility(R.id.menuReset));
    }

    @Test
    public void startingLife30And40And20() throws Exception {
        start();
        int[][] choices = {{R.id.menu30Life, 30}, {R.id.menu40Life, 40}, {R.id.menu20Life, 20}};
        for (int[] choice : choices) {
            tap(R.id.menuMain);
            tap(R.id.menuSetLife);
            later(300);
            tap(choice[0]);
            later(300);
            String life = String.valueOf(choice[1]);
            // life is a fresh local each round, so the lambda captures this choice's value.
            waitFor(() -> lives().equals(Arrays.asList(life, life)));
            assertEquals(choice[1], settings()[1]);
            // player(6) reads the sixth player's row, so the choice is written to every player
            // row, not only to those on screen.
            assertEquals(choice[1], player(6)[0]);
            assertClosed();
        }
    }

    @Test
    public void customLifeTakesOnlyAWholeNumberInRange() throws Exception {
        start();
        enterCustomLife("-35");
        waitFor(() -> lives().equals(Arrays.asList("-35", "-35")));
        assertEquals(-35, settings()[1]);
        // The empty entry and 1000 are both rejected: the stored life stays -35 after each.
        for (String entry : new String[]{"", "1000"}) {
            enterCustomLife(entry);
            // The real sleep gives any database write from the dialog time to land before the
            // looper runs and the row is read, so a wrongly accepted entry would show.
            Thread.sleep(200);
            later(100);
            assertEquals(-35, settings()[1]);
        }
        assertEquals(Arrays.asList("-35", "-35"), lives());
    }

    @Test
    public void numberOfPlayersSwapsTheScreenAndIsKept() throws Exception {
        start();
        int[] buttons = {R.id.menu1Player, R.id.menu2Players, R.id.menu3Players, R.id.menu4Players, R.id.menu5Players, R.id.menu6Players};
        for (int count = 6; count >= 1; count--) {
            // Once the count is 1 the main button is hidden and the single-player button opens the
            // menu instead, so the test taps whichever is shown.
            tap(activity.findViewById(R.id.menuMain).isShown() ? R.id.menuMain : R.id.menuMain1Player);
            tap(R.id.menuNumberOfPlayera);
            later(300);
            tap(buttons[count - 1]);
            later(300);
            // expected copies the loop counter, which the lambda cannot capture because it
            // changes.
            int expected = count;
            waitFor(() -> lives().size() == expected);
            assertEquals(count, settings()[0]);
        }
        tap(R.id.menuMain1Player);
        tap(R.id.menuNumberOfPlayera);
        later(300);
        tap(R.id.menu5Players);
        later(300);
        waitFor(() -> lives().size() == 5);
        // After recreation the fifth panel must show the default life 20, loaded again from the
        // database.
        recreate();
        waitFor(() -> lives().size() == 5 && lives().get(4).equals("20"));
        assertEquals(5, settings()[0]);
    }

    @Test
    public void resetRestoresStartingLifeAndAsksForReviewOnTheSecond() throws Exception {
        start();
        // The counting manager replaces the activity's own, and its requested review info is
        // handed to the activity before any reset.
        CountingReviewManager reviews = new CountingReviewManager(activity);
        activity.reviewManager = reviews;
        activity.setReviewInfo(reviews.requestReviewFlow().getResult());
        // Player 1 gets life 7 and player 2 infect 4, so the reset has both to undo.
        setLife(1, 7, 3);
        setLife(2, 4, 6);
        waitFor(() -> player(1)[0] == 7 && player(2)[1] == 4);

        for (int reset = 1; reset <= 3; reset++) {
            tap(R.id.menuMain);
            later(300);
            tap(R.id.menuReset);
            waitFor(() -> player(1)[0] == 20 && player(2)[1] == 0);
            waitFor(() -> lives().equals(Arrays.asList("20", "20")));
            // The review flow launches on the second reset and not again on the third, so the
            // count stays at 1.
            assertEquals(reset >= 2 ? 1 : 0, reviews.launched);
            // Only after the first reset is player 1 changed again.
            if (reset == 1) {
                setLife(1, 9, 3);
                waitFor(() -> player(1)[0] == 9);
            }
        }
        assertClosed();
    }

    @Test
    public void backClosesFullScreensAndResumesTheAdElseFinishes() throws Exception {
        start();
        AdView ad = activity.findViewById(R.id.adView);
        tap(R.id.menuMain);
        tap(R.id.menuDiceCoin);
        assertTrue(fullScreen() instanceof DiceMenuFragment);
        assertTrue(ad.paused);
        tap(R.id.coin_flip_btn);
        assertTrue(fullScreen() instanceof CoinFlipFragment);
        // Back from the coin flip screen returns to the dice menu; a second back closes the full
        // screen and resumes the banner.
        back();
        assertTrue(fullScreen() instanceof DiceMenuFragment);
        back();
        assertNull(fullScreen());
        assertFalse(ad.paused);

        tap(R.id.menuMain);
        tap(R.id.menuShop);
        assertTrue(fullScreen() instanceof ShopFragment);
        assertTrue(ad.paused);
        back();
        assertNull(fullScreen());
        assertFalse(ad.paused);
        assertFalse(activity.isFinishing());
        // With no full screen open, back falls through and finishes the activity.
        back();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the custom life dialog through the life submenu and finds it among the fragment
     * manager's fragments. It fails if the dialog is not showing, then types the entry and presses
     * the positive button.
     */
    void enterCustomLife(String entry) {
        tap(R.id.menuMain);
        tap(R.id.menuSetLife);
        later(300);
        tap(R.id.menuXLife);
        later(300);
        CustomLifeDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomLifeDialog) {
                dialog = (CustomLifeDialog) fragment;
            }
        }
        assertTrue(dialog.getDialog().isShowing());
        dialog.lifeInput.setText(entry);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Writes one life column as a panel would: kind 3 is life_total, 6 infect. */
    void setLife(int player, int value, int kind) throws InterruptedException {
        // await blocks until the suspending DAO update returns, so the write is done before the
        // caller polls.
        await(c -> component.playerRepository.dao.updateLife(player, value, kind, c));
    }

    int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    void assertClosed() {
        for (int id : MAIN_ITEMS) {
            assertTrue(visibility(id) != View.VISIBLE);
        }
        // Representatives of the life and player-count submenus must be hidden as well.
        for (int id : new int[]{R.id.menu20Life, R.id.menu30Life, R.id.menu40Life, R.id.menuXLife, R.id.menu2Players}) {
            assertTrue(visibility(id) != View.VISIBLE);
        }
        // The backdrop must be GONE, not just invisible.
        assertEquals(View.GONE, visibility(R.id.transparentBackground));
    }

    /** The review library's fake manager, counting the review flows launched. */
    static final class CountingReviewManager extends FakeReviewManager {
        /**
         * Number of launchReviewFlow calls since construction.
         */
        int launched;

        CountingReviewManager(Activity activity) {
            super(activity);
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            // Counts, then lets the fake run its own flow.
            launched++;
            return super.launchReviewFlow(activity, reviewInfo);
        }
    }
}
