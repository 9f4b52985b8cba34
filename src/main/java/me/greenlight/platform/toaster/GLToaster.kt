package me.greenlight.platform.toaster

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.androidadvance.topsnackbar.R
import com.androidadvance.topsnackbar.TSnackbar
import java.util.Deque
import java.util.LinkedList
import me.greenlight.platform.foundation.Toaster

/**
 * Class to manage showing toast messages.
 */
class GLToaster(
    private val toasterConfiguration: ToasterConfiguration,
    private val toastHooks: ToastHooks? = null
) : Toaster {
    /**
     * Waiting messages sit in the queue; shownMessage is the one last popped for display, and
     * snackbar is the view built for it.
     */
    private val messageQueue: Deque<Toaster.ToastMessage> = LinkedList()
    private var shownMessage: Toaster.ToastMessage? = null
    private var snackbar: TSnackbar? = null

    override fun showToast(activity: Activity, toast: Toaster.ToastMessage) {
        // Do not queue a priority message if there is currently a priority message queued and waiting.
        // That is, the current message may or may not be priority but if there is a priority message waiting, do not add
        // this to the queue.
        if (toast.isPriority &&
            messageQueue.size > 0 &&
            messageQueue.peek().isPriority
        ) {
            return
        }

        // The hook runs only for toasts that get queued, so a priority toast dropped above never
        // reaches it.
        toastHooks?.onShowToast(toast)
        // Clear any other messages if this is a priority message
        if (toast.isPriority) {
            // Clearing before the offer leaves the priority toast as the only queued message, so
            // it is the next one shown.
            clearQueue()
        }
        messageQueue.offer(toast)
        // If there is something currently queued or shown, we should dismiss current message so we can show this one.
        // Or if this is a priority message, dismiss current message regardless.
        if (snackbar != null && snackbar!!.isShownOrQueued) {
            if (shownMessage != null) {
                // A normal toast waits behind a timed toast until that toast expires. An
                // indefinite toast would never expire, so it is dismissed at once, as it is for
                // any priority toast.
                if (shownMessage!!.duration == Toaster.ToastMessage.Duration.INDEFINITE || toast.isPriority) {
                    // Dismissal fires onDismissed in build, which calls showNext and pops the
                    // queue.
                    dismissToast()
                }
            }
        } else {
            // If nothing is queued or shown, show the next message
            showNext(activity)
        }
    }

    override fun dismissIndefiniteToast() {
        val isIndefiniteMessage = snackbar != null && snackbar!!.isShownOrQueued &&
            shownMessage != null &&
            shownMessage!!.duration == Toaster.ToastMessage.Duration.INDEFINITE
        // Will only dismiss the toast if it was an indefinite toast
        if (isIndefiniteMessage) {
            dismissToast()
        }
    }

    override fun dismissToast() {
        // Will continue to show the next item in the queue after this is dismissed
        snackbar?.dismiss()
    }

    /**
     * With an empty queue and nothing on screen, both references are cleared, so the next
     * showToast shows its message at once.
     */
    private fun showNext(activity: Activity) {
        if (messageQueue.size > 0) {
            val internalMessage = messageQueue.pop()
            snackbar = build(internalMessage, activity)
            snackbar!!.show()
            shownMessage = internalMessage
        } else if (snackbar != null && !snackbar!!.isShownOrQueued) {
            // otherwise return to normal
            snackbar = null
            shownMessage = null
        }
    }

    private fun clearQueue() {
        messageQueue.clear()
    }

    /**
     * Two main ways of styling and configuring the view: [me.greenlight.platform.toaster.GLToaster.ToasterConfiguration]
     * and [me.greenlight.platform.toaster.GLToaster.ToastHooks].
     *
     * [ToasterConfiguration] *must* be provided.
     *
     * [ToastHooks] can be provided as an optional extra if further styling is necessary.
     */
    private fun build(message: Toaster.ToastMessage, activity: Activity): TSnackbar {
        val viewRoot = toasterConfiguration.getViewRoot(activity)
        val snackbar = TSnackbar.make(
            viewRoot, pad(message.message),
            asInt(message.duration)
        )
        // Caps the width at the full screen width in pixels.
        snackbar.setMaxWidth(Resources.getSystem().displayMetrics.widthPixels)
        val view = snackbar.view
        view.setBackgroundResource(toasterConfiguration.getBackgroundResourceForToastLevel(message.level))
        // Tapping goes through the same dismissal path, which advances the queue.
        view.setOnClickListener { dismissToast() }
        val textView = view.findViewById<TextView>(R.id.snackbar_text)!!
        // Lets long messages wrap instead of being cut short.
        textView.maxLines = 100
        textView.setTextColor(
            activity.resources.getColor(
                toasterConfiguration.textColor,
                null
            )
        )
        textView.setTextAppearance(toasterConfiguration.textAppearance)

        // Allow consumers to further manipulate the text view or add subviews
        toastHooks?.onBuildToast(textView)

        // getIconForToastLevel() can return null to not display an icon
        val icon = toasterConfiguration.getIconForToastLevel(message.level)
        if (icon != null) {
            // Since the height varies for multi line toasts, this may need to be modified based on the number of lines displayed
            snackbar.setIconRight(icon, 28f)
            snackbar.setIconPadding(8)
        }
        if (viewRoot is FrameLayout) {
            val params = view.layoutParams as FrameLayout.LayoutParams
            // A FrameLayout root would place the toast under the status bar, so it is pushed down
            // by that bar's height.
            params.topMargin = getStatusBarHeight(view)
        } else if (viewRoot is CoordinatorLayout) {
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            // These margins are raw pixels, not dp.
            params.setMargins(80, 60, 80, 60)
        }
        snackbar.setCallback(object : TSnackbar.Callback() {
            override fun onDismissed(snackbar: TSnackbar, event: Int) {
                super.onDismissed(snackbar, event)
                // Every dismissal, whether by timeout, tap or dismissToast, shows the next queued
                // message on the activity that built this toast.
                showNext(activity)
            }
        })
        return snackbar
    }

    private fun pad(message: CharSequence): CharSequence {
        // Wraps the text in blank lines, for example "Saved" becomes "\nSaved\n", which gives the
        // toast vertical room.
        return "\n" + message + "\n"
    }

    private fun asInt(duration: Toaster.ToastMessage.Duration): Int {
        return when (duration) {
            Toaster.ToastMessage.Duration.INDEFINITE -> TSnackbar.LENGTH_INDEFINITE
            Toaster.ToastMessage.Duration.LONG -> TSnackbar.LENGTH_LONG
            Toaster.ToastMessage.Duration.SHORT -> TSnackbar.LENGTH_SHORT
        }
    }

    private fun getStatusBarHeight(view: View): Int {
        val resourceId = view.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Without the system dimen, this falls back to 24dp rounded up, for example density 2.625
        // gives 63 px.
        return if (resourceId > 0) {
            view.resources.getDimensionPixelSize(resourceId)
        } else Math.ceil(view.resources.displayMetrics.density * 24.0)
            .toInt()
    }

    /**
     * This provides the styling for the main points of the toast message.
     */
    interface ToasterConfiguration {
        @get:ColorInt
        val textColor: Int

        @get:StyleRes
        val textAppearance: Int
        fun getViewRoot(activity: Activity): View
        fun getBackgroundResourceForToastLevel(level: Toaster.ToastMessage.Level): Int
        @DrawableRes
        fun getIconForToastLevel(level: Toaster.ToastMessage.Level): Int?
    }

    /**
     * This provides (optionally) additional hooks for deeper styling of the toast message.
     */
    interface ToastHooks {
        fun onBuildToast(textView: TextView)
        fun onShowToast(message: Toaster.ToastMessage)
    }
}
