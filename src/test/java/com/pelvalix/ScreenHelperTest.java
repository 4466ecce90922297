/*
 * Checks ScreenHelper in two ways. Under Robolectric device qualifiers, it checks the screen-size
 * bucket and the action-bar height. It also checks that buildComponents wires a new object graph
 * on each call around the one Context the helper was given.
 */
package com.pelvalix;

import static org.junit.Assert.*;

import android.content.Context;

import com.component.RuntimeComponent;
import com.loader.ContextController;
import com.runtime.RuntimeFactory;
import com.solrenix.film.sb.ui.TradeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScreenHelperTest {
    // An app screen carries the app theme and its action-bar style.
    private static ScreenHelper on(String qualifiers) {
        // Qualifiers are set before the activity is built so its resources reflect them.
        RuntimeEnvironment.setQualifiers(qualifiers);
        return ScreenHelper.create(Robolectric.buildActivity(TradeDetailActivity.class).setup().get());
    }

    @Test
    public void bucketsSizesAndCapsTheActionBar() {
        // Widths of 320, 411, 600 and 800 dp fall into buckets 2 to 5. The action bar is 48 in
        // portrait and 56 in landscape.
        assertEquals(2, on("w320dp-h480dp").getScreenSizeType());
        assertEquals(3, on("w411dp-h731dp").getScreenSizeType());
        assertEquals(4, on("w600dp-h1024dp").getScreenSizeType());
        assertEquals(5, on("w800dp-h1280dp").getScreenSizeType());
        assertEquals(48, on("port").getActionBarHeight());
        assertEquals(56, on("land").getActionBarHeight());
    }

    @Test
    public void buildsAFreshGraphSharingOneContextAndStore() {
        Context app = RuntimeEnvironment.getApplication();
        ScreenHelper helper = new ScreenHelper(app);
        assertSame(app, ((ContextController) helper.createController(null)).context);
        RuntimeComponent c = helper.buildComponents();
        assertSame(app, c.contextSource.get());
        // Within one graph, the store provider returns a single instance, and the runtime's
        // uploads share the graph's context source and store provider.
        assertSame(c.storeProvider.get(), c.storeProvider.get());
        RuntimeFactory.Runtime runtime = (RuntimeFactory.Runtime) c.runtimeProvider.get();
        assertSame(runtime, c.runtimeProvider.get());
        assertSame(c.contextSource, runtime.uploads.contextSource);
        assertSame(c.storeProvider, runtime.uploads.statusProvider);
        // A second buildComponents call produces a new store provider.
        assertNotSame(c.storeProvider, helper.buildComponents().storeProvider);
        // Without a Context, building fails with an IllegalStateException that names the missing
        // type.
        Exception e = assertThrows(IllegalStateException.class, () -> new ScreenHelper().buildComponents());
        assertEquals("android.content.Context must be set", e.getMessage());
    }
}
