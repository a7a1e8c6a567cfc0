package my11circle.dream11.myDREAMmyIPL2022;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** What a device gives the app and Robolectric doesn't: named networks, and time for callbacks. */
final class Host {
    private Host() {}

    /** Sets the WIFI and MOBILE networks with their type names, as a device reports them. */
    static void setNetworks(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        setNetwork(connectivity, ConnectivityManager.TYPE_WIFI, "WIFI", connected);
        setNetwork(connectivity, ConnectivityManager.TYPE_MOBILE, "MOBILE", connected);
    }

    private static void setNetwork(ConnectivityManager connectivity, int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", name);
        shadowOf(connectivity).setNetworkInfo(type, info);
    }

    /** Runs the main looper until the condition holds, while OkHttp's threads do their work. */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
