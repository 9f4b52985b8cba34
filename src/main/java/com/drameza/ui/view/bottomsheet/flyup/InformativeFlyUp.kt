/*
 * Binds InformativeFlyUpData into the informative message layout when BasicFlyUp.present runs. The
 * title is set directly from a string, while the icon, subtitle and both buttons are optional. The
 * icon and subtitle are only ever made visible here and never hidden, whereas a button is hidden
 * when its data is null.
 */
package com.drameza.ui.view.bottomsheet.flyup

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.drameza.ui.R
import com.drameza.ui.databinding.FlyUpInformativeMessageBinding
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.setImage
import com.drameza.ui.view.visible

/**
 * @see data data object that is used to bind the data to the layout
 */
class InformativeFlyUp(private val data: InformativeFlyUpData, context: Context) :
    BasicFlyUp(context, R.layout.fly_up_informative_message) {

    override fun onSetContentView(view: View) {
        FlyUpInformativeMessageBinding.bind(view).apply {
            textViewTitle.text = data.title
            setUpIcon(imageViewIcon, data.icon)
            setUpSubtitle(textViewSubtitle, data.subtitle)
            setUpButton(buttonPrimary, data.primaryButtonData)
            setUpButton(buttonSecondary, data.secondaryButtonData)
        }
    }

    /**
     * When icon is null the view is left untouched, so its visibility is whatever the layout
     * defines.
     */
    private fun setUpIcon(imageViewIcon: AppCompatImageView, @DrawableRes icon: Int?) {
        icon?.let {
            imageViewIcon.setImage(it)
            imageViewIcon.visible()
        }
    }

    private fun setUpSubtitle(textView: AppCompatTextView, subtitle: String?) {
        subtitle?.let {
            textView.text = subtitle
            textView.visible()
        }
    }

    /**
     * Text and click listener are set only for non-null data, while goneWhen runs in both cases
     * and receives true exactly when there is no button data.
     */
    private fun setUpButton(button: AppCompatButton, data: InformativeFlyUpButtonData?) {
        data?.let {
            button.text = button.context.getString(it.buttonText)
            button.setOnClickListener { _ ->
                data.buttonClick(this)
            }
        }
        button.goneWhen(data == null)
    }
}
