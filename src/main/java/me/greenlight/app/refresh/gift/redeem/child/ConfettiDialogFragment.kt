/*
 * Shows a transparent-background dialog that drops confetti from above the top edge when it starts
 * and bursts confetti wherever the user lifts a finger. onCreateDialog builds the view and its
 * touch handling, onStart launches the fall, and onDismiss tells actionListener whether the parent
 * should close too. closeParent stays true unless the confetti_dismiss_for_test view is clicked.
 */
package me.greenlight.app.refresh.gift.redeem.child

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import me.greenlight.R
import me.greenlight.arch.base.BaseAction
import me.greenlight.util.ViewUtils
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import timber.log.Timber

class ConfettiDialogFragment : DialogFragment() {

    companion object {
        val TAG = ConfettiDialogFragment::class.java.simpleName

        fun newInstance(): ConfettiDialogFragment {
            Timber.tag(TAG).i("newInstance")
            return ConfettiDialogFragment()
        }

        /**
         * Removes any fragment already registered under TAG in the same transaction before showing
         * a fresh instance, so repeated calls leave a single dialog; the back-stack entry lets
         * Back reverse the transaction.
         */
        fun show(fragmentManager: FragmentManager): ConfettiDialogFragment {
            val ft = fragmentManager.beginTransaction()
            fragmentManager.findFragmentByTag(TAG)?.let {
                ft.remove(it)
            }
            ft.addToBackStack(null)
            val f = ConfettiDialogFragment()
            f.show(ft, TAG)
            return f
        }

        /**
         * Shows a caller-built instance under that instance's own tag instead of TAG, and removes
         * no earlier instance.
         */
        fun show(fragmentManager: FragmentManager, fragment: ConfettiDialogFragment) {
            fragment.show(fragmentManager, fragment.tag)
        }
    }

    var confettiView: KonfettiView? = null
    /**
     * When null, dismissals are reported to no one, so callers set it before the dialog can be
     * dismissed.
     */
    var actionListener: OnActionListener? = null
    /**
     * Passed to onDismissed; true for every dismissal, including a corner tap or Back, except one
     * through the confetti_dismiss_for_test view.
     */
    private var closeParent: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested before setContentView, because Android requires window features to be
        // requested before content is added.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val contentView = View.inflate(activity!!, R.layout.dialog_confetti, null)
        dialog.setContentView(contentView)
        dialog.window?.run {
            // make the window background transparent
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = true

        confettiView = contentView.findViewById(R.id.confetti_view)
        confettiView?.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                // a tap in the top-left corner dismisses, anywhere else bursts confetti
                val sizeLimit = ViewUtils.pxFromDp(context, 64f)
                // Both coordinates must be under 64dp in pixels; with 64dp as 128px, a lift at
                // (30, 200) bursts rather than dismisses because y exceeds the limit.
                if (event.x < sizeLimit && event.y < sizeLimit) {
                    dismissAllowingStateLoss()
                } else {
                    showBurstEffect(event.x, event.y)
                }
            }
            // Consumes every touch event, so the view keeps the gesture and only ACTION_UP
            // triggers anything.
            true
        }

        contentView.findViewById<View>(R.id.confetti_dismiss_for_test).setOnClickListener {
            closeParent = false
            dismissAllowingStateLoss()
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the fall replays when the dialog comes back from the background.
        showFallEffect()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        actionListener?.onDismissed(closeParent)
    }

    private fun showFallEffect() {
        val point = Point(0, 0)
        // Fills point with the display size in pixels; only the width is used, to stretch the
        // emitter across the screen.
        activity!!.windowManager.defaultDisplay.getSize(point)
        confettiView?.run {
            build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(Size(12,5f))
                    .setPosition(-50f, point.x + 50f, -50f, -50f)
                    .streamFor(30,0L)
        }
    }

    private fun showBurstEffect(x: Float, y: Float) {
        // Skips the burst when more than five particle systems are active, or when confettiView is
        // null, because the 99 fallback exceeds the limit; with six active systems the tap is
        // dropped.
        if ((confettiView?.getActiveSystems()?.size ?: 99) > 5) {
            return
        }
        confettiView?.run {
            build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(Size(12,5f))
                    .setPosition(x - 50f, x + 50f, y, y)
                    .setFadeOutEnabled(true)
                    .burst(30)
        }
    }

    override fun getTheme(): Int {
        return R.style.ConfettiDialog
    }

    interface OnActionListener {
        /**
         * The default applies only when a caller omits the argument; onDismiss always passes
         * closeParent explicitly.
         */
        fun onDismissed(closeParent: Boolean = true)
    }

    /**
     * Keeps an action for subclasses, which must still implement onDismissed themselves.
     */
    abstract class SimpleActionListener<Action : BaseAction> (protected val action: Action) : OnActionListener
}
