/*
 * Connects the spend model to SpendView when start runs. Full UI models go to render. Each subject
 * in the UI model's modelSubjects is observed on the main scheduler and passed to
 * renderFromDataModel. The model stream, observed on the io scheduler, goes to renderFromState.
 * view.events() is handed to actions, and navigation goes to navigate. Errors on a model subject
 * are only logged at debug under TAG, and each such subscription is added to compositeDisposable.
 */
package me.greenlight.spend.v1

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class SpendPresenter(schedulers: SchedulersProvider,
                     model: Model<SpendAction, SpendState, SpendUiModel>,
                     val view: SpendView) :
    FragmentPresenter<SpendAction, SpendState, SpendUiModel>(schedulers, model) {

    override fun tag(): String = Companion.TAG

    override fun start() {
        render(flowable = model.model(), render = view::render)

        for (modelSubject in model.uiModel().modelSubjects) {
            compositeDisposable.add(
                modelSubject
                    .observeOn(schedulers.main())
                    .subscribe({ dataModel -> view.renderFromDataModel(dataModel) },
                               { e -> Timber.tag(TAG).d(e) }))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io()),
                        dispatcher = view::renderFromState)
        actions(view.events())
        navigation(dispatcher = view::navigate)
    }

    override fun stop() {
    }

    /**
     * Passes an action straight to the model without going through view.events().
     */
    fun dispatch(action: SpendAction) {
        model.dispatch(action)
    }

    companion object {
        internal const val TAG = "SpendPresenter"
    }
}
