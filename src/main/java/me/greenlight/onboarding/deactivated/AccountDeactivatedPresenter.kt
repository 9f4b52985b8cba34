/*
 * Connects the deactivated-account screen's model to its view and to the onboarding-wide model.
 * start() feeds the view's events() into the screen model as actions, and routes model output to
 * view.navigate and view.renderFromState. So the view must be able to build its event streams by
 * the time start() runs. dispatch() always sends the action to the screen model, and forwards an
 * OnboardingAction to the onboarding model only when one is given.
 */
package me.greenlight.onboarding.deactivated

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model

/**
 * The schedulers and both models are handed to OnboardingBasePresenter, which exposes them as
 * schedulers, model and welcomeModel.
 */
class AccountDeactivatedPresenter(
  schedulers: SchedulersProvider,
  model: Model<AccountDeactivatedAction, AccountDeactivatedState, AccountDeactivatedUiModel>,
  welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
  val view: AccountDeactivatedView
) : OnboardingBasePresenter<AccountDeactivatedAction, AccountDeactivatedState, AccountDeactivatedUiModel>(schedulers, model, welcomeModel) {

  companion object {
    private val TAG = AccountDeactivatedPresenter::class.java.simpleName
  }

  override fun tag() = TAG

  override fun start() {
    Flowable.combineLatest(model.model().observeOn(schedulers.io()), welcomeModel.model().observeOn(schedulers.io()) ,
        BiFunction<AccountDeactivatedUiModel, OnboardingUiModel, Pair<AccountDeactivatedUiModel, OnboardingUiModel>> { uiModel, mainModel ->
          Pair(uiModel, mainModel)
        }
    )
    actions(view.events())
    navigation(dispatcher = view::navigate)
    // Renders every state this screen's model emits.
    renderFromState(flowable = model.model(), dispatcher = view::renderFromState)
  }

  /**
   * onboardingAction defaults to null, so a call like dispatch(AccountDeactivatedAction.Navigated)
   * reaches only the screen model.
   */
  fun dispatch(action: AccountDeactivatedAction, onboardingAction: OnboardingAction? = null) {
    model.dispatch(action)
    if (onboardingAction != null) {
      welcomeModel.dispatch(onboardingAction)
    }
  }

  override fun stop() {

  }

}
