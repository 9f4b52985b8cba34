/*
 * Shows ToastMessages one at a time as top snackbars over the given view and keeps the rest in a
 * first-in first-out queue. show enqueues a message and then either displays it at once or
 * dismisses the current toast. Each snackbar built here has this object as its callback, so every
 * dismissal reaches onDismissed. There showNext pops the next message or, when the queue is empty,
 * resets mSnackbar and shownMessage to null.
 */
package me.greenlight.app.main.util.toast

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat

import com.androidadvance.topsnackbar.TSnackbar

import java.util.Deque
import java.util.LinkedList

import me.greenlight.R
import me.greenlight.app.main.util.toast.ToastMessage.Level

class Toaster(val view: View, val queueMessages: Boolean = true) : TSnackbar.Callback() {
	private var mSnackbar: TSnackbar? = null
	private var shownMessage: ToastMessage? = null
	private val typeface = ResourcesCompat.getFont(view.context, R.font.graphik_medium_app)!!
	private val messageQueue: Deque<ToastMessage> = LinkedList()
	
	fun show(toastMessage: ToastMessage) {
		if (!toastMessage.priority || messageQueue.size == 0 || !messageQueue.peek()!!.priority)// a priority message is dropped while another priority message is next in the queue
		{
			// Clearing the pending messages makes this priority message the only entry, so it is
			// shown next.
			if (toastMessage.priority) {
				clearQueue()
			}
			messageQueue.offer(toastMessage)
			// Nothing is on screen, so the message is shown now; otherwise it waits until
			// onDismissed calls showNext.
			if (mSnackbar == null || !mSnackbar!!.isShownOrQueued) {
				showNext()
			}
			else if (shownMessage != null && (shownMessage!!.duration == ToastMessage.LENGTH_INDEFINITE || toastMessage.priority)) {
				// Dismissing instead of showing lets onDismissed take the head of the queue, which
				// after a priority clear is the new message.
				dismiss()
			}// else it's already showing with some duration and doesn't need to be force-dismissed immediately
		}
	}
	
	private fun showNext() {
		if (messageQueue.size > 0) {
			val message = messageQueue.pop()
			
			mSnackbar = build(message)
			mSnackbar!!.show()
			shownMessage = message
		}
		else {
			mSnackbar = null
			shownMessage = null
		}
	}
	
	private fun pad(message: CharSequence): CharSequence {
		// Example: "Saved" becomes "\nSaved\n", which adds an empty line above and below the text.
		return "\n$message\n"
	}
	
	private fun build(message: ToastMessage): TSnackbar {
		val view = view
		val TSnackbar = TSnackbar.make(view, pad(message.message), message.duration)
		val r = Resources.getSystem()
		TSnackbar.setMaxWidth(r.displayMetrics.widthPixels)
		
		val layout = TSnackbar.view
		colorBackgroundForLevel(layout, message.level)
		layout.setOnClickListener { dismiss() }
		
		val textView = layout.findViewById<TextView>(R.id.snackbar_text)
		textView.maxLines = 100
		textView.setTextColor(Color.BLACK)
		textView.setTextAppearance(R.style.Refresh_H4)
		
		val drawableRes = iconForLevel(message.level)
		if (drawableRes != null) {
			TSnackbar.setIconLeft(drawableRes, 28F)
			TSnackbar.setIconPadding(8)
		}
		
		// Margins depend on the parent type: a FrameLayout gets a top margin equal to the status
		// bar height, and a CoordinatorLayout gets fixed pixel margins.
		if (view is FrameLayout) {
			val lp = layout.layoutParams as FrameLayout.LayoutParams
			lp.topMargin = getStatusBarHeight(layout)
		}
		else if (view is CoordinatorLayout) {
			val lp = layout.layoutParams as CoordinatorLayout.LayoutParams
			lp.setMargins(80, 60, 80, 60)
		}
		
		// Without this callback onDismissed would never fire, and the queue would stall after the
		// first toast.
		TSnackbar.setCallback(this)
		
		return TSnackbar
	}
	
	private fun colorBackgroundForLevel(snackbar: View, level: Level) {
		when (level) {
			Level.INFO -> snackbar.setBackgroundResource(R.drawable.rounded_info_snack_rectanlge)
			Level.SUCCESS -> snackbar.setBackgroundResource(R.drawable.rounded_success_snack_rectangle)
			Level.ERROR -> snackbar.setBackgroundResource(R.drawable.rounded_error_snack_rectangle)
		}
	}
	
	private fun iconForLevel(level: Level): Int? {
		when (level) {
			Level.INFO -> return null
			Level.SUCCESS -> return R.drawable.ic_check_black_24
			Level.ERROR -> return null
		}
	}
	
	override fun onDismissed(snackbar: TSnackbar, event: Int) {
		super.onDismissed(snackbar, event)
		// Runs for each dismissal of a snackbar built here, including taps and forced dismissals
		// from show.
		showNext()
	}
	
	fun dismiss() {
		mSnackbar?.dismiss()
	}
	
	fun dismissAndClear() {
		// Clearing first means the showNext set off by the dismissal finds an empty queue and
		// resets the state instead of showing a pending message.
		clearQueue()
		dismiss()
	}
	
	private fun clearQueue() {
		messageQueue.clear()
	}
	
	
	/*
	 * Status bar height, falling back to the default height in dp when the dimen isn't available
	 */
	private fun getStatusBarHeight(view: View): Int {
		var result = 0
		val resourceId: Int = view.resources.getIdentifier("status_bar_height", "dimen", "android")
		if (resourceId > 0) {
			result = view.resources.getDimensionPixelSize(resourceId)
		}
		else {
			// Example: on API 23 or later with density 2.0, the fallback is ceil(24 × 2.0) = 48
			// pixels.
			val defaultHeightInDP = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 24.0 else 25.0
			val scale = view.resources.displayMetrics.density
			result = Math.ceil(defaultHeightInDP * scale).toInt()
		}
		return result
	}
}
