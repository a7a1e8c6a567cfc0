/*
 * Forwards lifecycle events to AppOpenManager: only an ON_START delivered outside the any-event
 * pass reaches it, as a call to onStart.
 */
package my11circle.dream11.myDREAMmyIPL2022;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        // AppOpenManager has no any-event handler, so this pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger, onStart always runs; otherwise the logger decides.
            if (logger == null || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
