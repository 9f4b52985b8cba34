/*
 * Works out invest-onboarding navigation and auto-funding state for the invest profile screens by
 * combining invest config, registration status and move-funds data from the repositories.
 * getInvestProfileSetUpResult waits for three status requests about the active child and maps them
 * to a destination key, with an optional argument Bundle. The auto-funding methods read one
 * per-user config item whose key depends on parent versus child investing, and turn it into a
 * show/hide display, a toggle pair, or on/off text. updateInvestConfigDefaults picks a default
 * backup funding source, writes it to the invest config and emits the chosen source. Each
 * Single-returning method subscribes on io, observes on main and replaces errors with a fallback
 * value instead of passing them on.
 */
package me.greenlight.domain.invest.investprofilesetup

import android.os.Bundle

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.GLLog
import me.greenlight.data.repository.InvestRepository
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.InvestConfigResponse.InvestConfigItem
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.AutoFundingDisplayResult
import me.greenlight.platform.refresh.invest.InvestProfileConfig
import me.greenlight.platform.refresh.invest.InvestProfileSetupResult

/**
 * Keeps no mutable fields of its own; the active parent or child is read from familyManager each
 * time a method is called.
 */
class InvestProfileConfigImpl @Inject constructor(
    private val investRepository: InvestRepository,
    private val familyManager: FamilyManager,
    private val schedulers: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val moveFundsRepository: MoveFundsRepository
) :
    InvestProfileConfig {

    /**
     * Emits a single result only after all three status requests succeed; if any one fails, the
     * whole chain emits the setup error string resource instead.
     */
    override fun getInvestProfileSetUpResult(): Single<out InvestProfileSetupResult> {
        // The child id is read once, when this method is called, so all three requests refer to
        // the same child even if the active child changes before subscription.
        val invId = familyManager.activeChild.id

        val nextStepSingle = investRepository.nextRegStatus(invId)
        val riskProfileSingle = investRepository.profileStatus(invId)
        val onboardingStatusSingle = investRepository.onboardingStatus(invId)

        // zip subscribes to all three requests and pairs their first values; the mapping below
        // runs after observeOn, so the result and any Bundle are built on the main scheduler.
        return Single.zip(
            nextStepSingle,
            riskProfileSingle,
            onboardingStatusSingle
        ) { nextStep: InvestNextRegStepResponse, riskProfile: InvestRiskProfileStatusResponse, onboardingStatus: InvestOnboardingStatusResponse ->
            Triple(nextStep, riskProfile, onboardingStatus)
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .map {
                mapInvestSetupResultsToAllowanceOpenInvestSetupResult(it.first, it.second, it.third)
            }
            .onErrorReturn { error ->
                InvestProfileSetupResult.Error(R.string.allowance_invest_profile_setup_error)
            }
    }

    /**
     * Shows auto-funding only for a non-CHILD role, when one of the backup-funding flags is set
     * and the current source is a wallet; every other case, including a failed config request,
     * hides it.
     */
    override fun getAutoFundingDisplay(
        currentMoveFundsSource: MoveFundsSource,
        userRole: Role,
        isParentInvest: Boolean,
        userId: Int
    ): Single<out AutoFundingDisplayResult> {
        // Evaluated when the method is called, not on subscription, while the child branch below
        // re-reads the same flags later inside map.
        val showAutofundingDisplay =
            investRepository.shouldUseDefaultBackupFundingOption() || investRepository.isBackupFundingEnable()

        return investRepository.getInvestConfiguration(userId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .map { response ->
                val keyToCheck = if (isParentInvest) {
                    "recurring_parent_auto_funding_source_enabled"
                } else {
                    "recurring_child_auto_funding_source_enabled"
                }

                // Only the first item with the matching name is used; any later duplicates are
                // ignored.
                val autoFundingConfiguration = response.itemList
                    .firstOrNull { item ->
                        return@firstOrNull (item.name == keyToCheck)
                    }

                val hasAutoFundingConfiguration = autoFundingConfiguration != null
                // A missing item or null value gives false; otherwise String.toBoolean is true
                // only for "true" in any letter case, so "TRUE" counts as on and "1" as off.
                val autofundingConfigEnabled =
                    autoFundingConfiguration?.value?.toBoolean() ?: false

                // Example: a parent role with shouldUseDefaultBackupFundingOption true and
                // isBackupFundingEnable false passes this check, and a parent-invest wallet source
                // is then shown.
                if (userRole != Role.CHILD && showAutofundingDisplay) {
                    if (isParentInvest && currentMoveFundsSource?.type == MoveFundsType.WALLET.type) {
                        return@map showAutofundingDisplayState(
                            hasAutoFundingConfiguration,
                            autofundingConfigEnabled
                        )
                    }

                    // With the outer check already passed, this check fails only when the
                    // default-backup flag is true and backup funding is disabled. In that case a
                    // child invest hides auto-funding even with a wallet source.
                    if (!isParentInvest && (!investRepository.shouldUseDefaultBackupFundingOption() || investRepository.isBackupFundingEnable())
                    ) {
                        if (currentMoveFundsSource?.type == MoveFundsType.WALLET.type) {
                            return@map showAutofundingDisplayState(
                                hasAutoFundingConfiguration,
                                autofundingConfigEnabled
                            )
                        }
                    }
                }
                // Reached for CHILD users, for non-wallet sources and for the flag combination
                // excluded above.
                AutoFundingDisplayResult.HideAutoFunding
            }
            .onErrorReturn {
                AutoFundingDisplayResult.HideAutoFunding
            }
    }

    /**
     * The pair's first value says whether the config item exists, so the toggle can be changed;
     * the second says whether its value parses as true.
     */
    override fun canToggleAutofunding(userId: Int, isParentInvest: Boolean): Single<Pair<Boolean, Boolean>> {
        val keyToCheck = if (isParentInvest) {
            "recurring_parent_auto_funding_source_enabled"
        } else {
            "recurring_child_auto_funding_source_enabled"
        }

        // Looks up the same parent or child key as getAutoFundingDisplay, but without any role,
        // source or repository-flag checks.
        return investRepository.getInvestConfiguration(userId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .flatMap { response ->
                val autoFundingConfiguration = response.itemList.find { item -> item.name == keyToCheck }
                val canToggleAutofunding = autoFundingConfiguration != null
                val autofundingConfigEnabled = autoFundingConfiguration?.value?.toBoolean() ?: false

                Single.just(Pair(canToggleAutofunding, autofundingConfigEnabled))
            }
            .onErrorReturn {
                // On a failed config request the toggle is still allowed (true) but shown as off
                // (false).
                return@onErrorReturn Pair(true, false)
            }
    }

    /**
     * Called from getAutoFundingDisplay as well as through the interface. It resolves the toggle
     * in precedence order: a missing config item always means off, the default-auto-funding flag
     * then forces on, and only otherwise is the stored value used.
     */
    override fun showAutofundingDisplayState(
        hasAutoFundingConfiguration: Boolean,
        autofundingConfigEnabled: Boolean
    ): AutoFundingDisplayResult {
        // Example: the config item exists, shouldUseDefaultAutoFundingOption is false and the
        // value is "false", so the toggle is off and the off title and description are chosen.
        val isToggleOn: Boolean = when {
            hasAutoFundingConfiguration.not() -> false
            investRepository.shouldUseDefaultAutoFundingOption() -> true
            else -> autofundingConfigEnabled
        }

        // Title and description both come from the same isToggleOn value, so the text always
        // matches the enabled state.
        val autoFundingDisplayTitle = when (isToggleOn) {
            true -> resourceProvider.getString(R.string.move_money_invest_auto_funding_on)
            false -> resourceProvider.getString(R.string.move_money_invest_auto_funding_off)
        }

        val autoFundingDisplayDescription = when (isToggleOn) {
            true -> resourceProvider.getString(R.string.move_money_invest_auto_funding_on_description)
            false -> resourceProvider.getString(R.string.move_money_invest_auto_funding_off_description)
        }

        return AutoFundingDisplayResult.ShowAutoFunding(
            enabled = isToggleOn,
            title = autoFundingDisplayTitle,
            description = autoFundingDisplayDescription
        )
    }

    /**
     * Fetches the funding sources, writes up to three backup-funding config items for the chosen
     * source, then emits that source. Both a failed update and a failed fetch emit
     * MoveFundsSource("") instead of an error.
     */
    override fun updateInvestConfigDefaults(
        isParentInvest: Boolean,
        cardId: String
    ): Single<MoveFundsSource> {
        // The id is put into the update as a string; the list starts empty and is filled inside
        // flatMap once the sources arrive.
        val accountId =
            if (isParentInvest) familyManager.activeParent.id else familyManager.activeChild.id
        val investConfigUpdate =
            InvestConfigUpdate(userId = "$accountId", itemList = ArrayList<InvestConfigItem>())
        // Parent investing looks only at WALLET sources; child investing also asks for RULE
        // sources, from which the spend-anywhere one is picked.
        val filterString = when (isParentInvest) {
            true -> {
                MoveMoneyHelper.typesStringBuilder(
                    listOf(MoveFundsType.WALLET),
                )
            }
            else -> {
                MoveMoneyHelper.typesStringBuilder(
                    listOf(MoveFundsType.RULE, MoveFundsType.WALLET),
                )
            }
        }
        // Captured by the lambdas below; assigned in flatMap and read again in the inner map to
        // decide which source to emit.
        var parentBackupDefaultAccountId: String? = null
        var spendAnywhereDefaultAccountId: String? = null

        // The child query is also scoped to cardId; the parent query uses the type filter only.
        return (if (isParentInvest) {
            moveFundsRepository.getMoveFundsSources(filterString)
        } else {
            moveFundsRepository.getMoveFundsSources(cardId, filterString)
        })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .flatMap { moveFundsSources ->

                if (isParentInvest) {
                    // The first WALLET-type source becomes the parent's backup; the three items
                    // are added only when one exists.
                    parentBackupDefaultAccountId =
                        moveFundsSources.firstOrNull { it.type == MoveFundsType.WALLET.type }?.id
                    parentBackupDefaultAccountId?.let {
                        investConfigUpdate.itemList?.add(
                            InvestConfigItem(
                                "recurring_backup_funding_source_id",
                                it
                            )
                        )
                        investConfigUpdate.itemList?.add(
                            InvestConfigItem(
                                "recurring_backup_funding_source_enabled",
                                "true"
                            )
                        )
                        investConfigUpdate.itemList?.add(
                            InvestConfigItem(
                                "recurring_backup_funding_source_type",
                                MoveFundsType.WALLET.type
                            )
                        )
                    }
                } else {
                    // The child's backup is the first source tagged SPEND_ANYWHERE, recorded with
                    // the RULE type rather than WALLET.
                    spendAnywhereDefaultAccountId =
                        moveFundsSources.firstOrNull { it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value) }?.id
                    spendAnywhereDefaultAccountId?.let {
                        investConfigUpdate.itemList?.add(
                            InvestConfigItem(
                                "recurring_backup_funding_source_id",
                                it
                            )
                        )
                        investConfigUpdate.itemList?.add(
                            InvestConfigItem(
                                "recurring_backup_funding_source_enabled",
                                "true"
                            )
                        )
                        investConfigUpdate.itemList?.add(
                            InvestConfigItem(
                                "recurring_backup_funding_source_type",
                                MoveFundsType.RULE.type
                            )
                        )
                    }
                }

                // The update is sent even if no matching source was found and the item list is
                // still empty.
                investRepository.updateInvestConfiguration(investConfigUpdate)
                    .map {
                        // Example: in a child flow with no SPEND_ANYWHERE source, the id stays
                        // null, nothing is written, yet the first WALLET source from the fetch is
                        // still emitted; parent flows never set the spend-anywhere id and always
                        // take the wallet branch.
                        val defaultAccount =
                            if (spendAnywhereDefaultAccountId?.isNotNullOrEmpty() == true) {
                                moveFundsSources.firstOrNull { it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value) }
                            } else {
                                moveFundsSources.firstOrNull { it.type == MoveFundsType.WALLET.type }
                            }

                        defaultAccount
                    }
                    .onErrorReturn { error ->
                        GLLog.w(
                            javaClass.simpleName,
                            error.stackTraceToString()
                        )
                        // A failed update is logged and mapped to the same fallback as a failed
                        // fetch, so callers cannot tell the two apart.
                        MoveFundsSource("")
                    }
            }
            .map {
                it
            }
            .onErrorReturn { error ->
                MoveFundsSource("")
            }
    }

    /**
     * Synchronous and makes no repository call: returns a placeholder source with id "0" whose
     * title is the parent-wallet string or the default-account string.
     */
    override fun getDefaultBackupFundingDisplayName(isParentInvest: Boolean): MoveFundsSource {
        return when (isParentInvest) {
            true -> MoveFundsSource(
                id = "0",
                title = resourceProvider.getString(R.string.backup_funding_parent_wallet)
            )

            else -> MoveFundsSource(
                id = "0",
                title = resourceProvider.getString(R.string.backup_funding_default_move_funds_account)
            )
        }
    }

    /**
     * Branches are checked in order: the "DASHBOARD" status first, whatever the approval status,
     * then the approval status. A missing userRiskProfile gives a null approvalStatus, which falls
     * through to the risk-questions branch.
     */
    private fun mapInvestSetupResultsToAllowanceOpenInvestSetupResult(
        nextStepResponse: InvestNextRegStepResponse,
        profileStatusResponse: InvestRiskProfileStatusResponse,
        onboardingStatusResponse: InvestOnboardingStatusResponse
    ): InvestProfileSetupResult {
        val finalStep = nextStepResponse.status
        val approvalStatus = profileStatusResponse.userRiskProfile?.approvalStatus

        return when {
            finalStep == "DASHBOARD" -> InvestProfileSetupResult.Success(
                "INVEST_NUGGET_WEB_FRAGMENT"
            )
            // For a parent-approved profile, a terms-and-conditions step leads to the terms screen
            // and any other step leads to the account multi-select.
            approvalStatus == ApprovalStatus.PARENT_APPROVED.name -> {
                when (finalStep) {
                    NextRegStep.DASHBOARD.name -> InvestProfileSetupResult.Success(
                        "INVEST_INVEST_PROP_INTRO_SCREEN"
                    )
                    NextRegStep.TERMS_AND_CONDITIONS.name -> InvestProfileSetupResult.Success(
                        "INVEST_TERMS_AND_CONDITIONS"
                    )
                    else -> InvestProfileSetupResult.Success(
                        "INVEST_INVEST_FOR_CHILD_ACCOUNT_MULTI_SELECT"
                    )
                }
            }

            // Both pending approval and outstanding compliance questions lead to the same
            // multi-select destination as a parent-approved profile.
            approvalStatus == ApprovalStatus.PENDING_APPROVAL.name ||
                approvalStatus == ApprovalStatus.COMPLIANCE_QUESTIONS.name -> {
                InvestProfileSetupResult.Success("INVEST_INVEST_FOR_CHILD_ACCOUNT_MULTI_SELECT")
            }

            else -> {
                // The combined-questions flag is the inverse of isComplianceStatusCompleted, so
                // compliance questions are asked together with the risk questions only while
                // compliance is unfinished; the flow is always the cash-to-invest one.
                val bundle = Bundle()
                bundle.putBoolean(
                    "INVEST_NAV_ARG_COMBINED_QUESTIONS",
                    !onboardingStatusResponse.isComplianceStatusCompleted
                )
                bundle.putParcelable(
                    "INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW",
                    RiskProfileQuestionFlows.CASH_TO_INVEST_FLOW
                )
                InvestProfileSetupResult.Success(
                    "INVEST_INVEST_FOR_CHILD_RISK_QUESTIONS",
                    bundle
                )
            }
        }
    }
}
