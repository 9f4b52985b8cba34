/*
 * Base presenter that connects a fragment's streams to a Model: view actions go into
 * model.dispatch, and model states, UI models or supplied flowables come back out to render,
 * navigation or state callbacks. Every helper adds its subscription to the inherited
 * compositeDisposable, so all of them live until that container is disposed. Most helpers
 * subscribe and observe on schedulers.main(), so callbacks run there. Error handlers default to
 * Timber logging, except the state-class helpers, which rethrow as IllegalStateException.
 */
package me.greenlight.invest.base

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.reflect.KClass
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.BasePresenter
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
abstract class FragmentPresenter<Action : BaseAction, State : BaseState, UiModel>(
    val schedulers: SchedulersProvider,
    val model: Model<Action, State, UiModel>
) : BasePresenter<Action, State, UiModel>() {

    /**
     * Used as the Timber tag by the default error handlers of the flowable-based navigation,
     * renderStateAndUiModel and renderUiModels.
     */
    abstract fun tag(): String

    protected fun actions(
        actions: Observable<Action>,
        error: (Throwable) -> Unit = { error -> Timber.e(error, "Action Error:") }
    ) {
        // Each action is dispatched to the model on the main scheduler. An error from the actions
        // stream ends this subscription, so actions emitted after it are no longer dispatched.
        compositeDisposable.add(
            actions.share()
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe({ action -> model.dispatch(action) }, { e -> error(e) })
        )
    }

    protected fun <T> render(
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { err -> Timber.e(err, "Render Error:") },
        render: (T) -> Unit
    ) {
        compositeDisposable.add(
            flowable.subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe({ render(it) }, { error(it) })
        )
    }

    /**
     * Subscribes to model.states(). The filter sits after observeOn, so predicate runs on the main
     * scheduler before dispatcher is called.
     */
    protected fun navigation(
        predicate: (State) -> Boolean = { true },
        error: (Throwable) -> Unit = { err -> Timber.e(err, "Navigation Error:") },
        dispatcher: (State) -> Unit
    ) {
        compositeDisposable.add(
            model.states()
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .filter { state -> predicate(state) }
                .subscribe({ dispatcher(it) }, { error(it) })
        )
    }

    /**
     * withLatestFrom pairs each state with the newest value of flowable and drops states that
     * arrive before flowable's first emission. For example, with state S1, then value a, then
     * state S2, only (S2, a) reaches dispatcher. Only the state half of the pair goes through
     * predicate.
     */
    protected fun <T> renderWithState(
        predicate: (State) -> Boolean = { true },
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { err -> Timber.e(err, "Navigation Error:") },
        dispatcher: (State, T) -> Unit
    ) {

        compositeDisposable.add(
            model.states()
                .withLatestFrom(flowable, BiFunction { t1: State, t2: T -> Pair(t1, t2) })
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .filter { (state, _) -> predicate(state) }
                .subscribe({ dispatcher(it.first, it.second) }, { error(it) })
        )
    }

    protected fun model(): Flowable<UiModel> = model.model()

    /**
     * ofType narrows the states to the given class, so call receives them already cast to U.
     * Pairing with modelStream follows the same withLatestFrom rule as renderWithState. An error
     * becomes an IllegalStateException that carries only the original's toString.
     */
    protected fun <U : State, M> withStateAndModel(
            clazz: KClass<U>,
            modelStream: Flowable<M>,
            call: (U, M) -> Unit
    ) {
        compositeDisposable.add(
            model.states()
                .ofType(clazz.java)
                .withLatestFrom(modelStream, BiFunction { state: U, model: M -> Pair(state, model) })
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe(
                    { call(it.first, it.second) },
                    { throw IllegalStateException(it.toString()) }
                )
        )
    }

    /**
     * take(1) completes after the first state of the given class, so action runs at most once.
     * With no subscribeOn, the subscription is made on the calling thread and only delivery moves
     * to the main scheduler.
     */
    protected fun <S : State> takeStateOnce(kClass: KClass<S>, action: (S) -> Unit) {
        compositeDisposable.add(
            model.states()
                .ofType(kClass.java)
                .take(1)
                .observeOn(schedulers.main())
                .subscribe(
                    { action(it) },
                    { throw IllegalStateException(it.toString()) }
                )
        )
    }

    /**
     * Unlike takeStateOnce, this calls action for every matching state until the subscription is
     * disposed.
     */
    protected fun <S : State> onState(kClass: KClass<S>, action: (S) -> Unit) {
        compositeDisposable.add(
            model.states()
                .ofType(kClass.java)
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe(
                    { action(it) },
                    { throw IllegalStateException(it.toString()) }
                )

        )
    }

    /**
     * Overload that takes an external states stream instead of model.states(). The filter comes
     * before observeOn, so statesFilter runs on the upstream's thread, and only
     * navigationDispatcher runs on the main scheduler.
     */
    protected fun navigation(states: Flowable<State>,
                             statesFilter: (State) -> Boolean = { true },
                             errorDispatcher: (Throwable) -> Unit = { Timber.tag(tag()).e("navigation Error: $it") },
                             navigationDispatcher: (State) -> Unit) {
        compositeDisposable.add(
                states
                        .filter { statesFilter(it) }
                        .observeOn(schedulers.main())
                        .subscribe(
                                { navigationDispatcher(it) },
                                { errorDispatcher(it) }
                        )
        )
    }

    /**
     * Only the State half of each pair is tested by statesFilter. A pair that passes is unpacked
     * into two arguments on the main scheduler.
     */
    protected fun renderStateAndUiModel(statesAndUiModels: Flowable<Pair<State, UiModel>>,
                                        statesFilter: (State) -> Boolean = { true },
                                        errorDispatcher: (Throwable) -> Unit = { Timber.tag(tag()).e("renderStateAndUiModel Error: $it") },
                                        statesAndUiModelDispatcher: (State, UiModel) -> Unit) {
        compositeDisposable.add(
                statesAndUiModels
                        .filter { statesFilter(it.first) }
                        .observeOn(schedulers.main())
                        .subscribe(
                                {
                                    statesAndUiModelDispatcher(it.first, it.second)
                                },
                                { errorDispatcher(it) }
                        )
        )
    }

    /**
     * This UiModel type parameter shadows the class's own, so a flowable of any element type can
     * be rendered here.
     */
    protected fun <UiModel> renderUiModels(uiModels: Flowable<UiModel>,
                                           errorDispatcher: (Throwable) -> Unit = { Timber.tag(tag()).e("renderUiModels Error: $it") },
                                           renderDispatcher: (UiModel) -> Unit) {
        compositeDisposable.add(
                uiModels
                        .observeOn(schedulers.main())
                        .subscribe(
                                { renderDispatcher(it) },
                                { errorDispatcher(it) }
                        )
        )
    }

    companion object {
        const val SYNC_PRESENTER_EMISSION = "SYNC_PRESENTER_EMISSION"
        const val SYNC_PRESENTER_PIT_STOP = "SYNC_PRESENTER_PIT_STOP"
        const val SYNC_PRESENTER_SUBSCRIBE = "SYNC_PRESENTER_SUBS"
    }
}
