/*
 * Connects the trade-confirmations model to its view. start renders the model, subscribes the view
 * to each subject in the UI model's modelSubjects, forwards view events as actions and sends
 * navigation to view::navigate. Subscriptions are kept in compositeDisposable, and dispatch passes
 * actions straight to the model.
 */
package me.greenlight.invest.tradeconfirmations

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class TradeConfirmationsPresenter(
  schedulers: SchedulersProvider,
  model: Model<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel>,
  val view: TradeConfirmationsView
) : FragmentPresenter<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel>(schedulers,
  model) {

  override fun tag(): String = TAG

  override fun start() {
    render(model.model(), render = view::render)
    // Each subject is subscribed on the io scheduler but observed on main, so
    // view::renderFromDataModel runs on the main thread; an error is only logged, and it ends that
    // subject's subscription.
    model.uiModel().modelSubjects.forEach { modelSubject ->
      compositeDisposable.add(modelSubject
          .observeOn(schedulers.main())
          .subscribeOn(schedulers.io())
          .subscribe(view::renderFromDataModel, { throwable ->
            Timber.e("Error emitting render object: $throwable")
          }))
    }
    renderWithState(flowable = model.model().observeOn(schedulers.io()), dispatcher = view::renderFromState)
    actions(view.events())
    navigation(dispatcher = view::navigate)
  }

  fun dispatch(action: TradeConfirmationsAction, mainAction: BaseAction? = null) {
    model.dispatch(action)
  }

  override fun stop() {}

  companion object {
    private val TAG = TradeConfirmationsPresenter::class.java.simpleName
  }
}
