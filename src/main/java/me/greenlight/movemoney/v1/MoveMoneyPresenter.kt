/*
 * Connects a MoveMoneyView to a Model of actions, states and a UI model. On start it renders the
 * state stream to the view, subscribes the view to every data model subject the UI model exposes,
 * and feeds the view's events back in as actions. It also forwards navigation to the view.
 * dispatch lets callers send actions without going through the view's event stream.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class MoveMoneyPresenter(
    schedulers: SchedulersProvider,
    model: Model<MoveMoneyAction, MoveMoneyState, MoveMoneyUiModel>,
    val view: MoveMoneyView
) : FragmentPresenter<MoveMoneyAction, MoveMoneyState, MoveMoneyUiModel>(schedulers, model) {

  override fun tag(): String = TAG

  override fun start() {
    render(model.model()) {
      view.render(it)
    }

    // Each data model subject renders straight to the view.
    model.uiModel().modelSubjects.forEach { dataModelSubject ->
      compositeDisposable.add(
        dataModelSubject.doOnNext { Timber.tag(TAG).d(it.toString()) }
          .observeOn(schedulers.main())
          .doOnSubscribe { Timber.e("Subscribed to MoveMoneyDataModels $dataModelSubject") }
          .subscribe({ dataModel ->
            view.renderFromDataModel(dataModel)
          }, { error ->
            Timber.e("Error emitting render object: $error")
          })
      )
    }

    // The state flowable is moved onto the io scheduler before it reaches renderWithState, whose
    // callback gets each state together with the UI model.
    renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
      view.renderFromState(state, model)
    }

    actions(view.events())

    navigation { view.navigate(it) }
  }

  override fun stop() {}

  /**
   * Sends an action to the model directly, bypassing view.events().
   */
  fun dispatch(action: MoveMoneyAction) {
    model.dispatch(action)
  }

  companion object {
    private const val TAG = "MoveMoneyPresenter"
  }
}
