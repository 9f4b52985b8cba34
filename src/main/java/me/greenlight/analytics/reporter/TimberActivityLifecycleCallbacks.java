/*
 * Logs each Activity lifecycle event through Timber at a chosen priority. A static register call
 * builds an instance and adds it to the Application, which then invokes the matching callback as
 * every activity is created, started, resumed, paused, stopped, saved or destroyed.
 */
package me.greenlight.analytics.reporter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

import timber.log.Timber;

@ExcludeFromGeneratedCoverageReport
public class TimberActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Each call adds another listener; registering twice makes every event log twice.
     */
    public static void register(Application application, int level) {
        application.registerActivityLifecycleCallbacks(new TimberActivityLifecycleCallbacks(level));
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new TimberActivityLifecycleCallbacks());
    }

    /**
     * Android log priority passed to Timber, such as Log.VERBOSE or Log.DEBUG; it applies to every
     * message this instance writes.
     */
    int level;

    public TimberActivityLifecycleCallbacks() {
        super();
        this.level = Log.VERBOSE;
    }

    public TimberActivityLifecycleCallbacks(int level) {
        super();
        this.level = level;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity's simple class name is both tag and message argument: for MainActivity the
        // entry is tagged MainActivity and reads onCreate(MainActivity.java:1).
        String tag = activity.getClass().getSimpleName();
        // Timber.tag affects only the next log call, so the tag is set immediately before each
        // one.
        Timber.tag(tag).log(level, "onCreate(%s.java:1)", tag);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String tag = activity.getClass().getSimpleName();
        Timber.tag(tag).log(level, "onStart(%s.java:1)", tag);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String tag = activity.getClass().getSimpleName();
        Timber.tag(tag).log(level, "onResume(%s.java:1)", tag);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String tag = activity.getClass().getSimpleName();
        Timber.tag(tag).log(level, "onPause(%s.java:1)", tag);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String tag = activity.getClass().getSimpleName();
        Timber.tag(tag).log(level, "onStop(%s.java:1)", tag);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String tag = activity.getClass().getSimpleName();
        Timber.tag(tag).log(level, "onSaveInstanceState(%s.java:1)", tag);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String tag = activity.getClass().getSimpleName();
        Timber.tag(tag).log(level, "onDestroy(%s.java:1)", tag);
    }
}
