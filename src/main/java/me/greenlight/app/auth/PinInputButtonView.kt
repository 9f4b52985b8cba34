/*
 * Renders one keypad key from a PinInput. The view inflates its own layout and looks up the icon
 * and text children once, at construction. bind then sets the text or icon and, for digit and
 * delete keys, a click listener that pushes the key's value into the shared subject.
 */
package me.greenlight.app.auth

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import me.greenlight.R

class PinInputButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val view: View = inflate(context, R.layout.pin_input_view_holder, this)
    val icon: ImageView = view.findViewById(R.id.icon)
    val inputNumber: TextView = view.findViewById(R.id.pin_input_number)
    val inputSubtitle: TextView = view.findViewById(R.id.pin_input_subtitle)

    fun bind(pinInput: PinInput) {
        // No branch restores visibility or removes a listener, so bind is meant to run once per
        // view.
        when (pinInput.inputType) {
            PinInput.TYPE.INPUT -> {
                view.setOnClickListener {
                    pinInput.publishSubject.onNext(pinInput.value)
                }
                inputNumber.text = pinInput.value
                inputSubtitle.text = pinInput.subTitle
            }
            PinInput.TYPE.DELETE -> {
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_keyboard_back))
                inputNumber.visibility = View.GONE
                inputSubtitle.visibility = View.GONE
                view.setOnClickListener {
                    pinInput.publishSubject.onNext(pinInput.value)
                }            }
            // No click listener is set, so this key emits nothing and only hides its text.
            PinInput.TYPE.CLEAR -> {
                inputNumber.visibility = View.GONE
                inputSubtitle.visibility = View.GONE
            }
        }

    }

}
