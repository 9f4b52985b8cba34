/*
 * Connects the intro screen view to its model: start feeds the view's events into the model as
 * actions and passes navigation output to view.navigate, while dispatch pushes a single action
 * straight to the model. stop does nothing, and tag returns a fixed name.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class InvestPropIntroScreenPresenter(
  schedulers: SchedulersProvider,
  model: Model<InvestPropIntroScreenAction, InvestPropIntroScreenState, InvestPropIntroScreenUiModel>,
  val view: InvestPropIntroScreenView
) : FragmentPresenter<InvestPropIntroScreenAction, InvestPropIntroScreenState, InvestPropIntroScreenUiModel>(schedulers, model) {

  companion object {
    private const val TAG = "InvestPropIntroScreenPresenter"
  }


  override fun tag(): String {
    return TAG
  }

  override fun start() {
    actions(view.events())
    // Every emitted state is handed to the view for navigation
    navigation { view.navigate(it) }
  }

  override fun stop() {

  }

  fun dispatch(action: InvestPropIntroScreenAction){
    model.dispatch(action)
  }
}
