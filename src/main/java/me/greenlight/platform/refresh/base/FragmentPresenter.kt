package me.greenlight.platform.refresh.base

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.BasePresenter
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Every subscription made by these helpers is added to compositeDisposable, so it lives only as
 * long as that container is not cleared.
 */
abstract class FragmentPresenter<Action : BaseAction, State : BaseState, UiModel>(
    val schedulers: SchedulersProvider,
    val model: Model<Action, State, UiModel>
) : BasePresenter<Action, State, UiModel>() {

    /**
     * This is used as the log tag by the default error handlers and is evaluated only when an
     * error is logged.
     */
    abstract fun tag(): String

    /**
     * Object to define and organize all the actions possible on a given screen,
     * I.e TapXButton impl retry.
     */
    protected fun actions(
        actions: Observable<Action>,
        error: (Throwable) -> Unit = { Log.e(tag(), "Actions Error:", it) }
    ) {
        actions
            .share()
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({
                model.dispatch(it)
            }, error)
            .let { compositeDisposable.add(it) }
    }

    /**
     * Render settings which are not part of State -
     * for example MutableLiveData for screen specific behavior.
     */
    protected fun <T> render(
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Timber.e(it, "Render Error:") },
        render: (T) -> Unit
    ) {
        flowable.subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe(render, error)
            .let { compositeDisposable.add(it) }
    }

    /**
     * The reason for having both 'render' and 'navigation' as separate methods
     * is to have a clear and distinct separation between
     * purely navigational settings (opening screen from backstack) and
     * Render settings.
     *
     * Since the only change to 'navigation' is 'State',
     * it is more accurate and readable API.
     */
    protected fun navigation(
        predicate: (State) -> Boolean = { true },
        error: (Throwable) -> Unit = { Timber.e(it, "Navigation Error:") },
        dispatcher: (State) -> Unit
    ) {
        model.states()
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .filter { predicate(it) }
            .subscribe(dispatcher, error)
            .let { compositeDisposable.add(it) }
    }

    /**
     * Settings driven by State, with access to the latest value of the given flowable
     * (like render, but not tied to uiModel).
     */
    protected fun <T> renderWithState(
        predicate: (State) -> Boolean = { true },
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Log.e(tag(), "Navigation Error:", it) },
        dispatcher: (State, T) -> Unit
    ) {
        // withLatestFrom drops every state emitted before the flowable has produced its first
        // value, so early states never reach the dispatcher.
        model.states().withLatestFrom(flowable, BiFunction { state: State, value: T -> Pair(state, value) })
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .filter { predicate(it.first) }
            .subscribe({ dispatcher(it.first, it.second) }, error)
            .let { compositeDisposable.add(it) }
    }

    /**
     * Preferred way to consume the view state.
     */
    protected fun model(): Flowable<UiModel> = model.model()

    protected fun <U : State, M> withStateAndModel(
        clazz: KClass<U>,
        modelStream: Flowable<M>,
        call: (state: U, model: M) -> Unit
    ) {
        // Only states of type U pass, and as with renderWithState, states arriving before
        // modelStream has emitted are dropped.
        model.states().ofType(clazz.java)
            .withLatestFrom(modelStream, BiFunction { state: U, value: M -> Pair(state, value) })
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({
                call(it.first, it.second)
            }, {
                // Rethrowing from the error callback means a failed state stream is not only
                // logged like the other helpers; RxJava passes the exception on to
                // RxJavaPlugins.onError.
                throw IllegalStateException("$it")
            })
            .let { compositeDisposable.add(it) }
    }

    protected fun <S : State> takeStateOnce(kClass: KClass<S>, action: (S) -> Unit) {
        // take(1) completes after the first state of type S, so the action runs at most once per
        // call. There is no subscribeOn here, so subscription happens on the calling thread.
        model.states().ofType(kClass.java)
            .take(1)
            .observeOn(schedulers.main())
            .subscribe({
                action(it)
            }, {
                // Same rethrow as withStateAndModel: a failure in the state stream surfaces
                // instead of being logged.
                throw IllegalStateException("$it")
            })
            .let { compositeDisposable.add(it) }
    }

    protected fun <S : State> onState(kClass: KClass<S>, action: (S) -> Unit) {
        model.states().ofType(kClass.java)
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({
                action(it)
            }, {
                // Same rethrow as withStateAndModel: a failure in the state stream surfaces
                // instead of being logged.
                throw IllegalStateException("$it")
            })
            .let { compositeDisposable.add(it) }
    }


    /**
     * The reason for having both 'render' and 'navigation' as separate methods
     * is to have a clear and distinct separation between
     * purely navigational settings (opening screen from backstack) and
     * Render settings.
     *
     * Since the only change to 'navigation' is 'State',
     * it is more accurate and readable API.
     */
    protected fun navigation(
        states: Flowable<State>,
        statesFilter: (State) -> Boolean = { true },
        errorDispatcher: (throwable: Throwable) -> Unit = { Timber.tag(tag()).e("navigation Error: $it") },
        navigationDispatcher: (State) -> Unit
    ) {
        // The filter runs on whatever thread the states arrive on; only the dispatcher is moved to
        // the main thread.
        compositeDisposable.add(
            states
                .filter(statesFilter)
                .observeOn(schedulers.main())
                .subscribe(navigationDispatcher, errorDispatcher)
        )
    }

    /**
     * The reason for having both 'render' and 'navigation' as separate methods
     * is to have a clear and distinct separation between
     * purely navigational settings (opening screen from backstack) and
     * Render settings.
     */
    protected fun renderStateAndUiModel(
        statesAndUiModels: Flowable<Pair<State, UiModel>>,
        statesFilter: (State) -> Boolean = { true },
        errorDispatcher: (throwable: Throwable) -> Unit = { Timber.tag(tag()).e("renderStateAndUiModel Error: $it") },
        statesAndUiModelDispatcher: (State, UiModel) -> Unit
    ) {
        // The filter runs upstream of observeOn, so it sees pairs on the source thread, while the
        // dispatcher runs on the main thread.
        compositeDisposable.add(
            statesAndUiModels
                .filter { statesFilter(it.first) }
                .observeOn(schedulers.main())
                .subscribe({ statesAndUiModelDispatcher(it.first, it.second) }, errorDispatcher)
        )
    }

    /**
     * The reason for having both 'render' and 'navigation' as separate methods
     * is to have a clear and distinct separation between
     * purely navigational settings (opening screen from backstack) and
     * Render settings.
     *
     * Since the only change to 'Render' (or Render, if you prefer) is 'UiModel',
     * it is more accurate and readable API.
     */
    protected fun <UiModel> renderUiModels(
        uiModels: Flowable<UiModel>,
        errorDispatcher: (throwable: Throwable) -> Unit = { Timber.tag(tag()).e("renderUiModels Error: $it") },
        renderDispatcher: (UiModel) -> Unit
    ) {
        // This UiModel type parameter shadows the class one, so any element type can be rendered
        // here.
        compositeDisposable.add(
            uiModels
                .observeOn(schedulers.main())
                .subscribe(renderDispatcher, errorDispatcher)
        )
    }

    companion object {
        const val SYNC_PRESENTER_SUBSCRIBE = "SYNC_PRESENTER_SUBS"
        const val SYNC_PRESENTER_EMISSION = "SYNC_PRESENTER_EMISSION"
        const val SYNC_PRESENTER_PIT_STOP = "SYNC_PRESENTER_PIT_STOP"
    }
}
