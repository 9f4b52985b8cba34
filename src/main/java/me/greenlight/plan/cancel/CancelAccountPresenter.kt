package me.greenlight.plan.cancel

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class CancelAccountPresenter(
    schedulers: SchedulersProvider,
    model: Model<CancelAccountActions, CancelAccountState, CancelAccountUiModel>,
    val view: CancelAccountView
) : FragmentPresenter<CancelAccountActions, CancelAccountState, CancelAccountUiModel>(schedulers, model) {

    companion object {
        private val TAG = CancelAccountPresenter::class.java.simpleName
    }

    override fun tag() = TAG

    override fun stop() {
    }

    override fun start() {
        render(model.model()) {}
        // Each data-model subject gets its own subscription in compositeDisposable. A subject
        // error is only logged, and that subject then stops emitting.
        model.uiModel()
            .modelSubjects
            .forEach { datModel ->
                compositeDisposable.add(
                    datModel.subscribe(
                        { dataModel -> view.renderFromDataModel(dataModel) },
                        { Timber.e("Error emitting render object: $it") }
                    )
                )
            }

        // The model is read as it is (it holds its latest value), so a state that comes before an io thread could hand
        // it over is not dropped by renderWithState.
        model.model()
            .let { renderWithState(flowable = it) { state, model -> view.renderFromState(state, model) } }

        actions(view.events())
        navigation { view.navigate(it) }
        // ViewScreen is dispatched last, after events, navigation and renders are wired, so its
        // results reach the view.
        dispatch(CancelAccountActions.ViewScreen)
    }

    fun dispatch(action: CancelAccountActions) {
        model.dispatch(action)
    }
}
