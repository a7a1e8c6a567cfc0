/*
 * Drives the shared AppOpenManager through fetch, show and return-to-foreground cases, counting
 * how often its open callback and its loaded callback fire. Ad results are posted to the main
 * looper, so each step idles that looper before the counts are read.
 */
package my11circle.dream11.myDREAMmyIPL2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * These are fresh for each test, as JUnit builds a new instance per test; they count calls to
     * mCallBackOpen and mOpenadsLoaded.
     */
    private final AtomicInteger callBacks = new AtomicInteger();
    private final AtomicInteger loads = new AtomicInteger();
    private AppOpenManager manager;

    @Before
    public void listen() {
        // The process lifecycle outlives each test's Application: let what it started here settle.
        idle();
        // The manager is static and shared, so its listeners are replaced here each time to point
        // at this test's counters.
        manager = DreamSports11Manager.appOpenManager;
        manager.mCallBackOpen = callBacks::incrementAndGet;
        manager.mOpenadsLoaded = loads::incrementAndGet;
    }

    /**
     * Advances the paused main looper by one second, running the load, show and dismiss results
     * posted to it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void fetchWithoutAnAdUnitIdMovesOn() {
        manager.fetchAd();
        idle();

        assertEquals(1, callBacks.get());
        assertEquals(0, loads.get());
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void loadedAdIsShownOnTheCurrentActivityThenTheNextIsFetched() {
        DreamSports11Manager.setO1("app-open-unit");
        manager.fetchAd();
        idle();
        assertEquals(1, loads.get());
        assertTrue(manager.isAdAvailable());

        // setup() leaves Screen1Activity resumed, giving the manager an activity to show the ad
        // on; the dismissal is expected to call back once and fetch a second ad.
        Robolectric.buildActivity(Screen1Activity.class).setup();
        manager.showAdIfAvailable();
        idle();

        assertEquals(1, callBacks.get());
        assertEquals(2, loads.get());
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void adThatFailsToShowIsDroppedAndTheNextIsFetched() {
        DreamSports11Manager.setO1("app-open-unit");
        manager.fetchAd();
        // The activity is destroyed before the load result is run, so the show is expected to find
        // no activity and the ad reports a failure to show.
        Robolectric.buildActivity(Screen1Activity.class).setup().destroy();
        idle();

        manager.showAdIfAvailable();
        idle();
        assertEquals(1, callBacks.get());
        assertFalse(manager.isAdAvailable());

        // With no ad held, this show is expected to start a fetch instead, which gives the second
        // load.
        manager.showAdIfAvailable();
        idle();
        assertEquals(2, loads.get());
    }

    @Test
    public void adHeldWhenTheAppComesBackIsShown() {
        // Starts the process lifecycle owner so the manager hears the app go to the background and
        // come back.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<Screen1Activity> screen = Robolectric.buildActivity(Screen1Activity.class).setup();
        idle();
        DreamSports11Manager.setO1("app-open-unit");
        manager.fetchAd();
        idle();
        // The return to the foreground is checked as one more call on top of whatever the launch
        // and fetch produced.
        int shownBefore = callBacks.get();

        screen.pause().stop();
        idle();
        screen.start().resume();
        idle();

        assertEquals(shownBefore + 1, callBacks.get());
        assertEquals(2, loads.get());
    }
}
