/*
 * Connects CustomCardView to its own card model and to the shared refresh model, so the view is
 * driven by both. On start it subscribes the view to combined renders, to each data-model subject,
 * and to state changes, then feeds view events in as actions and routes navigation to the view. A
 * PhotoUpdated state makes the presenter ask the shared model to refresh the user. The
 * subscriptions set up in start are held by the base presenter.
 */
package me.greenlight.app.refresh.customcard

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

class CustomCardPresenter(
    schedulers: SchedulersProvider,
    model: Model<CustomCardAction, CustomCardState, CustomCardUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: CustomCardView,
    private val onSubscribeAction: (() -> Unit)? = null
) : FragmentPresenter<CustomCardAction, CustomCardState, CustomCardUiModel>(
    schedulers,
    model,
    mainModel
) {

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // combineLatest emits nothing until both models have emitted once, then pairs the newest
        // of each whenever either changes.
        val renders = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { cc: CustomCardUiModel, main: RefreshUiModel -> Pair(cc, main) })
            .doOnSubscribe {
                // The optional hook runs each time this combined stream is subscribed.
                onSubscribeAction?.invoke()
            }
        render(renders) {
            view.render(it.first, it.second)
        }

        // Each subject gets its own main-thread subscription; errors are only logged, which ends
        // that subject's stream without affecting the others.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(
                it
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.renderFromDataModel(it)
                    }, {
                        Timber.tag(TAG).d(it)
                    })
            )
        }

        val customCardModel = model.model().observeOn(schedulers.io())
        renderWithState(flowable = customCardModel) { state, cardModel ->
            view.renderFromState(state, cardModel)
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }

        // The card model gets a Noop, and the shared model gets RefreshUser so the updated photo
        // is loaded.
        onState(CustomCardState.PhotoUpdated::class) {
            dispatch(CustomCardAction.Noop, RefreshAction.RefreshUser)
        }
    }

    /**
     * The card model always receives its action first; the shared model is only reached when
     * mainAction is given.
     */
    fun dispatch(action: CustomCardAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if (mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }

    override fun stop() {

    }

    companion object {
        internal val TAG: String = CustomCardPresenter::class.java.simpleName
    }
}
