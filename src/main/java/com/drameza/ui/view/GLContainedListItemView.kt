/*
 * A list-item view with a title, an icon and a clickable container whose background is chosen by
 * an integer type. Title, icon and type are read from XML attributes only when attrs is non-null,
 * so a view built in code keeps the inflated layout's defaults. Clicks on the container are
 * forwarded to the action given to onContainedListItemClick.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.GlContainedListItemViewBinding

class GLContainedListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = GlContainedListItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.GLContainedListItemView, defStyleAttr, 0).apply {
                // -1 is the default for a missing resource id, and both setup methods skip the
                // update when they receive it.
                setupContainedTitle(getResourceId(R.styleable.GLContainedListItemView_glTitle, -1))
                setupContainedIcon(getResourceId(R.styleable.GLContainedListItemView_glIcon, -1))
                // A missing glType falls back to PRIMARY's ordinal.
                setupBackground(getInt(R.styleable.GLContainedListItemView_glType, ContainedListItemBackgroundType.PRIMARY.ordinal))
                recycle()
            }
        }
    }

    private fun setupContainedTitle(title: Int): Unit {
        if (title != -1)
            binding.textViewTitle.text = context.getString(title)
    }

    private fun setupContainedIcon(icon: Int): Unit {
        if (icon != -1)
            binding.imageViewImage.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    private fun setupBackground(type: Int) {
        // fromInt maps any value outside the enum's ordinals to PRIMARY, so a glType of 5 gives
        // PRIMARY's drawable.
        val background = ContainedListItemBackgroundType.fromInt(type).background
        binding.constraintLayoutContainer.background =
            ResourcesCompat.getDrawable(resources, background, null)
    }

    fun onContainedListItemClick(action: () -> Unit): Unit {
        // Each call replaces the previous listener on the container.
        binding.constraintLayoutContainer.setOnClickListener { action() }
    }

    /**
     * glType is matched against ordinal, so the declaration order of these entries defines what
     * each attribute value selects; reordering them changes the mapping.
     */
    enum class ContainedListItemBackgroundType(val background: Int) {
        PRIMARY(R.drawable.secondary_button_destructive_state2),
        SECONDARY(R.drawable.secondary_button_destructive_state1),
        TERTIARY(R.drawable.secondary_button_destructive_state1);

        companion object {
            /**
             * Linear search over the entries; a negative or too-large value falls back to PRIMARY.
             */
            fun fromInt(type: Int): ContainedListItemBackgroundType = values().firstOrNull { it.ordinal == type } ?: PRIMARY
        }
    }
}
