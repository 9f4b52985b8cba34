/*
 * Exposes up, right and left swipes on a view as RxJava streams of Unit. Each factory returns a
 * cold Observable that, when subscribed on the main thread, creates the matching direction
 * subclass. BaseOnSwipeListener hands that instance to the observer as its disposable, sets it as
 * the view's touch listener, and clears the listener on disposal. Each subclass overrides one
 * swipe callback and forwards it through onSwipe.
 */
package me.greenlight.platform.refresh.util.rxbinding

import android.content.Context
import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import me.greenlight.common.view.OnSwipeListener
import me.greenlight.next.util.Preconditions

class RxSwipeListener {
    companion object {
        /**
         * Each subscription builds its own listener; if the main-thread check fails, nothing is
         * attached to the view.
         */
        fun swipesUp(context: Context, view: View): Observable<Unit> = object : Observable<Unit>() {
            override fun subscribeActual(observer: Observer<in Unit>) {
                if (!Preconditions.checkMainThread(observer)) {
                    return
                }
                OnSwipeUpListener.setListener(context, view, observer)
            }
        }

        fun swipesRight(context: Context, view: View): Observable<Unit> = object : Observable<Unit>() {
            override fun subscribeActual(observer: Observer<in Unit>) {
                if (!Preconditions.checkMainThread(observer)) {
                    return
                }
                OnSwipeRightListener.setListener(context, view, observer)
            }
        }

        fun swipesLeft(context: Context, view: View): Observable<Unit> = object : Observable<Unit>() {
            override fun subscribeActual(observer: Observer<in Unit>) {
                if (!Preconditions.checkMainThread(observer)) {
                    return
                }
                OnSwipeLeftListener.setListener(context, view, observer)
            }
        }
    }

    /**
     * T is bounded by Any because RxJava's onNext takes only non-null values; all three subclasses
     * use Unit.
     */
    abstract class BaseOnSwipeListener<T : Any>(
        val context: Context,
        val view: View,
        private val observer: Observer<in T>
    ) : OnSwipeListener(context) {

        /**
         * The observer receives the disposable first, then the view starts routing touches here.
         * setOnTouchListener replaces any listener the view had, so a later subscription on the
         * same view takes over from an earlier one.
         */
        fun setListener() {
            observer.onSubscribe(this)
            view.setOnTouchListener(this)
        }

        /**
         * Drops the event once disposed, so a swipe that arrives after unsubscribe never reaches
         * the observer.
         */
        fun onSwipe(t: T) {
            if (!isDisposed) observer.onNext(t)
        }

        override fun onDispose() {
            view.setOnTouchListener(null)
        }
    }

    class OnSwipeLeftListener private constructor(
        context: Context,
        view: View,
        observer: Observer<in Unit>
    ) : BaseOnSwipeListener<Unit>(context, view, observer) {

        /**
         * Runs the base class handling first, then emits one Unit per detected left swipe; the
         * right and up listeners follow the same pattern.
         */
        override fun onSwipeLeft() {
            super.onSwipeLeft()
            onSwipe(Unit)
        }

        companion object {
            /**
             * The constructor is private, so this factory is the only way in, and it both creates
             * and installs the listener.
             */
            fun setListener(context: Context, view: View, observer: Observer<in Unit>) {
                OnSwipeLeftListener(context, view, observer).setListener()
            }
        }
    }

    class OnSwipeRightListener private constructor(
        context: Context,
        view: View,
        observer: Observer<in Unit>
    ) : BaseOnSwipeListener<Unit>(context, view, observer) {

        override fun onSwipeRight() {
            super.onSwipeRight()
            onSwipe(Unit)
        }

        companion object {
            fun setListener(context: Context, view: View, observer: Observer<in Unit>) {
                OnSwipeRightListener(context, view, observer).setListener()
            }
        }
    }

    class OnSwipeUpListener private constructor(
        context: Context,
        view: View,
        observer: Observer<in Unit>
    ) : BaseOnSwipeListener<Unit>(context, view, observer) {

        override fun onSwipeUp() {
            super.onSwipeUp()
            onSwipe(Unit)
        }

        companion object {
            fun setListener(context: Context, view: View, observer: Observer<in Unit>) {
                OnSwipeUpListener(context, view, observer).setListener()
            }
        }
    }
}
