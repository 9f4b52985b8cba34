/*
 * Connects the help web view to its own model and the main refresh model. start renders every pair
 * of latest UI models and subscribes the view to mutation subjects. It also feeds view events in
 * as actions and forwards navigation to the view. dispatch always sends the help action, then an
 * optional main action.
 */
package me.greenlight.app.refresh.help

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class HelpWebViewPresenter(
        schedulers: SchedulersProvider,
        model: Model<HelpWebViewAction, HelpWebViewState, HelpWebViewUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: HelpWebViewView
) : FragmentPresenter<HelpWebViewAction, HelpWebViewState, HelpWebViewUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG: String = HelpWebViewPresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // combineLatest emits only after both streams have emitted once, and then on any change
        // with the latest value of each.
        val renderFlowable = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { model: HelpWebViewUiModel,
                             mainModel: RefreshUiModel ->
                    return@BiFunction Pair(model, mainModel)
                })
        render(renderFlowable) { (uiModel, mainUiModel) -> view.render(uiModel, mainUiModel) }
        model
                .uiModel()
                .modelSubjects
                .forEach {
                    // Subscriptions go into compositeDisposable, and errors are only logged.
                    // modelSubjects currently returns an empty list, so nothing is subscribed
                    // here.
                    compositeDisposable.add(it.subscribe(
                            Consumer<HelpWebViewDataModel> { dataModel -> view.renderFromDataModel(dataModel) },
                            Consumer<Throwable> { Timber.e("Error emitting render object: $it") }
                    ))
                }
        actions(view.events())

        navigation { view.navigate(it) }

    }

    override fun stop() {
        //no-op
    }

    fun dispatch(action: HelpWebViewAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.run { mainModel.dispatch(this) }
    }

}
