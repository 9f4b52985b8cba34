/*
 * Carries analytics, toaster and the view-model registry out of the move-money graph, injected
 * while the view model is being constructed.
 */
package me.greenlight.movemoney.di

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.dagger.compose.DaggerViewModelRegistry
import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster

class MoveMoneyInjectionViewModel : ViewModel() {

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var viewModelRegistry: DaggerViewModelRegistry

  /**
   * Runs in init, so the lateinit fields are set before any outside code can read them.
   */
  init {
    MoveMoneySDK.inject(this)
  }
}
