/*
 * Connects CardsView to the cards model and the main refresh model. Both models' UI streams are
 * merged into pairs for view.render. Each data-model subject is forwarded to renderFromDataModel
 * on the main thread. View events are fed in as actions, and navigation states go to
 * view.navigate. Callers can push actions into both models through dispatch.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.presenter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsState
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUiModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsView
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

open class CardsPresenter(
    schedulers: SchedulersProvider,
    model: Model<CardsAction, CardsState, CardsUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    private val view: CardsView,
    private val onSubscribeAction: (() -> Unit)? = null
) : FragmentPresenter<CardsAction, CardsState, CardsUiModel>(schedulers, model, mainModel) {

  companion object {
    internal val TAG: String = CardsPresenter::class.java.simpleName
  }

  override fun tag(): String = TAG

  override fun start() {

    // combineLatest emits nothing until both models have emitted once. After that, each new value
    // from either model is paired with the other's latest value. The optional onSubscribeAction
    // runs when this stream is subscribed.
    val combinedModel = Flowable.combineLatest(model.model().observeOn(schedulers.io()),
                                     mainModel.model().observeOn(schedulers.io()),
                                     BiFunction<CardsUiModel, RefreshUiModel, Pair<CardsUiModel, RefreshUiModel>> {
                                     model, mainModel -> Pair(model, mainModel)})
            .doOnSubscribe{ onSubscribeAction?.invoke() }

    render(combinedModel) { (model, mainUiModel) -> view.render(model, mainUiModel) }


    // There is one subscription per subject, each added to compositeDisposable. An error on one
    // subject is only logged and ends that subject's subscription without touching the others.
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(
              subject.observeOn(AndroidSchedulers.mainThread())
                      .doOnNext { model -> Timber.tag(TAG).d(model.toString()) }
                      .doOnSubscribe { Timber.e("Subscribed to $subject") }
                      .subscribe(
                              { model -> view.renderFromDataModel(model) },
                              { error -> Timber.e("Error emitting render object: $error") }
                      )
      )
    }

    // The view's event stream becomes the presenter's action input.
    view.events().apply { actions(this) }

    navigation {
      view.navigate(it)
    }
  }

  /**
   * The feature action is always dispatched first. The main model gets mainAction only when one is
   * given, after the feature action.
   */
  fun dispatch(action: CardsAction, mainAction: RefreshAction? = null) {
    model.dispatch(action)
    if (null != mainAction) {
      mainModel.dispatch(mainAction)
    }
  }

  override fun stop() {}
}
