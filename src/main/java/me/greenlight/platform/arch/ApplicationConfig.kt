/*
 * Contract for configuring the running Application instance.
 */
package me.greenlight.platform.arch

import android.app.Application

interface ApplicationConfig {
    fun configure(application: Application)
}
