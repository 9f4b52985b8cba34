/*
 * Connects a Model's state and UI-model streams to a RefreshView and sends the view's events back
 * into the model. attach must run before start or dispatch, because both read the lateinit fields
 * it sets. start opens several Rx subscriptions, and every helper adds its subscription to the
 * base class's compositeDisposable. Most helpers subscribe and observe on the main scheduler and
 * pass stream errors to an error callback.
 */
package me.greenlight.app.refresh.main

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.greenlight.arch.base.BasePresenter
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber
import kotlin.reflect.KClass

class RefreshPresenter : BasePresenter<RefreshAction, RefreshState, RefreshUiModel>() {
    lateinit var schedulers: SchedulersProvider
    lateinit var model: Model<RefreshAction, RefreshState, RefreshUiModel>
    lateinit var view: RefreshView

    /**
     * Stores the collaborators used by start and the helper methods; calling start first throws
     * UninitializedPropertyAccessException.
     */
    fun attach(
        schedulers: SchedulersProvider,
        model: Model<RefreshAction, RefreshState, RefreshUiModel>,
        view: RefreshView
    ) {
        this.schedulers = schedulers
        this.model = model
        this.view = view
    }

    fun dispatch(action: RefreshAction) {
        model.dispatch(action)
    }

    override fun start() {
        // Every state is filtered out; only stream errors get logged
        val toastDisposable = model.states()
            .observeOn(schedulers.main())
            .subscribeOn(schedulers.main())
            .filter { false }
            .subscribe({}, {
                Log.e(TAG, "Error", it)
            })
        // The subscription is tracked so it is disposed along with the others.
        compositeDisposable.add(toastDisposable)

        render(model.model()) {
            view.render(it)
        }

        // The UI model is observed on io, but each state is paired with the latest UI model and
        // delivered on main. For states s1 then s2 after UI model u1, the view gets (s1,u1) and
        // (s2,u1), and a state emitted before any UI model is dropped.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation(dispatcher = { view.navigate(it) })
    }

    override fun stop() {

    }

    companion object {
        /**
         * Log tag shared by the default error handlers.
         */
        internal val TAG: String = RefreshPresenter::class.java.simpleName
    }

    protected fun <T> renderWithState(
        predicate: (RefreshState) -> Boolean = { true },
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = {
            val element = Thread.currentThread().stackTrace.first {
                it.fileName.endsWith(".kt")
            }
            Log.e(
                element.fileName.removeSuffix(".kt") + "::" +
                        element.methodName + ":" +
                        "${element.lineNumber}",
                "Navigation Error:",
                it
            )
        },
        dispatcher: (RefreshState, T) -> Unit
    ) {
        val disposable = model.states()
            .withLatestFrom(flowable, BiFunction { state, uiData -> state to uiData })
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .filter { predicate(it.first) }
            .subscribe({ dispatcher(it.first, it.second) }, { error(it) })
        compositeDisposable.add(disposable)
    }

    protected fun <S : RefreshState> onState(
        kClass: KClass<S>,
        action: (S) -> Unit
    ) {
        // Only states of the given subtype reach action, and no scheduler is applied, so action
        // runs on the model's emitting thread; a stream error is rethrown as
        // IllegalStateException.
        val disposable = model.states()
            .ofType(kClass.java)
            .subscribe({
                action(it)
            }, {
                throw IllegalStateException(it.toString())
            })
        compositeDisposable.add(disposable)
    }

    protected fun navigation(
        predicate: (RefreshState) -> Boolean = { true },
        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Navigation Error:") },
        dispatcher: (RefreshState) -> Unit
    ) {
        // start passes no predicate, so every state reaches view.navigate.
        val disposable = model.states()
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .filter { predicate(it) }
            .subscribe({ dispatcher(it) }, { error(it) })
        compositeDisposable.add(disposable)
    }

    protected fun <T> render(
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Render Error:") },
        render: (T) -> Unit
    ) {
        val disposable = flowable
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe(render, error)
        compositeDisposable.add(disposable)
    }

    protected fun actions(
        actions: Observable<RefreshAction>,
        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Actions Error:") }
    ) {
        // Forwards each view event to model.dispatch on the main scheduler; after an error the
        // callback runs and no further events are forwarded.
        val disposable = actions
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe(
                { action ->
                    model.dispatch(action)
                },
                { err -> error(err) }
            )
        compositeDisposable.add(disposable)
    }
}
