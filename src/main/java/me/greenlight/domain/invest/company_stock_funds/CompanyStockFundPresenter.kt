/*
 * Connects a model to a CompanyStockFundView. start() subscribes the view to the model's state
 * stream, to each ui-model subject and to navigation, and feeds the view's events back to the
 * model as actions. dispatch lets callers send an action to the model directly.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

/**
 * Describes how to show the [view] in the company stock fund.
 */
class CompanyStockFundPresenter(
  schedulers: SchedulersProvider,
  model: Model<
      CompanyStockFundAction,
      CompanyStockFundState,
      CompanyStockFundUiModel>,
  val view: CompanyStockFundView
) : FragmentPresenter<
    CompanyStockFundAction,
    CompanyStockFundState,
    CompanyStockFundUiModel>(schedulers, model) {

  /**
   * Returns the same TAG that start() uses to log each ui-model emission.
   */
  override fun tag() = TAG

  override fun start() {
    render(model.model()) { view.render(it) }
    // Each ui-model subject is observed on the main scheduler. Every emission is cast to
    // CompanyStockFundDataModel before renderFromDataModel, so the subjects must emit only that
    // type. Errors are logged, not rethrown.
    model.uiModel().modelSubjects.forEach { modelSubject ->
      compositeDisposable.add(
        modelSubject
          .observeOn(schedulers.main())
          .subscribeOn(schedulers.io())
          .doOnNext { Timber.tag(CompanyStockFundPresenter.TAG).d(it.toString()) }
          .subscribe({ onNext ->
            view.renderFromDataModel(onNext as CompanyStockFundDataModel)
          }, { e ->
            Timber.e("Error emitting render object: $e")
          })
      )
    }
    // The state stream is also delivered here together with the ui model, observed on the io
    // scheduler, and passed to renderFromState.
    renderWithState(
      flowable = model.model().observeOn(schedulers.io())
    ) { state, uiModel ->
      view.renderFromState(state, uiModel)
    }
    // Register view reactions
    actions(view.events())
    // Register for navigation changes
    navigation { view.navigate(it) }
  }

  override fun stop() {
  }

  /**
   * Formally dispatches an [action] to the model of the view.
   */
  fun dispatch(action: CompanyStockFundAction) = model.dispatch(action)

  companion object {

    const val TAG = "CompanyStockFundPresenter"
  }
}
