package me.greenlight.arch.redux

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

/**
 * Middlewares are combined once here; replaceReducer keeps them and swaps only the reducer.
 */
class BaseStore<S>(val initialState: S,
                   private var reducer: BiFunction<S, Action, S>,
                   vararg middlewares: FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>>)
    : Store<S> {

    /**
     * Assigned by start(), which init calls, so it is set before any use.
     */
    protected lateinit var stateStream: Flowable<S>
    /**
     * Seeded with initialState so getState has a value before any action is reduced.
     */
    protected val stateProcessor: BehaviorProcessor<S> = BehaviorProcessor.createDefault(initialState)
    protected val actions: PublishProcessor<Action> = PublishProcessor.create()
    protected val middleware: FlowableTransformer<Pair<Store<S>, Action>, Pair<Store<S>, Action>> = combineMiddleware(*middlewares)
    private var subscription: Disposable? = null

    init {
        start()
    }

    /**
     * Every call builds a new pipeline whose scan begins from initialState, not from the current
     * state, and subscribes stateProcessor to it again.
     */
    protected fun start() {
        stateStream = actions
                // Process actions on the IO scheduler
                .observeOn(Schedulers.io())
                // Map action to a (store, action) pair
                .map { Pair<Store<S>, Action>(this, it) }
                // Use middleware to transform (store, action) pairs (e.g. add debug or error logging)
                .compose(middleware)
                .map { (_, action) -> action }
                // Reduce action value to current state value
                .scan(initialState, reducer)
                // Skip values equal to the previous one
                .distinctUntilChanged()
                // Listen when errors raised by reducings or preparing updates
                .doOnError { e -> dispatch(ReduxError(e)) }
                // Resume with the last state, if an error happens
                .onErrorResumeNext { _: Throwable -> stateProcessor.value?.let { Flowable.just(it) } ?: Flowable.empty<S>() }
                // Emit the initial state first
                .startWith(initialState)
        subscription?.dispose()
        subscription = stateStream
        // Cache last updates value and emit it immediately to the next state observables
                .subscribe { stateProcessor.onNext(it) };
    }

    /**
     * Reads the cached value synchronously.
     */
    override fun getState(): S = stateProcessor.value!!

    /**
     * Returns the action unchanged so chained dispatchers pass it on.
     */
    override fun dispatch(action: Action): Action {
        // just add action to queue of processing
        actions.onNext(action);
        return action;
    }

    override fun replaceReducer(reducer: BiFunction<S, Action, S>) {
        this.reducer = reducer;
        // The rebuilt pipeline first emits initialState, so state restarts from it under the new
        // reducer.
        start();
    }

    override fun state(): Flowable<S> = stateProcessor

}
