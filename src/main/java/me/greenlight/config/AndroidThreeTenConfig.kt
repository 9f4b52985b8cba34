package me.greenlight.config

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * initialises android three ten library used for date time manipulation
 */
@ExcludeFromGeneratedCoverageReport
class AndroidThreeTenConfig : ApplicationConfig {
    override fun configure(application: Application) {
        // Must run before any ThreeTen date-time call that needs time zone rules.
        AndroidThreeTen.init(application)
    }
}
