/*
 * At application start, calls Installation.id with the application so the installation id is set
 * up before other code asks for it.
 */
package me.greenlight.config

import android.app.Application
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.util.Installation

/**
 * Initializes the installation id when the application starts
 */
@ExcludeFromGeneratedCoverageReport
class InstallationConfig : ApplicationConfig {

    override fun configure(application: Application) {
        Installation.id(application)
    }

}
