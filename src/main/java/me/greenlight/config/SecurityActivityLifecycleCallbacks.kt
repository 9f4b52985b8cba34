package me.greenlight.config

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import me.greenlight.platform.arch.util.activity.EmptyActivityLifecycleCallbacks

/**
 * This class keeps track of the lifecycle of the Greenlight activities to hide sensitive
 * data contained in them.
 *
 * @param isEnvProduction Defines if the App is running in a production environment. Screenshots in
 * recents are only disabled in production on API 33 or above.
 */
class SecurityActivityLifecycleCallbacks(
    private val isEnvProduction: Boolean,
) : EmptyActivityLifecycleCallbacks() {

    /**
     * Read on every access. API 33 is the first level with Activity.setRecentsScreenshotEnabled.
     */
    internal val isTiramisuOrNewer: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU // API33

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs before super so the flag is set before the activity can appear in recents.
        handleSensitiveInformation(activity)

        super.onActivityCreated(activity, savedInstanceState)
    }

    private fun handleSensitiveInformation(activity: Activity) {
        if (isTiramisuOrNewer && isEnvProduction) {
            disableRecentsScreenshot(activity)
        }
    }

    /**
     * Callers must check isTiramisuOrNewer first, as handleSensitiveInformation does.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    internal fun disableRecentsScreenshot(activity: Activity) {
        activity.setRecentsScreenshotEnabled(false)
    }
}
