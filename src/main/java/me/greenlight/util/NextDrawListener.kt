package me.greenlight.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [onDrawCallback] once, on the next draw of [view], then removes itself. A listener can't be
 * removed while onDraw runs, so removal is posted to the main looper.
 */
class NextDrawListener(
    private val view: View,
    private val onDrawCallback: () -> Unit
) : ViewTreeObserver.OnDrawListener {

    private val handler = Handler(Looper.getMainLooper())
    private var invoked = false

    override fun onDraw() {
        if (invoked) return
        invoked = true
        onDrawCallback()
        handler.post {
            if (view.viewTreeObserver.isAlive) view.viewTreeObserver.removeOnDrawListener(this)
        }
    }

    companion object {
        /** Waits for the view to be attached when it isn't yet, so the listener lands on its window's observer. */
        fun onNextDraw(view: View, onDrawCallback: () -> Unit) {
            val listener = NextDrawListener(view, onDrawCallback)
            if (view.isAttachedToWindow) {
                view.viewTreeObserver.addOnDrawListener(listener)
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.viewTreeObserver.addOnDrawListener(listener)
                        v.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                })
            }
        }
    }
}
