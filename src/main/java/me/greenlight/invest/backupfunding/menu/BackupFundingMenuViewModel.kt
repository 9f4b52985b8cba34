/*
 * Drives the Backup Funding menu. On view creation it loads either the parent's wallet, or the
 * active child's invest configuration and money-move sources. It turns the loaded data into a list
 * of header and account rows, marks the current backup source and publishes the list as view
 * state. The toggle, selection and turn-off confirmation actions all end in updateBackupFunding,
 * which builds an invest-configuration update and, on success, emits a side effect that dismisses
 * the menu. isParentInvest, localAccountIdSelected, sourcesList and the loaded config are shared
 * between the load path and the update path, so what an update sends depends on ViewCreated having
 * run first.
 */
package me.greenlight.invest.backupfunding.menu

import androidx.lifecycle.SavedStateHandle
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import me.greenlight.common.extensions.filterAndRemove
import me.greenlight.common.extensions.findAndRemove
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isEvenDollar
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.invest.R
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.DashboardRepositoryInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface
import me.greenlight.invest.moneymove.Account
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.moneymove.fromMoveFundsSource
import me.greenlight.invest.moneymove.isWallet
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.dashboard.GetWalletResponse
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.MoveFoundSourcesResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * MVI view model for the menu. The base class receives INITIAL_STATE and the schedulers, and this
 * class reacts to the four user actions in handleUserAction.
 */
