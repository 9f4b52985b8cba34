/*
 * Wires the monthly statements model to its view when start runs. Full renders, each data model
 * pushed by the UI model's subjects, and state paired with model all go to the view. View events
 * become actions, and navigation is forwarded to the view.
 */
package me.greenlight.invest.monthlystatements

import io.reactivex.subjects.BehaviorSubject
import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class MonthlyStatementsPresenter(
  schedulers: SchedulersProvider,
  model: Model<MonthlyStatementsAction, MonthlyStatementsState, MonthlyStatementsUiModel>,
  val view: MonthlyStatementsView
) : FragmentPresenter<MonthlyStatementsAction, MonthlyStatementsState, MonthlyStatementsUiModel>(schedulers, model) {
  companion object {
    private val TAG: String = MonthlyStatementsPresenter::class.java.simpleName
  }

  override fun tag(): String = TAG

  override fun start() {
    render(model.model()) { view.render(it) }
    model.uiModel().modelSubjects.forEach {
      // Each BehaviorSubject replays its latest value on subscribe; the subscription is made on
      // io, emissions arrive on main, and errors are only logged.
      modelSubject: BehaviorSubject<out MonthlyStatementsDataModel> -> compositeDisposable.add(
        modelSubject.observeOn(schedulers.main())
          .subscribeOn(schedulers.io())
          .subscribe(
            { dataModel -> view.renderFromDataModel(dataModel) },
            { e -> Timber.e("Error emitting render object: $e") }
          )
      )
    }
    // The state flow is moved to io here before renderWithState handles it.
    renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model -> view.renderFromState(state, model) }
    actions(view.events())
    navigation { view.navigate(it) }
  }

  fun dispatch(action: MonthlyStatementsAction, mainAction: BaseAction? = null) {
    model.dispatch(action)
  }

  override fun stop() {}
}
