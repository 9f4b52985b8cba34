/*
 * Shows a permission prompt card. setContent fills the icon, title, description and button label
 * in one call, onButtonClick attaches the tap action, and disableButton and enableButton switch
 * the button through helper extensions.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.databinding.PermissionCardViewLayoutBinding

class PermissionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        PermissionCardViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContent(@DrawableRes icon: Int, title: String, description: String, buttonText: String) {
        binding.image.setImageResource(icon)
        binding.textTitle.text = title
        binding.textDescription.text = description
        binding.button.text = buttonText
    }

    /**
     * A later call replaces the earlier action, because the button keeps one click listener.
     */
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
