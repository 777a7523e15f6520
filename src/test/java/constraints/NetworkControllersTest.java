/*
 * Checks two network controllers against fixed NetworkState values, then follows one controller
 * wired to a fake tracker and a listener. In the second test, replace keeps the specs whose
 * network type the controller handles, starts the tracker and reports them. A dispatched state
 * then reports them again as met or not met, and replacing them with no matching spec detaches the
 * controller and stops the tracker.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trackers.WorkConstraintsTracker;
import tracking.ConstraintListener;
import tracking.ConstraintTracker;

@RunWith(RobolectricTestRunner.class)
public class NetworkControllersTest {
    /**
     * The arguments are connected, validated, metered and not roaming, so only METERED_NOT_ROAMING
     * is metered.
     */
    static final NetworkState OFFLINE = new NetworkState(false, false, false, false);
    static final NetworkState UNMETERED_ROAMING = new NetworkState(true, true, false, false);
    static final NetworkState METERED_NOT_ROAMING = new NetworkState(true, true, true, true);

    /**
     * Counts start and stop calls and hands back whatever the test stored in system instead of
     * reading the device.
     */
    static final class FakeTracker extends WorkConstraintsTracker {
        Object system;
        int started;
        int stopped;

        @Override
        public Object readSystemState() {
            return system;
        }

        @Override
        public void startTracking() {
            started++;
        }

        @Override
        public void stopTracking() {
            stopped++;
        }
    }

    static WorkSpec spec(String id, NetworkType type) {
        WorkSpec spec = new WorkSpec(id, "Worker");
        // Only the network type is set; the three booleans after it are all false.
        spec.constraints = new Constraints(type, false, false, false);
        return spec;
    }

    @Test
    public void eachControllerIsConstrainedAsItsNetworkStateSays() {
        NetworkMeteredController metered = new NetworkMeteredController(new FakeTracker());
        // For both controllers isSatisfied is false only for the connected, metered, not-roaming
        // state, and matches is true only for a spec with the controller's own network type.
        assertTrue(metered.isSatisfied(OFFLINE));
        assertTrue(metered.isSatisfied(UNMETERED_ROAMING));
        assertFalse(metered.isSatisfied(METERED_NOT_ROAMING));
        assertTrue(metered.matches(spec("a", NetworkType.METERED)));
        assertFalse(metered.matches(spec("b", NetworkType.CONNECTED)));

        NetworkNotRoamingController notRoaming = new NetworkNotRoamingController(new FakeTracker());
        assertTrue(notRoaming.isSatisfied(OFFLINE));
        assertTrue(notRoaming.isSatisfied(UNMETERED_ROAMING));
        assertFalse(notRoaming.isSatisfied(METERED_NOT_ROAMING));
        assertTrue(notRoaming.matches(spec("c", NetworkType.NOT_ROAMING)));
        assertFalse(notRoaming.matches(spec("d", NetworkType.METERED)));
    }

    @Test
    public void controllerTracksMatchingSpecsAndCallsBack() {
        List<List> met = new ArrayList<>();
        List<List> notMet = new ArrayList<>();
        ConstraintListener listener = new ConstraintListener() {
            @Override
            public void onAllConstraintsMet(List workSpecIds) {
                // Copies the list, so later changes to the controller's ids do not alter what was
                // recorded.
                met.add(new ArrayList(workSpecIds));
            }

            @Override
            public void onAllConstraintsNotMet(List workSpecIds) {
                notMet.add(new ArrayList(workSpecIds));
            }
        };
        FakeTracker tracker = new FakeTracker();
        // The controller's isSatisfied is false for this state, so its matching ids get reported
        // as met.
        tracker.system = METERED_NOT_ROAMING;
        NetworkMeteredController controller = new NetworkMeteredController(tracker);
        // The tracker is not kept in a variable, but the callbacks recorded below arrive through
        // it.
        new ConstraintTracker(listener, controller);

        controller.replace(Arrays.asList(spec("a", NetworkType.METERED), spec("b", NetworkType.CONNECTED)));
        // Of a (METERED) and b (CONNECTED) only a matches, and the tracker is started once.
        assertEquals(Collections.singletonList("a"), controller.matchingIds);
        assertEquals(1, tracker.started);
        // Reported on registration and again at the end of replace, as the library does.
        assertEquals(Arrays.asList(Collections.singletonList("a"), Collections.singletonList("a")), met);

        controller.currentState = OFFLINE;
        // OFFLINE makes isSatisfied true, so the same ids now go to onAllConstraintsNotMet.
        controller.dispatch(controller.callback, OFFLINE);
        assertEquals(Collections.singletonList(Collections.singletonList("a")), notMet);

        // With no matching spec left, the controller leaves the tracker's listeners and the
        // tracker is stopped once.
        controller.replace(Collections.singletonList(spec("b", NetworkType.CONNECTED)));
        assertTrue(tracker.listeners.isEmpty());
        assertEquals(1, tracker.stopped);
    }
}
