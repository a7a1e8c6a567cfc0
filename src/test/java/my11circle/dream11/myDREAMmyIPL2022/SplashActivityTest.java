/*
 * Launches SplashActivity under Robolectric with faked network states and a MockWebServer reached
 * through the HTTP proxy properties. Each test sets the networks, queues the server's answers,
 * launches, then drives the main looper while OkHttp works on its own threads. The cases cover a
 * loaded config that fills DreamSports11Manager and opens Screen1Activity, no network, a dropped
 * connection, a server error, and the progress dialog.
 */
package my11circle.dream11.myDREAMmyIPL2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * Each test gets its own server port, so the proxy port is set again before every test.
     */
    @Before
    public void startServer() throws Exception {
        server.start();
        // The app builds its server's address itself; the proxy settings bring its request here.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        SplashActivity.active = true;
    }

    @After
    public void stopServer() throws Exception {
        // Cleared because the proxy settings are JVM-wide and would otherwise reach other test
        // classes.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    /** Sets the WIFI and MOBILE networks with their type names, as a device reports them. */
    private static void setNetworks(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        setNetwork(connectivity, ConnectivityManager.TYPE_WIFI, "WIFI", connected);
        setNetwork(connectivity, ConnectivityManager.TYPE_MOBILE, "MOBILE", connected);
    }

    /**
     * Builds an available NetworkInfo of the given type, connected or disconnected in both its
     * state and its detailed state, and registers it with the shadow ConnectivityManager; the type
     * name is written straight into its field.
     */
    private static void setNetwork(ConnectivityManager connectivity, int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", name);
        shadowOf(connectivity).setNetworkInfo(type, info);
    }

    /** Runs the main looper until the condition holds, while OkHttp's threads do their work. */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about five seconds, without failing; the assertions
        // that follow then report the timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private SplashActivity launch() {
        // setup() runs create, start and resume; the two-second advance then runs anything the
        // activity posted with a delay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return splash;
    }

    @Test
    public void loadsTheConfigAndOpensScreen1AfterTheAd() throws Exception {
        setNetworks(true);
        server.enqueue(new MockResponse().setBody("{\"q2ptn\":\"01\",\"q2forinter\":\"q2-id\",\"q1\":\"q1-id\","
                + "\"ptn\":\"10\",\"ptnntv\":\"01\",\"o1\":\"o1-id\",\"i1\":\"i1-id\",\"n1\":\"n1-id\"}"));

        SplashActivity splash = launch();
        // Waits up to ten seconds for the request, which is sent from OkHttp's threads and not
        // from the main looper.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        // The response and the ad flow end on the main looper, so it is run until the splash
        // finishes after starting Screen1Activity.
        runUntil(splash::isFinishing);

        // A request through a proxy names the whole address; only its path is the app's.
        assertTrue(request.getRequestLine().endsWith("/myDREAMmyIPL2022 HTTP/1.1"));
        assertEquals("no-cache", request.getHeader("Cache-Control"));
        assertEquals(1, server.getRequestCount());
        // The manager's instance is expected to be the running Application.
        assertSame(RuntimeEnvironment.getApplication(), DreamSports11Manager.getInstance());
        // The config keys map onto the manager's values, and its patterns pick the positions:
        // q2ptn "01" gives q2-id at position 1, while ptnntv "01" leaves position 0 empty.
        assertEquals("q1-id", DreamSports11Manager.getQ1());
        assertEquals("o1-id", DreamSports11Manager.getO1());
        assertEquals("q2-id", DreamSports11Manager.getQ2forinter(1));
        assertEquals("i1-id", DreamSports11Manager.getI1(0));
        assertEquals("n1-id", DreamSports11Manager.getN1(1));
        assertEquals("", DreamSports11Manager.getN1(0));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Screen1Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutANetworkSaysSoAndAsksNothing() throws Exception {
        // With both networks disconnected the splash shows a toast and sends no request.
        setNetworks(false);

        launch();

        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void whenTheServerDropsTheConnectionAsksToTryLater() throws Exception {
        setNetworks(true);
        // Several dropped connections are queued so that any retry meets a drop too and does not
        // wait on an empty queue.
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        }

        SplashActivity splash = launch();
        runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Try After some time", ShadowToast.getTextOfLatestToast());
        // On failure the splash stays open and starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void whenTheServerAnswersWithAnErrorAsksToTryLater() throws Exception {
        setNetworks(true);
        // An HTTP 500 is expected to be handled like a dropped connection.
        server.enqueue(new MockResponse().setResponseCode(500));

        SplashActivity splash = launch();
        runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Try After some time", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void progressDialogIsShownReusedAndRemoved() {
        // No network, so no request or next screen interferes with the dialog checks.
        setNetworks(false);
        SplashActivity splash = launch();

        splash.dialogProgressShow();
        Dialog shown = ShadowDialog.getLatestDialog();
        // A second show reuses the dialog already showing rather than opening another.
        splash.dialogProgressShow();

        assertSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(shown.isShowing());
        assertEquals("Loading...", shadowOf((ProgressDialog) shown).getMessage());
        splash.dialogProgressRemove();
        assertFalse(shown.isShowing());
    }
}
