/*
 * Gives onboarding presenters helpers that connect RxJava streams to two models: a screen model of
 * the subclass's own types, and a shared welcome model holding the user and handling toasts. Each
 * helper subscribes on and observes on the main scheduler from the schedulers provider and adds
 * the subscription to the inherited composite disposable. Actions flow into the screen model
 * through dispatch, while its states and UI model stream back out to render, navigation and
 * one-shot callbacks. The welcome model supplies the parent user, approver lookups and toast
 * display.
 */
package me.greenlight.app.onboarding

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.greenlight.api.v1.model.User
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.arch.base.BaseAction
import me.greenlight.arch.base.BasePresenter
import me.greenlight.arch.base.BaseState
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import kotlin.reflect.KClass

abstract class WelcomeBasePresenter<Action : BaseAction, State : BaseState, UiModel>(val schedulers: SchedulersProvider,
                                                                                     val model: Model<Action, State, UiModel>,
                                                                                     val welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>) : BasePresenter<Action, State, UiModel>() {

    /**
     * Shares the action stream so several observers use a single upstream subscription, then
     * dispatches each action into the screen model; the default error handler only logs, tagged
     * with tag().
     */
    protected fun actions(actions: Observable<Action>, error: (e: Throwable) -> Unit = { Log.e(tag(), "Actions Error:", it) }) {
        compositeDisposable.add(
                actions.share()
                        .subscribeOn(schedulers.main())
                        .observeOn(schedulers.main())
                        .subscribe(
                                { model.dispatch(it) },
                                { error.invoke(it) }))
    }

    /**
     * Calls render with each item from any flowable, such as model() or mainUiModel(), on the main
     * scheduler.
     */
    protected fun <T> render(flowable: Flowable<T>, error: (e: Throwable) -> Unit = { Log.e(tag(), "Render Error:", it) },
                             render: (T) -> Unit) {
        compositeDisposable.add(
                flowable
                        .subscribeOn(schedulers.main())
                        .observeOn(schedulers.main())
                        .subscribe(
                                { render.invoke(it) },
                                { error.invoke(it) }))
    }

    /**
     * The default predicate lets every state through, so dispatcher runs on each state emission
     * unless a filter is supplied.
     */
    protected fun navigation(predicate: (State) -> Boolean = { true }, error: (e: Throwable) -> Unit = { Log.e(tag(), "Navigation Error:", it) },
                             dispatcher: (State) -> Unit) {
        compositeDisposable.add(
                model.states()
                        .subscribeOn(schedulers.main())
                        .observeOn(schedulers.main())
                        .filter { s -> predicate.invoke(s) }
                        .subscribe(
                                { dispatcher.invoke(it) },
                                { error.invoke(it) }))
    }

    protected fun model(): Flowable<UiModel> {
        return model.model()
    }

    /**
     * Pairs each state of the given subclass with the latest model item. States that arrive before
     * modelStream has emitted anything are dropped by withLatestFrom, not buffered. An error is
     * rethrown as IllegalStateException carrying only the error's toString text.
     */
    protected fun <U : State, M> withStateAndModel(clazz: KClass<U>, modelStream: Flowable<M>, call: (s: U, m: M) -> Unit) {
        compositeDisposable.add(
                model.states().ofType(clazz.java)
                        .withLatestFrom(modelStream, BiFunction { s, m -> Pair(s, m) })
                        .subscribeOn(schedulers.main())
                        .observeOn(schedulers.main())
                        .subscribe(
                                { call.invoke(it.first, it.second) },
                                { throw IllegalStateException(it.toString()) }))
    }

    /**
     * Used as the log tag by the default error handlers of actions, render and navigation.
     */
    abstract fun tag(): String

    protected fun mainUiModel(): Flowable<WelcomeUiModel> = welcomeModel.model()

    /**
     * Skips UI models without a user; distinctUntilChanged compares users by equals, so an
     * unchanged user is not re-emitted.
     */
    protected fun parent(): Flowable<User> {
        return welcomeModel.model()
                .filter { it.user != null }
                .map { it.user!! }
                .distinctUntilChanged()
    }


    /**
     * Emits only while the user lists an approver with this id, and picks the first such approver.
     * For example, with approvers 3 and 7 and approverId 7, it maps to approver 7; with only
     * approver 3, nothing is emitted.
     */
    protected fun approver(approverId: Int): Flowable<User> {
        return welcomeModel.model()
                .filter { it.user?.approvers()?.any { it.id() == approverId } == true }
                .map { it.user!!.approvers()!!.first { it.id() == approverId } }
                .distinctUntilChanged()
    }

    protected fun <S : State> onState(kClass: KClass<S>, action: (S) -> Unit) {
        compositeDisposable.add(
                model.states().ofType(kClass.java).subscribeOn(schedulers.main())
                        .observeOn(schedulers.main())
                        .subscribe(
                                { action.invoke(it) },
                                { throw IllegalStateException(it.toString()) }

                        )

        )
    }

    /**
     * take(1) completes after the first state of this type, so action runs at most once per call.
     * There is no subscribeOn here, unlike onState.
     */
    protected fun <S : State> takeStateOnce(kClass: KClass<S>, action: (S) -> Unit) {
        compositeDisposable.add(
                model.states().ofType(kClass.java).take(1)
                        .observeOn(schedulers.main())
                        .subscribe(
                                { action.invoke(it) },
                                { throw IllegalStateException(it.toString()) }

                        )

        )
    }

    /**
     * Waits for the first state of the given type, ignores its value, and dispatches the fixed
     * action into the screen model once.
     */
    protected fun <S : State, A : Action> onStateDispatchOnce(kClass: KClass<S>, action: A) {
        compositeDisposable.add(
                model.states().ofType(kClass.java).take(1)
                        .observeOn(schedulers.main())
                        .subscribe(
                                { model.dispatch(action) },
                                { throw IllegalStateException(it.toString()) }

                        )

        )
    }

    /**
     * Sends the toast through the welcome model as a ShowToast action rather than showing it from
     * this presenter.
     */
    fun toast(toastMessage: ToastMessage) {
        welcomeModel.dispatch(WelcomeAction.ShowToast(toastMessage))
    }
}
