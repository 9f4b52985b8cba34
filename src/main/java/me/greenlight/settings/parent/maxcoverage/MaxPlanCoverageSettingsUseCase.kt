/*
 * Maps each screen action to a one-item Flowable holding one state. Start logs a screen-viewed
 * analytics event and then yields Noop. Noop, Navigated and the two protection clicks each map to
 * their matching state. The when is used as a value and has no else branch, so every action type
 * needs its own branch here.
 */
package me.greenlight.settings.parent.maxcoverage

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Performs business logic on the parameter MaxPlanCoverageSettingsAction so clients
 * of this UseCase get a new MaxPlanCoverageSettingsState.
 */
class MaxPlanCoverageSettingsUseCase @Inject
constructor(private val analytics: Analytics) : UseCase<MaxPlanCoverageSettingsAction, MaxPlanCoverageSettingsState> {

    override fun perform(action: MaxPlanCoverageSettingsAction): Flowable<out MaxPlanCoverageSettingsState> {
        return when (action) {
            is MaxPlanCoverageSettingsAction.Start -> start()

            is MaxPlanCoverageSettingsAction.Noop -> Flowable.just(MaxPlanCoverageSettingsState.Noop)

            is MaxPlanCoverageSettingsAction.Navigated -> Flowable.just(MaxPlanCoverageSettingsState.Navigated)

            // These two branches match by equality, not by type.
            MaxPlanCoverageSettingsAction.CellPhoneAndPurchaseProtectionClicked -> Flowable.just(MaxPlanCoverageSettingsState.OpenCellPhoneAndPurchaseProtection)

            MaxPlanCoverageSettingsAction.IdentityTheftProtectionClicked -> Flowable.just(MaxPlanCoverageSettingsState.OpenIdentityTheftProtection)
        }
    }

    // The event is logged as soon as perform runs, before anyone subscribes, because Flowable.just
    // wraps a value that already exists.
    private fun start(): Flowable<out MaxPlanCoverageSettingsState> {
        analytics.logEvent(SegmentEvent.MAX_COVERAGE_SCREEN_VIEWED.event)
        return Flowable.just(MaxPlanCoverageSettingsState.Noop)
    }
}
