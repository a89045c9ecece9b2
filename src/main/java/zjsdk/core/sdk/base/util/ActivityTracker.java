/*
 * Once register hooks it into the Application, keeps a reference to the activity most recently
 * created or resumed. All other lifecycle events leave that reference unchanged.
 */
package zjsdk.core.sdk.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录最近创建或回到前台的activity
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker instance = new ActivityTracker();

    /**
     * Weak, so a finished activity can still be collected. Readers must check get() for null, and
     * the field itself is null until the first create or resume.
     */
    public volatile WeakReference<Activity> activityRef;

    /**
     * Must run before the activities start, or their create and resume are missed.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
