/*
 * Connects a funding-accounts view to its own model and to a second, shared refresh model. start
 * subscribes rendering, feeds view events in as actions and turns chosen states into follow-up
 * actions. Card tokenization goes through the refresh model: a StartSubmit state sends
 * TokenizeCard there, and that model's Success or Failure state comes back here as
 * SubmitDebitCardToken or TokenizeCardFailure. The data-model subscriptions and those made by
 * onMainState are added to compositeDisposable. stop does nothing.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshState
import me.greenlight.platform.refresh.base.RefreshUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction.OpenAddInstantFundingAccount
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction.SubmitDebitCardToken
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction.TokenizeCardFailure
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction.UpdateBillingAddressInfo
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction.UpdateExpiration
import timber.log.Timber
import kotlin.reflect.KClass

class FundingAccountsPresenter(
  schedulers: SchedulersProvider,
  model: Model<FundingAccountsAction, FundingAccountsState, FundingAccountsUiModel>,
  private val mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
  val view: FundingAccountsView
) : FragmentPresenter<FundingAccountsAction, FundingAccountsState, FundingAccountsUiModel>(
  schedulers,
  model
) {

  override fun tag() = TAG

  override fun start() {

    render(model.model()) { view.render(it) }

    // Each data model subject renders directly on the main thread
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(
        subject.observeOn(schedulers.main())
          .subscribe(
            { dataModel -> view.renderFromDataModel(dataModel) },
            { Timber.e("Error emitting render object: $it") }
          )
      )
    }

    // Unlike the data-model subjects above, state renders are observed on the io scheduler, and
    // the view gets both the state and the current model.
    renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
      view.renderFromState(state, model)
    }

    actions(view.events())

    // Whether debit billing address approval is required is read from the current UI model when
    // the state arrives.
    withStateAndModel(FundingAccountsState.AddInstantFundingAccount::class, model()) { _, uiModel ->
      model.dispatch(OpenAddInstantFundingAccount(uiModel.requiresDebitBillingAddressApproval))
    }

    withStateAndModel(
      FundingAccountsState.ClickedUpdateExpiration::class,
      model()
    ) { action, uiModel ->
      uiModel.debitAccountInfo?.let {
        dispatch(UpdateExpiration(it, action.month, action.year))
      }
    }

    onState(FundingAccountsState.UpdateBillingAddress::class) { state ->
      dispatch(UpdateBillingAddressInfo(state.addressResponse.message ?: ""))
    }

    // Listen for states tokenizing debit cards and injecting tokens
    onState(FundingAccountsState.SubmitDebitCardState.StartSubmit::class) {
      // The card value leaves this model here; the result comes back through the two onMainState
      // handlers below.
      mainModel.dispatch(RefreshAction.TokenizeCard(it.debitCardValue))
    }
    onMainState(RefreshState.TokenizeCard.Success::class) {
      model.dispatch(SubmitDebitCardToken(it.tokenizedCard))
    }

    onMainState(RefreshState.TokenizeCard.Failure::class) {
      dispatch(TokenizeCardFailure(it.error))
    }

    navigation { view.navigate(it) }
  }

  override fun stop() {}

  private fun <S : RefreshState> onMainState(
    kClass: KClass<S>,
    action: (S) -> Unit
  ) {

    // Main model states of the given type are handled on the main thread; errors are rethrown
    compositeDisposable.add(
      mainModel.states()
        .ofType(kClass.java)
        .observeOn(schedulers.main())
        .subscribe({ action(it) }, { throw IllegalStateException("$it") })
    )
  }

  fun dispatch(action: FundingAccountsAction) {
    // Public path for sending an action to this screen's model, used here for follow-ups and for
    // back presses.
    model.dispatch(action)
  }

  fun handleBackPressed() {
    // Any value other than true maps to ChooseMoney.
    val screenShowing = when (model.uiModel().addMoneyShowing) {
      true -> ScreenShowing.AddMoney
      else -> ScreenShowing.ChooseMoney
    }
    dispatch(FundingAccountsAction.BackPressed(screenShowing))
  }

  companion object {
    private val TAG: String = FundingAccountsPresenter::class.java.simpleName
  }
}
