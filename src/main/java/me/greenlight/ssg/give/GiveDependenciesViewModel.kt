/*
 * Holds the Give flow's analytics, logger, toaster and view-model registry in a ViewModel, and
 * fills them from the SDK component as the instance is built.
 */
package me.greenlight.ssg.give

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.dagger.compose.DaggerViewModelRegistry
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.ssg.SsgLogger

class GiveDependenciesViewModel : ViewModel() {
  @Inject lateinit var analytics: Analytics
  @Inject lateinit var logger: SsgLogger
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var viewModelRegistry: DaggerViewModelRegistry

  init {
    // Throws IllegalStateException if GiveSDK.init has not run.
    GiveSDK.inject(this)
  }
}
