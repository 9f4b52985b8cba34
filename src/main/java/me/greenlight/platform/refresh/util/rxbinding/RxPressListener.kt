/*
 * Turns touch gestures on a view into an RxJava stream of PressState values. Each subscription
 * builds an OnPressListenerObserver, hands it to the observer as its disposable, and installs it
 * as the view's touch listener; disposal removes that listener, and callbacks after disposal emit
 * nothing.
 */
package me.greenlight.platform.refresh.util.rxbinding

import android.content.Context
import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import me.greenlight.common.view.OnPressListener
import me.greenlight.next.util.Preconditions

class RxPressListener {
    enum class PressState {
        LONG_START,
        LONG_END,
        SHORT_END
    }

    companion object {
        /**
         * The observable is cold: nothing touches the view until subscribe, and each subscriber
         * gets its own listener instance.
         */
        fun presses(context: Context, view: View): Observable<PressState> = object : Observable<PressState>() {
            override fun subscribeActual(observer: Observer<in PressState>) {
                // If the main-thread check fails, this returns without attaching anything to the
                // view.
                if (!Preconditions.checkMainThread(observer)) {
                    return
                }
                OnPressListenerObserver.setListener(context, view, observer)
            }
        }
    }

    class OnPressListenerObserver private constructor(
        val context: Context,
        val view: View,
        private val observer: Observer<in PressState>
    ) : OnPressListener(context) {

        override fun onLongPressEnd() {
            if (!isDisposed) observer.onNext(PressState.LONG_END)
        }

        override fun onLongPressStart() {
            if (!isDisposed) observer.onNext(PressState.LONG_START)
        }

        override fun onShortPress() {
            if (!isDisposed) observer.onNext(PressState.SHORT_END)
        }

        /**
         * The observer gets its disposable before any touch can emit; setOnTouchListener replaces
         * the view's earlier listener, so the latest subscriber on a view wins.
         */
        private fun setListener() {
            observer.onSubscribe(this)
            view.setOnTouchListener(this)
        }

        override fun onDispose() {
            view.setOnTouchListener(null)
        }

        companion object {
            fun setListener(context: Context, view: View, observer: Observer<in PressState>) {
                OnPressListenerObserver(context, view, observer).setListener()
            }
        }
    }
}
