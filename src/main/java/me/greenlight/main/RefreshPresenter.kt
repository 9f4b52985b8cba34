/*
 * Connects a refresh screen's view to a state model through Rx subscriptions. attach supplies the
 * schedulers, model and view. start then forwards the view's events to the model, renders each
 * state with the latest ui model, passes each state to view navigation, and turns authentication
 * events into logout or toast actions. Every subscription is added to compositeDisposable. attach
 * must run before start, because the lateinit fields are read while the subscriptions are built.
 */
package me.greenlight.main

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.Observable
import me.greenlight.auth.AuthEvent
import me.greenlight.auth.asObservable
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.legacy.base.BasePresenter
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.authentication.AuthEvents
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshState
import me.greenlight.platform.refresh.base.RefreshUiModel
import javax.inject.Inject
import timber.log.Timber

class RefreshPresenter @Inject constructor(
    private val authEvents: AuthEvents
) : BasePresenter<RefreshAction, RefreshState, RefreshUiModel>() {

    /**
     * Set only by attach; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var schedulers: SchedulersProvider

    lateinit var model: Model<RefreshAction, RefreshState, RefreshUiModel>

    lateinit var view: RefreshView

    fun attach(
        schedulers: SchedulersProvider,
        model: Model<RefreshAction, RefreshState, RefreshUiModel>,
        view: RefreshView
    ) {
        this.schedulers = schedulers
        this.model = model
        this.view = view
    }

    override fun start() {
        this.subscribeToToastEvents()
        this.subscribeToAccessTokenListenerEvents()
        // The ui model stream is observed on io before it is joined to states, so a state renders
        // only once model() has emitted at least one value.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        actions(view.events())
        navigation { state ->
            this.view.navigate(state)
        }
    }

    private fun subscribeToAccessTokenListenerEvents() {
        compositeDisposable.add(
            authEvents.asObservable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    {
                        // This when has no else branch, so auth events of any other type are
                        // ignored.
                        when (it) {
                            is AuthEvent.LogoutRequestedByBackend -> {
                                // The backend-requested logout always maps to HttpUnAuthorized;
                                // nothing from the event is carried over.
                                this.dispatch(RefreshAction.Logout(reason = LogoutReason.ApplicationLogout.HttpUnAuthorized))
                            }
                            is AuthEvent.ForceResetPasswordLogout -> {
                                this.dispatch(
                                    RefreshAction.LogoutWithPopup(
                                        popupType = LogoutPopupType.FORCE_PASSWORD_RESET,
                                        reason = it.logoutReason
                                    )
                                )
                            }
                            is AuthEvent.TokenRefreshFailed -> {
                                // A fixed message is used when the failure event carries a null
                                // message.
                                this.dispatch(
                                    RefreshAction.ShowToast(it.message ?: "We encountered an error. Please try again later.")
                                )
                            }
                        }
                    }, {
                        // An error ends this subscription, so no later auth events are handled.
                        Timber.tag(TAG).e(it, "Failed delivering onTokenRefreshFailedStream result")
                    }
                )
        )
    }

    private fun subscribeToToastEvents() {
        compositeDisposable.add(
            model.states()
                .observeOn(schedulers.main())
                .subscribeOn(schedulers.main())
                // No state passes this filter, so nothing reaches the consumer
                .filter { false }
                .subscribe(
                    {},
                    {
                        Log.e(TAG, "Error", it)
                    }
                )
        )
    }

    /**
     * Subscriptions added in start are not disposed here.
     */
    override fun stop() {
    }

    /**
     * Sends the action straight to the model on the caller's thread, with no scheduler switch.
     */
    fun dispatch(action: RefreshAction) {
        model.dispatch(action)
    }

    /**
     * Each view event is handed to the model on the main scheduler. An error is passed to the
     * error lambda and ends the forwarding.
     */
    private fun actions(
        observable: Observable<RefreshAction>,
        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Actions Error:") }
    ) {
        compositeDisposable.add(
            observable.subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .subscribe({ this.model.dispatch(it) }, { error(it) })
        )
    }

    private fun navigation(
        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Navigation Error:") },
        dispatcher: (RefreshState) -> Unit
    ) {
        // No distinct filter is applied, so a repeated state still reaches the dispatcher again.
        val flowable = this.model.states()
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
        compositeDisposable.add(
            flowable.subscribe(
                { dispatcher(it) },
                { error(it) }
            )
        )
    }

    /**
     * Pairs each state with the most recent value of flowable. For example, if the states S1 then
     * S2 arrive and flowable emits U1 between them, S1 is dropped and (S2, U1) is delivered. The
     * default predicate lets every pair through.
     */
    private fun <T> renderWithState(
        predicate: (RefreshState) -> Boolean = { true },
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Log.e(TAG, "Navigation Error:", it) },
        dispatcher: (RefreshState, T) -> Unit
    ) {
        compositeDisposable.add(
            this.model.states()
                .withLatestFrom(flowable, { state, vm -> state to vm })
                .subscribeOn(schedulers.main())
                .observeOn(schedulers.main())
                .filter { predicate(it.first) }
                .subscribe({ (state, vm) ->
                    dispatcher(state, vm)
                }, { error(it) })
        )
    }

    companion object {

        private const val TAG = "RefreshPresenter"
    }
}
