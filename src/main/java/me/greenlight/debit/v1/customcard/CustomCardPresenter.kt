/*
 * Connects a CustomCardView to its model. start subscribes the view to every UI-model subject on
 * the main scheduler and logs each emission and error. It then feeds view events in as actions,
 * sends navigation states to the view and dispatches the launch action last. Subscriptions are
 * kept in compositeDisposable, and stop does nothing here.
 */
package me.greenlight.debit.v1.customcard

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class CustomCardPresenter(
  schedulers: SchedulersProvider,
  model: Model<CustomCardAction, CustomCardState, CustomCardUiModel>,
  val view: CustomCardView
) : FragmentPresenter<CustomCardAction, CustomCardState, CustomCardUiModel>(
  schedulers,
  model
) {
  override fun tag() = "CustomCardPresenter"

  override fun start() {
    model.uiModel().getModelSubjects().forEach { modelSubject ->
      modelSubject
        .observeOn(schedulers.main())
        .doOnNext { Timber.tag(tag()).d(it.toString()) }
        .subscribe(
          { dataModel ->
            view.renderFromDataModel(dataModel)
          },
          { error ->
            Timber.tag(tag()).d(error)
          }
        ).also { compositeDisposable.add(it) }
    }
    actions(view.events())
    navigation { state ->
      view.navigate(state)
    }
    // Dispatched after all subscriptions are in place, so output caused by the launch action
    // reaches the view.
    model.dispatch(view.launch())
  }

  override fun stop() {
  }

  fun dispatch(action: CustomCardAction) {
    model.dispatch(action)
  }
}
