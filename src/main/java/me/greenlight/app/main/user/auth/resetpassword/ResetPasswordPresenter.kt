/*
 * Connects a ResetPasswordView to the reset-password model and the shared welcome model. start
 * pairs the latest UI model from each stream for the view, forwards the view's events as actions
 * and hands navigation states to the view. dispatch sends actions straight to the models.
 */
package me.greenlight.app.main.user.auth.resetpassword

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ResetPasswordPresenter internal constructor(
    schedulers: SchedulersProvider,
    model: Model<ResetPasswordAction, ResetPasswordState, ResetPasswordUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    view: ResetPasswordView
) : WelcomeBasePresenter<ResetPasswordAction, ResetPasswordState, ResetPasswordUiModel>(
    schedulers = schedulers,
    model = model,
    welcomeModel = welcomeModel
) {

  companion object {

    private val TAG = ResetPasswordPresenter::class.java.simpleName
  }


  override fun tag() = TAG

  val view = view


  override fun start() {
    // combineLatest emits only after both models have emitted once, then re-emits the latest pair
    // whenever either changes, so the view always gets both models together.
    render(Flowable.combineLatest(
        model.model().observeOn(schedulers.io()),
        welcomeModel.model().observeOn(schedulers.io()),
        BiFunction { m: ResetPasswordUiModel, w: WelcomeUiModel -> (m to w) }),
        render = { (model, welcomeModel) -> view.render(model, welcomeModel) })
    actions(actions = view.events())
    navigation { view.navigate(it) }
  }

  /**
   * Dispatches to the reset-password model first, and to the welcome model only when a welcome
   * action is given; null skips it.
   */
  fun dispatch(action: ResetPasswordAction, welcomeAction: WelcomeAction? = null) {
    model.dispatch(action)
    welcomeAction?.let { welcomeModel.dispatch(it) }
  }

  override fun stop() {}
}
