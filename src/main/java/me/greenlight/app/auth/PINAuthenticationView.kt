/*
 * Drives a PIN entry row by appending one dot image per digit to its inflated layout, filling dots
 * as digits arrive through input and emptying them through delete or clear. Once every dot is
 * filled, complete joins the dot values. In VERIFY mode it then emits the PIN on authEvents. In
 * CREATE mode it asks for the PIN twice and emits it on createPinEvents only when both entries
 * match. Label changes go out on updateLabelEvents, and the host reports failed checks back
 * through onAuthFail.
 */
package me.greenlight.app.auth

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import io.reactivex.subjects.PublishSubject

import me.greenlight.R

class PINAuthenticationView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    digits: Int = 4,
    mode: Int = MODE.VERIFY.value()
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Delegates with defStyle 0 and no digits or mode, so views built from layout XML get four
     * digits and VERIFY mode.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Sent on authEvents in place of a PIN, so subscribers must tell it apart from digit strings.
     */
    val LOCKOUT = "lockout"
    val updateLabelEvents: PublishSubject<PinLabels> = PublishSubject.create()
    val authEvents: PublishSubject<String> = PublishSubject.create()
    val createPinEvents: PublishSubject<String> = PublishSubject.create()

    var maxAttempts: Int = 4
    var pin: String = ""
    var confirmPin: String = ""
    /**
     * Position of the next dot to fill, from 0 to pinDigits; only clear sets it back to 0.
     */
    var index: Int = 0
    var pinMode: Int = 0
    /**
     * Failed verification count, advanced by onAuthFail.
     */
    var counter: Int = 0
    val pinDotArray = arrayListOf<PinDot>()
    val pinDigits = digits

    init {
        this.pinMode = mode

        // Inflating with this as root returns this view, so the dots are appended after whatever
        // the layout inflates.
        val view = View.inflate(context, R.layout.pin_authentication_view, this)
        val linearLayout = view as LinearLayout

        for (i in 0 until pinDigits) {
            val imageView = ImageView(context)
            val layoutParams =
                LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // These margins are in pixels, not dp.
            layoutParams.setMargins(16, 16, 16, 16)

            imageView.layoutParams = layoutParams

            val pinDot = PinDot(imageView, "")
            empty(pinDot)
            pinDotArray.add(pinDot)
            linearLayout.addView(pinDot.imageView)
        }
    }

    fun complete() {
        val enteredPin = parsePin(pinDotArray)
        if (pinMode == MODE.VERIFY.value()) {
            authenticate(enteredPin)

        } else if (pinMode == MODE.CREATE.value()) {
            // The match check comes first. When confirmPin is still blank, the first entry is only
            // saved and confirmation is requested. On the second entry an equal PIN is stored, and
            // a differing one resets both entries and restarts at the create label.
            when {
                enteredPin == confirmPin -> storePin(confirmPin)
                confirmPin.isBlank() -> {
                    confirmPin = enteredPin
                    updateLabels(context.getString(R.string.app_auth_confirm_pin_label), "")
                }
                else -> {
                    confirmPin = ""
                    pin = ""
                    updateLabels(
                        context.getString(R.string.app_auth_create_pin_label),
                        context.getString(R.string.app_auth_pins_do_not_match)
                    )
                }
            }
            // Only CREATE mode clears here; in VERIFY mode the dots stay filled until onAuthFail
            // or clear resets them.
            clear()
        }
    }

    /**
     * Requires index below pinDigits, so after a VERIFY completion clear or onAuthFail must run
     * before more digits arrive.
     */
    fun input(digit: String) {
        fill(pinDotArray[index], digit)

        index++
        if (index == pinDigits) {
            complete()
        }
    }

    fun delete() {
        if (index > 0) {
            empty(pinDotArray[--index])
        }
    }

    fun fill(pinDot: PinDot, digit: String) {
        pinDot.value = digit
        pinDot.imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_circlegreen
            )
        )
    }

    fun empty(pinDot: PinDot) {
        pinDot.value = ""
        pinDot.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle))
    }

    fun updateLabels(topLabel: String? = null, bottomLabel: String? = null) {
        updateLabelEvents.onNext(PinLabels(topLabel, bottomLabel))
    }

    fun authenticate(enteredPin: String) {
        authEvents.onNext(enteredPin)
    }

    fun storePin(enteredPin: String) {
        createPinEvents.onNext(enteredPin)
    }

    /**
     * Concatenates dot values in display order; empty dots add nothing.
     */
    fun parsePin(arrayList: ArrayList<PinDot>): String {
        var pin = ""
        for (c: PinDot in arrayList)
            pin += c.value

        return pin
    }

    fun onAuthFail() {
        // The post-increment compares the old count. With maxAttempts 4, failures one to four show
        // the retry label, and the fifth emits lockout while leaving the dots filled.
        if (counter++ == maxAttempts) lockout()
        else {
            updateLabels(bottomLabel = context.getString(R.string.app_auth_pins_do_not_match_retry))
            clear()
        }
    }

    fun lockout() {
        authEvents.onNext(LOCKOUT)
    }

    fun clear() {
        index = 0
        for (dot in pinDotArray) {
            empty(dot)
        }
    }

    enum class MODE {
        VERIFY {
            override fun value(): Int = 0
        },
        CREATE {
            override fun value(): Int = 1
        };

        abstract fun value(): Int
    }
}