@ExcludeFromGeneratedCoverageReport
class BackupFundingMenuViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val familyManager: FamilyManagerInterface,
    val resourceProvider: ResourceProvider,
    val savedStateHandle: SavedStateHandle,
    val investRepository: InvestRepositoryInterface,
    val dashboardRepository: DashboardRepositoryInterface,
    val moveFundsRepository: MoveFundsRepositoryInterface,
    val featureToggleProvider: FeatureToggleProvider,
    val investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface,
    val helper: MoveMoneyHelperInterface
) : MVIViewModel<BackupFundingMenuUserAction, BackupFundingMenuViewState, BackupFundingMenuSideEffect>(
    BackupFundingMenuViewState.INITIAL_STATE,
    schedulersProvider
) {

    /**
     * Set on each ViewCreated. It later decides which default item list and which user id
     * updateBackupFunding uses.
     */
    private var isParentInvest: Boolean = false

    /**
     * This holds the id sent when the toggle changes or a turn-off is confirmed. It is null, and
     * no id is sent, while no account is selected.
     */
    private var localAccountIdSelected: String? = null

    /**
     * Rows for the list, headers and accounts alike, in display order. This class only appends to
     * it, and markSelectedAccount sets isSelected on one entry. It is passed to the view state as
     * accounts.
     */
    val sourcesList: MutableList<BackupFundingAccountDto> = mutableListOf()

    /**
     * Empty until the child load fills it. updateBackupFunding sends these items instead of the
     * defaults whenever the list is non-empty, and markSelectedAccount reads the saved source id
     * from it.
     */
    private var investConfigResponse: InvestConfigResponse = InvestConfigResponse(
        itemList = emptyList()
    )

    /**
     * Empty until the child load fills it. markSelectedAccount checks the saved source id against
     * these sources.
     */
    private var moveFundsSourceResponse: MoveFoundSourcesResponse = MoveFoundSourcesResponse(
        moveFundsSources = emptyList()
    )

    override fun handleUserAction(
        action: BackupFundingMenuUserAction,
        currentState: BackupFundingMenuViewState
    ) {
        // SourceSelected passes no isChecked, so the update defaults to enabled. For example,
        // choosing id "7" sends source id "7", enabled "true" and the chosen type.
        when (action) {
            is BackupFundingMenuUserAction.ViewCreated -> handleViewCreated(action.isParentInvest)
            is BackupFundingMenuUserAction.BackupFundingToggleClicked -> handleBackupTurnOffConfirmation(
                action.isChecked,
                action.type
            )

            is BackupFundingMenuUserAction.BackupFundingSourceSelected -> updateBackupFunding(
                action.id,
                type = action.type
            )

            is BackupFundingMenuUserAction.BackupFundingTurnOffConfirmContinue -> {
                // localAccountIdSelected is only assigned in createParentBackupFunding and
                // markSelectedAccount, so before either has run it is null and no id is sent.
                // This path passes no type, so the stored source type is left unchanged.
                updateBackupFunding(
                    localAccountIdSelected,
                    action.isChecked
                )
            }
        }
    }

    /**
     * Turning backup funding off asks for confirmation first when the recurring-invest
     * improvements toggle is on. The confirm action then performs the update.
     */
    private fun handleBackupTurnOffConfirmation(
        isToggleChecked: Boolean,
        type: MoveFundsType?
    ) {
        val featureToggleEnabled =
            featureToggleProvider.isFeatureToggleEnabled(
                investFeatureToggleRegistrarInterface.earn309RecurringInvestImprovements()
            )

        // Example: an unchecked click with the toggle on emits the confirmation and sends nothing.
        // An unchecked click with the toggle off, or any checked click, updates at once.
        if (!isToggleChecked && featureToggleEnabled) {
            emitSideEffect(BackupFundingMenuSideEffect.ConfirmTurnOffBackupFunding)
        } else {
            // Sends the id remembered from the load, not a row picked here. The type, when not
            // null, replaces the stored source type.
            updateBackupFunding(localAccountIdSelected, isToggleChecked, type)
        }
    }

    private fun handleViewCreated(isParentInvest: Boolean) {
        this.isParentInvest = isParentInvest
        // The parent flow only needs the wallet, so the child config and source requests below are
        // skipped.
        if (isParentInvest) {
            handleParentInvestFlyUp()
            return
        }

        // Asks the helper for a filter covering rule and wallet sources. The child's wallet comes
        // back with the rules and is split out in generateChildAccountsList.
        val types = helper.typesStringBuilder(listOf(MoveFundsType.RULE, MoveFundsType.WALLET))
        // Falls back to id 0 when there is no active child.
        val getInvestConfig = investRepository.getInvestConfiguration(
            familyManager.activeChild?.id ?: 0
        ).toObservable()
        val getMoveFundsSources = moveFundsRepository.getMoveFundsSources(
            familyManager.activeChild?.cardId.toString(), types
        ).toObservable()

        // zip emits once, after both requests succeed. If either request fails, the error goes out
        // through doOnError, the empty error consumer swallows it, and the state is not updated.
        val disposable = Observable.zip(
            getInvestConfig,
            getMoveFundsSources,
            { backupFunding, moveFunds ->
                investConfigResponse = backupFunding
                // The zipper only stores both responses in fields. The subscriber below reads them
                // after observeOn moves delivery to the main scheduler.
                moveFundsSourceResponse = MoveFoundSourcesResponse(moveFunds)
            }
        ).subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnError { emitError(it) }
            .subscribe({
                // The name is blank when there is no active child. It feeds both the header rows
                // and the description.
                val childName: String = familyManager.activeChild?.firstName.orEmpty()
                // Must run before updateState, because it fills sourcesList and sets the selected
                // row and localAccountIdSelected.
                generateChildAccountsList(
                    moveFundsSourceResponse.moveFundsSources.map { fromMoveFundsSource(it) }
                        .toMutableList(),
                    childName
                )
                val hasUserInvestBackupFunding = investRepository.isBackupFundingEnable()
                // The switch shows as enabled if the user has backup funding on or the default
                // option applies.
                updateState {
                    BackupFundingMenuViewState(
                        accounts = sourcesList,
                        backupFundingDescription = resourceProvider.getString(
                            R.string.backup_funding_flyup_category_description,
                            childName
                        ),
                        isBackupFundingSourceEnabled = hasUserInvestBackupFunding || investRepository
                            .shouldUseDefaultBackupFundingOption(),
                        false
                    )
                }
            }, { })
        disposable.addToCompositeDisposable()
    }

    /**
     * Parent variant of the load: one wallet request, one wallet row and a parent-specific
     * description. Failures are handled the same way as in the child load.
     */
    private fun handleParentInvestFlyUp() {
        val disposable = dashboardRepository
            .getWallet()
            .toObservable()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnError { emitError(it) }
            .subscribe({ response ->
                sourcesList.addAll(createParentBackupFunding(response))
                updateState {
                    BackupFundingMenuViewState(
                        accounts = sourcesList,
                        backupFundingDescription = resourceProvider.getString(R.string.move_money_backup_funding_parent_text),
                        isBackupFundingSourceEnabled = investRepository.isBackupFundingEnable() ||
                            investRepository.shouldUseDefaultBackupFundingOption(),
                        false
                    )
                }
            }, { })
        disposable.addToCompositeDisposable()
    }

    /**
     * Builds the single wallet row for the parent flow and makes the wallet the id that later
     * updates send, even though the row itself is not marked selected.
     */
    private fun createParentBackupFunding(response: GetWalletResponse): List<BackupFundingAccountDto> {
        // The result of isEvenDollar on the same balance is passed as the formatter's flag. The
        // formatted text fills the available-balance subtitle.
        val amount: String = response.balance.formatToUSCurrency(
            response.balance.isEvenDollar()
        )

        val account = Account(
            id = response.walletId.toString(),
            type = MoveFundsType.WALLET,
            balance = response.balance
        )

        val openAndFundEntity = BackupFundingAccountDto(
            isHeader = false,
            title = resourceProvider.getString(R.string.backup_funding_parent_wallet),
            subtitle = resourceProvider.getString(
                R.string.backup_funding_available_balance,
                amount
            ),
            account = account,
            isSelected = false
        )

        // walletId.toString() is never null, so the elvis fallbacks never apply. This id is what
        // the toggle and confirm actions send.
        localAccountIdSelected = openAndFundEntity.account?.id?.orEmpty() ?: ""

        return listOf(openAndFundEntity)
    }

    /**
     * Fills sourcesList with the child's accounts to be shown on the Backup Funding screen
     *
     */
    @SuppressWarnings("LongMethod")
    private fun generateChildAccountsList(
        rules: MutableList<Account>,
        childName: String
    ) {
        // With no sources at all, the list is just the child's name and a no-accounts message,
        // both as headers. Returning here skips markSelectedAccount, so localAccountIdSelected
        // stays null and toggles send no id.
        if (rules.isEmpty()) {
            sourcesList.add(
                BackupFundingAccountDto(title = childName, isHeader = true)
            )

            sourcesList.add(
                BackupFundingAccountDto(
                    title = resourceProvider
                        .getString(R.string.backup_funding_no_accounts_message),
                    isHeader = true
                )
            )
            return
        }

        // The extraction order below sets precedence: an account is pulled by the first step it
        // matches. Whatever is still in rules at the end is shown as uncategorized.
        val wallet: Account? =
            rules.findAndRemove { account ->
                account.isWallet()
            }

        val spendAnywhereAccount: Account? =
            rules.findAndRemove { account ->
                account.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value)
            }

        // Titles sort case-insensitively, and store rules and saving goals follow the same rule.
        // For example, "apple", "Banana", "cherry" keep that order, whereas a plain sort would put
        // "Banana" first because uppercase sorts before lowercase.
        val categoryRules: List<Account> =
            rules
                .filterAndRemove { account ->
                    account.tags.contains(MoveFundsTag.CATEGORY.value)
                }
                .sortedBy { account: Account -> account.title.lowercase(Locale.US) }

        val storeRules: List<Account> =
            rules
                .filterAndRemove { account ->
                    account.tags.contains(MoveFundsTag.STORE.value)
                }
                .sortedBy { account: Account -> account.title.lowercase(Locale.US) }

        // The SAVINGS tag picks a single default savings account, which is taken before the
        // SAVINGS_GOAL list.
        val defaultSavingGoal: Account? =
            rules.findAndRemove { rule ->
                rule.tags.contains(MoveFundsTag.SAVINGS.value)
            }

        val savingGoals: List<Account> =
            rules
                .filterAndRemove { rule ->
                    rule.tags.contains(MoveFundsTag.SAVINGS_GOAL.value)
                }
                .sortedBy { account: Account -> account.title.lowercase(Locale.US) }

        val charityDonation: Account? =
            rules.findAndRemove { account ->
                account.tags.contains(MoveFundsTag.GIVING.value)
            }

        // This section and its header appear only if at least one spend-anywhere, category or
        // store account exists. Inside it the order is spend-anywhere, then categories, then
        // stores.
        if (spendAnywhereAccount != null || categoryRules.isNotEmpty() || storeRules.isNotEmpty()) {
            sourcesList.add(
                BackupFundingAccountDto(
                    title = getHeaderForBalances(childName),
                    isHeader = true
                )
            )

            spendAnywhereAccount?.let {
                sourcesList.add(
                    BackupFundingAccountDto(
                        isHeader = false,
                        title = it.title,
                        subtitle = spendAnywhereAccount.subtitle,
                        account = it
                    )
                )
            }

            sourcesList.addAll(
                categoryRules.map { categoryRule ->
                    BackupFundingAccountDto(
                        isHeader = false,
                        title = categoryRule.title,
                        subtitle = categoryRule.subtitle,
                        account = categoryRule
                    )
                }
            )

            sourcesList.addAll(
                storeRules.map { storeRule ->
                    BackupFundingAccountDto(
                        isHeader = false,
                        title = storeRule.title,
                        subtitle = storeRule.subtitle,
                        account = storeRule
                    )
                }
            )
        }

        // The other-balances section follows the same rule: default savings first, then goals,
        // then the giving account.
        if (defaultSavingGoal != null || savingGoals.isNotEmpty() || charityDonation != null) {
            sourcesList.add(
                BackupFundingAccountDto(
                    title = getHeaderForOtherBalances(childName),
                    isHeader = true
                )
            )

            defaultSavingGoal?.let {
                sourcesList.add(
                    BackupFundingAccountDto(
                        isHeader = false,
                        title = it.title,
                        subtitle = defaultSavingGoal.subtitle,
                        account = it
                    )
                )
            }

            sourcesList.addAll(
                savingGoals.map { savingGoal ->
                    BackupFundingAccountDto(
                        isHeader = false,
                        title = savingGoal.title,
                        subtitle = savingGoal.subtitle,
                        account = savingGoal
                    )
                }
            )

            charityDonation?.let {
                sourcesList.add(
                    BackupFundingAccountDto(
                        isHeader = false,
                        title = it.title,
                        subtitle = charityDonation.subtitle,
                        account = charityDonation
                    )
                )
            }
        }

        // add uncategorized items to sources
        sourcesList.addAll(
            rules.map { custom ->
                BackupFundingAccountDto(
                    isHeader = false,
                    title = custom.title,
                    subtitle = custom.subtitle,
                    account = custom,
                )
            }
        )

        // When a wallet source was found, it goes last under its own header.
        wallet?.let {
            sourcesList.addAll(
                listOf(
                    BackupFundingAccountDto(
                        title = resourceProvider.getString(
                            R.string.backup_funding_parent_wallet_header
                        ),
                        isHeader = true,
                    ),
                    BackupFundingAccountDto(isHeader = false, title = it.title, subtitle = it.subtitle, account = it),
                )
            )
        }

        // Runs after the list is complete, because it searches sourcesList for the row to mark.
        markSelectedAccount(spendAnywhereAccount)
    }

    /**
     * Marks one row as selected and stores its id in localAccountIdSelected. It prefers the saved
     * source from the invest config and otherwise uses the spend-anywhere account.
     */
    private fun markSelectedAccount(spendAnywhereAccount: Account?) {
        val useDefaultBackupFundingOption = investRepository
            .shouldUseDefaultBackupFundingOption()
        // A saved source id only counts if it is in both moveFundsSources and sourcesList. If the
        // config has the item but no loaded source matches, it falls back to the spend-anywhere
        // account below.
        if (useDefaultBackupFundingOption.not()) {
            // Config items are matched by name. The same lookup is repeated below to read the
            // value.
            val sourceIdListItem = investConfigResponse.itemList.firstOrNull {
                it.name == "recurring_backup_funding_source_id"
            }

            if (sourceIdListItem != null) {
                val sourceId: String? = investConfigResponse.itemList.firstOrNull {
                    it.name == "recurring_backup_funding_source_id"
                }?.value
                // Used only if the matched row's account has a null id.
                val spendAnywhereAccountId: String = sourcesList.firstOrNull {
                    it.account?.tags.orEmpty()
                        .contains(MoveFundsTag.SPEND_ANYWHERE.value)
                }?.account?.id ?: ""
                // As soon as a loaded source matches the saved id, the method returns, whether or
                // not a row in sourcesList was then marked. Example: saved id "12" with a loaded
                // source "12" marks row "12", while saved id "99" with no such source falls
                // through to the spend-anywhere row.
                moveFundsSourceResponse.moveFundsSources.firstOrNull {
                    it.id == sourceId
                }?.let { sourceAccount ->
                    sourcesList.firstOrNull {
                        it.account?.id == sourceAccount.id
                    }?.let {
                        localAccountIdSelected = it.account?.id ?: spendAnywhereAccountId
                        it.isSelected = true
                    }
                    return
                }
            }
        }

        // This is the fallback when the default option is in use or the config has no matching
        // source id item. If there is no spend-anywhere account, nothing is selected and
        // localAccountIdSelected stays null.
        spendAnywhereAccount?.let {
            // If no row carries the spend-anywhere id, no row is marked, but its id is still
            // stored.
            sourcesList.firstOrNull { listItem -> listItem.account?.id == it.id }
                ?.isSelected = true
            localAccountIdSelected = it.id
        }
    }

    /**
     * Convenience method to retrieve the proper text for the header
     * of a children balances section
     *
     * @param childName the child's name to be shown as the header of this section
     * @return a headline depending on the current MoveMoneyMode
     */
    private fun getHeaderForBalances(childName: String) =
        when (helper.investMoveMoneyMode) {
            // These four child modes use the generic child header. Every other mode names the
            // child in the parent-context header.
            MoveMoneyMode.CHILD_MODE,
            MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
            MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE,
            MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
                resourceProvider.getString(
                    R.string.spend_controls_section_header_child_context
                )
            }
            else -> {
                resourceProvider.getString(
                    R.string.spend_controls_section_header_parent_context,
                    childName
                )
            }
        }

    /**
     * Convenience method to retrieve the proper text for the header
     * of a children other items section
     *
     * @param childName the child's name to be shown as the header of this section
     * @return a headline depending on the current MoveMoneyMode
     */
    private fun getHeaderForOtherBalances(childName: String) =
        when (helper.investMoveMoneyMode) {
            // Same mode split as getHeaderForBalances, applied to the other-balances header.
            MoveMoneyMode.CHILD_MODE,
            MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE,
            MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE,
            MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE -> {
                resourceProvider.getString(
                    R.string.other_balances_section_header_child_context
                )
            }
            else -> {
                resourceProvider.getString(
                    R.string.other_balances_section_header_parent_context,
                    childName
                )
            }
        }

    /**
     * Builds and sends the full invest-config update. Items start from a default list and are
     * replaced by the loaded config when there is one. The source id, enabled flag and type are
     * then overwritten from the arguments. Success dismisses the menu, and failure emits the
     * error.
     */
    private fun updateBackupFunding(
        accountIdSelected: String?,
        isToggleChecked: Boolean = true,
        type: MoveFundsType? = null
    ) {
        // Runs before the request is built and sent, so it happens even when the update later
        // fails.
        investRepository.toggleDefaultBackupFundingOption(false)
        val items: MutableList<InvestConfigResponse.InvestConfigItem> = if (isParentInvest) {
            investRepository.getParentDefaultInvestUpdateItemList().toMutableList().apply {
                // Blank when no row has a wallet account, in which case the default source id
                // becomes an empty string.
                val walletId = sourcesList.firstOrNull {
                    it.account?.type == MoveFundsType.WALLET
                }?.account?.id ?: ""
                // If the default list has no item with this name, nothing is set.
                firstOrNull {
                    it.name == "recurring_backup_funding_source_id"
                }?.value = walletId
            }
        } else {
            investRepository.getDefaultInvestUpdateItemList().toMutableList().apply {
                // The child default points at the spend-anywhere account, or at an empty string if
                // none was loaded.
                val spendAnywhereAccountId = sourcesList.firstOrNull {
                    it.account?.tags.orEmpty().contains(MoveFundsTag.SPEND_ANYWHERE.value)
                }?.account?.id
                    ?: ""
                firstOrNull {
                    it.name == "recurring_backup_funding_source_id"
                }?.value = spendAnywhereAccountId
            }
        }

        // A loaded config replaces the defaults wholesale, including the source id set just above.
        // Only the child load assigns investConfigResponse.
        if (investConfigResponse.itemList.isNotEmpty()) {
            items.clear()
            items.addAll(investConfigResponse.itemList)
        }

        // The objectId comes from the parent or the child, depending on the flow chosen at
        // ViewCreated. The items built above are the ones sent.
        val investConfigUpdateBody = investRepository.getDefaultInvestConfigUpdate().copy(
            userId = if (isParentInvest) {
                familyManager.activeParent?.id.toString()
            } else {
                familyManager.activeChild?.id.toString()
            },
            itemList = items
        )

        // With a null id, as after a child load that found no sources, nothing is overwritten and
        // the session flag is not toggled, so the items keep the values from above.
        accountIdSelected?.let {
            // Records the toggle state for the session before the request is sent, regardless of
            // its later result.
            investRepository.toggleBackupFundingOptionForSession(isToggleChecked)
            investConfigUpdateBody.itemList?.firstOrNull {
                it.name == "recurring_backup_funding_source_id"
            }?.value = it
            // The enabled item is sent as the string "true" or "false".
            investConfigUpdateBody.itemList?.firstOrNull {
                it.name == "recurring_backup_funding_source_enabled"
            }?.value = isToggleChecked.toString()
        }

        // The source type item is only overwritten when a type is passed. Otherwise the value from
        // the items above is kept.
        type?.let {
            // Writes the type's type property, as when a source is picked together with its type.
            investConfigUpdateBody.itemList?.firstOrNull {
                it.name == "recurring_backup_funding_source_type"
            }?.value = type.type
        }

        // subscribeOn moves the request to the io scheduler wherever it appears in the chain, and
        // observeOn delivers results on the main scheduler.
        val disposable = investRepository
            .updateInvestConfiguration(investConfigUpdateBody)
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    // Only a successful update emits the dismiss side effect. On failure, only the
                    // error is emitted.
                    emitSideEffect(BackupFundingMenuSideEffect.DismissBackupFundingMenu)
                },
                {
                    emitError(it)
                }
            )
        disposable.addToCompositeDisposable()
    }
}
