/*
 * Turns lifecycle and web-bridge actions from the fragment into view state and side effects.
 * OnStart checks a feature toggle, logging the experiment variant, then either stores a partner
 * URL built from the app version and token or emits OnExit. Bridge errors become emitted errors,
 * and navigation or exit requests become side effects that the fragment carries out.
 */
package me.greenlight.domain.partnership

import android.net.Uri
import javax.inject.Inject
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

/**
 *  Partnership plan change ViewModel used to hold the web view url state
 *
 */
class PartnershipPlanChangeMVIViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val urlBuilder: PartnershipPlanChangeUrlBuilder
) : MVIViewModel<PartnershipPlanChangeAction, PartnershipPlanChangeViewState, PartnershipPlanChangeSideEffect>(
    initialState = PartnershipPlanChangeViewState.INITIAL_STATE,
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: PartnershipPlanChangeAction,
        currentState: PartnershipPlanChangeViewState
    ) {
        when (action) {
            is PartnershipPlanChangeAction.OnStart -> onStart(action)
            is PartnershipPlanChangeAction.OnErrorCallback ->
                emitError(Throwable(action.errorMessage))
            PartnershipPlanChangeAction.OnExitCallback ->
                emitSideEffect(PartnershipPlanChangeSideEffect.OnExit)
            is PartnershipPlanChangeAction.OnNavigationCallback -> onNavigationCallback(action)
        }
    }

    /**
     * The toggle is read on every OnStart, so a toggle turned off between starts closes the flow
     * on the next start.
     */
    private fun onStart(action: PartnershipPlanChangeAction.OnStart) {
        if (canAffiliateWithPartner()) {
            updateState {
                copy(webViewUrl = urlBuilder.buildUrl(action.appVersion, action.partnerToken))
            }
        } else {
            emitSideEffect(PartnershipPlanChangeSideEffect.OnExit)
        }
    }

    private fun onNavigationCallback(action: PartnershipPlanChangeAction.OnNavigationCallback) {
        // A null raw link from the page exits the flow instead of navigating.
        val deepLink = action.rawDeepLink?.let { Uri.parse(it) }
        if (deepLink != null) {
            emitSideEffect(PartnershipPlanChangeSideEffect.OnNavigate(deepLink))
        } else {
            emitSideEffect(PartnershipPlanChangeSideEffect.OnExit)
        }
    }

    private fun canAffiliateWithPartner(): Boolean {
        val toggle =
            featureToggleProvider.provide(GrowthFeatureToggleRegistrar.tenuredUserPartnershipPlanChange)
        // Logs before returning, so every toggle check with a variant is recorded, whether the
        // toggle is enabled or not.
        logExperimentDecided(toggle)
        return toggle.isEnabled
    }

    private fun logExperimentDecided(toggle: FeatureToggleResult) {
        // Toggles with a null or blank variant log nothing.
        if (!toggle.variant.isNullOrBlank()) {
            analytics.logEvent(
                "Experiment Decided",
                mapOf(
                    "feature_key" to toggle.name,
                    "variation_name" to toggle.variant
                )
            )
        }
    }
}
