/*
 * Shows a transparent dialog that rains confetti once it starts and fires a confetti burst
 * wherever a finger is lifted. The companion's two-argument show replaces any fragment already
 * under the same tag, in one back-stacked transaction. Touches on the confetti view either dismiss
 * the dialog (top-left corner) or trigger a burst, and a separate test button dismisses it with
 * closeParent cleared. On each dismissal the listener receives closeParent, so the host can decide
 * whether to close its own screen as well.
 */
package me.greenlight.gift.redeem.child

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
import androidx.fragment.app.FragmentTransaction
import com.drameza.ui.view.utils.pxFromDp
import me.greenlight.gift.R
import me.greenlight.platform.arch.legacy.base.BaseAction
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import timber.log.Timber

class ConfettiDialogFragment : DialogFragment() {
    interface OnActionListener {
        fun onDismissed(closeParent: Boolean = true)
    }

    /**
     * Keeps an action for subclasses to use and leaves onDismissed for them to implement.
     */
    abstract class SimpleActionListener<Action : BaseAction>(protected val action: Action) : OnActionListener

    companion object {
        val TAG = "ConfettiDialogFragment"
        fun newInstance(): ConfettiDialogFragment {
            Timber.tag(TAG).i("newInstance")
            return ConfettiDialogFragment()
        }

        fun show(fragmentManager: FragmentManager): ConfettiDialogFragment {
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            // Removing the earlier instance under TAG in the same transaction keeps only one
            // confetti dialog attached under that tag.
            val prev = fragmentManager.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            return ConfettiDialogFragment().apply {
                show(ft, TAG)
            }
        }

        fun show(fragmentManager: FragmentManager, fragment: ConfettiDialogFragment) {
            fragment.show(fragmentManager, fragment.tag)
        }
    }

    var confettiView: KonfettiView? = null
    /**
     * Starts true and is cleared only by the test button, so normal dismissals ask the listener to
     * close the parent.
     */
    private var closeParent: Boolean = true

    var actionListener: OnActionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = View.inflate(requireActivity(), R.layout.gift_dialog_confetti, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        confettiView = view.findViewById(R.id.confetti_view)
        confettiView?.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                val closeBoxSizePx: Float = view.context.pxFromDp(64F)
                // The close area is a 64dp square at the view's top-left; for example, on a 3x
                // density screen an ACTION_UP at (150px, 100px) falls inside 192px and dismisses,
                // while (250px, 100px) bursts.
                if (event.x < closeBoxSizePx && event.y < closeBoxSizePx) {
                    dismissAllowingStateLoss()
                } else {
                    showBurstEffect(event.x, event.y)
                }
            }
            // Returning true consumes every touch event, including the down and move events before
            // ACTION_UP.
            true
        }

        view.findViewById<View>(R.id.confetti_dismiss_for_test).setOnClickListener {
            closeParent = false
            dismissAllowingStateLoss()
        }

        return dialog
    }

    override fun getTheme(): Int = R.style.ConfettiDialog

    override fun onStart() {
        super.onStart()
        showFallEffect()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the corner tap, the test button and system
        // cancel, because isCancelable is true.
        actionListener?.onDismissed(closeParent)
    }

    private fun showFallEffect() {
        val point = Point(0, 0)
        requireActivity().windowManager.defaultDisplay.getSize(point)

        confettiView?.build()
            ?.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            ?.setDirection(0.0, 359.0)
            ?.setSpeed(1f, 5f)
            ?.setFadeOutEnabled(true)
            ?.setTimeToLive(2000L)
            ?.addShapes(Shape.Square, Shape.Circle)
            ?.addSizes(Size(12, 5f))
            ?.setPosition(-50f, point.x + 50f, -50f, -50f)
            ?.streamFor(30, 0L)
    }

    private fun showBurstEffect(x: Float, y: Float) {
        val purpleColor = 0xffff00ff.toInt()

        // The elvis binds before the comparison, so a null view gives 99 and skips the burst; with
        // 6 active systems the tap is ignored, and with 5 it still bursts.
        if (confettiView?.getActiveSystems()?.size ?: 99 > 5) {
            // skip while too many particle systems are still active
            return
        }

        confettiView?.build()?.addColors(Color.YELLOW, Color.GREEN, purpleColor)
            ?.setDirection(0.0, 359.0)
            ?.setSpeed(1f, 5f)
            ?.setFadeOutEnabled(true)
            ?.setTimeToLive(2000L)
            ?.addShapes(Shape.Square, Shape.Circle)
            ?.addSizes(Size(12, 5F))
            ?.setPosition(x-50, x+50, y, y)
            ?.setFadeOutEnabled(true)
            ?.burst(30)
    }
}
