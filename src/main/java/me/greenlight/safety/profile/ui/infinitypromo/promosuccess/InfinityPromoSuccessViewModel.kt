/*
 * Backs the promo confirmation screen. The UI passes actions to dispatch, which logs analytics
 * inside viewModelScope. For Done, it also sends a navigation effect over a channel that the UI
 * collects through sideEffects.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoAnalytics

@HiltViewModel
class InfinityPromoSuccessViewModel
@Inject
constructor(
  private val analytics: InfinityPromoAnalytics,
  private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

  // This is a rendezvous channel, so send suspends until a collector receives the effect, and each
  // effect goes to a single collector rather than being replayed.
  private val _sideEffects = Channel<InfinityPromoSuccessSideEffect>()
  val sideEffects: Flow<InfinityPromoSuccessSideEffect> = _sideEffects.receiveAsFlow()

  // Read once at construction; it is null when the saved state has no plan entry, and the page
  // view then logs an empty string.
  private val plan: String? = savedStateHandle["plan"]

  fun dispatch(action: InfinityPromoSuccessUserAction) {
    when (action) {
      InfinityPromoSuccessUserAction.OnDoneClicked -> viewModelScope.launch {
        analytics.logConfirmationCtaClickedEvent()
        _sideEffects.send(InfinityPromoSuccessSideEffect.NavigateToSafety)
      }
      // The page view is logged before the user property update, since both run in order within
      // one coroutine.
      InfinityPromoSuccessUserAction.ViewScreen -> viewModelScope.launch {
        logPageViewEvent()
        analytics.updateUserProperty()
      }
    }
  }

  private fun logPageViewEvent() {
    analytics.logPageViewedEvent(
      "infinity_promo_confirmation_page",
      plan.orEmpty(),
      null,
    )
  }
}
