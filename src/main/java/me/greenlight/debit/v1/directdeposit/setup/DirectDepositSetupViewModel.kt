/*
 * Drives the direct deposit setup screen. Each user action either emits a one-shot side effect
 * (FAQ, form, clipboard copy) or changes the view state. Fetching loads the routing and account
 * numbers for the active child from the repository and replaces the item list in state; a failure
 * goes to emitError. The setup instructions panel opens and closes by flipping the flag held in
 * the current state. Copy clicks build a localized confirmation from the active child's first name
 * and the lowercased item title, then emit it together with the copied value.
 */
package me.greenlight.debit.v1.directdeposit.setup

import androidx.annotation.StringRes
import java.util.Locale
import javax.inject.Inject
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.directdeposit.DirectDepositRepository
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupMVIContract.DirectDepositSetupSideEffect as SideEffect
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupMVIContract.DirectDepositSetupUserAction as UserAction
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupMVIContract.DirectDepositSetupViewState as ViewState
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.family.FamilyManager

/**
 * Starts from a default ViewState; the schedulers provider is only passed on to the base class.
 */
class DirectDepositSetupViewModel @Inject constructor(
    private val familyManager: FamilyManager,
    private val directDepositRepository: DirectDepositRepository,
    private val resourceProvider: ResourceProvider,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<UserAction, ViewState, SideEffect>(
    initialState = ViewState(),
    schedulersProvider = schedulersProvider
) {


    /**
     * The exhaustive when routes every action. FAQ and form clicks emit side effects without
     * touching state, while the copy actions carry a nullable number that is passed on unchecked.
     */
    override fun handleUserAction(action: UserAction, currentState: ViewState) {
        when (action) {
            UserAction.ClickFAQ -> emitSideEffect(SideEffect.OpenFAQ)
            UserAction.FetchDirectDepositInformation -> fetchDirectDepositInformation()
            UserAction.DownloadableFormClicked -> emitSideEffect(SideEffect.DownloadableForm)
            UserAction.ClickSetupInstructions -> handleClickSetupInstructions(currentState)
            is UserAction.ClickCopyRoutingNumber -> handleClickCopyRoutingNumber(action.routingNumber)
            is UserAction.ClickCopyAccountNumber -> handleClickCopyAccountNumber(action.accountNumber)
        }
    }

    private fun fetchDirectDepositInformation() {
        // Reads activeChild.id when the fetch starts, so the numbers belong to whichever child is
        // active then. Success replaces the items through updateState, and errors are handed to
        // emitError.
        val disposable = directDepositRepository.getDirectDepositAccountInformation(userId = familyManager.activeChild.id)
            .subscribe(
                { directDepositAccountInformation ->
                    updateState {
                        // Rebuilds the whole list on each fetch, so every copy item starts with
                        // the copy label shown. Order on screen is routing, account, form, FAQ; only the
                        // last item hides its divider.
                        copy(
                            directDepositItems = listOf(
                                DirectDepositItem.DirectDepositCopyItem(
                                    titleResId = R.string.debit_direct_deposit_routing_number_title,
                                    type = DirectDepositItemType.RoutingItem,
                                    number = directDepositAccountInformation.routingNumber,
                                    visible = true
                                ),
                                DirectDepositItem.DirectDepositCopyItem(
                                    titleResId = R.string.debit_direct_deposit_account_number_title,
                                    type = DirectDepositItemType.AccountItem,
                                    number = directDepositAccountInformation.accountNumber,
                                    visible = true
                                ),
                                DirectDepositItem.DirectDepositSelectItem(
                                    titleResId = R.string.debit_direct_deposit_setup_downloadable_form_title,
                                    type = DirectDepositItemType.DownloadableForm
                                ),
                                DirectDepositItem.DirectDepositSelectItem(
                                    titleResId = R.string.debit_direct_deposit_faq,
                                    type = DirectDepositItemType.Faq,
                                    divider = false
                                )
                            )
                        )
                    }
                },
                { error ->
                    emitError(error)
                }
            )

        // Adds the subscription to the view model's composite disposable so it is tracked with the
        // others instead of being left unreferenced.
        disposable.addToCompositeDisposable()
    }

    private fun handleClickSetupInstructions(currentState: ViewState) {
        // Inverts the stored flag. If the panel was collapsed (true), this yields false and
        // expands it, and the next click collapses it again.
        val setupInstructionIsCollapsed = !currentState.setupInstructionsViewData.isCollapsed

        // A collapsed panel shows the down caret and an expanded one the up caret. The whole data
        // object is replaced, so the icon and flag always change together.
        val newData = ViewState.SetupInstructionsViewData(
            iconCollapsibleDrawableId = if (setupInstructionIsCollapsed) com.drameza.ui.R.drawable.ic_caret_down_white else com.drameza.ui.R.drawable.ic_caret_up_white,
            isCollapsed = setupInstructionIsCollapsed
        )

        updateState {
            copy(setupInstructionsViewData = newData)
        }
    }

    private fun handleClickCopyRoutingNumber(routingNumber: String?) {
        // A null routing number produces neither a message nor a side effect.
        routingNumber?.let {
            emitCopiedToMemory(
                whatToCopy = R.string.debit_direct_deposit_routing_number_title,
                copiedValue = routingNumber
            )
        }
    }

    private fun handleClickCopyAccountNumber(accountNumber: String?) {
        // Same rule as the routing number: a null account number is ignored silently.
        accountNumber?.let {
            emitCopiedToMemory(
                whatToCopy = R.string.debit_direct_deposit_account_number_title,
                copiedValue = accountNumber
            )
        }
    }

    /**
     * The message fills the copied-message template with the child's first name and the item
     * title. The title is lowercased with Locale.ROOT, so its casing does not depend on the device
     * locale.
     */
    private fun emitCopiedToMemory(@StringRes whatToCopy: Int, copiedValue: String) {
        try {
            val fullMessageToCopy = resourceProvider.getString(
                R.string.debit_direct_deposit_copied_message,
                familyManager.activeChild.firstName,
                resourceProvider.getString(whatToCopy).lowercase(Locale.ROOT)
            )
            emitSideEffect(
                SideEffect
                    .CopiedToClipboard(
                        value = copiedValue,
                        message = fullMessageToCopy
                    )
            )
        } catch (e: Exception) {
            // If building or emitting the message throws, the exception is only printed and no
            // CopiedToClipboard side effect is emitted.
            e.printStackTrace()
        }
    }
}
