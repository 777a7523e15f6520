package app.main;

import com.quabetec.misator.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy supplier. Index 0 returns the activity's default view-model factory, index 1 its store,
 * and any other index its default creation extras.
 */
public final class ActivityFetcher extends Lambda implements Function0 {
    public final int index;
    public final MainActivity activity;

    public ActivityFetcher(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
