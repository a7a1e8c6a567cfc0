package my11circle.dream11.myDREAMmyIPL2022;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Prefetches app open ads. */
public class AppOpenManager
    implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  public interface CallBackOpen {
      void callback();
  }
  public interface OpenadsLoaded {
    void callbackloaded();
  }
  /**
   * Null means no ad is loaded. It is cleared when a shown ad is dismissed or fails to show.
   */
  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private final DreamSports11Manager myApplication;
    public CallBackOpen mCallBackOpen;
    public OpenadsLoaded mOpenadsLoaded;
    /**
     * Static, so all instances share this flag. It turns true once an ad reports it is on screen
     * and back to false on dismissal.
     */
    private static boolean isShowingAd = false;

  /** Time the current app open ad was loaded. */
  private long loadTime = 0;
  private static final String LOG_TAG = "AppOpenManager";

  /**
   * Registers for activity callbacks, to know which activity to show on, and for process start
   * events, which trigger a show attempt.
   */
  public AppOpenManager(DreamSports11Manager myApplication) {
    this.myApplication = myApplication;
    this.myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /** LifecycleObserver methods */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
    Log.d(LOG_TAG, "onStart");
  }

  /** Request an ad. */
  public void fetchAd() {
    // Have unused ad and an ad unit id, no need to fetch another.
    if (isAdAvailable() && DreamSports11Manager.getO1().length() > 0){
      // Skips loading only when an ad is already held and the ad unit id is non-empty.
      return;
    }


      // Every fetch replaces this callback. On success it stores the ad, records its load time and
      // notifies mOpenadsLoaded. On failure it calls mCallBackOpen so the caller can move on.
      // Exceptions from either listener, including a null listener, are swallowed.
      loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                  try {
                      mOpenadsLoaded.callbackloaded();
                  }catch (Exception e){}

              }

              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                try {
                    mCallBackOpen.callback();
                }catch (Exception e){}

              }
            };
    AppOpenAd.load(
        myApplication, DreamSports11Manager.getO1(), getAdRequest(),
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
  }

  /** Creates and returns ad request. */
  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** Check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    return  appOpenAd != null;
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {
    // Only show ad if there is not already an app open ad currently showing
    // and an ad is available.
    if (!isShowingAd && isAdAvailable() ) {
      Log.d(LOG_TAG, "Will show ad.");

      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
              @Override
              public void onAdDismissedFullScreenContent() {
                  try {
                      mCallBackOpen.callback();
                  }catch (Exception e){}

                  // Set the reference to null so isAdAvailable() returns false.
                  appOpenAd = null;
                  isShowingAd = false;
                  // Dismissal releases the ad and immediately starts loading the next one.
                  fetchAd();
              }

              @Override
              public void onAdFailedToShowFullScreenContent(AdError adError) {
                try {
                    mCallBackOpen.callback();
                }catch (Exception e){}
                // A failed ad can't be shown again: drop it, so the next attempt fetches another.
                appOpenAd = null;
              }

              @Override
              public void onAdShowedFullScreenContent() {
                isShowingAd = true;
              }
            };
         appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
          // Shows on the activity last started or resumed. This field is null after any activity
          // is destroyed.
          appOpenAd.show(currentActivity);

    } else {
      Log.d(LOG_TAG, "Can not show ad.");

        // When no ad is held, a show attempt turns into a load request.
        fetchAd();

    }
  }

  /** ActivityLifecycleCallback methods */
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;

  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Clears on any destroyed activity, not only the one stored.
    currentActivity = null;
  }

  private Activity currentActivity;
}
