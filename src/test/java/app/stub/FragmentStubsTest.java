/*
 * Adds both stub fragments to a set-up FragmentActivity in one transaction and checks that each is
 * attached. commitNow runs the transaction at once, so isAdded can be checked on the next line.
 */
package app.stub;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStubsTest {
    @Test
    public void bothStubsAttachToAnActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentStubA a = new FragmentStubA();
        FragmentStubB b = new FragmentStubB();
        activity.getSupportFragmentManager().beginTransaction().add(a, "a").add(b, "b").commitNow();
        assertTrue(a.isAdded() && b.isAdded());
    }
}
