/*
 * Connects one screen's own model and the shared main model to the view through RxJava
 * subscriptions. UI actions go through actions() into model.dispatch. Changes come back out
 * through render, navigation and the state helpers, while the accessor streams give parts of
 * mainModel's UI model, such as the parent, wallet and children. Every subscription is added to
 * compositeDisposable, so they are all released together with that container. Changes to the main
 * model are made only by dispatching TDOMainAction values.
 */
package me.greenlight.app.main

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.Wallet
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.arch.base.BaseAction
import me.greenlight.arch.base.BasePresenter
import me.greenlight.arch.base.BaseState
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import kotlin.reflect.KClass

/**
 * Generic over the screen's action, state and UI model types; mainModel is fixed to the TDOMain
 * types so that subclasses can share one parent and wallet source.
 */
abstract class BaseParentPresenter<Action : BaseAction,
        State : BaseState, UiModel>(
        val schedulers: SchedulersProvider,
        val model: Model<Action, State, UiModel>,
        val mainModel: Model<TDOMainAction, TDOMainState, TDOMainUiModel>
) : BasePresenter<Action, State, UiModel>() {
    /**
     * Each action emitted by the stream is dispatched to this screen's model; stream errors go to
     * the error callback, which by default logs under tag().
     */
    protected fun actions(
            actions: Observable<Action>,
            error: (throwable: Throwable) -> Unit = { t ->
                Log.e(tag(), "Actions Error:", t)
            }
    ) {
        val disposable = actions
                .share()
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe({
                    model.dispatch(it)
                }, { t ->
                    error(t)
                })
        compositeDisposable.add(disposable)
    }
    /**
     * Runs render for each item of any Flowable on the main scheduler, so the callback can update
     * views directly.
     */
    protected fun <T> render(
            flowable: Flowable<T>,
            error: (Throwable) -> Unit = { t ->
                Log.e(tag(), "Render Error:", t)
            },
            render: (T) -> Unit
    ) {
        val disposable = flowable
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe({ render(it) }, { t -> error(t) })
        compositeDisposable.add(disposable)
    }
    /**
     * The predicate picks which states reach dispatcher; the default of true passes every state.
     */
    protected fun navigation(
            predicate: (State) -> Boolean = { true },
            error: (Throwable) -> Unit = { t ->
                Log.e(tag(), "Navigation Error:", t)
            },
            dispatcher: (State) -> Unit
    ) {
        val disposable = model
                .states()
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .filter { predicate(it) }
                .subscribe({ dispatcher(it) }, { t -> error(t) })
        compositeDisposable.add(disposable)
    }
    protected fun model(): Flowable<UiModel> = model.model()
    /**
     * withLatestFrom pairs each matching state with the newest model value, so a state that
     * arrives before modelStream has emitted is dropped. Errors are rethrown as
     * IllegalStateException carrying only t.toString(), so the original throwable is not attached
     * as a cause.
     */
    protected fun <U : State, M> withStateAndModel(
            clazz: KClass<U>,
            modelStream: Flowable<M>,
            call: (state: U, model: M) -> Unit
    ) {
        val disposable = model
                .states()
                .ofType(clazz.java)
                .withLatestFrom(modelStream,
                        BiFunction { state: U, m: M -> Pair(state, m) }
                )
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe({ pair ->
                    call(pair.first, pair.second)
                }, { t ->
                    throw IllegalStateException(t.toString())
                })
        compositeDisposable.add(disposable)
    }
    /**
     * Each state that matches the predicate triggers a Refresh dispatch on the main model, so
     * three matching states cause three refreshes.
     */
    protected fun refreshMainWhen(
            error: (Throwable) -> Unit = { t ->
                Log.e(tag(), "Refresh Main Error:", t)
            },
            predicate: (State) -> Boolean
    ) {
        val disposable = model
                .states()
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .filter { predicate(it) }
                .subscribe({ refreshMainModel() }, { t -> error(t) })
        compositeDisposable.add(disposable)
    }
    /**
     * Each state of type U is turned into a User and sent to the main model as UpdateUser.
     */
    protected fun <U : State> refreshMainUserWhen(
            clazz: KClass<U>,
            error: (Throwable) -> Unit = { t ->
                Log.e(tag(), "Refresh Main Error:", t)
            },
            mapToUser: (U) -> User
    ) {
        val disposable = model
                .states()
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .ofType(clazz.java)
                .map { u ->
                    mapToUser(u)
                }
                .subscribe({ user -> updateUser(user) }, { t -> error(t) })
        compositeDisposable.add(disposable)
    }
    protected fun mainUiModel(): Flowable<TDOMainUiModel> = mainModel.model()
    /**
     * The null filter comes before the map, so the !! cannot fail; distinctUntilChanged drops a
     * user that equals the previous one.
     */
    protected fun parent(): Flowable<User> {
        return mainModel.model()
                .filter { it.user != null }
                .map { it.user!! }
                .distinctUntilChanged()
    }
    /**
     * The filter checks that the id is present before the map runs find, so the !! holds. For
     * example, with approvers of ids 3 and 7 and approverId 7, the approver with id 7 is emitted;
     * if no approver matches, nothing is emitted.
     */
    protected fun approver(approverId: Int): Flowable<User> {
        return mainModel.model()
                .filter { it.user?.approvers()?.any { it.id() == approverId } == true }
                .map { it.user?.approvers()?.find { it.id() == approverId }!! }
                .distinctUntilChanged()
    }
    protected fun wallet(): Flowable<Wallet> {
        return mainModel.model()
                .filter { it.wallet != null }
                .map { it.wallet!! }
                .distinctUntilChanged()
    }
    /**
     * Unlike parent(), there is no filter here, so an empty list is emitted too, but only when it
     * differs from the previous list.
     */
    protected fun children(): Flowable<List<User>> {
        return mainModel.model()
                .map { it.children }
                .distinctUntilChanged()
    }
    /**
     * Same pattern as approver(): emits the child with this id only while it is present in the
     * children list.
     */
    protected fun child(id: Int): Flowable<User> {
        return mainModel.model()
                .filter { it.children.any { it.id() == id } }
                .map { it.children.find { it.id() == id }!! }
                .distinctUntilChanged()
    }
    protected fun refreshMainModel() {
        mainModel.dispatch(TDOMainAction.Refresh)
    }
    protected fun updateUser(user: User) {
        mainModel.dispatch(TDOMainAction.UpdateUser(user))
    }
    protected fun <S : State> onState(kClass: KClass<S>, action: (S) -> Unit) {
        val disposable = model
                .states()
                .ofType(kClass.java)
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe({
                    action(it)
                }, { t ->
                    throw IllegalStateException(t.toString())
                })
        compositeDisposable.add(disposable)
    }
    /**
     * There is no subscribeOn here, so the subscription is made on the calling thread; only
     * delivery moves to the main scheduler.
     */
    protected fun <S : TDOMainState> onMainState(kClass: KClass<S>, action: (S) -> Unit) {
        val disposable = mainModel
                .states()
                .ofType(kClass.java)
                .observeOn(schedulers.main())
                .subscribe({
                    action(it)
                }, { t ->
                    throw IllegalStateException(t.toString())
                })
        compositeDisposable.add(disposable)
    }
    /**
     * take(1) ends the subscription after the first state of type S, and earlier states of other
     * types are skipped.
     */
    protected fun <S : State> takeStateOnce(kClass: KClass<S>, action: (S) -> Unit) {
        val disposable = model
                .states()
                .ofType(kClass.java)
                .take(1)
                .observeOn(schedulers.main())
                .subscribe({
                    action(it)
                }, { t ->
                    throw IllegalStateException(t.toString())
                })
        compositeDisposable.add(disposable)
    }
    /**
     * The value of the matching state is ignored; only its arrival triggers one dispatch of the
     * fixed action.
     */
    protected fun <S : State, A : Action> onStateDispatchOnce(kClass: KClass<S>, action: A) {
        val disposable = model
                .states()
                .ofType(kClass.java)
                .take(1)
                .observeOn(schedulers.main())
                .subscribe({
                    model.dispatch(action)
                }, { t ->
                    throw IllegalStateException(t.toString())
                })
        compositeDisposable.add(disposable)
    }
    protected fun updateWallet(wallet: Wallet) {
        mainModel.dispatch(TDOMainAction.UpdateWallet(wallet))
    }
    /**
     * Public, unlike the other helpers, so callers outside subclasses can also show a toast
     * through the main model.
     */
    fun toast(toastMessage: ToastMessage) {
        mainModel.dispatch(TDOMainAction.ShowToast(toastMessage))
    }
    /**
     * Used as the log tag by every default error callback above.
     */
    abstract fun tag(): String
}
