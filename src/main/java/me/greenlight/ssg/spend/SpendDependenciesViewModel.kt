/*
 * Holds the analytics, logger, toaster and view model registry for the spend feature. The init
 * block passes this instance to SpendSDK.inject so those lateinit fields can be set. Reading a
 * field before it is set throws an exception.
 */
package me.greenlight.ssg.spend

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.dagger.compose.DaggerViewModelRegistry
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.ssg.SsgLogger

public class SpendDependenciesViewModel
: ViewModel() {
  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var logger: SsgLogger

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var viewModelRegistry: DaggerViewModelRegistry

  init {
    SpendSDK.inject(this)
  }
}
