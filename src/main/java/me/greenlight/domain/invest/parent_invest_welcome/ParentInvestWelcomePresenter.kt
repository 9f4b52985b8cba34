/*
 * Wires the welcome view to its model when start() runs. Data models from the UI model's subjects
 * are rendered on the main scheduler. The state stream is observed on io and handed to
 * renderWithState. View events are fed in as actions, and states are routed to view.navigate. Only
 * the subject subscriptions are added to compositeDisposable here, and stop() does nothing.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import timber.log.Timber
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class ParentInvestWelcomePresenter(
  schedulers: SchedulersProvider,
  model: Model<ParentInvestWelcomeAction, ParentInvestWelcomeState, ParentInvestWelcomeUiModel>,
  val view: ParentInvestWelcomeView
) : FragmentPresenter<ParentInvestWelcomeAction, ParentInvestWelcomeState, ParentInvestWelcomeUiModel>(schedulers, model) {

  override fun start() {
    // The default UI model returns an empty list, so no subscription is made. Errors log under the
    // first 23 of TAG's 28 characters.
    model.uiModel().modelSubjects.forEach { subject ->
      subject.observeOn(schedulers.main())
        .subscribe(
          { dataModel -> view.renderFromDataModel(dataModel) },
          { e -> Timber.tag(TAG.substring(0..22)).d(e) }
        ).also {
          compositeDisposable.add(it)
        }
    }

    // This stream is observed on io, while subject data above is observed on main.
    renderWithState(
      flowable = model.model().observeOn(schedulers.io()),
      dispatcher = { state, uiModel -> view.renderFromState(state, uiModel) }
    )

    actions(view.events())

    navigation(
      dispatcher = { state -> view.navigate(state) })
  }

  override fun stop() {
  }

  override fun tag(): String = TAG

  fun dispatch(action: ParentInvestWelcomeAction) {
    model.dispatch(action)
  }

  companion object {
    private const val TAG = "ParentInvestWelcomePresenter"
  }
}
