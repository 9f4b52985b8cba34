/*
 * Binds a screen's lifecycle to a reactive store. On start it pipes actions from the source into
 * the state stream and renders each emitted state on the main scheduler. When both a navigation
 * stream and a navigator are given, it also forwards navigation states to the navigator. On stop
 * the subscriptions are disposed together, and the next start builds a fresh container, so start
 * and stop may alternate. Actions dispatched directly are routed by type to one of the two
 * streams.
 */
package me.greenlight.reactive

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.arch.core.Action
import me.greenlight.arch.core.Dispatcher
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.nav.NavigationAction
import me.greenlight.reactive.nav.ReactiveNavigator

class ReactivePresenter<S : Any>(
    val schedulersProvider: SchedulersProvider,
    val actionSource: ReactiveActionSource,
    val stateRenderer: ReactiveStateRenderer<S>,
    val stateStream: Stream<S>,
    val navigation: Stream<NavigationAction>? = null,
    val navigator: ReactiveNavigator? = null
) : LifecycleObserver, Dispatcher<Action> {
    /**
     * The single ui object serves as both action source and renderer.
     */
    constructor(
        schedulersProvider: SchedulersProvider,
        ui: ReactiveUi<S>,
        stateStream: Stream<S>,
        navigation: Stream<NavigationAction>? = null,
        navigator: ReactiveNavigator? = null
    ) : this(schedulersProvider, ui, ui, stateStream, navigation, navigator)

    var compositeDisposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // A disposed CompositeDisposable immediately disposes anything added to it, so a restart
        // after stop needs a new one.
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }

        compositeDisposable.add(actionSource.intents()
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.main())
            .subscribe({
                stateStream.dispatch(it)
            }, {
                // An error terminates this subscription, so actions stop reaching the stream until
                // the next start.
                Log.e("ReactivePresenter", "ReactivePresenter#intents Error", it)
            }))

        compositeDisposable.add(stateStream.state()
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .doOnNext { }
            .subscribe({
                stateRenderer.render(it)
            }, {
                Log.e("ReactivePresenter", "ReactivePresenter#stream Error", it)
            }))

        // Navigation is wired only when both the stream and the navigator are non-null; otherwise
        // navigation states are ignored.
        navigation?.let { navigation ->
            navigator?.let {
                compositeDisposable.add(navigation.state()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe({
                        navigator.navigate(it)
                    }, {
                        Log.e("ReactivePresenter", "ReactivePresenter#navigation Error", it)
                    }))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        compositeDisposable.dispose()
    }

    /**
     * NavigationAction goes to the navigation stream when one exists; everything else, or any
     * action when navigation is null, goes to the state stream. The Boolean is whatever that
     * stream's dispatch returns.
     */
    override fun dispatch(action: Action): Boolean {
        navigation?.let {
            if (action is NavigationAction) {
                return it.dispatch(action)
            }
        }
        return stateStream.dispatch(action)
    }
}
