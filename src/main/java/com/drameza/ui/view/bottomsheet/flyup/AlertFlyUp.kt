/*
 * Fills the alert bottom sheet layout from AlertFlyUpData when BasicFlyUp.present calls
 * onSetContentView. The icon, title, body and both buttons are each bound by a helper that passes
 * whether the value is present to visibleWhen and loads the resource only when it is non-null. The
 * dialog's cancelable flag is then taken from the data.
 */
package com.drameza.ui.view.bottomsheet.flyup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.drameza.ui.R
import com.drameza.ui.databinding.FlyUpAlertBinding
import com.drameza.ui.view.visibleWhen

class AlertFlyUp(private val data: AlertFlyUpData, context: Context) : BasicFlyUp(context, R.layout.fly_up_alert) {

    override fun onSetContentView(view: View) {
        FlyUpAlertBinding.bind(view).apply {
            setIcon(flyUpInfoIcon, data.icon)
            setText(flyUpInfoTitle, data.title)
            setText(flyUpInfoBody, data.body)
            setButton(flyUpInfoButtonPrimary, data.primaryButtonData)
            setButton(flyUpInfoButtonSecondary, data.secondaryButtonData)
            // AlertFlyUpData defaults this to false, so by default a back press does not dismiss
            // the sheet.
            setCancelable(data.cancelable)
        }
    }

    private fun setIcon(imageView: ImageView, @DrawableRes icon: Int?) {
        imageView.visibleWhen(icon != null)
        icon?.let { imageView.setImageResource(it) }
    }

    private fun setText(textView: TextView, text: Int?) {
        textView.visibleWhen(text != null)
        text?.let { textView.text = context.getString(it) }
    }

    private fun setButton(textView: TextView, data: AlertFlyUpButtonData?) {
        textView.visibleWhen(data != null)
        data?.let { buttonData ->
            textView.text = context.getString(buttonData.buttonText)
            // The callback receives this dialog, so it can act on it, for example to dismiss it.
            textView.setOnClickListener { buttonData.buttonClick(this@AlertFlyUp) }
        }
    }
}
