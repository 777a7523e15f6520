/*
 * Application-wide object graph built in its constructor. It opens the PlayerBaza database, builds
 * one PlayerRepository over it and gets the Crashlytics instance. FirebaseAnalytics is fetched
 * only when the provider's get is called. Every reader of playerRepository shares one repository
 * and one database.
 */
package injection;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quabetec.misator.data.PlayerBaza;
import com.quabetec.misator.di.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import viewmodel.PlayerRepository;

/**
 * The application's own singleton component, built once by App. It holds the database, the one
 * player repository that every view model shares, and the Firebase objects.
 */
public final class AppComponent implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final PlayerBaza database;
    public final PlayerRepository playerRepository;
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final FirebaseCrashlytics crashlytics;

    public AppComponent(App application) {
        this.database = PlayerBaza.ALL_MIGRATIONS.getDatabase(application);
        // Must follow the database assignment, since the repository is built from that field.
        this.playerRepository = new PlayerRepository(database);
        // Each get() calls FirebaseAnalytics.getInstance again, which returns the process-wide
        // instance.
        this.firebaseAnalyticsProvider = () -> FirebaseAnalytics.getInstance(application);
        this.crashlytics = FirebaseCrashlytics.getInstance();
    }

    /**
     * One false flag: fragments keep Hilt's getContext() fix. An empty set would disable it.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.singleton(false);
    }
}
