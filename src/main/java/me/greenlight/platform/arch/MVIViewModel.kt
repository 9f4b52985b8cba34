package me.greenlight.platform.arch

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Base implementation of a MVI view model
 */
@ExcludeFromGeneratedCoverageReport
abstract class MVIViewModel<UserAction : Any, ViewState : Any, SideEffect : Any>(
    initialState: ViewState,
    protected val schedulersProvider: SchedulersProvider
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the latest state and replays it to each new subscriber.
     */
    private val _state: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(initialState)
    val state: Observable<ViewState> = _state

    /**
     * No replay: side effects and errors emitted while no view is subscribed are lost.
     */
    private val _sideEffects: Subject<SideEffect> = PublishSubject.create()
    val sideEffects: Observable<SideEffect> = _sideEffects

    private val _errors: Subject<Throwable> = PublishSubject.create()
    val errors: Observable<Throwable> = _errors

    private val userActions: PublishProcessor<UserAction> = PublishProcessor.create()

    init {
        /*
         * Initialize by starting to respond to User inputs
         */
        respondToUserInput()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops handling user actions; the subjects are never completed.
        compositeDisposable.dispose()
    }

    /**
     * Subscriptions added here live until onCleared, outliving any single fragment view.
     */
    fun Disposable.addToCompositeDisposable() {
        compositeDisposable.add(this)
    }

    /**
     * Function to dispatch user input/actions to the view model
     * for processing
     */
    fun dispatch(action: UserAction) {
        userActions.onNext(action)
    }

    /**
     * Updates view state to be the result of
     * the [reduce]
     */
    fun updateState(reduce: ViewState.() -> ViewState) {
        // Read and write are separate steps, so concurrent calls from other threads can overwrite
        // each other's updates.
        val state = _state.value ?: return
        _state.onNext(state.reduce())
    }

    /**
     * Sends a [sideEffect] to the View
     */
    fun emitSideEffect(sideEffect: SideEffect) {
        _sideEffects.onNext(sideEffect)
    }

    /**
     * Sends a [throwable] to the View
     */
    fun emitError(throwable: Throwable) {
        _errors.onNext(throwable)
    }

    /**
     *  Passes dispatched user actions together with the current state
     *  to [handleUserAction] on the main scheduler
     */
    private fun respondToUserInput() {
        // Actions are handled on the main scheduler with the state current at handling time, not
        // at dispatch time.
        userActions.
            observeOn(schedulersProvider.main()).
            subscribeBy(onError = {
                emitError(it)
            }, onNext = {
                val currentState = _state.value ?: return@subscribeBy
                try {
                    handleUserAction(it, currentState)
                } catch (e: Exception) {
                    emitError(e)
                }
            }).
            addToCompositeDisposable()
    }

    protected abstract fun handleUserAction(action: UserAction, currentState: ViewState)
}
