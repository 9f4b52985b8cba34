/*
 * Base for lifecycle-observing presenters that bind a CompositeDisposable to start and stop. On
 * ON_START it makes sure a live container exists, logs, then calls start(). On ON_STOP it calls
 * stop(), logs, then clears the container so subscriptions added since start end.
 */
package me.greenlight.platform.arch.legacy.base

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

@Deprecated("Deprecated in favor of me.greenlight.platform.arch components - https://wiki.example/spaces/MOBILE/pages/2062844045/Tech+Spec+Android+core+architecture+simplification")
abstract class BasePresenter<Action : BaseAction, State : BaseState, UiModel> : Presenter, LifecycleObserver {

    protected var compositeDisposable = CompositeDisposable()

    protected fun ensureCompositeDisposables() {
        // clear() leaves the container reusable, so a new one is needed only after a dispose()
        // elsewhere.
        if (compositeDisposable.isDisposed)
            compositeDisposable = CompositeDisposable()
    }

    protected fun disposeCompositeDisposables() {
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected fun onStart() {
        ensureCompositeDisposables()
        Log.e(this::class.simpleName.toString(), "ON_START")
        start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected fun onStop() {
        // stop() runs while the subscriptions are still live; they are cleared only afterwards.
        stop()
        Log.e(this::class.simpleName.toString(), "ON_STOP")
        disposeCompositeDisposables()
    }
}
