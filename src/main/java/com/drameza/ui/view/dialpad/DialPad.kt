/*
 * A numeric keypad shown inside a bottom-sheet dialog, which reports taps as a stream of Dial
 * values. The constructor inflates the keys and wraps the pad in the dialog. connectWith then
 * hands the merged click stream to a DialPadController, which is told when the pad leaves its
 * window and is disconnected when the sheet is dismissed. Callers show and dismiss the sheet,
 * attach show and dismiss actions, and can reveal two labelled buttons.
 */
package com.drameza.ui.view.dialpad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.R
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class DialPad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Because this pad is passed as the root, the layout is attached to it and inflate returns the
     * pad itself, so the findViewById calls below search the pad's own children.
     */
    private val view: View = View.inflate(context, R.layout.dial_pad, this)
    private val dialOne: AppCompatTextView
    private val dialTwo: AppCompatTextView
    private val dialThree: AppCompatTextView
    private val dialFour: AppCompatTextView
    private val dialFive: AppCompatTextView
    private val dialSix: AppCompatTextView
    private val dialSeven: AppCompatTextView
    private val dialEight: AppCompatTextView
    private val dialNine: AppCompatTextView
    private val dialDot: AppCompatTextView
    private val dialZero: AppCompatTextView
    private val dialDelete: AppCompatTextView
    private val dialConfirm: ImageView
    private val leftButton: AppCompatButton
    private val rightButton: AppCompatButton
    private val twoButtonsContainer: ConstraintLayout
    private val bottomSheetDialog: BottomSheetDialog
    /**
     * Stays unset until connectWith runs; every later read is guarded by isInitialized, because
     * reading it unset throws.
     */
    private lateinit var dialPadController: DialPadController

    init {
        dialOne = view.findViewById(R.id.dial_one)
        dialTwo = view.findViewById(R.id.dial_two)
        dialThree = view.findViewById(R.id.dial_three)
        dialFour = view.findViewById(R.id.dial_four)
        dialFive = view.findViewById(R.id.dial_five)
        dialSix = view.findViewById(R.id.dial_six)
        dialSeven = view.findViewById(R.id.dial_seven)
        dialEight = view.findViewById(R.id.dial_eight)
        dialNine = view.findViewById(R.id.dial_nine)
        dialDot = view.findViewById(R.id.dial_dot)
        dialZero = view.findViewById(R.id.dial_zero)
        dialDelete = view.findViewById(R.id.dial_delete)
        dialConfirm = view.findViewById(R.id.dial_confirm)
        leftButton = view.findViewById(R.id.button_left)
        rightButton = view.findViewById(R.id.button_right)
        twoButtonsContainer = view.findViewById(R.id.constraintLayout_twoButtonsContainer)

        // The pad itself becomes the sheet's content, so show and dismiss move this view in and
        // out of the dialog's window. Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet
        // undimmed.
        bottomSheetDialog = BottomSheetDialog(context).apply {
            setContentView(view)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Maps each of the 15 controls to its own Dial value and merges them into one stream; tapping
     * dial_five, for example, emits Dial.FIVE. Each call builds a fresh stream, and rxbinding's
     * clicks sets the view's click listener on subscribe, so a later subscriber takes over the
     * keys.
     */
    private fun padClicks(): Observable<Dial> {
        return Observable.merge(
            listOf(
                dialOne.clicks()
                    .map { Dial.ONE },
                dialTwo.clicks()
                    .map { Dial.TWO },
                dialThree.clicks()
                    .map { Dial.THREE },
                dialFour.clicks()
                    .map { Dial.FOUR },
                dialFive.clicks()
                    .map { Dial.FIVE },
                dialSix.clicks()
                    .map { Dial.SIX },
                dialSeven.clicks()
                    .map { Dial.SEVEN },
                dialEight.clicks()
                    .map { Dial.EIGHT },
                dialNine.clicks()
                    .map { Dial.NINE },
                dialDot.clicks()
                    .map { Dial.DOT },
                dialZero.clicks()
                    .map { Dial.ZERO },
                dialDelete.clicks()
                    .map { Dial.DELETE },
                dialConfirm.clicks()
                    .map { Dial.CONFIRM },
                leftButton.clicks()
                    .map { Dial.BUTTON_LEFT },
                rightButton.clicks()
                    .map { Dial.BUTTON_RIGHT }
            )
        )
    }

    /**
     * Call this before the view can be detached, or onDetachedFromWindow has no
     * dialPadController to notify.
     */
    fun connectWith(controller: DialPadController) {
        // Builds the dialog's window up front, before the controller receives the stream.
        bottomSheetDialog.create()
        dialPadController = controller
        // Only passes the stream on; nothing subscribes here, so taps are delivered once the
        // controller subscribes.
        controller.initConnection(padClicks())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A pad that is detached without ever being connected has no controller, so the
        // notification is skipped.
        if (::dialPadController.isInitialized) dialPadController.notifyDismiss()
    }

    fun show() = bottomSheetDialog.show()

    fun dismiss() = bottomSheetDialog.dismiss()

    /**
     * Replaces any earlier dismiss listener, including the one from
     * clearPerformActionOnDismissListener. On dismiss, the controller is disconnected first, and
     * only while it still reports a connection; the caller's action runs after that.
     */
    fun onDismissListener(action: () -> Unit) {
        bottomSheetDialog.setOnDismissListener {
            if (::dialPadController.isInitialized && dialPadController.isConnected()) dialPadController.disconnect()
            action()
        }
    }

    /**
     * Drops a previously attached dismiss action but keeps the disconnect step, so a dismissal
     * still ends the controller's connection.
     */
    fun clearPerformActionOnDismissListener() {
        bottomSheetDialog.setOnDismissListener {
            if (::dialPadController.isInitialized && dialPadController.isConnected()) dialPadController.disconnect()
        }
    }

    /**
     * Replaces any earlier show listener; only the last action given runs.
     */
    fun onShowListener(action: () -> Unit) {
        bottomSheetDialog.setOnShowListener {
            action()
        }
    }

    /**
     * Only reveals the container and sets the labels; the buttons' taps are already part of
     * padClicks as BUTTON_LEFT and BUTTON_RIGHT.
     */
    fun initializeLeftAndRightButton(leftButtonText: String, rightButtonText: String) {
        twoButtonsContainer.visible()
        leftButton.text = leftButtonText
        rightButton.text = rightButtonText
    }

    /**
     * Both buttons always get the same enabled state.
     */
    fun setEnableLeftAndRightButton(isEnabled: Boolean) {
        leftButton.enableWhen(isEnabled)
        rightButton.enableWhen(isEnabled)
    }
}
