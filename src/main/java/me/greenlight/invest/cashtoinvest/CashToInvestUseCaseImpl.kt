/*
 * Turns each cash-to-invest screen action into a stream of screen states. Most actions emit one
 * fixed state at once. Backup funding and auto funding instead fetch from the repository on the io
 * scheduler, map on the main scheduler and fall back to a hide or Noop state on error. The backup
 * funding fetch stores the loaded account in backupFundingSelectedAccount, and the auto funding
 * display reads it, so auto funding shows only after a wallet backup account has been loaded.
 */
package me.greenlight.invest.cashtoinvest

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.R
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.Vendor
import me.greenlight.invest.dependencies.VendorStatusManagerInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.utils.gLProduct
import me.greenlight.invest.utils.isApprover
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.Analytics

class CashToInvestUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val settings: Settings,
    val analytics: Analytics,
    val familyManager: FamilyManagerInterface,
    val investRepository: InvestRepositoryInterface,
    private val resourceProvider: ResourceProvider,
    val investFeatureToggle: InvestFeatureToggle,
    val vendorStatusManagerInterface: VendorStatusManagerInterface,
    val helper: MoveMoneyHelperInterface,
) : CashToInvestUseCase {

    /**
     * Set by each successful backup funding fetch and read by handleAutofundingDisplay. While it
     * is null or not a wallet type, auto funding stays hidden, so CheckBackupFunding or
     * GetBackupFundingData must finish before CheckAutoFunding can show the row.
     */
    var backupFundingSelectedAccount: MoveFundsSource? = null

    override fun perform(action: CashToInvestAction): Flowable<out CashToInvestState> =
        when (action) {
            is CashToInvestAction.Navigated -> navigated(action)
            is CashToInvestAction.Noop -> noop(action)
            is CashToInvestAction.MoveMoneyIn -> onMoveMoneyClicked(action)
            is CashToInvestAction.MoveMoneyOut -> Flowable.just(CashToInvestState.MovedMoneyOut)
            is CashToInvestAction.Start -> checkMovingMoneyAvailability()
            is CashToInvestAction.LogCashToInvestViewed -> logInvestDashboardViewed(action)
            is CashToInvestAction.InfoClick -> Flowable.just(CashToInvestState.InfoClicked)
            is CashToInvestAction.CancelClick -> Flowable.just(CashToInvestState.CancelClicked)
            is CashToInvestAction.BackupFundingClick -> Flowable.just(CashToInvestState.ShowBackupFundingFlyUp)
            is CashToInvestAction.DisplayGoodFaithViolation -> Flowable.just(CashToInvestState.GoodFaithViolationDisplayed)
            is CashToInvestAction.GoodFaithViolationClick -> Flowable.just(CashToInvestState.GoodFaithViolationClicked)
            is CashToInvestAction.CheckBackupFunding -> checkBackupFundingFeatureToggle(action.isParentInvest)
            is CashToInvestAction.GetBackupFundingData -> getBackupFundingRowData(action.isParentInvest)
            is CashToInvestAction.CheckAutoFunding -> checkAutoFunding(action.isParentInvest)
            is CashToInvestAction.AutoFundingClick -> showAutoFundingMenu()
        }

    private fun showAutoFundingMenu(): Flowable<out CashToInvestState> {
        return Flowable.just(CashToInvestState.NavigateToAutoFundingSettings)
    }

    /**
     * Returns Noop without any repository call when the toggle is off. With no active parent or
     * child the user id falls back to 0. A failed config fetch becomes Noop, so the stream
     * completes instead of erroring.
     */
    private fun checkAutoFunding(isParentInvest: Boolean): Flowable<out CashToInvestState> {
        if (!investFeatureToggle.isAutoFundingEnabled(isParentInvest)) return Flowable.just(
            CashToInvestState.Noop,
        )
        val userId = (if (isParentInvest) familyManager.activeParent else familyManager.activeChild)?.id
        return investRepository.getInvestConfiguration(userId ?: 0).subscribeOn(schedulers.io())
            .observeOn(schedulers.main()).map { investConfig ->
                handleAutofundingDisplay(investConfig, isParentInvest)
            }.toFlowable().onErrorReturn { CashToInvestState.Noop }
    }

    private fun handleAutofundingDisplay(
        investConfig: InvestConfigResponse,
        isParentInvest: Boolean,
    ): CashToInvestState {
        // String?.toBoolean() is true only for a case-insensitive "true", so a missing item (null
        // value) or any other text hides auto funding. For example, "TRUE" passes and a missing
        // item hides.
        return if (!investConfig.let { items ->
                items.itemList.find { it.name == AUTO_FUNDING_FEATURE }
            }?.value.toBoolean()) {
            CashToInvestState.HideAutoFunding
        } else if (backupFundingSelectedAccount?.type != MoveFundsType.WALLET.type) {
            CashToInvestState.HideAutoFunding
        } else {
            // The row is editable only when the signed-in user's role is parent, whichever account
            // is being invested.
            showAutoFunding(investConfig, settings.userRole.isParent(), isParentInvest)
        }
    }

    /**
     * Picks the parent or child config item. If that item is missing it returns Noop rather than
     * HideAutoFunding, which leaves the current display unchanged. The item's value chooses the on
     * or off label.
     */
    fun showAutoFunding(
        configResponse: InvestConfigResponse, editable: Boolean = true, parentInvest: Boolean,
    ): CashToInvestState {
        val apiName =
            if (parentInvest) PARENT_AUTO_FUNDING_FEATURE else CHILD_AUTO_FUNDING_FEATURE
        val item = configResponse.itemList.find { it.name == apiName } ?: return CashToInvestState.Noop
        val status = if (item.value.toBoolean()) {
            resourceProvider.getString(R.string.auto_funding_on)
        } else {
            resourceProvider.getString(R.string.auto_funding_off)
        }
        return CashToInvestState.ShowAutoFunding(status, editable)
    }

    private fun checkBackupFundingFeatureToggle(isParentInvest: Boolean): Flowable<out CashToInvestState> {
        return if (investFeatureToggle.isRecurringInvestmentEnabled(isParentInvest)) {
            getBackupFundingRowData(isParentInvest)
        } else {
            Flowable.just(CashToInvestState.HideBackupFundingSession)
        }
    }

    /**
     * Resets the repository's default backup funding option to false before fetching. The account
     * is looked up by the parent's wallet id or the child's card id. With no active member,
     * calling toString on the null gives the text "null".
     */
    private fun getBackupFundingRowData(isParentInvest: Boolean): Flowable<out CashToInvestState> {
        investRepository.toggleDefaultBackupFundingOption(toggleDefaultBackupFundingOption = false)
        val userId =
            if (isParentInvest) familyManager.activeParent?.id else familyManager.activeChild?.id
        val chooserId =
            if (isParentInvest) familyManager.activeParent?.walletId.toString() else familyManager.activeChild?.cardId.toString()
        return investRepository.getBackupFundingAccount(
            userId = userId ?: 0,
            cardId = chooserId,
            parentInvest = isParentInvest,
        ).subscribeOn(schedulers.io()).observeOn(schedulers.main()).map<CashToInvestState> { backupFundingAccount ->
            backupFundingSelectedAccount = backupFundingAccount
            // A null account or an empty id produces the off description with an empty source
            // name. Otherwise the account title is used, and the enabled flag is read from the
            // repository at map time. Any error hides the whole backup funding section.
            CashToInvestState.BackupFundingSourceDescription(
                backupFundingSourceDescription = if (backupFundingAccount?.id.isNullOrEmpty()) {
                    getBackupFundingDescription(
                        sourceName = "",
                        isBackupFundingEnabled = false,
                        isParentInvest,
                    )
                } else {
                    getBackupFundingDescription(
                        sourceName = backupFundingAccount?.title,
                        isBackupFundingEnabled = investRepository.isBackupFundingEnable(),
                        isParentInvest,
                    )
                },
            )
        }.toFlowable().onErrorReturn { CashToInvestState.HideBackupFundingSession }
    }

    /**
     * When enabled, formats the row text with the source name. When off, parents and children get
     * different off texts, and sourceName is unused.
     */
    private fun getBackupFundingDescription(
        sourceName: String?,
        isBackupFundingEnabled: Boolean,
        isParentInvest: Boolean,
    ): String = if (isBackupFundingEnabled) {
        resourceProvider.getString(R.string.backup_funding_c2i_row_description, sourceName)
    } else {
        resourceProvider.getString(
            if (isParentInvest) R.string.backup_funding_off else R.string.backup_funding_move_funds_row_description_off,
        )
    }

    /**
     * Vendor status is read once, when Start is handled, so the emitted availability does not
     * update later.
     */
    private fun checkMovingMoneyAvailability() = Flowable.just(
        CashToInvestState.MovingMoneyAvailabilityChecked(!vendorStatusManagerInterface.isVendorDown(Vendor.GALILEO)),
    )

    override fun navigated(action: CashToInvestAction.Navigated): Flowable<out CashToInvestState> =
        Flowable.just(CashToInvestState.Navigated)

    override fun noop(action: CashToInvestAction.Noop): Flowable<out CashToInvestState> =
        Flowable.just(CashToInvestState.Noop)

    /**
     * The analytics event fires when perform is called, not when the returned Flowable is
     * subscribed, because logEvent runs before Flowable.just is built.
     */
    private fun logInvestDashboardViewed(action: CashToInvestAction.LogCashToInvestViewed): Flowable<CashToInvestState> {
        analytics.logEvent(
            "view-cash-to-invest-viewed",
            mapOf(
                "role" to settings.userRole.name,
                "user_id" to action.userId,
                "gl_product" to action.gLProduct,
            ),
        )

        return Flowable.just(CashToInvestState.LogCashToInvestViewed)
    }

    private fun onMoveMoneyClicked(action: CashToInvestAction.MoveMoneyIn): Flowable<out CashToInvestState> {
        return if (action.isParentInvest) {
            emitCashToInvestStateWhenParent()
        } else emitCashToInvestStateWhenChild()
    }

    /**
     * Children reach the move money screen only when investing is enabled for the plan. Otherwise
     * they get the standard plan popup.
     */
    private fun emitCashToInvestStateWhenChild() = if (investFeatureToggle.isInvestEnabledForPlan()) {
        Flowable.just(CashToInvestState.NavigateToMoveMoneyNonParentInvest)
    } else {
        Flowable.just(CashToInvestState.ShowStandardPlanPopup)
    }

    /**
     * With parent onboarding incomplete, the primary parent gets the before-you-continue fly-up.
     * Any other case, including a null result when there is no active parent, shows the pending
     * dialog. Once onboarding is complete, every parent navigates to move money.
     */
    private fun emitCashToInvestStateWhenParent(): Flowable<out CashToInvestState> {
        if (isOnboardingNotCompleted()) {
            return if (isPrimaryParent() == true) {
                Flowable.just(CashToInvestState.ShowBeforeYouContinueFlyUp)
            } else {
                Flowable.just(CashToInvestState.ShowParentPendingDialog)
            }
        }
        return Flowable.just(CashToInvestState.NavigateToMoveMoneyParentInvest)
    }

    private fun isPrimaryParent(): Boolean? {
        // True when the active parent is not an approver, false when they are, and null when there
        // is no active parent.
        return familyManager.activeParent?.isApprover()?.not()
    }

    private fun isOnboardingNotCompleted(): Boolean {
        // Reads shared state from InvestDataHolder, so the result reflects whatever status was
        // last stored there.
        return !InvestDataHolder.parentOnboardingStatus.isOnboardingCompleted
    }

    /**
     * These strings are matched exactly against the name field of the invest configuration items.
     */
    companion object {
        private const val AUTO_FUNDING_FEATURE = "recurring_backup_funding_source_enabled"
        private const val PARENT_AUTO_FUNDING_FEATURE = "recurring_parent_auto_funding_source_enabled"
        private const val CHILD_AUTO_FUNDING_FEATURE = "recurring_child_auto_funding_source_enabled"
    }
}
