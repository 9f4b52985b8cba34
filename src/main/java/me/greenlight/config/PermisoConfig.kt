package me.greenlight.config

import android.app.Application
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Initialize the Permiso library which handles user permission prompts
 */
@ExcludeFromGeneratedCoverageReport
class PermisoConfig : ApplicationConfig  {
    override fun configure(application: Application) {
        // Must run before the first activity is created, or Permiso misses that activity's
        // onActivityCreated.
        PermisoActivityLifecycleCallbacks.register(application)
    }
}
