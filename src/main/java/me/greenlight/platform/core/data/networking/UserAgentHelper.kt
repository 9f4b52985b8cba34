package me.greenlight.platform.core.data.networking

import android.os.Build

import java.util.Locale

/**
 * This class is used to format the user-agent.
 */
object UserAgentHelper {

    private const val UA_FORMAT: String = "%s/v%s_%s (Android %s (%s); SDK %s; %s - %s (%s))"

    /**
     * @param appName the app's name.
     * @param versionName version name of build.
     * @param versionCode version code of build.
     *
     * @return a [String] representing the user-agent.
     */
    @JvmStatic
    fun create(appName: String, versionName: String, versionCode: Int): String {
        // Locale.US keeps the numbers in ASCII digits. With appName "App", versionName "1.2" and
        // versionCode 7, the result starts "App/v1.2_7 (Android ".
        return String.format(Locale.US, UA_FORMAT, appName, versionName,
                versionCode, Build.VERSION.RELEASE, Build.ID,
                Build.VERSION.SDK_INT, Build.MANUFACTURER,
                Build.MODEL, Build.PRODUCT)
    }
}
