/*
 * Turns cash-to-invest screen actions into streams of screen states, so the caller can drive the
 * UI by subscribing to what perform returns. Most actions map straight to a single fixed state,
 * while backup funding and auto funding fetch data from the invest repository on the IO scheduler
 * and deliver it on the main scheduler. The two funding paths share state through
 * backupFundingSelectedAccount: the backup funding fetch stores the account, and the auto funding
 * check reads it later. Because of this, auto funding stays hidden unless the backup funding data
 * has loaded first.
 */
package me.greenlight.domain.invest.cash_to_invest

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.getGLProduct

/**
 * Keeps mutable state between calls, so the same instance must handle both the backup funding and
 * auto funding actions for their results to agree.
 */
class CashToInvestUseCaseImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val settings: Settings,
    private val analytics: Analytics,
    private val vendorsStatusManager: VendorsStatusManager,
    private val familyManager: FamilyManager,
    private val investRepository: InvestRepository,
    private val resourceProvider: ResourceProvider,
    private val investFeatureToggle: InvestFeatureToggle,
    private val featureToggleProvider: FeatureToggleProvider
) : CashToInvestUseCase {

    val helper = MoveMoneyHelper()
    /**
     * Written only by the backup funding fetch and read by handleAutofundingDisplay; it stays null
     * until that fetch succeeds, and a failed fetch leaves the previous value in place.
     */
    var backupFundingSelectedAccount: MoveFundsSource? = null

    /**
     * Most branches emit one state at once; only CheckAutoFunding, CheckBackupFunding when its
     * toggle is on, and GetBackupFundingData go to the repository. GetBackupFundingData skips the
     * recurring investment toggle that CheckBackupFunding applies.
     */
    override fun perform(action: CashToInvestAction): Flowable<out CashToInvestState> {
        return when (action) {
            is CashToInvestAction.MoveMoneyIn -> onMoveMoneyClicked(action)
            is CashToInvestAction.MoveMoneyOut -> Flowable.just(CashToInvestState.MovedMoneyOut)
            is CashToInvestAction.Navigated -> navigated(action)
            is CashToInvestAction.Noop -> noop(action)
            is CashToInvestAction.InfoClick -> Flowable.just(CashToInvestState.InfoClicked)
            is CashToInvestAction.CancelClick -> Flowable.just(CashToInvestState.CancelClicked)
            is CashToInvestAction.Start -> checkMovingMoneyAvailability()
            is CashToInvestAction.LogCashToInvestViewed -> logInvestDashboardViewed(action)
            is CashToInvestAction.DisplayGoodFaithViolation -> Flowable.just(CashToInvestState.GoodFaithViolationDisplayed)
            is CashToInvestAction.GoodFaithViolationClick -> Flowable.just(CashToInvestState.GoodFaithViolationClicked)
            is CashToInvestAction.BackupFundingClick -> Flowable.just(CashToInvestState.ShowBackupFundingFlyUp)
            is CashToInvestAction.CheckBackupFunding -> checkBackupFundingFeatureToggle(action.isParentInvest)
            is CashToInvestAction.GetBackupFundingData -> getBackupFundingRowData(action.isParentInvest)
            is CashToInvestAction.CheckAutoFunding -> checkAutoFunding(action.isParentInvest)
            is CashToInvestAction.AutoFundingClick -> showAutoFundingMenu()
        }
    }

    private fun showAutoFundingMenu(): Flowable<out CashToInvestState> {
        return Flowable.just(CashToInvestState.NavigateToAutoFundingSettings)
    }

    private fun checkAutoFunding(isParentInvest: Boolean): Flowable<out CashToInvestState> {
        // The user whose configuration is fetched depends on the role: the active parent for
        // parent invest, otherwise the active child.
        return if (CommonFeatureToggle.isAutoFundingEnabled(featureToggleProvider, isParentInvest)) {
            val userId = if (isParentInvest) {
                familyManager.activeParent.id
            } else {
                familyManager.activeChild.id
            }
            investRepository.getInvestConfiguration(userId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .map { handleAutofundingDisplay(it, isParentInvest) }
                .toFlowable()
                .onErrorReturn { CashToInvestState.Noop }
        } else {
            Flowable.just(CashToInvestState.Noop)
        }
    }

    private fun handleAutofundingDisplay(
        it: InvestConfigResponse,
        isParentInvest: Boolean
    ): CashToInvestState {
        val flags =
            it.itemList.firstOrNull { item -> item.name == "recurring_backup_funding_source_enabled" }
        // A missing item or null value gives false, and only a case-insensitive "true" gives true,
        // so for example "TRUE" enables and "1" does not.
        val enable = flags?.value.toBoolean()
        // Only a parent role may edit the auto funding setting; this value is passed on as the
        // editable flag.
        val hasEditAccess = settings.userRole.isParent()
        return if (enable) {
            // Auto funding is only offered when the backup funding source is the wallet
            if (backupFundingSelectedAccount?.type == MoveFundsType.WALLET.type) {
                showAutoFunding(it, hasEditAccess, isParentInvest)
            } else {
                CashToInvestState.HideAutoFunding
            }
        } else {
            CashToInvestState.HideAutoFunding
        }
    }

    /**
     * Public, and editable defaults to true when it is left out. Parent and child invest read
     * different configuration keys.
     */
    fun showAutoFunding(configResponse: InvestConfigResponse, editable: Boolean = true, parentInvest: Boolean): CashToInvestState {
        val configKey =  if (parentInvest){
            "recurring_parent_auto_funding_source_enabled"
        }else{
            "recurring_child_auto_funding_source_enabled"
        }

        val configItem = configResponse.itemList.find { it.name == configKey }
        configItem?.let {
            // A null value shows the off text, the same as "false".
            val enableText = if (it.value?.toBoolean() == true) {
                resourceProvider.getString(R.string.auto_funding_on)
            } else {
                resourceProvider.getString(R.string.auto_funding_off)
            }
            return CashToInvestState.ShowAutoFunding(enableText, editable)
        }
        // Reached only when the key is absent, so the row gets no update, which is different from
        // HideAutoFunding.
        return CashToInvestState.Noop
    }

    private fun checkBackupFundingFeatureToggle(isParentInvest: Boolean): Flowable<out CashToInvestState> {
        // When the recurring investment toggle is off, no request is made and the section is
        // hidden.
        return if (CommonFeatureToggle.isRecurringInvestmentEnabled(featureToggleProvider, isParentInvest)) {
            getBackupFundingRowData(isParentInvest)
        } else {
            Flowable.just(CashToInvestState.HideBackupFundingSession)
        }
    }

    private fun getBackupFundingRowData(isParentInvest: Boolean): Flowable<out CashToInvestState> {
        // Called synchronously each time this method runs, before the stream is built or
        // subscribed, so it happens even if nobody subscribes.
        investRepository.toggleDefaultBackupFundingOption(false)

        val userId = if (isParentInvest) {
            familyManager.activeParent.id
        } else {
            familyManager.activeChild.id
        }
        // Parents are looked up by wallet id and children by card id, both passed as strings.
        val accountId = if (isParentInvest) {
            familyManager.activeParent.walletId.toString()
        } else {
            familyManager.activeChild.cardId.toString()
        }
        return investRepository.getBackupFundingAccount(
            userId = userId,
            cardId = accountId,
            parentInvest = isParentInvest
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .map<CashToInvestState> {
                // The result is stored before it is mapped, even when it is null or has no id, so
                // a later auto funding check sees the newest answer.
                backupFundingSelectedAccount = it
                // With a null or empty account id, the enable flag is forced to false and the
                // description shows the off text for the role. Otherwise the account title is
                // combined with the repository's enable flag.
                CashToInvestState.BackupFundingSourceDescription(
                    if (it?.id.isNullOrEmpty()) "".run {
                        getBackupFundingDescription("", false, isParentInvest)
                    } else {
                        getBackupFundingDescription(it?.title, investRepository.isBackupFundingEnable(), isParentInvest)
                    }
                )
            }
            .toFlowable()
            .onErrorReturn {
                // On error the whole backup funding section is hidden rather than showing stale
                // text.
                CashToInvestState.HideBackupFundingSession
            }
    }

    private fun getBackupFundingDescription(
        accountName: String?,
        isBackupFundingEnable: Boolean,
        isParentInvest: Boolean
    ): String {
        // For example, with the flag on, the row reads the formatted description with the account
        // name. With it off, a parent sees backup_funding_off and a child sees the move funds off
        // text, and the account name is ignored.
        return if (isBackupFundingEnable) {
            resourceProvider.getString(R.string.backup_funding_c2i_row_description, accountName)
        } else {
            resourceProvider.getString(
                if (isParentInvest) {
                    R.string.backup_funding_off
                } else {
                    R.string.backup_funding_move_funds_row_description_off
                }
            )
        }
    }

    /**
     * Emits true when the GALILEO vendor is not reported down, and false while it is down.
     */
    private fun checkMovingMoneyAvailability(): Flowable<out CashToInvestState> {
        return Flowable.just(
            CashToInvestState.MovingMoneyAvailabilityChecked(
                !vendorsStatusManager.isVendorDown(
                    VendorsStatusManager.Vendor.GALILEO
                )
            )
        )
    }

    override fun navigated(action: CashToInvestAction.Navigated): Flowable<out CashToInvestState> {
        return Flowable.just(CashToInvestState.Navigated)
    }

    override fun noop(action: CashToInvestAction.Noop): Flowable<out CashToInvestState> {
        return Flowable.just(CashToInvestState.Noop)
    }

    /**
     * Logs the event as a side effect while perform is being called, before anyone subscribes,
     * then emits a confirmation state.
     */
    private fun logInvestDashboardViewed(action: CashToInvestAction.LogCashToInvestViewed): Flowable<out CashToInvestState> {
        analytics.logEvent(
            "view-cash-to-invest-viewed",
            mapOf(
                "role" to settings.userRole.name,
                "user_id" to action.userId,
                "gl_product" to action.getGLProduct()
            )
        )
        return Flowable.just(CashToInvestState.LogCashToInvestViewed)
    }

    private fun onMoveMoneyClicked(action: CashToInvestAction.MoveMoneyIn): Flowable<out CashToInvestState> {
        // Parent and child use separate checks: parents are gated by onboarding and approver
        // status, children by the plan toggle.
        return if (action.isParentInvest) {
            emitCashToInvestStateWhenParent()
        } else {
            emitCashToInvestStateWhenChild()
        }
    }

    private fun emitCashToInvestStateWhenParent(): Flowable<out CashToInvestState> {
        // Onboarding not completed and not an approver gives the before-you-continue fly-up.
        // Onboarding not completed and an approver gives the pending dialog. Onboarding completed
        // gives navigation to parent move money, whatever the approver status.
        return if (isOnboardingNotCompleted()) {
            if (isPrimaryParent()) {
                Flowable.just(CashToInvestState.ShowBeforeYouContinueFlyUp)
            } else {
                Flowable.just(CashToInvestState.ShowParentPendingDialog)
            }
        } else {
            Flowable.just(CashToInvestState.NavigateToMoveMoneyParentInvest)
        }
    }

    private fun emitCashToInvestStateWhenChild(): Flowable<out CashToInvestState> {
        // Children whose plan lacks invest get the standard plan popup instead of navigation.
        return if (CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider)) {
            Flowable.just(CashToInvestState.NavigateToMoveMoneyNonParentInvest)
        } else {
            Flowable.just(CashToInvestState.ShowStandardPlanPopup)
        }
    }

    // A parent who is not an approver is treated as the primary parent
    private fun isPrimaryParent(): Boolean {
        return !familyManager.activeParent.isApprover
    }

    private fun isOnboardingNotCompleted(): Boolean {
        // Reads onboarding status from the shared InvestDataHolder object instead of an injected
        // dependency, so the result depends on whatever that holder contains when this is called.
        return !InvestDataHolder.parentOnboardingStatus.isOnboardingCompleted
    }
}
