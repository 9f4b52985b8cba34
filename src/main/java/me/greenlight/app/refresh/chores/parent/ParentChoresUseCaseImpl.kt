/*
 * Turns each parent-chores UI action into a reactive stream of screen states. perform dispatches
 * every action to a handler, and most handlers wrap one chores, rules or wallet repository call.
 * Each result is mapped to a success state, and each failure is caught with onErrorReturn and
 * turned into an error state, so a subscriber sees states instead of a terminating error. Pure
 * click actions make no repository call and emit fixed states at once. The only thread choice made
 * here is the io scheduler used for wallet funding.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.ChoresRepository
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.repository.WalletRepository

/**
 * Injected collaborators. choresRepository backs nearly every handler, rulesRepository backs the
 * spending-rule summary and allowance calls, walletRepository backs wallet funding, and schedulers
 * is read only there to pick the io thread.
 */
class ParentChoresUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val choresRepository: ChoresRepository,
    val rulesRepository: RulesRepository,
    val walletRepository: WalletRepository
) : ParentChoresUseCase {

    override fun perform(action: ParentChoresAction): Flowable<out ParentChoresState> {
        // The when is an expression with no else branch, so the compiler requires one branch per
        // ParentChoresAction subtype; adding a subtype fails compilation until a branch is added
        // here.
        return when (action) {

            is ParentChoresAction.Start -> started(action)

            is ParentChoresAction.Refresh -> refreshed(action)

            is ParentChoresAction.ClickParentOneTimeAddChore -> clickParentOneTimeAddChore(action)

            is ParentChoresAction.ClickParentOneTimeChoreItem -> clickParentOneTimeChoreItem(action)

            is ParentChoresAction.CompleteOneTimeChore -> toggleCompletedOneTimeChore(action)

            is ParentChoresAction.CompleteOneTimeChoreDetail -> completeOnetimeChoreDetail(action)

            is ParentChoresAction.ClickPay -> clickPay(action)

            is ParentChoresAction.LoadSpendingRuleSummary -> loadSpendingRuleSummary(action)

            is ParentChoresAction.WeeklyChores -> getWeeklyChores(action)

            is ParentChoresAction.ClickParentWeeklyChoreItem -> clickParentWeeklyChoreItem(action)

            is ParentChoresAction.CheckWeeklyChore -> toggleCompletedWeeklyChore(action)

            is ParentChoresAction.StandardChores -> standardChores(action)

            is ParentChoresAction.ClickDone -> clickDone(action)

            is ParentChoresAction.ChildTemplates -> getChildTemplates(action)

            is ParentChoresAction.AddOnetimeChore -> addOnetimeChore(action)

            is ParentChoresAction.EditOnetimeChore -> editOnetimeChore(action)

            is ParentChoresAction.DeleteOneTimeChore -> deleteOneTimeChore(action)

            is ParentChoresAction.DeleteCustomChores -> deleteCustomChores(action)

            is ParentChoresAction.DeleteStandardChores -> deleteStandardChores(action)

            is ParentChoresAction.UpdateChore -> updateChore(action)

            is ParentChoresAction.UpdateCustomChore -> updateCustomChore(action)

            is ParentChoresAction.SaveChores -> saveChores(action)

            is ParentChoresAction.UpdateChores -> updateChores(action)

            is ParentChoresAction.UpdateCustomChores -> updateCustomChores(action)

            is ParentChoresAction.RetrieveAllowance -> retrieveAllowance(action)

            is ParentChoresAction.ClickAddCustomChore -> {
                // Navigation-only actions build their state inline and emit exactly one item, then
                // complete, without touching any repository.
                Flowable.just(ParentChoresState.AddCustomChoreClicked)
            }

            is ParentChoresAction.ClickOnetimeAddChore -> {
                Flowable.just(ParentChoresState.OnetimeAddChoreClicked)
            }

            is ParentChoresAction.ClickEditOnetimeChore -> {
                // The chore item carried by the action is passed through unchanged into the
                // emitted state.
                Flowable.just(
                    ParentChoresState.EditOnetimeChoreClicked(
                        oneTimeChoreItem = action.oneTimeChoreItem
                    )
                )
            }

            is ParentChoresAction.ClickWeeklyAddChore -> {
                Flowable.just(ParentChoresState.WeeklyAddChoreClicked)
            }

            is ParentChoresAction.ClickEditWeeklyChores -> {
                Flowable.just(ParentChoresState.EditWeeklyChoresClicked)
            }

            is ParentChoresAction.ClickEditWeeklyChore -> {
                Flowable.just(ParentChoresState.EditWeeklyChoreClicked)
            }

            is ParentChoresAction.ClickHistory -> {
                Flowable.just(ParentChoresState.HistoryClicked)
            }

            is ParentChoresAction.ClickChoreOptions -> {
                Flowable.just(ParentChoresState.ChoreOptionsClicked)
            }

            is ParentChoresAction.Navigated -> navigated(action)

            is ParentChoresAction.Noop -> noop(action)

            is ParentChoresAction.FundInsufficientParentWallet -> {
                fundInsufficientParentWallet(action)
            }
        }
    }

    /**
     * Loads the one-time chores for action.id; StartedMapper converts each emission, and a failure
     * ends the stream with a single generic Error state.
     */
    override fun started(action: ParentChoresAction.Start): Flowable<out ParentChoresState> {
        return choresRepository.getChoreOneTimes(action.id)
            .map<ParentChoresState>(StartedMapper)
            .onErrorReturn { t -> ParentChoresState.Error(t) }
    }

    /**
     * Same query as started, but the mapper is built from the action, so values from the Refresh
     * action can shape the resulting state.
     */
    override fun refreshed(action: ParentChoresAction.Refresh): Flowable<out ParentChoresState> {
        return choresRepository.getChoreOneTimes(action.id)
            .map<ParentChoresState>(RefreshedMapper(action))
            .onErrorReturn { t -> ParentChoresState.Error(t) }
    }

    /**
     * Emits the click state and then Noop, so Noop is the last state a subscriber holds after the
     * click rather than the click itself.
     */
    override fun clickParentOneTimeAddChore(action: ParentChoresAction.ClickParentOneTimeAddChore): Flowable<out ParentChoresState> {
        return Flowable.just(ParentChoresState.ParentOneTimeAddChoreClicked, ParentChoresState.Noop)
    }

    /**
     * Passes the whole item list and the tapped position through, followed by Noop as in the
     * add-chore click.
     */
    override fun clickParentOneTimeChoreItem(action: ParentChoresAction.ClickParentOneTimeChoreItem): Flowable<out ParentChoresState> {
        return Flowable.just(
            ParentChoresState.ParentOneTimeChoreItemClicked(
                action.oneTimeChoreItems,
                action.oneTimeChorePosition
            ), ParentChoresState.Noop
        )
    }

    /**
     * Sends the completion date for the chore identified by pathId, converted to a string for the
     * repository; unlike the detail variant below there is no retry, so the first failure goes
     * straight to CompleteOneTimeChore.Error.
     */
    override fun toggleCompletedOneTimeChore(action: ParentChoresAction.CompleteOneTimeChore): Flowable<out ParentChoresState> {
        return choresRepository.udpateDateCompletedChoreOneTime(action.dateComplete, action.pathId.toString())
            .toFlowable()
            .map<ParentChoresState> { ParentChoresState.CompleteOneTimeChore.Success(it) }
            .onErrorReturn { t -> ParentChoresState.CompleteOneTimeChore.Error(t) }
    }

    /**
     * The same repository update keyed by action.id; retry(2) resubscribes up to twice, so the
     * request can run three times in total before CompleteOnetimeChoreDetailErrorMapper turns the
     * last error into a state.
     */
    override fun completeOnetimeChoreDetail(action: ParentChoresAction.CompleteOneTimeChoreDetail): Flowable<out ParentChoresState> {
        return choresRepository.udpateDateCompletedChoreOneTime(action.dateComplete, action.id.toString())
            .toFlowable()
            .retry(2)
            .map<ParentChoresState>(CompleteOnetimeChoreDetailSuccessMapper(action))
            .onErrorReturn(CompleteOnetimeChoreDetailErrorMapper)
    }

    /**
     * Records the payment date for pathId, passed without conversion; the error mapper is built
     * from the action, so the error state can carry data from the payment request.
     */
    override fun clickPay(action: ParentChoresAction.ClickPay): Flowable<out ParentChoresState> {
        return choresRepository.udpateDatePaymentCompletedChoreOneTime(action.datePaymentCompleted, action.pathId)
            .toFlowable()
            .map<ParentChoresState>(ClickPaySuccessMapper)
            .onErrorReturn(ClickPayErrorMapper(action))
    }

    /**
     * Fetches the spending rule summary for the card and wraps each emitted value in
     * SpendingRuleSummaryLoaded; failures share the generic Error state used by the chore loads.
     */
    override fun loadSpendingRuleSummary(action: ParentChoresAction.LoadSpendingRuleSummary): Flowable<out ParentChoresState> {
        return rulesRepository.cardRulesSummary(action.cardId)
            .map<ParentChoresState> { ParentChoresState.SpendingRuleSummaryLoaded(it) }
            .onErrorReturn { ParentChoresState.Error(it) }
    }

    /**
     * Emits the chore name and date from the action, then Noop.
     */
    override fun clickParentWeeklyChoreItem(action: ParentChoresAction.ClickParentWeeklyChoreItem): Flowable<out ParentChoresState> {
        return Flowable.just(
            ParentChoresState.ParentWeeklyChoreItemClicked(
                action.name,
                action.theDate
            ), ParentChoresState.Noop
        )
    }

    /**
     * Marks a weekly chore complete by its actual chore id, converted to a string, with the same
     * two-retry policy as the one-time detail completion.
     */
    override fun toggleCompletedWeeklyChore(action: ParentChoresAction.CheckWeeklyChore): Flowable<out ParentChoresState> {
        return choresRepository.updateDateCompletedWeeklyChore(action.dateComplete, action.actualChoreId.toString())
            .toFlowable()
            .retry(2)
            .map<ParentChoresState> { ParentChoresState.WeeklyChoreChecked.Success(it) }
            .onErrorReturn { t -> ParentChoresState.WeeklyChoreChecked.Error(t) }
    }

    /**
     * Requests actual chores for the id with both numeric arguments set to 14 as written;
     * WeeklyChoresMapper builds the state from each emission.
     */
    override fun getWeeklyChores(action: ParentChoresAction.WeeklyChores): Flowable<out ParentChoresState> {
        return choresRepository.getActualChores(action.id, 14, 14)
            .map<ParentChoresState>(WeeklyChoresMapper)
            .onErrorReturn { t -> ParentChoresState.Error(t) }
    }

    /**
     * Saves the custom chores for the id. This handler is private rather than an interface
     * override, so it is reachable only through perform.
     */
    private fun clickDone(action: ParentChoresAction.ClickDone): Flowable<out ParentChoresState> {
        return choresRepository.addCustomChores(action.customChores, action.id)
            .toFlowable()
            .map<ParentChoresState> { ParentChoresState.DoneButtonClicked.Success(it) }
            .onErrorReturn { t -> ParentChoresState.DoneButtonClicked.Error(t) }
    }

    /**
     * Loads the standard chore list for the child and maps it with StandardChoresMapper; errors
     * become the generic Error state.
     */
    override fun standardChores(action: ParentChoresAction.StandardChores): Flowable<out ParentChoresState> {
        return choresRepository.getStandardChores(action.childId)
            .toFlowable()
            .map<ParentChoresState>(StandardChoresMapper)
            .onErrorReturn { t -> ParentChoresState.Error(t) }
    }

    /**
     * Converts the repository result to a Flowable so it matches the return type, then wraps it in
     * ChildTemplates.Success or Error.
     */
    override fun getChildTemplates(action: ParentChoresAction.ChildTemplates): Flowable<out ParentChoresState> {
        return choresRepository.getChildTemplates(action.id).toFlowable()
            .map<ParentChoresState> { ParentChoresState.ChildTemplates.Success(it) }
            .onErrorReturn { t -> ParentChoresState.ChildTemplates.Error(t) }
    }

    /**
     * Arguments are forwarded in the repository's parameter order: name, description, due date,
     * amount, spending rule id, then the id; reordering them here would silently swap values of
     * the same type.
     */
    override fun addOnetimeChore(action: ParentChoresAction.AddOnetimeChore): Flowable<out ParentChoresState> {
        return choresRepository.addChoreOneTime(
            action.name,
            action.description,
            action.dueDate,
            action.amount,
            action.spendingRuleId,
            action.id
        ).toFlowable()
            .map<ParentChoresState> { ParentChoresState.AddOnetimeChore.Success(it) }
            .onErrorReturn { t -> ParentChoresState.AddOnetimeChore.Error(t) }
    }

    /**
     * Takes the same six fields in the same order as addOnetimeChore but calls updateOneTime, and
     * the success mapper is built from the action so the resulting state can include the edited
     * values.
     */
    override fun editOnetimeChore(action: ParentChoresAction.EditOnetimeChore): Flowable<out ParentChoresState> {
        return choresRepository.updateOneTime(
            action.name,
            action.description,
            action.dueDate,
            action.amount,
            action.spendingRuleId,
            action.id
        ).toFlowable()
            .map<ParentChoresState>(EditOnetimeChoreSuccessMapper(action))
            .onErrorReturn { t -> ParentChoresState.EditOnetimeChore.Error(t) }
    }

    /**
     * Deletes one one-time chore by id; DeleteOneTimeChoreSuccessMapper shapes the success state.
     */
    override fun deleteOneTimeChore(action: ParentChoresAction.DeleteOneTimeChore): Flowable<out ParentChoresState> {
        return choresRepository.deleteChoreOneTime(action.id).toFlowable()
            .map<ParentChoresState>(DeleteOneTimeChoreSuccessMapper)
            .onErrorReturn { t -> ParentChoresState.DeleteOneTimeChore.Error(t) }
    }

    /**
     * Removes the given standard weekly chores for the id; this and deleteCustomChores pass the
     * same weeklyChores field to different repository methods.
     */
    override fun deleteStandardChores(action: ParentChoresAction.DeleteStandardChores): Flowable<out ParentChoresState> {
        return choresRepository.deleteStandardChores(action.weeklyChores, action.id).toFlowable()
            .map<ParentChoresState> { ParentChoresState.StandardChoresDeleted.Success(it) }
            .onErrorReturn { t -> ParentChoresState.StandardChoresDeleted.Error(t) }
    }

    /**
     * Same shape as deleteStandardChores, routed to the custom-chore delete and its own success
     * and error states.
     */
    override fun deleteCustomChores(action: ParentChoresAction.DeleteCustomChores): Flowable<out ParentChoresState> {
        return choresRepository.deleteCustomChores(action.weeklyChores, action.id).toFlowable()
            .map<ParentChoresState> { ParentChoresState.CustomChoresDeleted.Success(it) }
            .onErrorReturn { t -> ParentChoresState.CustomChoresDeleted.Error(t) }
    }

    /**
     * Sends a single weekly chore through updateWeeklyChores, the call updateChores also uses; the
     * two differ in mapper and in which action field is sent.
     */
    override fun updateChore(action: ParentChoresAction.UpdateChore): Flowable<out ParentChoresState> {
        return choresRepository.updateWeeklyChores(action.weeklyChore, action.id).toFlowable()
            .map<ParentChoresState>(UpdateChoreMapper(action))
            .onErrorReturn { t -> ParentChoresState.ChoresUpdated.Error(t) }
    }

    /**
     * Updates one custom chore; the error is reported as CustomChoreUpdated, distinct from the
     * plural CustomChoresUpdated used by updateCustomChores.
     */
    override fun updateCustomChore(action: ParentChoresAction.UpdateCustomChore): Flowable<out ParentChoresState> {
        return choresRepository.updateCustomChores(action.customChore, action.id)
            .toFlowable()
            .map<ParentChoresState>(UpdateCustomChoreSuccessMapper(action))
            .onErrorReturn { t -> ParentChoresState.CustomChoreUpdated.Error(t) }
    }

    /**
     * Adds the weekly chores for the id; SaveChoresMapper receives the action so the saved state
     * can reflect what was submitted.
     */
    override fun saveChores(action: ParentChoresAction.SaveChores): Flowable<out ParentChoresState> {
        return choresRepository.addWeeklyChores(action.weeklyChores, action.id).toFlowable()
            .map<ParentChoresState>(SaveChoresMapper(action))
            .onErrorReturn { t -> ParentChoresState.ChoresSaved.Error(t) }
    }

    /**
     * Updates the existing weekly chores; errors go through UpdateChoresErrorMapper rather than an
     * inline lambda.
     */
    override fun updateChores(action: ParentChoresAction.UpdateChores): Flowable<out ParentChoresState> {
        return choresRepository.updateWeeklyChores(action.existingWeeklyChores, action.id).toFlowable()
            .map<ParentChoresState>(UpdateChoresMapper(action))
            .onErrorReturn(UpdateChoresErrorMapper)
    }

    /**
     * Bulk counterpart of updateCustomChore, with its own success mapper and error state.
     */
    override fun updateCustomChores(action: ParentChoresAction.UpdateCustomChores): Flowable<out ParentChoresState> {
        return choresRepository.updateCustomChores(action.customChores, action.id)
            .toFlowable()
            .map<ParentChoresState>(UpdateCustomChoresSuccessMapper(action))
            .onErrorReturn { t -> ParentChoresState.CustomChoresUpdated.Error(t) }
    }

    /**
     * Calls the fresh variant of the allowance lookup for the card and wraps each emission in
     * AllowanceRetrieved.Success.
     */
    override fun retrieveAllowance(action: ParentChoresAction.RetrieveAllowance): Flowable<out ParentChoresState> {
        return rulesRepository.ruleAllowancesFresh(action.cardId)
            .map<ParentChoresState> { ParentChoresState.AllowanceRetrieved.Success(it) }
            .onErrorReturn { t -> ParentChoresState.AllowanceRetrieved.Error(t) }
    }

    /**
     * Emits a single Navigated state and completes, regardless of the action's contents.
     */
    override fun navigated(action: ParentChoresAction.Navigated): Flowable<out ParentChoresState> {
        return Flowable.just(ParentChoresState.Navigated)
    }

    /**
     * Emits one Noop state and completes.
     */
    override fun noop(action: ParentChoresAction.Noop): Flowable<out ParentChoresState> {
        return Flowable.just(ParentChoresState.Noop)
    }

    private fun fundInsufficientParentWallet(action: ParentChoresAction.FundInsufficientParentWallet): Flowable<out ParentChoresState> {
        // subscribeOn(schedulers.io()) is applied before toFlowable, so the wallet funding call is
        // subscribed on the io scheduler; the boolean and three nulls are passed to walletFunds
        // exactly as written, and the success mapper is built from the action.
        return walletRepository.walletFunds(action.walletId, action.amount, true, null, null, null).subscribeOn(schedulers.io()).toFlowable()
            .map<ParentChoresState>(FundInsufficientParentWalletSuccessMapper(action))
            .onErrorReturn(FundInsufficientParentWalletErrorMapper)
    }
}
