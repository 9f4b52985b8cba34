/*
 * A card that inflates an icon, a title, a description and a single button. Callers fill all of
 * these in one call, attach a click action, and switch the button between enabled and disabled.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.drameza.ui.invest.databinding.PermissionCardViewLayoutBinding

class PermissionCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: PermissionCardViewLayoutBinding =
        PermissionCardViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * icon is a drawable resource id passed to setImageResource. All four values are written
     * together, so each call replaces the whole content of the card.
     */
    fun setContent(
        icon: Int,
        title: String,
        description: String,
        buttonText: String
    ) {
        binding.image.setImageResource(icon)
        binding.textTitle.text = title
        binding.textDescription.text = description
        binding.button.text = buttonText
    }

    fun onButtonClick(action: () -> Unit) {
        binding.button.setOnClickListener { action() }
    }

    fun disableButton() {
        binding.button.disable()
    }

    fun enableButton() {
        binding.button.enable()
    }
}
