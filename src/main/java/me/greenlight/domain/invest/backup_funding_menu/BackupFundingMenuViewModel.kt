/*
 * Runs the backup funding menu for recurring investing. On ViewCreated it loads either the
 * parent's wallet, or the active child's invest configuration together with the child's rule and
 * wallet sources. It then builds a list of header and account rows in sourcesList, marks the
 * preselected row and publishes a view state. Picking a source, flipping the toggle and confirming
 * a turn-off all end in updateBackupFunding, which builds an InvestConfigUpdate keyed by item
 * names, sends it and dismisses the menu on success. The selected id, the loaded config and the
 * sources are kept in fields, so a load must finish before toggle or confirm actions can send an
 * id.
 */
package me.greenlight.domain.invest.backup_funding_menu

import androidx.lifecycle.SavedStateHandle
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.filterAndRemove
import me.greenlight.common.extensions.findAndRemove
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isEvenDollar
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNull
import me.greenlight.data.repository.DashboardRepository
import me.greenlight.data.repository.InvestRepository
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.movemoney.v1.util.isWallet
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.dashboard.GetWalletResponse
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.core.data.invest.MoveFoundSourcesResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

/**
 * Works as an MVI view model: user actions come in through handleUserAction, and results leave as
 * state updates, side effects or emitted errors. Every subscription is added to the composite
 * disposable.
 */
class BackupFundingMenuViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val familyManager: FamilyManager,
    val resourceProvider: ResourceProvider,
    val savedStateHandle: SavedStateHandle,
    val investRepository: InvestRepository,
    val dashboardRepository: DashboardRepository,
    val moveFundsRepository: MoveFundsRepository,
    val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<BackupFundingMenuUserAction, BackupFundingMenuViewState, BackupFundingMenuSideEffect>(
    BackupFundingMenuViewState.INITIAL_STATE,
    schedulersProvider
) {
    /**
     * Set on each ViewCreated and read by updateBackupFunding to choose between parent and child
     * ids and default item lists.
     */
    private var isParentInvest: Boolean = false
    /**
     * Assigned by createParentBackupFunding or markSelectedAccount. Until then it is null, and a
     * toggle or confirm action sends no id. In the child flow it stays null
     * when there are no sources, or when a saved id matches none of them.
     */
    private var localAccountIdSelected: String? = null
    /**
     * A fresh helper whose mode decides only which section header strings the child list uses.
     */
    val helper = MoveMoneyHelper()
    /**
     * Filled by the load paths and searched by markSelectedAccount and updateBackupFunding to find
     * ids; this same list is handed to the view state.
     */
    val sourcesList: MutableList<BackupFundingAccountDto> = mutableListOf()
    /**
     * Assigned only in the child load's zip combiner. In the parent flow it stays empty, so
     * updateBackupFunding keeps the default item list there.
     */
    private var investConfigResponse: InvestConfigResponse = InvestConfigResponse(listOf())
    /**
     * Assigned only in the child load and searched by markSelectedAccount when it checks a saved
     * source id.
     */
    private var moveFundsSourceResponse = MoveFoundSourcesResponse(listOf())

    override fun handleUserAction(
        action: BackupFundingMenuUserAction,
        currentState: BackupFundingMenuViewState
    ) {
        when (action) {
            is BackupFundingMenuUserAction.BackupFundingSourceSelected -> {
                // No toggle value is passed, so it defaults to true and choosing a source also
                // sends the enabled flag as true.
                updateBackupFunding(action.id, type = action.type)

            }
            is BackupFundingMenuUserAction.BackupFundingToggleClicked -> {
                // The toggle may not update straight away; see handleBackupTurnOffConfirmation.
                handleBackupTurnOffConfirmation(action.isChecked, action.type)
            }
            is BackupFundingMenuUserAction.BackupFundingTurnOffConfirmContinue -> {
                // Continues a turn-off that the user confirmed. No type is passed, so the type
                // item keeps whatever value the item list already holds.
                updateBackupFunding(localAccountIdSelected, action.isChecked)
            }
            is BackupFundingMenuUserAction.ViewCreated -> {
                handleViewCreated(action.isParentInvest)
            }
        }
    }

    /**
     * Turning the toggle off, while earn309RecurringInvestImprovements is enabled, first asks for
     * confirmation. All other cases send the update at once with the current selection and the
     * given type.
     */
    private fun handleBackupTurnOffConfirmation(
        isToggleChecked: Boolean,
        type: MoveFundsType?
    ) {
        val featureToggleEnabled = featureToggleProvider.isFeatureToggleEnabled(
            CommonFeatureToggle.earn309RecurringInvestImprovements
        )
        if (!isToggleChecked && featureToggleEnabled) {
            emitSideEffect(BackupFundingMenuSideEffect.ConfirmTurnOffBackupFunding)
        } else {
            updateBackupFunding(localAccountIdSelected, isToggleChecked, type)
        }
    }

    /**
     * Stores the flow kind before loading, because later updates depend on it.
     */
    private fun handleViewCreated(isParentInvest: Boolean) {
        this.isParentInvest = isParentInvest
        if (isParentInvest) {
            handleParentInvestFlyUp()
        } else {
            // Only rule and wallet sources are requested from the move funds endpoint.
            val typesArguments = MoveMoneyHelper.typesStringBuilder(
                listOf(
                    MoveFundsType.RULE,
                    MoveFundsType.WALLET
                )
            )

            // Both requests run together, and the combiner only stores their results in fields.
            // The success handler then reads those fields, so it sees the config and the sources
            // of this load.
            Observable.zip(
                investRepository.getInvestConfiguration(
                    familyManager.activeChild.id
                ).toObservable(),
                moveFundsRepository.getMoveFundsSources(
                    familyManager.activeChild.cardId.toString(),
                    typesArguments
                ).toObservable(),
                { backupFunding: InvestConfigResponse, moveFunds: List<MoveFundsSource> ->
                    investConfigResponse =  backupFunding
                    moveFundsSourceResponse = MoveFoundSourcesResponse(moveFunds) }
            )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .doOnError { emitError(it) }
                .subscribe({
                    // Runs on the main scheduler. On error, doOnError emits the error and the
                    // empty error consumer stops it from going further.
                    val childName = familyManager.activeChild.firstName
                    val rules = moveFundsSourceResponse.moveFundsSources.map { Account.fromMoveFundsSource(it) }.toMutableList()
                    generateChildAccountsList(rules, childName)
                    // The toggle is shown as on when backup funding is enabled or when the default
                    // option is in use.
                    val isEnable = investRepository.isBackupFundingEnable()
                    updateState {
                        BackupFundingMenuViewState(
                            sourcesList,
                            resourceProvider.getString(
                                R.string.backup_funding_flyup_category_description,
                                childName
                            ),
                            isEnable || investRepository.shouldUseDefaultBackupFundingOption(),
                            false
                        )
                    }
                }, { }).addToCompositeDisposable()
        }
    }

    /**
     * The parent flow loads only the wallet and no invest configuration, so investConfigResponse
     * keeps its empty item list.
     */
    private fun handleParentInvestFlyUp() {
        dashboardRepository.getWallet()
            .toObservable()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnError { emitError(it) }
            .subscribe({ wallet ->
                sourcesList.addAll(createParentBackupFunding(wallet))
                updateState {
                    BackupFundingMenuViewState(
                        sourcesList,
                        resourceProvider.getString(R.string.move_money_backup_funding_parent_text),
                        investRepository.isBackupFundingEnable() || investRepository.shouldUseDefaultBackupFundingOption(),
                        false
                    )
                }
            }, { }).addToCompositeDisposable()
    }

    /**
     * Builds a single wallet row, titled with the parent wallet string, whose subtitle shows the
     * balance formatted as US currency.
     */
    private fun createParentBackupFunding(wallet: GetWalletResponse): List<BackupFundingAccountDto> {
        val title = resourceProvider.getString(R.string.backup_funding_parent_wallet)
        val subtitle =
            resourceProvider.getString(
                R.string.backup_funding_available_balance,
                wallet.balance.formatToUSCurrency(wallet.balance.isEvenDollar())
            )
        val parentAccount = Account(
            wallet.walletId.toString(),
            type = MoveFundsType.WALLET,
            balance = wallet.balance
        )

        val backupFundingDto = BackupFundingAccountDto(
            isHeader = false,
            account = parentAccount,
            title = title,
            subtitle = subtitle,
            isSelected = false
        )
        // The wallet becomes the selection for later updates, even though its row is not marked
        // isSelected.
        localAccountIdSelected = backupFundingDto.account?.id?:""
        return listOf(
            backupFundingDto
        )
    }

    /**
     * Appends rows to sourcesList in a fixed order. First comes the balances section: spend
     * anywhere, then categories, then stores. Next comes the other balances section: savings, then
     * savings goals, then giving. Then come whatever rules are left, and last the wallet under its
     * own header. Categories, stores and goals are sorted by lowercase title, so "Zoo", "apple",
     * "Bills" come out as apple, Bills, Zoo.
     */
    private fun generateChildAccountsList(
        rules: MutableList<Account>,
        childName: String
    ) {
        // With no sources, two header rows are shown: the child's name and the no-accounts
        // message. It returns before markSelectedAccount runs, so nothing is selected.
        if (rules.isEmpty()) {
            sourcesList.add(BackupFundingAccountDto(isHeader = true, title = childName))
            sourcesList.add(
                BackupFundingAccountDto(
                    title = resourceProvider.getString(R.string.backup_funding_no_accounts_message),
                    isHeader = true
                )
            )
            return
        }
        val spendAnywhereAccount =
            rules.findAndRemove { it.isWallet() }
        val insideOperation: (rule: Account) -> Boolean = {
            it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value)
        }
        val spendAnywhere = rules.findAndRemove(insideOperation)

        val categoriesRulesList =
            rules.filterAndRemove { it.tags.contains(MoveFundsTag.CATEGORY.value) }
                .sortedBy { it.title.lowercase(Locale.US) }

        val storesRulesList =
            rules.filterAndRemove { it.tags.contains(MoveFundsTag.STORE.value) }
                .sortedBy { it.title.lowercase(Locale.US) }

        val savingHeader =
            rules.findAndRemove { it.tags.contains(MoveFundsTag.SAVINGS.value) }

        val savingGoalList =
            rules.filterAndRemove { it.tags.contains(MoveFundsTag.SAVINGS_GOAL.value) }
                .sortedBy { it.title.lowercase(Locale.US) }

        val giving =
            rules.findAndRemove { it.tags.contains(MoveFundsTag.GIVING.value) }

        // A section header is added only when at least one of its rows will follow it.
        if (spendAnywhere != null || categoriesRulesList.isNotEmpty() || storesRulesList.isNotEmpty()) {

            sourcesList.add(
                BackupFundingAccountDto(
                    isHeader = true,
                    title = getHeaderForBalances(childName)
                )
            )

            spendAnywhere?.apply {
                sourcesList.add(
                    BackupFundingAccountDto(
                        isHeader = false,
                        account = this,
                        title = title,
                        subtitle = subtitle
                    )
                )
            }

            sourcesList.addAll(categoriesRulesList.map {
                BackupFundingAccountDto(
                    isHeader = false,
                    account = it,
                    title = it.title,
                    subtitle = it.subtitle
                )
            })

            sourcesList.addAll(storesRulesList.map {
                BackupFundingAccountDto(
                    isHeader = false,
                    account = it,
                    title = it.title,
                    subtitle = it.subtitle
                )
            })
        }

        if (savingHeader != null || savingGoalList.isNotEmpty() || giving != null) {

            sourcesList.add(
                BackupFundingAccountDto(
                    isHeader = true,
                    title = getHeaderForOtherBalances(childName)
                )
            )

            savingHeader?.apply {
                sourcesList.add(
                    BackupFundingAccountDto(
                        isHeader = false,
                        account = this,
                        title = title,
                        subtitle = subtitle
                    )
                )
            }

            sourcesList.addAll(savingGoalList.map {
                BackupFundingAccountDto(
                    isHeader = false,
                    account = it,
                    title = it.title,
                    subtitle = it.subtitle
                )
            })

            giving?.apply {
                sourcesList.add(
                    BackupFundingAccountDto(
                        isHeader = false,
                        account = this,
                        title = title,
                        subtitle = subtitle
                    )
                )
            }
        }
        // Whatever the find and filter calls left in rules is appended without a header.
        sourcesList.addAll(rules.map {
            BackupFundingAccountDto(
                isHeader = false,
                account = it,
                title = it.title,
                subtitle = it.subtitle
            )
        })

        // The wallet row goes last, under its own parent wallet header.
        spendAnywhereAccount?.apply {
            sourcesList.addAll(
                listOf(
                    BackupFundingAccountDto(
                        isHeader = true,
                        title = resourceProvider.getString(R.string.backup_funding_parent_wallet_header)
                    ),
                    BackupFundingAccountDto(
                        isHeader = false,
                        account = this,
                        title = title,
                        subtitle = subtitle
                    )
                )
            )
        }
        // The SPEND_ANYWHERE account is passed as the fallback selection, not the wallet.
        markSelectedAccount(spendAnywhere)
    }

    /**
     * The saved id is used only when the default option is off and the config has a source id
     * item. If a fetched source has that id, the matching row is marked and its id stored. The
     * method then returns, even if no row matched, so nothing falls back in that case.
     */
    private fun markSelectedAccount(spendAnywhereAccount: Account?) {
        val shouldUseDefaultBackupFundingOption =
            investRepository.shouldUseDefaultBackupFundingOption()
        // A saved backup source takes precedence; otherwise fall back to the spend anywhere account
        if (!shouldUseDefaultBackupFundingOption &&
            !investConfigResponse.itemList.find { it.name == "recurring_backup_funding_source_id" }.isNull()
        ) {
            val savedAccountId =
                investConfigResponse.itemList.find { item -> item.name == "recurring_backup_funding_source_id" }?.value
            var defaultAccountId = sourcesList.find {
                it.account?.tags?.contains(MoveFundsTag.SPEND_ANYWHERE.value) == true
            }?.account?.id ?: ""
            val source = moveFundsSourceResponse.moveFundsSources.find { it.id == savedAccountId }
            if (source != null) {
                sourcesList.find { it.account?.id == source.id }?.run {
                    defaultAccountId = account?.id ?: defaultAccountId
                    localAccountIdSelected = defaultAccountId
                    this.isSelected = true
                }
                return
            }
        }
        // With no saved match and no SPEND_ANYWHERE account, no row is marked.
        spendAnywhereAccount?.let { spendAccount ->
            sourcesList.find { it.account?.id == spendAccount.id }?.isSelected = true
            localAccountIdSelected = spendAccount.id
        }
    }

    /**
     * The four child modes get the child-context header without a name. Every other mode formats
     * the parent-context header with the child's name.
     */
    private fun getHeaderForBalances(childName: String): String {
        return when (helper.mode) {
            MoveMoneyMode.CHILD_MODE,
            MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
            MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE,
            MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
                resourceProvider.getString(R.string.move_money_spend_controls_section_header_child_context)
            }
            else -> {
                resourceProvider.getString(
                    R.string.move_money_spend_controls_section_header_parent_context, childName
                )
            }
        }
    }

    /**
     * Mode is matched the same way as in getHeaderForBalances, but with the other balances
     * strings.
     */
    private fun getHeaderForOtherBalances(childName: String): String {
        return when (helper.mode) {
            MoveMoneyMode.CHILD_MODE,
            MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
            MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE,
            MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
                resourceProvider.getString(R.string.move_money_other_balances_section_header_child_context)
            }
            else -> {
                resourceProvider.getString(
                    R.string.move_money_other_balances_section_header_parent_context, childName
                )
            }
        }
    }

    /**
     * Builds and sends the whole configuration. The default option is switched off first, whatever
     * the outcome.
     */
    private fun updateBackupFunding(
        accountIdSelected: String?,
        isToggleChecked:Boolean = true,
        type: MoveFundsType? = null
    ) {
        investRepository.toggleDefaultBackupFundingOption(toggleDefaultBackupFundingOption = false)
        var defaultAccountId = ""
        var investConfigUpdateItemList: MutableList<InvestConfigResponse.InvestConfigItem>
        // The default list's source id is set to the wallet row's id for a parent, or to the
        // SPEND_ANYWHERE row's id for a child. It is "" when no such row exists.
        if (isParentInvest) {
            investConfigUpdateItemList =
                investRepository.getParentDefaultInvestUpdateItemList().toMutableList()
            defaultAccountId = sourcesList.find {
                it.account?.type == MoveFundsType.WALLET
            }?.account?.id ?: ""
            investConfigUpdateItemList.find { it.name == "recurring_backup_funding_source_id" }?.value = defaultAccountId
        } else {
            investConfigUpdateItemList = investRepository.getDefaultInvestUpdateItemList().toMutableList()
            defaultAccountId = sourcesList.find {
                it.account?.tags?.contains(MoveFundsTag.SPEND_ANYWHERE.value) == true
            }?.account?.id ?: ""
            investConfigUpdateItemList.find { it.name == "recurring_backup_funding_source_id" }?.value = defaultAccountId
        }
        // A non-empty fetched config replaces the defaults entirely, so the default source id from
        // above survives only while nothing was fetched.
        if(investConfigResponse.itemList.isNotEmpty()){
            investConfigUpdateItemList.clear()
            investConfigUpdateItemList.addAll(investConfigResponse.itemList)
        }

        // The first constructor field of the update gets the active parent's id in the parent flow
        // and the active child's id otherwise. The item list built above is the one sent.
        var defaultUpdate: InvestConfigUpdate =
            investRepository.getDefaultInvestConfigUpdate()
                .copy(if (isParentInvest) familyManager.activeParent.id.toString() else familyManager.activeChild.id.toString(), investConfigUpdateItemList)

        // With a null id, neither the session flag nor the source id nor the enabled item changes.
        // Items are found by name, and a name that is missing is skipped.
        accountIdSelected?.let {
            investRepository.toggleBackupFundingOptionForSession(isEnabled = isToggleChecked)
            defaultUpdate.itemList
                ?.find { it.name == "recurring_backup_funding_source_id" }
                ?.value = accountIdSelected
            defaultUpdate.itemList
                ?.find { it.name == "recurring_backup_funding_source_enabled" }
                ?.value = isToggleChecked.toString()
        }
        // The type item is written only when a type was given.
        type?.let {
            defaultUpdate.itemList
                ?.find { it.name == "recurring_backup_funding_source_type" }
                ?.value =  type.type
        }
        // On success the menu is dismissed through a side effect. On failure the error is emitted
        // and the menu stays open.
        investRepository.updateInvestConfiguration(
            defaultUpdate
        ).observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { emitSideEffect(
                    BackupFundingMenuSideEffect.DismissBackupFundingMenu) },
                { emitError(it) })
            .addToCompositeDisposable()
    }
}
