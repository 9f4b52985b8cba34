/*
 * Connects CompanyStockFundView to its model. start subscribes the view's render methods to the
 * model's state stream and to every data-model subject, feeds view events in as actions and sends
 * navigation to view.navigate. Data-model emissions are logged under TAG, and a stream error is
 * only logged through Timber. dispatch hands a single action straight to the model.
 */
package me.greenlight.invest.companystockfunds

import timber.log.Timber
import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model

@ExcludeFromGeneratedCoverageReport
class CompanyStockFundPresenter(
  schedulers: SchedulersProvider,
  model: Model<CompanyStockFundAction, CompanyStockFundState, CompanyStockFundUiModel>,
  val view: CompanyStockFundView

) :
    FragmentPresenter<CompanyStockFundAction, CompanyStockFundState, CompanyStockFundUiModel>(
        schedulers, model) {

  override fun tag(): String = TAG

  fun dispatch(
    action: CompanyStockFundAction,
    mainAction: BaseAction? = null,
  ) {
    model.dispatch(action)
  }

  override fun start() {

    render(model.model()) {
      view.render(it)
    }

    // Each UI-model subject gets its own subscription, added to compositeDisposable. Every
    // emission is logged before view.renderFromDataModel receives it.
    model.uiModel().getModelSubjects().forEach { modelSubject -> compositeDisposable.add(modelSubject.observeOn(schedulers.main()).subscribeOn(schedulers.io()).doOnNext { dataModel: CompanyStockFundDataModel -> Timber.tag(TAG).d(dataModel.toString()) }.subscribe({ dataModel ->
      view.renderFromDataModel(dataModel as CompanyStockFundDataModel)
    }, { t -> Timber.e("Error emitting render object: $t") })) }

    // Unlike the render call above, this subscription gets both the state and the UI model for
    // view.renderFromState.
    renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModelModel ->
      view.renderFromState(state, uiModelModel)
    }

    // Events the view emits come back through the same action path as dispatch.
    actions(view.events())

    navigation { view.navigate(it) }
  }

  override fun stop() {

  }

  companion object {
    /**
     * The class's simple name, shared by tag() and the data-model log lines.
     */
    internal val TAG: String = CompanyStockFundPresenter::class.java.simpleName
  }
}
