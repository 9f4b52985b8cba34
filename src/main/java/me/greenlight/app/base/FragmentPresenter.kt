/*
 * Base presenter for fragments that wires RxJava streams between a view and a Model: view actions
 * are forwarded to model.dispatch, and states or UI models come back to render and navigation
 * callbacks observed on the main scheduler. Every subscription is added to the inherited
 * compositeDisposable, so all of them end when that container is disposed. A second model,
 * mainModel, exposes refresh states and UI models alongside the fragment's own model. Helpers
 * differ in how they select emissions: by predicate, by state subclass, by pairing states with
 * another stream, or by taking only the first match.
 */
package me.greenlight.app.base

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.BaseAction
import me.greenlight.arch.base.BasePresenter
import me.greenlight.arch.base.BaseState
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Action, State and UiModel are shared by the fragment's own model and the BasePresenter contract,
 * while mainModel is fixed to the refresh types.
 */
abstract class FragmentPresenter <Action : BaseAction, State : BaseState, UiModel>(
    val schedulers: SchedulersProvider,
    val model: Model<Action, State, UiModel>,
    val mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>
) : BasePresenter<Action, State, UiModel>() {
    companion object {
        const val SYNC_PRESENTER_SUBSCRIBE = "SYNC_PRESENTER_SUBS"
        const val SYNC_PRESENTER_EMISSION = "SYNC_PRESENTER_EMISSION"
        const val SYNC_PRESENTER_PIT_STOP = "SYNC_PRESENTER_PIT_STOP"
    }

    /**
     * Used as the log tag by the default error handlers below, so subclasses choose how their
     * errors appear in logs.
     */
    abstract fun tag(): String

    protected fun actions(
        actions: Observable<Action>,
        error: (Throwable) -> Unit = { Log.e(tag(), "Actions Error:", it) }
    ) {
        // share() lets one upstream subscription feed the dispatch chain, and each emitted action
        // goes to model.dispatch on the main scheduler.
        actions
            .share()
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({ model.dispatch(it) }, { error(it) }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Generic over T, so any stream, not only UiModel, can be rendered; the caller supplies the
     * stream instead of it coming from the model.
     */
    protected fun <T> render(
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Log.e(tag(), "Render Error:", it) },
        render: (T) -> Unit
    ) {
        flowable
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({ render(it) }, { error(it) }).also {
                compositeDisposable.add(it)
            }
    }

    protected fun navigation(
        predicate: ((State) -> Boolean) = { true },
        error: (Throwable) -> Unit = { Log.e(tag(), "Navigation Error:", it) },
        dispatcher: (State) -> Unit
    ) {
        // Every state from the model is tested against predicate; with the default of true, each
        // state reaches dispatcher.
        model.states()
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .filter { predicate(it) }
            .subscribe({ dispatcher(it) }, { error(it) }).also {
                compositeDisposable.add(it)
            }
    }

    protected fun <T> renderWithState(
        predicate: ((State) -> Boolean) = { true },
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Log.e(tag(), "Navigation Error:", it) },
        dispatcher: (State, T) -> Unit
    ) {
        // withLatestFrom emits only once flowable has produced a value, so a state arriving before
        // then is dropped; for example, states A then B with flowable first emitting between them
        // yields only (B, latest).
        model.states()
            .withLatestFrom(flowable, BiFunction { state: State, something: T -> Pair(state, something) })
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .filter { predicate(it.first) }
            .subscribe({ dispatcher(it.first, it.second) }, { error(it) }).also {
                compositeDisposable.add(it)
            }
    }

    protected fun model() = this.model.model()

    protected fun <U : State, M> withStateAndModel(
        clazz: KClass<U>,
        modelStream: Flowable<M>,
        call: (U, M) -> (Unit)
    ) {
        // ofType keeps only states of the given subclass, so call receives them already cast to U;
        // a failure in the stream is rethrown wrapped in IllegalStateException.
        model.states().ofType(clazz.java)
            .withLatestFrom(
                modelStream,
                BiFunction { state: U, models: M -> state to models }
            )
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe(
                { call(it.first, it.second) },
                { throw IllegalStateException(it.toString()) }
            ).let {
                compositeDisposable.add(it)
            }
    }

    protected fun <S : State> takeStateOnce(kClass: KClass<S>, action: (state: S) -> Unit) {
        // take(1) completes after the first matching state, so action runs at most once per call;
        // there is no subscribeOn here, unlike most helpers.
        model.states()
            .ofType(kClass.java)
            .take(1)
            .observeOn(schedulers.main())
            .subscribe({ action(it) }, { throw IllegalStateException(it.toString()) })
            .let {
                compositeDisposable.add(it)
            }
    }

    protected fun mainUiModel() = mainModel.model()

    protected fun <S : RefreshState> onMainState(kClass: KClass<S>, action: (S) -> Unit) {
        // Observes the refresh model rather than the fragment's own, filtered to one RefreshState
        // subclass.
        mainModel.states()
            .ofType(kClass.java)
            .observeOn(schedulers.main())
            .subscribe({ action(it) }, { throw IllegalStateException(it.toString()) })
            .let {
                compositeDisposable.add(it)
            }
    }


    protected fun <S : State> onState(kClass: KClass<S>, action: (S) -> Unit) {
        model.states()
            .ofType(kClass.java)
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({ action(it) }, { throw IllegalStateException(it.toString()) })
            .let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Unlike the other navigation overload, the state stream comes from the caller, and errors are
     * logged through Timber instead of Log.
     */
    protected fun navigation(
        states: Flowable<State>,
        statesFilter: (State) -> Boolean = { true },
        errorDispatcher: (Throwable) -> Unit = { Timber.tag(tag()).e("navigation Error: $it") },
        navigationDispatcher: (State) -> Unit
    ) {
        compositeDisposable
            .add(states
                .filter { statesFilter(it) }
                .observeOn(schedulers.main())
                .subscribe(
                    { navigationDispatcher(it) },
                    { errorDispatcher(it) }
                )
            )
    }

    protected fun renderStateAndUiModel(
        statesAndUiModels: Flowable<Pair<State, UiModel?>>,
        statesFilter: (State) -> Boolean = { true },
        errorDispatcher: (Throwable) -> Unit = {
            Timber.tag(tag()).e("renderStateAndUiModel Error: $it")
        },
        statesAndUiModelDispatcher: (State, UiModel?) -> Unit
    ) {
        compositeDisposable.add(
            statesAndUiModels.filter { statesFilter(it.first) }
                .observeOn(schedulers.main())
                .subscribe({ statesAndUiModelDispatcher(it.first, it.second) },
                    { errorDispatcher(it) }))
    }

    /**
     * This UiModel type parameter shadows the class's own, so streams of any type are accepted
     * here.
     */
    protected fun <UiModel> renderUiModels(
        uiModels: Flowable<UiModel?>,
        errorDispatcher: (Throwable) -> Unit = {
            Timber.tag(tag()).e("renderUiModels Error: $it")
        },
        renderDispatcher: (UiModel?) -> Unit
    ) {
        compositeDisposable.add(uiModels
            .observeOn(schedulers.main())
            .subscribe(
                { renderDispatcher(it) },
                { errorDispatcher(it) }
            )
        )
    }

}
