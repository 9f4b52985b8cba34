package me.greenlight.util.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import timber.log.Timber;

/**
 * Logs every Activity lifecycle callback through Timber, tagged with the activity's simple class
 * name so each screen's events can be filtered on their own.
 */
public class TimberActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

	/**
	 * Passed unchanged to Timber as the log priority; stays VERBOSE when the no-argument
	 * constructor is used.
	 */
	int level = Log.VERBOSE;

	/**
	 * You can register an listener to easily log all {@link Activity} states using {@link Timber}.
	 */
	public static void register(Application application) {
		application.registerActivityLifecycleCallbacks(new TimberActivityLifecycleCallbacks());
	}

	/**
	 * You can register an listener to easily log all {@link Activity} using {@link Timber}.
	 * @param logLevel Value from {@link android.util.Log} from which you would like to use for your logs.
	 */
	public static void register(Application application, int logLevel) {
		application.registerActivityLifecycleCallbacks(new TimberActivityLifecycleCallbacks(logLevel));
	}

	public TimberActivityLifecycleCallbacks() { }

	/**
	 * You can register an listener to easily log all {@link Activity} states using {@link Timber}.
	 *
	 * @param logLevel Value from {@link android.util.Log} from which you would like to use for your logs.
	 */
	public TimberActivityLifecycleCallbacks(int logLevel) {
		this.level = logLevel;
	}

	@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	    String classname = activity.getClass().getSimpleName();
        Timber.tag(classname).log(level, "onCreate(%s.java:1)", classname);
	}

	@Override public void onActivityStarted(Activity activity) {
	    String classname = activity.getClass().getSimpleName();
        Timber.tag(classname).log(level, "onStart(%s.java:1)", classname);
	}

	@Override public void onActivityResumed(Activity activity) {
        String classname = activity.getClass().getSimpleName();
        Timber.tag(classname).log(level, "onResume(%s.java:1)", classname);
	}

	@Override public void onActivityPaused(Activity activity) {
        String classname = activity.getClass().getSimpleName();
        Timber.tag(classname).log(level, "onPause(%s.java:1)", classname);
	}

	@Override public void onActivityStopped(Activity activity) {
        String classname = activity.getClass().getSimpleName();
        Timber.tag(classname).log(level, "onStop(%s.java:1)", classname);
	}

	@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String classname = activity.getClass().getSimpleName();
        Timber.tag(classname).log(level, "onSaveInstanceState(%s.java:1)", classname);
	}

	@Override public void onActivityDestroyed(Activity activity) {
        String classname = activity.getClass().getSimpleName();
        Timber.tag(classname).log(level, "onDestroy(%s.java:1)", classname);
	}
}
