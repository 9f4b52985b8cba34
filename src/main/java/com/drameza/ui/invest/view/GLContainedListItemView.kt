/*
 * List item with a title, an icon and a background variant, all read from optional XML attributes,
 * plus a click hook on its container.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.GlContainedListItemViewBinding

internal class GLContainedListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = GlContainedListItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With no attributes the item keeps its layout defaults, including the container
        // background.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.GLContainedListItemView, defStyleAttr, 0)
            // -1 stands for "attribute not set", and the setup helpers skip it.
            setupContainedTitle(typedArray.getResourceId(R.styleable.GLContainedListItemView_glTitle, -1))
            setupContainedIcon(typedArray.getResourceId(R.styleable.GLContainedListItemView_glIcon, -1))
            // glType is read as an int and matched against the enum ordinals, so attribute values
            // must follow the enum's declaration order.
            setupBackground(
                typedArray.getInt(
                    R.styleable.GLContainedListItemView_glType,
                    ContainedListItemBackgroundType.PRIMARY.ordinal
                )
            )
            typedArray.recycle()
        }
    }

    private fun setupContainedTitle(title: Int) {
        if (title != -1) {
            binding.textViewTitle.text = context.getString(title)
        }
    }

    private fun setupContainedIcon(icon: Int) {
        if (icon != -1) {
            binding.imageViewImage.setImageDrawable(ContextCompat.getDrawable(context, icon))
        }
    }

    private fun setupBackground(type: Int) {
        // fromInt(1) gives SECONDARY, and any unmatched value, such as 5, falls back to PRIMARY.
        val background = ContainedListItemBackgroundType.fromInt(type).background

        binding.constraintLayoutContainer.background = ResourcesCompat.getDrawable(resources, background, null)
    }

    fun onContainedListItemClick(action: () -> Unit) {
        // Replaces any earlier listener; only taps on the container trigger the action.
        binding.constraintLayoutContainer.setOnClickListener { action() }
    }

    enum class ContainedListItemBackgroundType(val background: Int) {
        PRIMARY(R.drawable.secondary_button_destructive_state2),
        SECONDARY(R.drawable.secondary_button_destructive_state1),
        /**
         * TERTIARY uses the same drawable as SECONDARY, so the two look the same.
         */
        TERTIARY(R.drawable.secondary_button_destructive_state1);

        companion object {
            fun fromInt(type: Int) = entries.find { it.ordinal == type } ?: PRIMARY
        }
    }
}
