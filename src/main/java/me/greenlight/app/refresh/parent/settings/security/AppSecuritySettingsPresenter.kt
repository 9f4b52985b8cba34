/*
 * Connects the security settings screen to its own model and to the shared main refresh model. On
 * start it wires model output into the view's render methods and feeds view events back in as
 * actions; dispatch sends actions to one model or both.
 */
package me.greenlight.app.refresh.parent.settings.security

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class AppSecuritySettingsPresenter(
    schedulers: SchedulersProvider,
    model: Model<AppSecuritySettingsAction, AppSecuritySettingsState, AppSecuritySettingsUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: AppSecuritySettingsView
) : FragmentPresenter<AppSecuritySettingsAction, AppSecuritySettingsState, AppSecuritySettingsUiModel>(
    schedulers, model, mainModel
) {
    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted at least once; after that,
        // each new value from either model is paired with the latest value from the other.
        val renderFlowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction<AppSecuritySettingsUiModel, RefreshUiModel, Pair<AppSecuritySettingsUiModel, RefreshUiModel>> { uiModel, mainUiModel ->
                uiModel to mainUiModel
            }
        )
        render(renderFlowable) { (uiModel, mainUiModel) -> view.render(uiModel, mainUiModel) }

        model.uiModel()
            .getModelSubjects()
            .forEach {
                // Each data-model subject gets its own subscription, held in compositeDisposable;
                // errors are only logged through Timber and never reach the view.
                compositeDisposable.add(
                    it.subscribe({ dataModel ->
                        view.renderFromDataModel(dataModel)

                    }, { t ->
                        Timber.e("Error emitting render object: $t")
                    })
                )
            }

        renderWithState(
            flowable = model.model().observeOn(schedulers.io())
        ) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation { view.navigate(it) }
    }

    override fun stop() { }

    /**
     * Sends action to this screen's model first, then sends mainAction to the main model, but only
     * when it is non-null.
     */
    fun dispatch(action: AppSecuritySettingsAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }

    companion object {
        private val TAG = AppSecuritySettingsPresenter::class.java.simpleName
    }
}
