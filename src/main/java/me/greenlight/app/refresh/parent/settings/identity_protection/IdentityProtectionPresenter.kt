/*
 * Connects the identity-protection screen to two models. The latest UI models of this screen and
 * of the main refresh model are paired and handed to the view to render, and per-subject data
 * models and state changes are forwarded to the view. View events are fed back in as actions, and
 * navigation is routed to the view. start sets up every subscription and stop does nothing.
 * dispatch sends an action to this screen's model and, when one is given, a second action to the
 * main model.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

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

class IdentityProtectionPresenter(
    schedulers: SchedulersProvider,
    model: Model<IdentityProtectionAction, IdentityProtectionState, IdentityProtectionUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: IdentityProtectionView
) : FragmentPresenter<IdentityProtectionAction, IdentityProtectionState, IdentityProtectionUiModel>(schedulers, model, mainModel) {

    companion object {
        internal val TAG: String = IdentityProtectionPresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // combineLatest emits nothing until both models have emitted once; after that, each
        // emission from either side is paired with the other side's latest value.
        val renderFlowable =
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<IdentityProtectionUiModel, RefreshUiModel, Pair<IdentityProtectionUiModel, RefreshUiModel>> { model, mainModel ->
                    return@BiFunction Pair(model, mainModel)
                }
            )

        render(
            renderFlowable,
            render = { pair -> view.render(pair.first, pair.second) }
        )

        // Each subscription goes into compositeDisposable. Errors are only logged at debug level,
        // so a failing subject stops emitting without reaching the view.
        model.uiModel().getModelSubjects().forEach {
            compositeDisposable.add(it.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dataModel ->
                        view.renderFromDataModel(dataModel)
                    },
                    { throwable ->
                        Timber.tag(TAG).d(throwable)
                    }
                )
            )
        }

        val stateFlowable = model.model().observeOn(schedulers.io())
        renderWithState(flowable = stateFlowable,
            dispatcher = { state, dataModel -> view.renderFromState(state, dataModel) })

        actions(actions = view.events())

        navigation(
            dispatcher = { view.navigate(it) })
    }

    override fun stop() { }

    /**
     * The screen's action is always dispatched first; when mainAction is null, the main model
     * receives nothing.
     */
    fun dispatch(action: IdentityProtectionAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }
}
