/*
 * Binds an InformativeFlyUpData into a message bottom sheet. The title is always set. Icon and
 * subtitle are filled and made visible only when present. Each button is wired when its data
 * exists and passed to goneWhen with the null check. A button tap runs the data's lambda with this
 * dialog as receiver.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.FlyUpInformativeMessageBinding
import com.drameza.ui.invest.view.goneWhen
import com.drameza.ui.invest.view.setImage
import com.drameza.ui.invest.view.visible

class InformativeFlyUp(
    private val data: InformativeFlyUpData,
    context: Context
) : BasicFlyUp(context, R.layout.fly_up_informative_message) {

    override fun onSetContentView(view: View) = with(FlyUpInformativeMessageBinding.bind(view)) {
        textViewTitle.text = data.title
        setUpIcon(imageViewIcon, data.icon)
        setUpSubtitle(textViewSubtitle, data.subtitle)
        setUpButton(buttonPrimary, data.primaryButtonData)
        setUpButton(buttonSecondary, data.secondaryButtonData)
    }

    private fun setUpIcon(imageViewIcon: AppCompatImageView, icon: Int?) {
        // A null icon leaves the view untouched, so it keeps the visibility declared in the
        // layout. The subtitle below works the same way.
        icon?.let {
            imageViewIcon.setImage(it)
            imageViewIcon.visible()
        }
    }

    private fun setUpSubtitle(textView: AppCompatTextView, subtitle: String?) {
        subtitle?.let {
            textView.text = it
            textView.visible()
        }
    }

    private fun setUpButton(button: AppCompatButton, data: InformativeFlyUpButtonData?) {
        // Unlike icon and subtitle, the button's visibility is always updated, through goneWhen
        // after the text and listener are set.
        data?.let {
            button.text = button.context.getString(it.buttonText)
            // `this` is the InformativeFlyUp, since let keeps the outer receiver, so handlers can
            // dismiss the sheet.
            button.setOnClickListener { _ -> it.buttonClick(this) }
        }
        button.goneWhen(data == null)
    }

}
