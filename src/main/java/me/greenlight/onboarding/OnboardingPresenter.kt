/*
 * Connects an onboarding model to its view through RxJava subscriptions. attach must set the
 * schedulers, model and view before start, because the lateinit fields throw if they are read
 * unset. start subscribes four streams on the main scheduler: toast states go to the view's toast
 * calls, UI models go to view.render, view events go to model.dispatch, and every state goes to
 * view.navigate. Each subscription is added to the inherited compositeDisposable, and stop itself
 * does nothing.
 */
package me.greenlight.onboarding

import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BasePresenter
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class OnboardingPresenter @Inject constructor() : BasePresenter<OnboardingAction, OnboardingState, OnboardingUiModel>() {

    lateinit var schedulers: SchedulersProvider
    lateinit var model: Model<OnboardingAction, OnboardingState, OnboardingUiModel>
    lateinit var view: OnboardingView

    companion object {
        internal const val TAG = "OnboardingPresenter"
    }

    fun attach(
        schedulers: SchedulersProvider,
        model: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
        view: OnboardingView
    ) {
        this.schedulers = schedulers
        this.model = model
        this.view = view
    }

    override fun start() {
        // Only toast states pass this filter, but the same states stream also feeds navigation
        // below, so toast states reach both.
        var toastDisposable = model.states()
            .observeOn(schedulers.main())
            .subscribeOn(schedulers.main())
            .filter { state ->
                return@filter state is OnboardingState.ShowToast
                    || state is OnboardingState.DismissToast
            }
            .subscribe(
                { state ->
                    if (state is OnboardingState.ShowToast) {
                        // A ShowToast with a null message throws here, and the error handler below
                        // logs it.
                        view.showToast(state.toastMessage!!)
                    } else if (state is OnboardingState.DismissToast) {
                        view.dismissToast()
                    }
                },
                { t: Throwable -> Timber.tag(TAG).e(t) }
            );
        compositeDisposable.add(toastDisposable)

        render(model.model()) { view.render(it) }
        actions(view.events())
        // No predicate is passed, so the default lets every state through to view.navigate.
        navigation { view.navigate(it) }
    }

    override fun stop() = Unit

    /**
     * Sends an action straight to the model, outside the view's event stream.
     */
    fun dispatch(action: OnboardingAction) = model.dispatch(action)

    private fun actions(
        observable: Observable<OnboardingAction>,
        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Actions Error:") }
    ) {
        observable
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({ model.dispatch(it) }, error)
            .apply { compositeDisposable.add(this) }
    }

    /**
     * Generic so that any Flowable can be drawn; here it carries the model's UI models.
     */
    private fun <T> render(
        flowable: Flowable<T>,
        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Render Error:") },
        function: (T) -> Unit,
    ) {
        flowable.subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({ function(it) }, error)
            .apply { compositeDisposable.add(this) }
    }

    /**
     * The predicate defaults to accepting every state.
     */
    private fun navigation(
        predicate: (OnboardingState) -> Boolean = { true },
        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Navigation Error:") },
        dispatcher: (OnboardingState) -> Unit
    ) {
        model.states()
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .filter(predicate)
            .subscribe({ dispatcher(it) }, error)
            .apply { compositeDisposable.add(this) }
    }

}
