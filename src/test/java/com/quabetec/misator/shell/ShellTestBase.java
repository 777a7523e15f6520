/*
 * Gives each Robolectric test a fresh MainActivity, plus helpers to read its views and its
 * database. @Before resets the view-model factory singleton and empties the billing, analytics and
 * crash lists kept in static fields. @After closes the database and drops PlayerBaza's instance,
 * so no state passes from one test to the next. Views change on the main looper while database
 * work runs on other threads, so checks poll with waitFor, which idles the looper between short
 * sleeps; later() instead advances the looper's clock for animations.
 */
package com.quabetec.misator.shell;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quabetec.misator.MainActivity;
import com.quabetec.misator.R;
import com.quabetec.misator.data.PlayerBaza;
import com.quabetec.misator.di.App;

import injection.AppComponent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity on a fresh install and reads its screen, its database and the stand-ins' logs. */
public abstract class ShellTestBase {
    /**
     * A condition polled by waitFor.
     */
    public interface Check { boolean ok() throws Exception; }
    /**
     * A suspending call, given the continuation that await supplies.
     */
    public interface Call { Object run(Continuation c); }

    ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected AppComponent component;

    @Before
    public void clearStandIns() throws Exception {
        // The default view-model factory keeps the first test's Application in a static field; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is private, so access must be opened before it can be cleared.
        factory.setAccessible(true);
        factory.set(null, null);
        // The billing client's static purchase and logs, and the analytics and crash lists, are
        // emptied so that assertions on them see only this test.
        BillingClient.nextPurchase = null;
        BillingClient.owned.clear();
        BillingClient.launched.clear();
        analytics().clear();
        crashes().clear();
    }

    @After
    public void closeDatabase() {
        if (component != null) {
            component.database.close();
        }
        // Cleared so the next test opens its own database.
        PlayerBaza.instance = null;
    }

    /** Starts the activity and waits until the seeded two-player screen shows. */
    protected void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The component the application built; holding it lets tests read its database and
        // repositories.
        component = (AppComponent) ((App) activity.getApplication()).b();
        // Seeding the database runs asynchronously, so the start is complete only once both panels
        // show 20.
        waitFor(() -> lives().size() == 2 && lives().get(0).equals("20"));
    }

    void recreate() throws Exception {
        // controller.get() returns the new activity after recreation, so the field is refreshed.
        controller.recreate();
        activity = controller.get();
    }

    /** The life texts of the panels on screen, in layout order. */
    List<String> lives() {
        List<String> texts = new ArrayList<>();
        collect(activity.findViewById(R.id.playersContainer), texts);
        return texts;
    }

    /**
     * Depth-first walk that collects every tLife text, so panels nested at any depth are found in
     * layout order; a null root yields an empty list.
     */
    private static void collect(View view, List<String> texts) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.tLife) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    Fragment fullScreen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fullScreenFragmentContainer);
    }

    void tap(int id) {
        View view = activity.findViewById(id);
        // Only views actually shown can be tapped, and the message names the failing resource;
        // idle() then runs the work the click posted.
        assertTrue("not visible: " + view.getResources().getResourceEntryName(id), view.isShown());
        view.performClick();
        idle();
    }

    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** The settings row: count, starting life, ads, commander damage. */
    int[] settings() {
        return ints("SELECT broj_playera_id, life_reset_broj, oglasi, deductLifeOnCommanderDamage FROM broj_playera_table");
    }

    /** One player's row: life, infect, energy, EDH damage from opponent 1. */
    int[] player(int id) {
        return ints("SELECT life_total, life_infect, life_energy, player_edh_1_life FROM player_table WHERE id_playera = " + id);
    }

    /**
     * Reads the first row of a query as ints, failing if there is no row; the cursor is closed
     * afterwards.
     */
    int[] ints(String sql) {
        try (Cursor cursor = component.database.getOpenHelper().getReadableDatabase().query(sql)) {
            assertTrue(sql, cursor.moveToFirst());
            int[] values = new int[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = cursor.getInt(i);
            }
            return values;
        }
    }

    static List<FirebaseAnalytics.Event> analytics() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
    }

    static List<Throwable> crashes() {
        return FirebaseCrashlytics.getInstance().exceptions;
    }

    /** Runs one suspending DAO call to its end. */
    public static Object await(Call call) throws InterruptedException {
        // runBlocking runs the suspend call on the calling thread until it completes, and returns
        // its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((Continuation) c));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, for the menu and dice animations. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the database threads and the main looper run until the check holds. */
    public static void waitFor(Check check) throws Exception {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, then asserts the check once
        // more so that a timeout fails.
        for (int i = 0; i < 250 && !check.ok(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(check.ok());
    }
}
