/*
 * Maps user actions to state changes and one-shot side effects for the cancellation warning.
 * Viewing or retrying sets a loading state and then reads the FCC copy from the credit account
 * cache in a coroutine. On success it emits an initial toast and publishes an Idle state holding
 * five info bullets and a disclaimer built from that copy. Any failure in that coroutine switches
 * to a full-screen error. All other actions only emit navigation, permission or call side effects
 * and leave state untouched.
 */
package me.greenlight.credit.cancellation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.credit.data.models.FccCopy
import me.greenlight.credit.dtc.R
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider

/**
 * Starts in the Initial state; schedulersProvider is only handed to the base class, while the
 * other two dependencies supply strings and FCC copy.
 */
class CreditCancelGlAccountWithFCCWarningViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val creditAccountDataCache: CreditAccountDataCache,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditCancelGlAccountWithFCCWarningUserAction, CreditCancelGlAccountWithFCCWarningState, CreditCancelGlAccountWithFCCWarningSideEffect>(
    CreditCancelGlAccountWithFCCWarningState.Initial,
    schedulersProvider
) {

    override fun handleUserAction(
        action: CreditCancelGlAccountWithFCCWarningUserAction,
        currentState: CreditCancelGlAccountWithFCCWarningState
    ) {
        // currentState is never read, so each action gives the same result whatever is on screen;
        // a repeated ViewScreen or Retry fetches again.
        when (action) {
            CreditCancelGlAccountWithFCCWarningUserAction.ViewScreen,
            CreditCancelGlAccountWithFCCWarningUserAction.Retry -> fetchFccCopy()
            CreditCancelGlAccountWithFCCWarningUserAction.ClickOk -> {
                emitSideEffect(CreditCancelGlAccountWithFCCWarningSideEffect.NavigateToParentDashboard)
            }
            // The call flow is staged: this click asks the view to check call permission, a
            // CheckedPermission result either calls support or requests permission, and the
            // request's outcome comes back as one of the two Click…PermissionAction actions below.
            CreditCancelGlAccountWithFCCWarningUserAction.ClickCancelFccDisclaimer -> {
                emitSideEffect(CreditCancelGlAccountWithFCCWarningSideEffect.CheckActionCallPermissions)
            }
            is CreditCancelGlAccountWithFCCWarningUserAction.CheckedPermission -> {
                if (action.granted) {
                    emitSideEffect(CreditCancelGlAccountWithFCCWarningSideEffect.CallCustomerSupport("+15555550123"))
                } else {
                    emitSideEffect(CreditCancelGlAccountWithFCCWarningSideEffect.RequestCallPermission)
                }
            }
            CreditCancelGlAccountWithFCCWarningUserAction.ClickCallPermissionDeniedAction -> {
                emitSideEffect(CreditCancelGlAccountWithFCCWarningSideEffect.ShowActionCallPermissionError)
            }
            CreditCancelGlAccountWithFCCWarningUserAction.ClickCallPermissionGrantedAction -> {
                // Uses the same literal number as the granted branch above, so both must change
                // together.
                emitSideEffect(CreditCancelGlAccountWithFCCWarningSideEffect.CallCustomerSupport("+15555550123"))
            }
        }
    }

    private fun fetchFccCopy() {
        // Loading is set before the launch, so it is already shown while the cache read is
        // pending.
        updateState { CreditCancelGlAccountWithFCCWarningState.ShowLoading }

        // An exception from the cache read, the string lookup or the state building in the
        // launched coroutine ends here and shows the full-screen error; Retry restarts the whole
        // fetch.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            updateState { CreditCancelGlAccountWithFCCWarningState.ShowFullScreenError }
        }
        viewModelScope.launch(exceptionHandler) {
            val fccCopy = creditAccountDataCache.getFccCopy()
            // The toast is emitted before Idle is set, so it fires only after a successful fetch.
            emitSideEffect(CreditCancelGlAccountWithFCCWarningSideEffect.ShowInitialToast(resourceProvider.getString(R.string.credit_cancel_gl_account_with_fcc_warning_initial_toast)))
            buildInitialState(buildFCCCancellationDisclaimer(fccCopy = fccCopy))
        }
    }

    private fun buildInitialState(
        cancelFCCDisclaimer: CreditCancelFCCDisclaimer
    ) {
        val infoBullets = buildInfoBulletItems()
        updateState {
            CreditCancelGlAccountWithFCCWarningState.Idle(
                infoBullets,
                cancelFCCDisclaimer
            )
        }
    }

    /**
     * Only the footer text and footer phone come from the FCC copy; the colour resource is fixed.
     */
    private fun buildFCCCancellationDisclaimer(fccCopy: FccCopy) =
        CreditCancelFCCDisclaimer(
            fccCopy.closeCardFooter,
            fccCopy.closeCardFooterPhone,
            R.color.mid_blue_125
        )

    /**
     * Five bullets in fixed order: the first three use the check icon and the last two the cancel
     * icon; strings are resolved again on every fetch.
     */
    private fun buildInfoBulletItems(): List<CreditCancelAccountInfoBullet> {
        return listOf(
            CreditCancelAccountInfoBullet(
                R.drawable.ic_credit_bullet_check,
                resourceProvider.getString(R.string.credit_cancel_gl_account_with_fcc_warning_info_bullet_1)
            ),
            CreditCancelAccountInfoBullet(
                R.drawable.ic_credit_bullet_check,
                resourceProvider.getString(R.string.credit_cancel_gl_account_with_fcc_warning_info_bullet_2)
            ),
            CreditCancelAccountInfoBullet(
                R.drawable.ic_credit_bullet_check,
                resourceProvider.getString(R.string.credit_cancel_gl_account_with_fcc_warning_info_bullet_3)
            ),
            CreditCancelAccountInfoBullet(
                R.drawable.ic_credit_bullet_cancel,
                resourceProvider.getString(R.string.credit_cancel_gl_account_with_fcc_warning_info_bullet_4)
            ),
            CreditCancelAccountInfoBullet(
                R.drawable.ic_credit_bullet_cancel,
                resourceProvider.getString(R.string.credit_cancel_gl_account_with_fcc_warning_info_bullet_5)
            )
        )
    }
}
