/*
 * Shows queued messages one at a time as top snackbars, and priority messages can clear the queue
 * and cut the current one short. show enqueues and then either starts showNext or dismisses the
 * visible snackbar. onDismissed then calls showNext again, so each dismissal pulls the next
 * message.
 */
package me.greenlight.platform.refresh.toaster

import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat

import com.androidadvance.topsnackbar.TSnackbar

import java.util.Deque
import java.util.LinkedList

import me.greenlight.platform.refresh.R
import me.greenlight.platform.refresh.ToastMessage

@Deprecated("Deprecated in favor of package me.greenlight.platform.toaster.GLToaster")
class Toaster(val view: View, val queueMessages: Boolean = true) :
    TSnackbar.Callback() {
    private val typeface: Typeface =
        ResourcesCompat.getFont(view.context, R.font.graphik_medium_app)!!
    /**
     * Pending messages in arrival order; the message on screen has already been popped from here.
     */
    private val messageQueue: Deque<ToastMessage> = LinkedList()
    private var mSnackbar: TSnackbar? = null
    private var shownMessage: ToastMessage? = null

    fun show(toastMessage: ToastMessage) {
        // A priority message is dropped when the queue head is already a priority message, so the
        // earlier priority message wins.
        if (toastMessage.priority && !messageQueue.isEmpty()) {
            if (messageQueue.peek().priority) {
                return
            }
        }
        // Otherwise a priority message clears all waiting messages, so it is the next one shown.
        if (toastMessage.priority) {
            clearQueue()
        }
        messageQueue.offer(toastMessage)

        if (mSnackbar == null || !mSnackbar!!.isShownOrQueued) {
            showNext()
        } else {
            // With a snackbar already up, it is dismissed if its message is indefinite or the new
            // one is priority, and onDismissed then shows the queue head; other messages wait
            // their turn.
            if (shownMessage != null &&
                (shownMessage?.duration == TSnackbar.LENGTH_INDEFINITE || toastMessage.priority)
            ) {
                dismiss()
            }
        }
    }

    private fun showNext() {
        if (messageQueue.size > 0) {
            val next = messageQueue.pop()
            mSnackbar = build(next)
            mSnackbar?.show()
            shownMessage = next
        } else if (mSnackbar != null && !mSnackbar!!.isShownOrQueued) {
            mSnackbar = null
            shownMessage = null
        }
    }

    private fun pad(str: CharSequence): CharSequence {
        return "\n$str\n"
    }

    private fun build(message: ToastMessage): TSnackbar {
        // Any duration other than indefinite becomes LENGTH_LONG.
        val duration = when (message.duration) {
            TSnackbar.LENGTH_INDEFINITE -> TSnackbar.LENGTH_INDEFINITE
            else -> TSnackbar.LENGTH_LONG
        }

        // pad wraps the text in newlines, so Saved appears with a blank line above and below it.
        val snackbar = TSnackbar.make(view, pad(message.message), duration)
        snackbar.setMaxWidth(Resources.getSystem().displayMetrics.widthPixels)

        val snackbarView = snackbar.view
        colorBackgroundForLevel(snackbarView, message.level)
        snackbarView.setOnClickListener { dismiss() }

        val textView =
            snackbarView.findViewById<TextView>(com.androidadvance.topsnackbar.R.id.snackbar_text)!!
        textView.maxLines = 100
        textView.setTextColor(view.context.resources.getColor(R.color.text_primary, null))
        textView.setTextAppearance(R.style.H4)

        val iconDrawableRes = iconForLevel(message.level)
        if (iconDrawableRes != null) {
            snackbar.setIconRight(iconDrawableRes, 28f)
            snackbar.setIconPadding(8)
        }

        // In a FrameLayout the toast is pushed below the status bar. In a CoordinatorLayout it
        // gets fixed margins of 80 px on the sides and 60 px top and bottom.
        if (view is FrameLayout) {
            val params = snackbarView.layoutParams as FrameLayout.LayoutParams
            params.topMargin = getStatusBarHeight(snackbarView)
        } else if (view is CoordinatorLayout) {
            val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(80, 60, 80, 60)
        }

        snackbar.setCallback(this)
        return snackbar
    }

    private fun colorBackgroundForLevel(snackbar: View, level: ToastMessage.Level) {
        when (level) {
            ToastMessage.Level.INFO,
            ToastMessage.Level.LOADING -> {
                snackbar.setBackgroundResource(R.drawable.rounded16_rectangle_dark_teal_10)
            }
            ToastMessage.Level.SUCCESS -> {
                snackbar.setBackgroundResource(R.drawable.rounded16_rectangle_success)
            }
            ToastMessage.Level.ERROR -> {
                snackbar.setBackgroundResource(R.drawable.rounded16_rectangle_destructive)
            }
        }
    }

    @DrawableRes
    private fun iconForLevel(level: ToastMessage.Level): Int? {
        when (level) {
            ToastMessage.Level.INFO -> {
                return null
            }
            ToastMessage.Level.LOADING -> {
                return R.drawable.ic_loading_legacy
            }
            ToastMessage.Level.SUCCESS -> {
                return R.drawable.ic_refresh_teal_check
            }
            ToastMessage.Level.ERROR -> {
                return R.drawable.ic_error
            }
        }
    }

    override fun onDismissed(snackbar: TSnackbar, event: Int) {
        super.onDismissed(snackbar, event)
        showNext()
    }

    fun dismiss() {
        mSnackbar?.dismiss()
    }

    fun dismissIndefinite() {
        val shown = mSnackbar?.isShownOrQueued == true
        val indefinite = shownMessage?.duration == TSnackbar.LENGTH_INDEFINITE
        if (shown && indefinite) {
            dismiss()
        }
    }

    /**
     * Clearing first means the dismissal callback finds an empty queue and shows nothing further.
     */
    fun dismissAndClear() {
        clearQueue()
        dismiss()
    }

    private fun clearQueue() {
        messageQueue.clear()
    }

    private fun getStatusBarHeight(view: View): Int {
        var result = 0
        val resourceId = view.resources.getIdentifier("status_bar_height", "dimen", "android")
        result = if (resourceId > 0) {
            view.resources.getDimensionPixelSize(resourceId)
        } else {
            // Falls back to 24 dp converted to pixels and rounded up, for example density 2.75
            // gives ceil(66.0) = 66.
            Math.ceil(view.resources.displayMetrics.density * 24.0).toInt()
        }
        return result
    }
}
