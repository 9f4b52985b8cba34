/*
 * Holds the Save feature's analytics, logger, toaster and view model registry, which
 * SaveSDK.inject fills in as the view model is built.
 */
package me.greenlight.ssg.save

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.dagger.compose.DaggerViewModelRegistry
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.ssg.SsgLogger

class SaveDependenciesViewModel : ViewModel() {

    init {
        // The fields are lateinit with no initializers, so the injected values stay set; reading
        // one before injection throws.
        SaveSDK.inject(this)
    }

    @Inject
    lateinit var viewModelRegistry: DaggerViewModelRegistry

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var logger: SsgLogger

    @Inject
    lateinit var toaster: Toaster
}
