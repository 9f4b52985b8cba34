/*
 * Maps each pause-account action to a Flowable of states. Most actions become a single state at
 * once. ClickContinue and ShowPauseAccountConfirmation log an analytics event first, and
 * ClickPauseConfirmation calls the registration repository. A successful pause updates the stored
 * deactivation settings before AccountPaused is emitted, and a failure becomes an Error state. The
 * class also implements the settings hooks that mark the account as paused and clear the
 * reactivation-pending flag.
 */
package me.greenlight.plan.pause

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.onboarding.deactivated.model.setDeactivationType
import me.greenlight.plan.cancel.UpdateDeactivationSettingsInterface
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.segment.SegmentEvent

class PauseAccountUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val analytics: Analytics,
    val registrationRepository: RegistrationRepository,
    val settings: Settings,
) : UseCase<PauseAccountAction, PauseAccountState>, UpdateDeactivationSettingsInterface {

    override fun perform(action: PauseAccountAction): Flowable<out PauseAccountState> {
        // This when is returned as a value and has no else branch, so it must cover every action
        // type. Adding an action needs a new branch here.
        return when (action) {
            is PauseAccountAction.Navigated -> navigated(action)
            is PauseAccountAction.Noop -> noop(action)
            is PauseAccountAction.ClickSelectPauseReason -> Flowable.just(PauseAccountState.PauseReasonsFlyUpShowed)
            is PauseAccountAction.ClickPauseReasonItem -> Flowable.just(PauseAccountState.PauseReasonItemClicked(action.pauseAccountReasonSelected))
            is PauseAccountAction.CloseScreen -> Flowable.just(PauseAccountState.ScreenClosed)
            is PauseAccountAction.ClickContinue -> clickContinue(action)
            is PauseAccountAction.ClickPauseConfirmation -> pauseAccount(action.pauseAccountReasonSelected)
            is PauseAccountAction.ShowPauseAccountConfirmation -> showPauseAccountConfirmation()
            is PauseAccountAction.ClickNeverMind -> Flowable.just(PauseAccountState.NeverMindClicked)
            is PauseAccountAction.ClickYesPauseAccount -> Flowable.just(PauseAccountState.YesPauseAccountClicked)
        }
    }

    private fun clickContinue(action: PauseAccountAction.ClickContinue): Flowable<out PauseAccountState> {
        // The reason is always the fixed value pause, and a null selected reason is logged as an
        // empty sub_reason string.
        analytics.logEvent(
            SegmentEvent.PAUSE_REASON_CHOSEN.event,
            mapOf(
                "reason" to "pause",
                "sub_reason" to (action.pauseAccountReasonSelected ?: ""),
            ),
        )

        return Flowable.just(PauseAccountState.ContinueClicked)
    }

    private fun showPauseAccountConfirmation(): Flowable<out PauseAccountState> {
        // This only records that the confirmation was viewed, and Noop means the screen has
        // nothing to change.
        analytics.logEvent(SegmentEvent.PAUSE_CONFIRMATION_VIEWED.event)
        return Flowable.just(PauseAccountState.Noop)
    }

    /**
     * The fixed type pause and the optional selected reason, which may be null, are passed
     * straight to the repository.
     */
    private fun pauseAccount(pauseAccountReasonSelected: String?): Flowable<out PauseAccountState> =
        registrationRepository.cancelAccount("pause", pauseAccountReasonSelected)
            .toFlowable()
            .map {
                // Settings are written inside map, so they change only when the repository call
                // emits a value, and never on error.
                updateDeactivationSettings()
                // The cast widens the element type so that onErrorReturn can emit Error into the
                // same Flowable.
                PauseAccountState.AccountPaused as PauseAccountState
            }
            .onErrorReturn { t -> PauseAccountState.Error(t) }

    /**
     * Records in settings that the account was deactivated by pausing.
     */
    override fun updateDeactivationType() {
        settings.setDeactivationType(DeactivationType.PAUSED_ACCOUNT)
    }

    /**
     * Clears the reactivation-pending flag whenever the deactivation settings are updated for a
     * pause.
     */
    override fun updateDeactivationPending() {
        settings.setIsReactivationPending(false)
    }

    /**
     * Emits the matching state whatever the action holds.
     */
    private fun navigated(action: PauseAccountAction.Navigated): Flowable<out PauseAccountState> {
        return Flowable.just(PauseAccountState.Navigated)
    }

    private fun noop(action: PauseAccountAction.Noop): Flowable<out PauseAccountState> {
        return Flowable.just(PauseAccountState.Noop)
    }

}
