/*
 * Provides a base presenter for onboarding screens that connects RxJava streams between a screen's
 * own model and a shared onboarding model. Each helper subscribes a stream, observes it on the
 * main scheduler and adds the disposable to compositeDisposable, so every subscription is held in
 * one container. Actions enter through actions() and go to model.dispatch. States and UI models
 * leave through render, navigation and the state helpers to callbacks that subclasses supply. The
 * shared welcome model provides the user, the approvers and toast dispatch used by several
 * screens.
 */
package me.greenlight.onboarding

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.BasePresenter
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage
import timber.log.Timber
import kotlin.reflect.KClass

abstract class OnboardingBasePresenter<Action : BaseAction, State : BaseState, UiModel>(
    val schedulers: SchedulersProvider,
    val model: Model<Action, State, UiModel>,
    val welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>
) : BasePresenter<Action, State, UiModel>() {

    /**
     * The default error handlers of actions, render and navigation use this as their log tag.
     */
    abstract fun tag(): String

    /**
     * Sends every emitted action to model.dispatch. The default error handler only logs, so an
     * error in the action stream ends this subscription without crashing.
     */
    protected fun actions(
        actions: Observable<Action>,
        error: (Throwable) -> Unit = { Log.e(tag(), "Actions Error:", it) }
    ) {
        compositeDisposable.add(
            actions.share()
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe(
                    { model.dispatch(it) },
                    { error(it) }
                )
        )
    }

    /**
     * Calls render for each value of any flowable. It is not tied to this presenter's model, so
     * subclasses can pass model(), mainUiModel(), parent() or approver().
     */
    protected fun <T> render(
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Log.e(tag(), "Render Error:", it) },
        render: (T) -> Unit
    ) {
        compositeDisposable.add(
            flowable.subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe(
                    { render(it) },
                    { error(it) }
                )
        )
    }

    /**
     * Calls dispatcher only for states that pass predicate. The default predicate accepts every
     * state.
     */
    protected fun navigation(
        predicate: (State) -> Boolean = { true },
        error: (Throwable) -> Unit = { Log.e(tag(), "Navigation Error:", it) },
        dispatcher: (State) -> Unit
    ) {
        compositeDisposable.add(
            model.states()
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .filter { predicate(it) }
                .subscribe({ dispatcher(it) }, { error(it) })
        )
    }

    protected fun model(): Flowable<UiModel> = model.model()

    /**
     * Pairs each state of type U with the latest value of modelStream. withLatestFrom drops states
     * that arrive before modelStream has emitted. An error is rethrown as IllegalStateException.
     */
    protected fun <U : State, M> withStateAndModel(
        clazz: KClass<U>,
        modelStream: Flowable<M>,
        call: (U, M) -> Unit
    ) {
        compositeDisposable.add(
            model.states()
                .ofType(clazz.java)
                .withLatestFrom<M, Pair<U, M>>(modelStream, BiFunction { l, r -> Pair(l, r) })
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe({ call(it.first, it.second) }, { throw IllegalStateException(it.toString()) })
        )
    }

    protected fun mainUiModel(): Flowable<OnboardingUiModel> = welcomeModel.model()

    /**
     * Emits the welcome model's user. It skips UI models without a user and repeats of a user that
     * is equal to the previous one.
     */
    protected fun parent(): Flowable<User> {
        return welcomeModel.model()
            .filter { it.user != null }
            .map { it.user!! }
            .distinctUntilChanged()
    }

    /**
     * Passes only UI models whose user lists an approver with approverId. For example, approverId
     * 7 with approver ids 3 and 7 emits the approver whose id is 7.
     */
    protected fun approver(approverId : Int): Flowable<User> {
        return welcomeModel.model()
            .filter { it.user?.approvers?.any { it.id == approverId } ?: false }
            .map<User> { uiModel -> uiModel.user?.approvers?.find { it.id == approverId } }
            .distinctUntilChanged()
    }

    protected fun <S : State> onState(kClass: KClass<S>, action: (S) -> Unit) {
        compositeDisposable.add(model.states()
            .ofType(kClass.java)
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe(action, { throw IllegalStateException(it.toString()) }))
    }

    /**
     * Runs action for the first state of type S and then completes. Later states of that type are
     * ignored.
     */
    protected fun <S : State> takeStateOnce(kClass: KClass<S>, action: (S) -> Unit) {
        compositeDisposable.add(
            model.states().ofType(kClass.java).take(1)
                .observeOn(schedulers.main())
                .subscribe({ action.invoke(it) }, { throw IllegalStateException(it.toString()) }))
    }

    /**
     * Dispatches the given action once, when the first state of type S arrives.
     */
    protected fun <S : State, A : Action> onStateDispatchOnce(kClass: KClass<S>, action: A) {
        compositeDisposable.add(model.states()
            .ofType(kClass.java)
            .take(1)
            .observeOn(schedulers.main())
            .subscribe(
                { model.dispatch(action) },
                { throw IllegalStateException(it.toString()) }
            )
        )
    }

    /**
     * Sends the toast through the shared onboarding model, not through this screen's model.
     */
    fun toast(toastMessage: ToastMessage) {
        welcomeModel.dispatch(OnboardingAction.ShowToast(toastMessage))
    }

    /**
     * Works like withStateAndModel but for states of any type. A state is dropped if flowable has
     * not emitted yet, and the predicate is checked after pairing.
     */
    protected fun <T> renderFromState(
        predicate: (State) -> Boolean = { true },
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Timber.e(it, "Navigation Error:") },
        dispatcher: (State, T) -> Unit
    ) {
        compositeDisposable.add(
            model.states()
                .withLatestFrom<T, Pair<State, T>>(flowable, BiFunction { l, r -> Pair(l, r) })
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .filter { predicate(it.first) }
                .subscribe({ dispatcher(it.first, it.second) }, { error(it) })
        )
    }
}
