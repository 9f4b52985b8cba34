/*
 * Fills an alert bottom sheet from an AlertFlyUpData. The icon, title, body and the two buttons
 * each get a view whose visibility follows whether that value is non-null. The dialog's cancelable
 * flag is then applied. A button tap runs the data's lambda with this dialog as receiver.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.FlyUpAlertBinding
import com.drameza.ui.invest.view.visibleWhen

class AlertFlyUp(
    private val data: AlertFlyUpData,
    context: Context
) : BasicFlyUp(context, R.layout.fly_up_alert) {

    /**
     * BasicFlyUp.present calls this before setContentView, so the binding wraps the view inflated
     * at construction. Title and primary button are non-null in AlertFlyUpData but still go
     * through the nullable helpers.
     */
    override fun onSetContentView(view: View) = with(FlyUpAlertBinding.bind(view)) {
        setIcon(flyUpInfoIcon, data.icon)
        setText(flyUpInfoTitle, data.title)
        setText(flyUpInfoBody, data.body)
        setButton(flyUpInfoButtonPrimary, data.primaryButtonData)
        setButton(flyUpInfoButtonSecondary, data.secondaryButtonData)

        // Applied while binding, so it is in place before show(). With the default false, back
        // presses do not cancel the dialog.
        setCancelable(data.cancelable)
    }

    private fun setIcon(imageView: ImageView, @DrawableRes icon: Int?) {
        imageView.visibleWhen(icon != null)
        icon?.let {
            imageView.setImageResource(it)
        }
    }

    private fun setText(textView: TextView, @StringRes text: Int?) {
        textView.visibleWhen(text != null)
        text?.let {
            textView.text = context.getString(it)
        }
    }

    private fun setButton(textView: TextView, data: AlertFlyUpButtonData?) {
        textView.visibleWhen(data != null)
        data?.let {
            textView.text = context.getString(it.buttonText)
            // `it` is the outer button data, because the click parameter is discarded as `_`. The
            // handler runs with this AlertFlyUp as receiver, so it can call dismiss().
            textView.setOnClickListener { _ ->
                it.buttonClick(this)
            }
        }
    }

}
