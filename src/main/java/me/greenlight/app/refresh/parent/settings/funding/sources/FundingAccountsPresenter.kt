/*
 * Connects the funding accounts screen to two state models, its own and the shared main model, and
 * turns their states into view renders, new actions and navigation. start() sets up every
 * subscription. Debit card submission uses both models: the local StartSubmit state asks the main
 * model to tokenize the card, and the main model's Success or Failure comes back here as a local
 * action. handleBackPressed reads the current UI model to tell the local model which screen was
 * showing.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import kotlin.Pair
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class FundingAccountsPresenter(
    schedulers: SchedulersProvider,
    model: Model<FundingAccountsAction, FundingAccountsState, FundingAccountsUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: FundingAccountsView
) : FragmentPresenter<FundingAccountsAction, FundingAccountsState, FundingAccountsUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG = FundingAccountsPresenter::class.java.simpleName
    }


    override fun tag(): String = TAG

    /**
     * Both streams move to the io scheduler before they are combined; combineLatest emits nothing
     * until each model has emitted once, then emits on every later emission of either.
     */
    override fun start() {
        // Init/Render
        render(Flowable
            .combineLatest(model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { f, s -> Pair(f, s) }),
            render = {
                view.render(it.first, it.second)
            })

        // Item render
        model.uiModel().modelSubjects.forEach { obs ->
            compositeDisposable.add(obs.subscribe({
                // Each subject in modelSubjects gets its own subscription, held in
                // compositeDisposable; an error is logged and not rethrown.
                view.renderFromDataModel(it)
            }, { e ->
                Timber.e("Error emitting render object: $e")
            }))
        }

        // Renders based on state changes
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }

        // View actions -> dispatches
        actions(view.events())

        // Event actions
        withStateAndModel(FundingAccountsState.AddInstantFundingAccount::class, model()) { state, model ->
            dispatch(FundingAccountsAction.OpenAddInstantFundingAccount(model.requiresDebitBillingAddressApproval))
        }

        // With no debitAccountInfo on the model, the expiration click is dropped and no action is
        // dispatched.
        withStateAndModel(FundingAccountsState.ClickedUpdateExpiration::class, model()) { action, model ->
            val account = model.debitAccountInfo
            if (account != null) {
                dispatch(FundingAccountsAction.UpdateExpiration(account, action.month, action.year))
            }
        }

        onState(FundingAccountsState.UpdateBillingAddress::class) {
            val address = it.addressResponse.message
            // A null message becomes an empty string, so the dispatched action always carries
            // text.
            dispatch(FundingAccountsAction.UpdateBillingAddressInfo(address ?: ""))
        }

        onState(FundingAccountsState.SubmitDebitCardState.StartSubmit::class) {
            mainModel.dispatch(RefreshAction.TokenizeCard(it.debitCardValue))
        }
        onMainState(RefreshState.TokenizeCard.Success::class) {
            dispatch(FundingAccountsAction.SubmitDebitCardToken(it.tokenizedCard))
        }
        onMainState(RefreshState.TokenizeCard.Failure::class) {
            dispatch(FundingAccountsAction.TokenizeCardFailure(it.error))
        }

        // Navigation
        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {
    }

    /**
     * The local action is always dispatched first; the main action follows only when one is
     * passed.
     */
    fun dispatch(action: FundingAccountsAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if (mainAction != null) mainModel.dispatch(mainAction)
    }

    fun handleBackPressed() {
        // true maps to AddMoney and false to ChooseMoney; the reducer sets this flag on
        // ShowingAddMoney and ShowingChooseAmount.
        val showing = when (model.uiModel().addMoneyShowing) {
            true -> ScreenShowing.AddMoney
            false -> ScreenShowing.ChooseMoney
        }
        dispatch(FundingAccountsAction.BackPressed(showing))
    }
}
