/*
 * Turns an inflated dial pad layout into the content of a bottom sheet dialog and reports key
 * presses as Dial values. Every key and the two extra buttons become click streams, which are
 * merged into one Observable and given to a controller through connectWith. That controller is the
 * shared state: detaching notifies it, and dismissal disconnects it if it is still connected. The
 * dialog hooks check that a controller was set first, so they are harmless before connectWith.
 */
package com.drameza.ui.invest.view.dialpad

import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.visible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.Observable.merge

class DialPad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var dialPadController: DialPadController

    /**
     * View.inflate with this layout as root attaches the inflated children here and returns this
     * layout, so view is the pad itself and becomes the dialog's content below.
     */
    private val view = inflate(context, R.layout.dial_pad, this)

    private val bottomSheetDialog = BottomSheetDialog(context)
    private lateinit var dialOne: AppCompatTextView
    private lateinit var dialTwo: AppCompatTextView
    private lateinit var dialThree: AppCompatTextView
    private lateinit var dialFour: AppCompatTextView
    private lateinit var dialFive: AppCompatTextView
    private lateinit var dialSix: AppCompatTextView
    private lateinit var dialSeven: AppCompatTextView
    private lateinit var dialEight: AppCompatTextView
    private lateinit var dialNine: AppCompatTextView
    private lateinit var dialDot: AppCompatTextView
    private lateinit var dialZero: AppCompatTextView
    private lateinit var dialDelete: AppCompatTextView
    private lateinit var dialConfirm: ImageView

    private lateinit var twoButtonsContainer: ConstraintLayout
    private lateinit var leftButton: AppCompatButton
    private lateinit var rightButton: AppCompatButton

    init {
        // Must run before padClicks or any button setter, because those fields are lateinit and
        // reading them earlier throws UninitializedPropertyAccessException.
        initViews()
        bottomSheetDialog.setContentView(view)

        // Keep the content behind the sheet undimmed
        bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun initViews() {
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
    }

    /**
     * Emits one Dial per click, interleaved across all fifteen sources in the order taps happen.
     * RxBinding's clicks() sets each view's click listener on subscription, so a second subscriber
     * replaces the first one's listener.
     */
    private fun padClicks(): Observable<Dial> = merge(
        listOf(
            dialOne.clicks().map { Dial.ONE },
            dialTwo.clicks().map { Dial.TWO },
            dialThree.clicks().map { Dial.THREE },
            dialFour.clicks().map { Dial.FOUR },
            dialFive.clicks().map { Dial.FIVE },
            dialSix.clicks().map { Dial.SIX },
            dialSeven.clicks().map { Dial.SEVEN },
            dialEight.clicks().map { Dial.EIGHT },
            dialNine.clicks().map { Dial.NINE },
            dialDot.clicks().map { Dial.DOT },
            dialZero.clicks().map { Dial.ZERO },
            dialDelete.clicks().map { Dial.DELETE },
            dialConfirm.clicks().map { Dial.CONFIRM },
            leftButton.clicks().map { Dial.BUTTON_LEFT },
            rightButton.clicks().map { Dial.BUTTON_RIGHT }
        )
    )

    /**
     * If the pad detaches before this is called, onDetachedFromWindow skips the dismiss
     * notification, because no dialPadController is set yet.
     */
    fun connectWith(controller: DialPadController) {
        bottomSheetDialog.create()
        dialPadController = controller
        // Each call builds a fresh merged stream and replaces the stored controller, so only the
        // latest controller is notified on detach or dismissal.
        dialPadController.initConnection(padClicks())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::dialPadController.isInitialized) dialPadController.notifyDismiss()
    }

    fun show() = bottomSheetDialog.show()

    fun dismiss() = bottomSheetDialog.dismiss()

    /**
     * Replaces any earlier dismiss listener, including the one set by
     * clearPerformActionOnDismissListener. The controller is disconnected before action runs.
     */
    fun onDismissListener(action: () -> Unit) {
        bottomSheetDialog.setOnDismissListener {
            if (::dialPadController.isInitialized) {
                if (dialPadController.isConnected()) dialPadController.disconnect()
            }
            action()
        }
    }

    /**
     * Resets dismissal so that it only disconnects the controller, dropping any action registered
     * through onDismissListener.
     */
    fun clearPerformActionOnDismissListener() {
        bottomSheetDialog.setOnDismissListener {
            if (::dialPadController.isInitialized) {
                if (dialPadController.isConnected()) dialPadController.disconnect()
            }
        }
    }

    /**
     * The dialog keeps a single show listener, so a later call replaces the earlier action.
     */
    fun onShowListener(action: () -> Unit) {
        bottomSheetDialog.setOnShowListener { action() }
    }

    /**
     * Shows the two-button row. Taps on these buttons already reach the controller as BUTTON_LEFT
     * and BUTTON_RIGHT through padClicks.
     */
    fun initializeLeftAndRightButton(leftButtonText: String, rightButtonText: String) {
        twoButtonsContainer.visible()
        leftButton.text = leftButtonText
        rightButton.text = rightButtonText
    }

    /**
     * Both buttons share one enabled state, so they cannot be toggled separately here.
     */
    fun setEnableLeftAndRightButton(isEnabled: Boolean) {
        leftButton.enableWhen(isEnabled)
        rightButton.enableWhen(isEnabled)
    }
}
