/*
 * Builds a 4 by 3 phone-style keypad by binding a fixed list of PinInput entries, in index order,
 * to the PinInputButtonView children of the inflated inner grid. Every key shares inputEvent, so
 * one subscription receives the digit strings and "delete". The clear key emits nothing.
 */
package me.greenlight.app.auth

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.gridlayout.widget.GridLayout

import io.reactivex.subjects.PublishSubject

import me.greenlight.R

class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GridLayout(context, attrs, defStyle) {

    private val view: View = inflate(context, R.layout.pin_input_view, this)
    private val gridLayout = view as GridLayout
    /**
     * The layout's first child must be a grid holding at least twelve PinInputButtonView children,
     * in the same order as inputs.
     */
    private val holderGrid = gridLayout.getChildAt(0) as GridLayout

    val inputEvent: PublishSubject<String> = PublishSubject.create()

    val inputs = arrayListOf(
        PinInput("1", "", PinInput.TYPE.INPUT, inputEvent),
        PinInput("2", "ABC", PinInput.TYPE.INPUT, inputEvent),
        PinInput("3", "DEF", PinInput.TYPE.INPUT, inputEvent),
        PinInput("4", "GHI", PinInput.TYPE.INPUT, inputEvent),
        PinInput("5", "JKL", PinInput.TYPE.INPUT, inputEvent),
        PinInput("6", "MNO", PinInput.TYPE.INPUT, inputEvent),
        PinInput("7", "PQRS", PinInput.TYPE.INPUT, inputEvent),
        PinInput("8", "TUV", PinInput.TYPE.INPUT, inputEvent),
        PinInput("9", "WXYZ", PinInput.TYPE.INPUT, inputEvent),
        PinInput("clear", "", PinInput.TYPE.CLEAR, inputEvent),
        PinInput("0", "", PinInput.TYPE.INPUT, inputEvent),
        PinInput("delete", "", PinInput.TYPE.DELETE, inputEvent)
    )

    init {
        // Sets the size of this outer grid, since inflate returned this view; holderGrid keeps the
        // dimensions from its layout.
        rowCount = 4
        columnCount = 3
        inputs.forEachIndexed { index, pinInput ->
            val pinInputButtonView = holderGrid.getChildAt(index) as PinInputButtonView
            pinInputButtonView.bind(pinInput)
        }
    }

}
