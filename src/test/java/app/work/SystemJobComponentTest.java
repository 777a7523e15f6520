/*
 * Checks that SystemJobComponent names WorkManager's SystemJobService class under the
 * application's package, and that it exposes the expected log tag.
 */
package app.work;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemJobComponentTest {
    @Test
    public void namesTheWorkLibrarysJobServiceInThisPackage() {
        ComponentName component = new SystemJobComponent(RuntimeEnvironment.getApplication()).component;
        // The package is the one Robolectric's application runs with, not the package of the
        // service class.
        assertEquals("com.example.misator", component.getPackageName());
        assertEquals("androidx.work.impl.background.systemjob.SystemJobService", component.getClassName());
        assertEquals("WM-SystemJobInfoConvert", SystemJobComponent.TAG);
    }
}
