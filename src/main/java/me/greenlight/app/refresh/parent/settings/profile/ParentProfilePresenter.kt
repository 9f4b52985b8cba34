/*
 * Connects the parent profile view to its own screen model and to the shared main model. Start
 * renders the latest pair of ui models from both, passes each data-model subject's emissions and
 * each state to the view, feeds view events in as actions, and hands navigation states to the
 * view.
 */
package me.greenlight.app.refresh.parent.settings.profile

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ParentProfilePresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentProfileAction, ParentProfileState, RefreshParentProfileUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ParentProfileView
) : FragmentPresenter<ParentProfileAction, ParentProfileState, RefreshParentProfileUiModel>(schedulers, model, mainModel) {
    override fun tag() = TAG

    override fun start() {
        /**
         * Combine parent model and main model
         */
        val renderFlowable = Flowable
            .combineLatest(model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<RefreshParentProfileUiModel, RefreshUiModel, Pair<RefreshParentProfileUiModel, RefreshUiModel>> { t1, t2 ->
                    return@BiFunction Pair(t1, t2)
                })
        // combineLatest emits nothing until both models have emitted at least once; after that, a
        // change in either one re-renders the view with the latest value of each.
        render(renderFlowable) { uiModel ->
            val local = uiModel.first
            val main = uiModel.second
            view.render(local, main)
        }

        model.uiModel().getModelSubjects().forEach { s ->
            compositeDisposable.add(s.subscribe({ dataModel -> view.renderFromDataModel(dataModel) }, {
                Timber.e("Error emitting render object: $it")
            }))
        }

        renderWithState(flowable = model.model()
            .observeOn(schedulers.io())) { state, local -> view.renderFromState(state, local) }

        actions(view.events())

        navigation { state -> view.navigate(state) }
    }

    override fun stop() {

    }

    /**
     * The local model always gets its action first; the main model gets one only when mainAction
     * is non-null.
     */
    fun dispatch(action: ParentProfileAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }

    companion object {
        private val TAG = ParentProfilePresenter::class.java.simpleName
    }
}
