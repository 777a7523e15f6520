/*
 * Drives the dice menu reached through the main menu. Each die is tapped repeatedly, with the
 * looper clock advanced past its shake, and the coin flip screen is flipped until both sides show.
 * The random-player item is checked against the player repository's state, and the back icon
 * against the banner's paused flag. Every test but one begins with start(); the unset-count test
 * builds the component and the activity by hand, so it can empty the settings table between the
 * two.
 */
package com.quabetec.misator.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dice.DiceMenuFragment;

import coinflip.CoinFlipFragment;

import com.google.android.gms.ads.AdView;
import com.quabetec.misator.MainActivity;
import com.quabetec.misator.R;
import com.quabetec.misator.di.App;

import injection.AppComponent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.PlayerState;

/** Issue 8: the dice menu's jobs, opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class DiceMenuTest extends ShellTestBase {
    @Test
    public void eachDieShakesThenShowsAResultInRange() throws Exception {
        start();
        openDiceMenu();
        // Each row holds the die's image id, its result text id, its face count and the drawable
        // the image must show once tapped.
        int[][] dice = {
                {R.id.dice_4, R.id.dice_4_text, 4, R.drawable.dice_menu_4_clicked},
                {R.id.dice_6, R.id.dice_6_text, 6, R.drawable.dice_menu_6_clicked},
                {R.id.dice_8, R.id.dice_8_text, 8, R.drawable.dice_menu_8_clicked},
                {R.id.dice_10, R.id.dice_10_text, 10, R.drawable.dice_menu_10_clicked},
                {R.id.dice_12, R.id.dice_12_text, 12, R.drawable.dice_menu_12_clicked},
                {R.id.dice_20, R.id.dice_20_text, 20, R.drawable.dice_menu_20_clicked}};
        for (int[] die : dice) {
            ImageView image = activity.findViewById(die[0]);
            TextView result = activity.findViewById(die[1]);
            Set<Integer> seen = new HashSet<>();
            // Rolling 15 times the face count (60 rolls for a d4, 300 for a d20) makes seeing
            // every face near certain, since the rolls are random.
            for (int roll = 0; roll < 15 * die[2]; roll++) {
                image.performClick();
                // Shaking: the die takes no tap until the result shows.
                assertFalse(image.isEnabled());
                // 400 ms of looper time carries the die through its shake; after it the image is
                // enabled again and back at rotation 0.
                later(400);
                assertTrue(image.isEnabled());
                assertEquals(0f, image.getRotation(), 0f);
                int value = Integer.parseInt(result.getText().toString());
                assertTrue(value + " on d" + die[2], value >= 1 && value <= die[2]);
                seen.add(value);
            }
            // Every value was already checked to be in 1..faces, so a set as large as the face
            // count means each face came up at least once.
            assertEquals("every face of d" + die[2], die[2], seen.size());
            assertEquals(die[3], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void coinFlipShowsHeadsOrTailsAndBackReturnsToTheDiceMenu() throws Exception {
        start();
        openDiceMenu();
        tap(R.id.coin_flip_btn);
        assertTrue(fullScreen() instanceof CoinFlipFragment);
        Set<String> seen = new HashSet<>();
        for (int flip = 0; flip < 40; flip++) {
            View coin = activity.findViewById(R.id.coinImage);
            coin.performClick();
            assertFalse(coin.isEnabled());
            // Each flip is given 700 ms of looper time before the result text is read.
            later(700);
            seen.add(((TextView) activity.findViewById(R.id.coinResultText)).getText().toString());
        }
        // Forty flips make both results near certain, and any other text in the result view would
        // also make this set differ.
        assertEquals(Set.of("Heads", "Tails"), seen);
        tap(R.id.coinBackIcon);
        assertTrue(fullScreen() instanceof DiceMenuFragment);
    }

    @Test
    public void randomPlayerPicksWithinTheCountAndThePanelsShowIt() throws Exception {
        start();
        activity.getMainViewModel().setPlayerCount(4);
        waitFor(() -> lives().size() == 4);
        Set<Integer> picked = new HashSet<>();
        // At least 30 picks, and on until each of the four came up (at most 100).
        for (int pick = 0; pick < 100 && (pick < 30 || picked.size() < 4); pick++) {
            openDiceMenu();
            tap(R.id.random_player_text);
            // Picking a random player closes the dice menu at once, so the next round reopens it.
            assertNull(fullScreen());
            PlayerState state = component.playerRepository.playerState.getValue();
            assertTrue(state.player >= 1 && state.player <= 4);
            assertTrue(state.value >= 3 && state.value <= 5);
            picked.add(state.player);
        }
        assertEquals(Set.of(1, 2, 3, 4), picked);
        // The panels roll their dice to show the pick.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player4).findViewById(R.id.diceFlipper).getVisibility());
    }

    @Test
    public void randomPlayerWhileTheCountIsUnsetPicksPlayerOne() throws Exception {
        // A file without its settings row: the player count stays unset.
        component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).b();
        waitFor(() -> ints("SELECT COUNT(*) FROM broj_playera_table")[0] == 1);
        component.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM broj_playera_table");
        // MainActivity is built only after the delete, so it starts with no settings row and the
        // count stays unset.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        openDiceMenu();
        tap(R.id.random_player_text);
        assertNull(fullScreen());
        // With no count to pick from, the pick falls back to player 1.
        assertEquals(1, component.playerRepository.playerState.getValue().player);
    }

    @Test
    public void backIconReturnsToTheMainScreen() throws Exception {
        start();
        openDiceMenu();
        AdView ad = activity.findViewById(R.id.adView);
        // The full-screen dice menu pauses the banner; closing it must resume the banner without
        // finishing the activity.
        assertTrue(ad.paused);
        tap(R.id.icon_back);
        assertNull(fullScreen());
        assertFalse(ad.paused);
        assertFalse(activity.isFinishing());
    }

    /**
     * tap() asserts that each view is shown, so this fails early if the main menu did not open.
     */
    void openDiceMenu() {
        tap(R.id.menuMain);
        tap(R.id.menuDiceCoin);
        assertTrue(fullScreen() instanceof DiceMenuFragment);
    }
}
