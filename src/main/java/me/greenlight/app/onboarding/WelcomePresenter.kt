/*
 * Connects a welcome screen's view to its model through RxJava subscriptions, each added to the
 * inherited compositeDisposable. attach must run before start, because start and the helpers read
 * the lateinit schedulers, model and view. start makes four subscriptions. Toast states from the
 * model go to the view's toast calls. Each UI model is rendered by the view. View events are
 * dispatched back to the model. Every model state is passed to view.navigate.
 */
package me.greenlight.app.onboarding

import io.reactivex.Flowable
import io.reactivex.Observable
import kotlin.reflect.KClass
import me.greenlight.arch.base.BasePresenter
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class WelcomePresenter : BasePresenter<WelcomeAction, WelcomeState, WelcomeUiModel>() {

    companion object {
        internal val TAG = WelcomePresenter::class.java.simpleName
    }
    
    lateinit var schedulers: SchedulersProvider
    lateinit var model: Model<WelcomeAction, WelcomeState, WelcomeUiModel>
    lateinit var view: WelcomeView
  
    /**
     * Fills the lateinit fields; until this runs, start throws
     * UninitializedPropertyAccessException.
     */
    fun attach(schedulers: SchedulersProvider, model: Model<WelcomeAction, WelcomeState, WelcomeUiModel>, view: WelcomeView) {
        this.schedulers = schedulers
        this.model = model
        this.view = view
    }

    override fun start() {
        // Bind to toasts events from the model
        model.states()
            .observeOn(schedulers.main())
            .subscribeOn(schedulers.main())
            .filter { it is WelcomeState.ShowToast || it is WelcomeState.DismissToast }
            .subscribe({
                // A ShowToast with a null toastMessage throws here; RxJava sends that to the error
                // callback, which logs it, and this toast subscription then ends.
                when (it) {
                    is WelcomeState.ShowToast -> view.showToast(it.toastMessage!!)
                    is WelcomeState.DismissToast -> view.dismissToast()
                    else -> {}
                }
            }, {
                Timber.tag(TAG).e(it)
            }).let {
                compositeDisposable.add(it)
            }

        // Render UI model and bind view events
        render(model.model()) { view.render(it) }
        // Each action the view emits is dispatched to the model on the main scheduler, so one
        // action can come back as new states and UI models.
        actions(view.events())

        // Bind navigation events
        navigation(dispatcher = { view.navigate(it) })
    }

    override fun stop() { }

    /**
     * Dispatch an action to the model
     */
    fun dispatch(action: WelcomeAction) {
        model.dispatch(action)
    }

    /**
     * A helper to bind actions between view and model
     */
    private fun actions(observable: Observable<WelcomeAction>,
                        error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Actions Error:") }) {
        // Both subscribeOn and observeOn use the main scheduler, so subscription and delivery run
        // on the same thread.
        observable
            .subscribeOn(schedulers.main())
            .observeOn(schedulers.main())
            .subscribe({
                model.dispatch(it)
            }, {
                error(it)
            }).let {
                compositeDisposable.add(it)
            }
    }

    /**
    * A helper to bind rendering of models
     */
    private fun<T: Any> render(flowable: Flowable<T>,
                               error: (Throwable) -> Unit =  { Timber.tag(TAG).e(it, "Render Error:") },
                               consume: (T) -> Unit) {
        flowable
              .subscribeOn(schedulers.main())
              .observeOn(schedulers.main())
              .subscribe({ consume(it) }, { error(it) })
              .let {
                compositeDisposable.add(it)
        }
    }

    /**
     * A helper to forward model states matching the predicate to the dispatcher
     */
    private fun navigation(predicate: (WelcomeState) -> Boolean = { true },
                           error: (Throwable) -> Unit = { Timber.tag(TAG).e(it, "Navigation Error:") },
                           dispatcher: (WelcomeState) -> Unit) {
        // Each helper subscribes to model.states() on its own, so one state can reach both the
        // toast handler and the navigation dispatcher.
        model.states()
              .subscribeOn(schedulers.main())
              .observeOn(schedulers.main())
              .filter { predicate(it) }
              .subscribe({ dispatcher(it) }, { error(it) })
              .let {
                compositeDisposable.add(it)
        }
    }

    /**
     * Runs the action for every model state of the given type
     */
    private fun<S: WelcomeState> onState(kClass: KClass<S>, action: (S) -> Unit) {
        // This has no scheduler, so the action runs on whatever thread the model emits states on.
        model.states()
            .ofType((kClass.java))
            .subscribe({
                action(it)
            }, { error(it.toString()) })
            .let {
                compositeDisposable.add(it)
            }
    }

}
