/*
 * Checks a first launch and a recreation of MainActivity through the shared base. start() waits
 * for the seeded two-player screen, and the test then reads the settings row, the panel life texts
 * and each panel's background drawable. It then recreates the activity and waits until the same
 * lives show again, with the two-player fragment in the container.
 */
package com.quabetec.misator.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.players.Player2Fragment;

import com.quabetec.misator.R;
import com.quabetec.misator.di.App;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 5: the app starts on a fresh install and keeps its state over a restart. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ShellTestBase {
    @Test
    public void freshInstallShowsTwoPlayersAndKeepsThemOnRestart() throws Exception {
        start();
        // App built its component once; the seeded settings row: 2 players, life 20, ads on, no commander damage.
        assertSame(component, ((App) activity.getApplication()).b());
        assertArrayEquals(new int[]{2, 20, 1, 0}, settings());
        assertEquals(Arrays.asList("20", "20"), lives());
        assertEquals(R.drawable.background_blue, panelBackground(R.id.player1));
        assertEquals(R.drawable.background_red, panelBackground(R.id.player2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menuMain).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.menuMain1Player).getVisibility());

        recreate();
        // After recreate() the new fragments load the lives from the database again, so the texts
        // are polled rather than read at once.
        waitFor(() -> lives().equals(Arrays.asList("20", "20")));
        assertEquals(Player2Fragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.playersContainer).getClass());
        assertEquals(R.drawable.background_red, panelBackground(R.id.player2));
    }

    /**
     * Resolves the drawable resource behind a panel's layoutConstraint background through
     * Robolectric's shadow, so it can be compared with R.drawable ids.
     */
    int panelBackground(int panel) {
        View layout = activity.findViewById(panel).findViewById(R.id.layoutConstraint);
        return shadowOf(layout.getBackground()).getCreatedFromResId();
    }
}
