/*
 * On start, the presenter connects the model's streams to the view and feeds view events back in
 * as actions. It renders the model stream, forwards each UI-model subject's emissions to
 * renderFromDataModel, and routes OnContactSelected states to loadField. It also renders each
 * state together with the model, and passes navigation events to the view; stop does nothing.
 */
package me.greenlight.settings.child.enableapp

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class EnableAppPresenter constructor(
  schedulers: SchedulersProvider,
  model: Model<EnableAppAction, EnableAppState, EnableAppUiModel>,
  val view: EnableAppView
) : FragmentPresenter<EnableAppAction, EnableAppState, EnableAppUiModel>(schedulers, model) {

  companion object {
    private const val TAG = "EnableAppPresenter"
  }

  override fun tag(): String {
    return TAG
  }

  override fun start() {
    render(model.model()) { view.render(it) }

    // Each subject subscription is held in compositeDisposable; an emission error is only logged
    // with Timber, and that subject stops emitting.
    model.uiModel().modelSubjects.forEach { subject ->
      compositeDisposable.add(
        subject
          .subscribeOn(schedulers.main())
          .subscribe(
            { dataModel ->
              view.renderFromDataModel(
                dataModel
              )
            },
            { e: Throwable -> Timber.e("Error emitting render object: $e") }
          )
      )
    }
    onState(EnableAppState.OnContactSelected::class) { view.loadField(it) }

    // Because of observeOn(io), renderFromState is invoked on the io scheduler, not on main.
    renderWithState(
      flowable = model.model()
        .observeOn(schedulers.io())
    ) { state, model -> view.renderFromState(state, model) }

    actions(view.events())
    navigation {
      view.navigate(it)
    }

  }

  /**
   * Sends an action straight to the model, outside the view.events() stream.
   */
  fun dispatch(action: EnableAppAction) {
    model.dispatch(action)
  }

  override fun stop() {
  }
}
