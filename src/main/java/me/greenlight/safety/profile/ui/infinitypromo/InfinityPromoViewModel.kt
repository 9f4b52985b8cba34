/*
 * Drives a promotional screen that offers a trial of the INFINITY plan. The UI passes user actions
 * to dispatch, which either fills the shared state flow with plan, benefit, disclaimer and link
 * data, sends a one-shot side effect through a channel, or starts applying the promotion. Screen
 * arguments are read once from the saved state when the view model is built. Applying the
 * promotion raises a loading flag, calls the repository, sends an error toast or a navigation
 * effect, and then clears the flag.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.providers.FamilyPlanProvider
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.profile.R
import me.greenlight.safety.profile.repository.InfinityPromoRepository

internal class InfinityPromoViewModel @Inject constructor(
    internal val benefitsProvider: InfinityPromoBenefitsProvider,
    private val infinityPromoAnalytics: InfinityPromoAnalytics,
    private val repository: InfinityPromoRepository,
    private val familyPlanProvider: FamilyPlanProvider,
    private val savedStateHandle: SavedStateHandle,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {
    private val _mutableUiState: MutableStateFlow<InfinityPromoScreenUiState> = MutableStateFlow(InfinityPromoScreenUiState())
    val uiState: StateFlow<InfinityPromoScreenUiState> = _mutableUiState

    /**
     * The channel has the default rendezvous capacity, so send suspends until the UI collects, and
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _sideEffects = Channel<InfinityPromoSideEffect>()
    val sideEffects: Flow<InfinityPromoSideEffect> = _sideEffects.receiveAsFlow()

    private val referrer: String? = savedStateHandle["referrer"]
    /**
     * A missing campaign name becomes an empty string, which is passed to the repository as it is.
     */
    private val campaignName: String = savedStateHandle["promo_campaign_name"] ?: ""
    internal val variation: String? = savedStateHandle["variation"]

    fun dispatch(userAction: InfinityPromoScreenUserAction) {
        when (userAction) {
            InfinityPromoScreenUserAction.ViewScreen -> {
                // Each text or link comes from the toggle variables when present and otherwise
                // from a string resource; for example, toggle variables with no "terms_url" entry
                // fall back to promotion_terms_url.
                val variables = safetyFeatureToggle.getSafetyInfinityThreeMonthPromoToggle().variables
                val termsAndConditionDurationText = variables[KEY_DISCLAIMER_DURATION_TEXT] as String?
                    ?: resourceProvider.getString(R.string.terms_and_conditions_duration_default_text)
                val promotionTermsUrl = variables[KEY_TERMS_URL] as String?
                    ?: resourceProvider.getString(R.string.promotion_terms_url)
                val privacyPolicyUrl = variables[KEY_PRIVACY_POLICY_URL] as String?
                    ?: resourceProvider.getString(R.string.privacy_policy_url)
                // The page-view event is logged on every ViewScreen dispatch, not just the first.
                logPageViewedEvent()

                // copy keeps the fields not listed here, such as isLoading, from the current
                // state.
                _mutableUiState.update {
                    it.copy(
                        planTitle = benefitsProvider.getPlanTitle(),
                        plan = familyPlanProvider(),
                        benefitData = benefitsProvider.getInfinityBenefitsForPlan(),
                        disclaimerText = termsAndConditionDurationText,
                        termsAndConditionsUrl = promotionTermsUrl,
                        privacyPolicyUrl = privacyPolicyUrl,
                    )
                }
            }

            is InfinityPromoScreenUserAction.OnTermsAndConditionClicked -> {
                // send is a suspend call, so it runs in viewModelScope and is cancelled when the
                // view model is cleared.
                viewModelScope.launch {
                    _sideEffects.send(InfinityPromoSideEffect.OnTermsAndConditionClicked(userAction.url))
                }
            }

            InfinityPromoScreenUserAction.OnStartTrialClicked -> {
                // The flag is set before the coroutine launches, so the UI can show progress at
                // once.
                _mutableUiState.update { it.copy(isLoading = true) }
                viewModelScope.launch { applyPromotion() }
            }
        }
    }

    private suspend fun applyPromotion() {
        // Plan names are sent as lowercase enum names; when there is no current plan, an empty
        // string is sent.
        val currentPlanString = familyPlanProvider()?.name?.lowercase() ?: ""
        val newPlanString = FamilyPlanType.INFINITY.name.lowercase()
        // catch handles only errors from the repository flow and sends the exception message,
        // which may be null. Each emission then sends a navigation effect, and collectLatest
        // cancels a send still pending when a newer value arrives.
        repository.applyPromoAndUpdatePlan(newPlanString, currentPlanString, campaignName)
            .catch { e ->
                _sideEffects.send(InfinityPromoSideEffect.ShowErrorToast(e.message))
            }
            .collectLatest {
                //navigate to confirmation screen
                _sideEffects.send(
                    InfinityPromoSideEffect.NavigateToConfirmation(
                        variation = variation,
                        plan = benefitsProvider.getPlan(),
                    )
                )
            }
        // This runs after the flow ends, whether it completed or its error was handled by catch.
        _mutableUiState.update { it.copy(isLoading = false) }
    }

    private fun logPageViewedEvent() {
        // When no referrer argument was given, the safety hub tracking value is reported instead.
        infinityPromoAnalytics.logPageViewedEvent(
            page = "infinity_promo_page",
            originalPlan = benefitsProvider.getPlan(),
            referrer = referrer ?: SafetyHubReferrer.SAFETY_HUB.trackingValue,
        )
    }

    /**
     * Keys are looked up in the variables of the three-month promo toggle.
     */
    companion object {
        private const val KEY_DISCLAIMER_DURATION_TEXT = "disclaimer_duration"
        private const val KEY_TERMS_URL = "terms_url"
        private const val KEY_PRIVACY_POLICY_URL = "privacy_url"
    }
}
