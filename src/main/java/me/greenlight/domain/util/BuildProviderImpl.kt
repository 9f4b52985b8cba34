/*
 * Supplies the device's API level straight from Build.VERSION.SDK_INT on each read.
 */
package me.greenlight.domain.util

import android.os.Build

class BuildProviderImpl : BuildProvider
{

    override val versionSdkInt: Int
        get() = Build.VERSION.SDK_INT
}
