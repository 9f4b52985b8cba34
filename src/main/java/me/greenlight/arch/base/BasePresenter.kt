/*
 * Presenter base driven by lifecycle events: ON_START replaces a disposed container, logs, then
 * calls start(); ON_STOP calls stop(), logs, then clears the container.
 */
package me.greenlight.arch.base

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<Action : BaseAction, State : BaseState, UiModel> : Presenter, LifecycleObserver {

    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    protected fun ensureCompositeDisposables() {
        // A disposed container would immediately dispose anything added, so a fresh one replaces
        // it; clear() in onStop leaves it undisposed.
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
    }

    protected fun disposeCompositeDisposables() {
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected fun onStart() {
        ensureCompositeDisposables()
        Log.e(this::class.simpleName.toString(), "ON_START")
        start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected fun onStop() {
        // stop() runs while subscriptions are still live; they are cleared only afterwards.
        stop();
        Log.e(this::class.simpleName.toString(), "ON_STOP")
        disposeCompositeDisposables()
    }



}
