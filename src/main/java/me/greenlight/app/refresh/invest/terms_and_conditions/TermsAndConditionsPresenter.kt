/*
 * Connects the terms-and-conditions screen's feature model and the shared refresh model to the
 * view. In start, both UI model streams are paired for combined rendering, each data-model subject
 * in the feature UI model feeds the view directly, and feature states are rendered with their UI
 * model. View events go back in as actions and navigation goes to the view. The dispatch method
 * lets callers send one feature action, plus an optional main action.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class TermsAndConditionsPresenter(
    schedulers: SchedulersProvider,
    model: Model<TermsAndConditionsAction, TermsAndConditionsState, TermsAndConditionsUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: TermsAndConditionsView
) : FragmentPresenter<TermsAndConditionsAction, TermsAndConditionsState, TermsAndConditionsUiModel>(
    schedulers,
    model,
    mainModel
) {
    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted at least once, then re-emits
        // the latest pair whenever either side changes.
        render(
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<TermsAndConditionsUiModel, RefreshUiModel, Pair<TermsAndConditionsUiModel, RefreshUiModel>> { m, mm ->
                    Pair(m, mm)
                }
            ),
            render = { (m, mm) ->
                view.render(m, mm)
            }
        )

        // Forward every data-model emission from the UI model's subjects to the view
        for (subject in model.uiModel().modelSubjects) {
            // Each subject subscription joins compositeDisposable with the others, and observeOn
            // moves delivery to the Android main thread before the view is touched; errors are
            // only logged, and such an error ends that subject's stream.
            compositeDisposable.add(
                subject.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(schedulers.io())
                    .subscribe({
                        view.renderFromDataModel(it as TermsAndConditionsDataModel)
                    }, { e ->
                        Timber.e("Error emitting render object: $e")
                    })
            )
        }

        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, uiModel ->
                view.renderFromState(state, uiModel)
            }
        )

        actions(
            actions = view.events()
        )

        navigation(
            dispatcher = { view.navigate(it) }
        )
    }

    override fun stop() {
    }

    /**
     * The feature action is dispatched first; the main model receives an action only when one is
     * passed, since the default is null.
     */
    fun dispatch(action: TermsAndConditionsAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }

    companion object {
        private val TAG = TermsAndConditionsPresenter::class.java.simpleName
    }
}
