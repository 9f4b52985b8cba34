/*
 * Works out invest setup choices for the active family member from invest repository data: which
 * onboarding screen to open, whether and how the autofunding tile is shown, and which backup
 * funding source to store as the default. getInvestProfileSetUpResult merges three status calls
 * into a destination key. getAutoFundingDisplay and canToggleAutofunding read the config item
 * named by the parent or child key, and getAutoFundingDisplay passes it to
 * showAutofundingDisplayState for the tile text. updateInvestConfigDefaults looks up funding
 * sources, writes backup funding items and emits the chosen source. Repository work subscribes on
 * the io scheduler and is observed on main, and each Single-returning method turns an error into a
 * fallback value.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Bundle
import io.reactivex.Single
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.GLLog
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.user.Role

/**
 * Holds no mutable fields, so each call depends only on its arguments, the family manager's active
 * users and whatever the repositories return at that moment.
 */
class InvestProfileConfigImpl(
    private val investRepository: InvestRepositoryInterface,
    private val familyManager: FamilyManagerInterface,
    private val schedulers: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val moveFundsRepository: MoveFundsRepositoryInterface,
    private val moveMoneyHelperInterface: MoveMoneyHelperInterface,
) : InvestProfileConfig {

    /**
     * Builds the onboarding destination for the active child by combining the next registration
     * step, the risk profile status and the onboarding status.
     */
    override fun getInvestProfileSetUpResult(): Single<out InvestProfileSetupResult> {
        // With no active child the id falls back to 0, and the three status requests are still
        // made with that id.
        val userId = familyManager.activeChild?.id ?: 0
        // zip emits only after all three requests succeed. If any one fails, the whole chain
        // fails, and onErrorReturn below turns that into an Error result.
        return Single.zip(
            investRepository.nextRegStatus(userId),
            investRepository.profileStatus(userId),
            investRepository.onboardingStatus(userId),
            { nextStep, riskProfile, onboardingStatus ->
                Triple(nextStep, riskProfile, onboardingStatus)
            })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main()).map { (nextStep, riskProfile, onboardingStatus) ->
                mapInvestSetupResultsToAllowanceOpenInvestSetupResult(
                    nextStep,
                    riskProfile,
                    onboardingStatus
                )
            }
            .onErrorReturn {
                // Any failure, including one thrown while mapping, becomes an Error that carries
                // the setup error string resource instead of a destination.
                InvestProfileSetupResult.Error(me.greenlight.invest.R.string.allowance_invest_profile_setup_error)
            }
    }

    /**
     * Decides whether to show the autofunding tile. The tile is shown only for a non-child role
     * with a backup funding option when the current source is a wallet. Config errors hide the
     * tile.
     */
    override fun getAutoFundingDisplay(
        currentMoveFundsSource: MoveFundsSource?,
        userRole: Role,
        isParentInvest: Boolean,
        userId: Int,
    ): Single<out AutoFundingDisplayResult> {
        // Read once, synchronously, when the Single is built. The default-backup switch counts as
        // having a backup option whether or not backup funding is enabled.
        val hasBackupFundingOption = if (investRepository.shouldUseDefaultBackupFundingOption()) {
            true
        } else {
            investRepository.isBackupFundingEnable()
        }

        return investRepository.getInvestConfiguration(userId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .map { response ->
                val key = if(isParentInvest) {
                    RECURRING_PARENT_AUTO_FUNDING_SOURCE_ENABLED
                } else {
                    RECURRING_CHILD_AUTO_FUNDING_SOURCE_ENABLED
                }

                // Looks up the item by exact name. The key depends on whether this is parent or
                // child invest, and the result is null when the config has no such item.
                val isAutoFundingEnabled = response.itemList.find { it.name == key }
                // A missing item gives false. Otherwise the stored text is parsed with Kotlin's
                // toBoolean, so only "true", in any letter case, gives true.
                val recurringAutoFunding = isAutoFundingEnabled?.value?.toBoolean() ?: false
                // Whether the config item exists at all
                val autoSetting = isAutoFundingEnabled != null
                // Check if user has backup funding options
                // Check if user is not child
                // Check if backup funding is enabled and backup funding option is parent wallet and user choose parent wallet as backup funding option
                // Check if user is child invest and selected wallet as backup funding option
                if (userRole != Role.CHILD && hasBackupFundingOption) {
                    // Parent invest case: for example, a parent role with a wallet source and an
                    // item stored as "true" reaches showAutofundingDisplayState(true, true).
                    if (isParentInvest && currentMoveFundsSource?.type == MoveFundsType.WALLET.type) {
                        // If this variable is true, this means account setting has been turned on
                        // else this variable is false and we should not set autofunding true in the UI
                        return@map showAutofundingDisplayState(
                            autoSetting,
                            recurringAutoFunding
                        )
                    }

                    // Child invest case, also limited to a wallet source. Unlike
                    // hasBackupFundingOption, the two repository flags here are read again at
                    // emission time, inside map.
                    if (!isParentInvest && (!investRepository.shouldUseDefaultBackupFundingOption() || investRepository.isBackupFundingEnable())
                        && currentMoveFundsSource?.type == MoveFundsType.WALLET.type
                    ) {
                        // If this variable is true, this means account setting has been turned on
                        // else this variable is false and we should not set autofunding true in the UI
                        return@map showAutofundingDisplayState(
                            autoSetting,
                            recurringAutoFunding
                        )
                    }
                }
                // Every other case hides the tile. That covers a child role, no backup option, a
                // null source and any source type other than wallet.
                AutoFundingDisplayResult.HideAutoFunding
            }
            .onErrorReturn { AutoFundingDisplayResult.HideAutoFunding }
    }

    /**
     * Emits a pair of (config item exists, stored value is true) for the parent or child
     * autofunding key.
     */
    override fun canToggleAutofunding(userId: Int, isParentInvest: Boolean): Single<Pair<Boolean, Boolean>> {
        val key = if(isParentInvest) {
            RECURRING_PARENT_AUTO_FUNDING_SOURCE_ENABLED
        } else {
            RECURRING_CHILD_AUTO_FUNDING_SOURCE_ENABLED
        }

        return investRepository.getInvestConfiguration(userId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .flatMap { response ->
                val isAutoFundingEnabled = response.itemList.find { it.name == key }

                // When the item exists, the first value is always true and the second comes from
                // parsing the stored text. For example, "false" gives (true, false).
                if (isAutoFundingEnabled != null) {

                    val recurringAutoFunding = isAutoFundingEnabled.value.toBoolean()

                    val autoSetting = true

                    return@flatMap Single.just(Pair(autoSetting, recurringAutoFunding))
                } else {
                    // A missing item gives (false, false).
                    return@flatMap Single.just(Pair(false, false))
                }
            }
            .onErrorReturn { Pair(true, false) }
    }

    /**
     * Sets the tile state in priority order: a missing item forces off, then the default
     * autofunding switch forces on, and otherwise the stored value is used. For example, (true,
     * false) with the switch on shows on, while (false, true) always shows off.
     */
    override fun showAutofundingDisplayState(
        hasConfigItem: Boolean,
        autofundingConfigEnabled: Boolean,
    ): AutoFundingDisplayResult {

        var isAutofundingOn = autofundingConfigEnabled

        //If the config item is missing, default the look and feel to autofunding off
        if (!hasConfigItem) {
            isAutofundingOn = false
        }
        else if (investRepository.shouldUseDefaultAutoFundingOption()) {
            //If the host app config switch is on (shouldUseDefaultAutoFundingOption), default to autofunding on instead
            isAutofundingOn = true
        }

        // Declare Strings based on autofunding state
        val autoFundingTile = if(isAutofundingOn) {
            // The title and the description both follow the single resolved flag, so the two
            // strings always agree with each other.
            resourceProvider.getString(me.greenlight.invest.R.string.move_money_invest_auto_funding_on)
        } else {
            resourceProvider.getString(me.greenlight.invest.R.string.move_money_invest_auto_funding_off)
        }

        val autoFundingDescription = if(isAutofundingOn) {
            resourceProvider.getString(me.greenlight.invest.R.string.move_money_invest_auto_funding_on_description)
        } else {
            resourceProvider.getString(me.greenlight.invest.R.string.move_money_invest_auto_funding_off_description)
        }

        // The shown result carries the resolved flag along with both localized strings.
        return AutoFundingDisplayResult.ShowAutoFunding(isAutofundingOn,autoFundingTile, autoFundingDescription)
    }

    /**
     * Stores default backup funding config for the active parent or child and emits the source
     * that was picked. Parent invest looks for a wallet, and child invest looks for a
     * spend-anywhere source.
     */
    override fun updateInvestConfigDefaults(
        isParentInvest: Boolean,
        cardId: String,
    ): Single<MoveFundsSource?> {
        //Default backup funding source type to move funds account unless it's for parent invest, then set it to wallet
        val activeUserId = if (isParentInvest) {
            // The user id is read from the family manager when this method is called, not when the
            // Single is subscribed.
            familyManager.activeParent?.id
        } else {
            familyManager.activeChild?.id
        }

        // Starts with an empty item list. It is filled inside flatMap, after the sources have
        // loaded, so the update request is built from the lookup result.
        val investConfigToUpdate = InvestConfigUpdate(
            activeUserId.toString(), arrayListOf()
        )

        // Parent invest queries wallet sources only. Child invest queries both rule and wallet
        // sources, so the wallet fallback below can still find a wallet.
        val types = if (isParentInvest) {
            //Move Wallet
            moveMoneyHelperInterface.typesStringBuilder(listOf(MoveFundsType.WALLET))
        } else {
            //Allowance Invest accounts
            moveMoneyHelperInterface.typesStringBuilder(listOf(MoveFundsType.RULE, MoveFundsType.WALLET))
        }

        // Only the child query is scoped to the given cardId.
        val getMoveFundsSourceTmp = if (isParentInvest){
            moveFundsRepository.getMoveFundsSources(types)
        } else {
            moveFundsRepository.getMoveFundsSources(cardId, types)
        }

        // These are set inside flatMap and read again in the nested map after the update request
        // completes.
        var parentWalletId: String? = null
        var spendAnywhereMoveFundSourceId: String? = null


        return getMoveFundsSourceTmp
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .flatMap { moveFundsSources ->

                //This is used to find the parent wallet to save it as the default backup funding source in the next step if defaulting for parent's invest
                if(isParentInvest) {
                    // Takes the first source whose type is wallet.
                    parentWalletId = moveFundsSources.find { it.type == MoveFundsType.WALLET.type }?.id
                    // The three backup items (id, enabled "true", type wallet) are added only when
                    // a wallet was found. Otherwise the update is sent with an empty list.
                    parentWalletId?.let { walletId ->
                        investConfigToUpdate.itemList?.add(
                            InvestConfigResponse.InvestConfigItem(
                                RECURRING_BACKUP_FUNDING_SOURCE_ID,
                                walletId
                            )
                        )
                        investConfigToUpdate.itemList?.add(
                            InvestConfigResponse.InvestConfigItem(
                                RECURRING_BACKUP_FUNDING_SOURCE_ENABLED, "true"
                            )
                        )
                        investConfigToUpdate.itemList?.add(
                            InvestConfigResponse.InvestConfigItem(
                                RECURRING_BACKUP_FUNDING_SOURCE_TYPE,
                                MoveFundsType.WALLET.type
                            )
                        )
                    }
                } else {
                    //For Allowance, search for spend anywhere account and set it as backup funding source if found
                    spendAnywhereMoveFundSourceId =
                        moveFundsSources.find { it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value) }?.id
                    // For child invest the three items use the spend-anywhere source's id with
                    // type RULE, and again they are added only if such a source was found.
                    spendAnywhereMoveFundSourceId?.let { spendAnywhereId ->
                        investConfigToUpdate.itemList?.add(
                            InvestConfigResponse.InvestConfigItem(
                                RECURRING_BACKUP_FUNDING_SOURCE_ID,
                                spendAnywhereId
                            )
                        )
                        investConfigToUpdate.itemList?.add(
                            InvestConfigResponse.InvestConfigItem(
                                RECURRING_BACKUP_FUNDING_SOURCE_ENABLED, "true"
                            )
                        )
                        investConfigToUpdate.itemList?.add(
                            InvestConfigResponse.InvestConfigItem(
                                RECURRING_BACKUP_FUNDING_SOURCE_TYPE,
                                MoveFundsType.RULE.type
                            )
                        )
                    }
                }

                // The update request is always sent, even with no items. The source is emitted
                // only after it succeeds.
                investRepository.updateInvestConfiguration(investConfigToUpdate).map {
                    // Copied into a local val so the null check can smart-cast the captured var.
                    val spendAnywhereId = spendAnywhereMoveFundSourceId
                    // Parent invest never sets the spend-anywhere id, so it always takes the
                    // wallet branch. Child invest falls back to the first wallet when no
                    // spend-anywhere source was found.
                    if (spendAnywhereId != null && spendAnywhereId.isNotNullOrEmpty()) {
                        //Return found spend anywhere account as MoveFundsSource
                        moveFundsSources.find { it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value) }
                    } else {
                        //Otherwise return the wallet as MoveFundsSource
                        moveFundsSources.find { it.type == MoveFundsType.WALLET.type }
                    }

                }.onErrorReturn {
                    // A failed update is logged with its stack trace and does not fail the outer
                    // chain.
                    GLLog.w(this::class.java.simpleName, it.stackTraceToString())
                    // In that case the result is a MoveFundsSource built with an empty string, the
                    // same fallback the outer onErrorReturn uses when the source lookup fails.
                    MoveFundsSource("")
                }
            }
            .map { it }
            .onErrorReturn { MoveFundsSource("") }
    }

    /**
     * Builds a display-only source locally with id "0" and a localized name (parent wallet or
     * default move funds account). It makes no repository calls.
     */
    override fun getDefaultBackupFundingDisplayName(isParentInvest: Boolean): MoveFundsSource {
        val backupFundSource: MoveFundsSource
        if(isParentInvest) {
            //Return Move Funds Wallet Display Name
            val parentWallet = resourceProvider.getString(me.greenlight.invest.R.string.backup_funding_parent_wallet)
            backupFundSource = MoveFundsSource("0", parentWallet)
        } else { //defaulting for child's invest
            //Return Move Funds Account Display Name
            val moveFundsAcc = resourceProvider.getString(me.greenlight.invest.R.string.backup_funding_default_move_funds_account)
            backupFundSource = MoveFundsSource("0", moveFundsAcc)
        }
        return backupFundSource
    }

    /**
     * The checks run in order and the first match wins: the next step, then parent approval, then
     * pending or compliance status, then the not-started fallback.
     */
    private fun mapInvestSetupResultsToAllowanceOpenInvestSetupResult(
        nextStep: InvestNextRegStepResponse, riskProfile: InvestRiskProfileStatusResponse, onboardingStatus: InvestOnboardingStatusResponse
    ): InvestProfileSetupResult {

        return when {
            // Checked before any approval status, so a dashboard next step picks this destination
            // whatever the risk profile says.
            nextStep.status == "DASHBOARD" -> {
                // We should be doing this check from dashboard call
                InvestProfileSetupResult.Success("INVEST_NUGGET_WEB_FRAGMENT")
            }
            // A null risk profile or approval status matches none of the approval checks and falls
            // through to the not-started case.
            riskProfile.userRiskProfile?.approvalStatus == ApprovalStatus.PARENT_APPROVED.name -> {
                when {
                    nextStep.status == NextRegStep.DASHBOARD.name -> {
                        // Parent approved & Already completed Risk Profile
                        InvestProfileSetupResult.Success("INVEST_INVEST_PROP_INTRO_SCREEN")
                    }
                    // A parent-approved user whose next step is terms and conditions goes to the
                    // terms screen. Any other next step goes to the multi-select screen.
                    nextStep.status == NextRegStep.TERMS_AND_CONDITIONS.name -> {
                        // Parent approved
                        InvestProfileSetupResult.Success("INVEST_TERMS_AND_CONDITIONS")
                    }
                    else -> {
                        InvestProfileSetupResult.Success("INVEST_INVEST_FOR_CHILD_ACCOUNT_MULTI_SELECT")
                    }
                }
            }
            // Pending approval and compliance questions both lead to the same multi-select
            // destination.
            riskProfile.userRiskProfile?.approvalStatus == ApprovalStatus.PENDING_APPROVAL.name || riskProfile.userRiskProfile?.approvalStatus == ApprovalStatus.COMPLIANCE_QUESTIONS.name -> {
                // Parent approval or ID verification pending
                InvestProfileSetupResult.Success("INVEST_INVEST_FOR_CHILD_ACCOUNT_MULTI_SELECT")
            }
            else -> {
                // Not started
                val extras = Bundle().apply {
                    // Asks for the combined question flow only while the compliance status is
                    // still incomplete.
                    putBoolean("INVEST_NAV_ARG_COMBINED_QUESTIONS", !onboardingStatus.isComplianceStatusCompleted)
                    putParcelable("INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW", RiskProfileQuestionFlows.CASH_TO_INVEST_FLOW)
                }
                // This is the only destination that carries navigation extras. All the others are
                // built from a key alone.
                InvestProfileSetupResult.Success("INVEST_INVEST_FOR_CHILD_RISK_QUESTIONS", extras)
            }
        }
    }

    /**
     * Config item names, used both to look up autofunding items and to write the backup funding
     * items.
     */
    companion object {
        const val RECURRING_PARENT_AUTO_FUNDING_SOURCE_ENABLED =
            "recurring_parent_auto_funding_source_enabled"
        const val RECURRING_CHILD_AUTO_FUNDING_SOURCE_ENABLED =
            "recurring_child_auto_funding_source_enabled"
        const val RECURRING_BACKUP_FUNDING_SOURCE_ENABLED =
            "recurring_backup_funding_source_enabled"
        const val RECURRING_BACKUP_FUNDING_SOURCE_TYPE = "recurring_backup_funding_source_type"
        const val RECURRING_BACKUP_FUNDING_SOURCE_ID = "recurring_backup_funding_source_id"
    }
}
