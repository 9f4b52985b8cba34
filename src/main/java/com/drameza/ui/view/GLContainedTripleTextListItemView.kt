/*
 * A card list-item view with title, body and helper text, an icon and an integer-selected
 * background, all optionally read from XML attributes when attrs is non-null. The setters are
 * public, so code can change the content after inflation. The helper text is shown only when
 * non-empty, and a missing or unknown type leaves the card's background as inflated. Clicks,
 * clickability and enabled state all apply to the card container rather than to this outer layout.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.GlContainedTripleTextListItemViewBinding

class GLContainedTripleTextListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = GlContainedTripleTextListItemViewBinding.inflate(
        LayoutInflater.from(
            context
        ), this)

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                attrs, R.styleable.GLContainedTripleTextListItemView, defStyleAttr, 0
            ).apply {
                // Missing string attributes become "", which sets the title and body to empty
                // text.
                setupContainedTitle(getString(R.styleable.GLContainedTripleTextListItemView_glTitle) ?: "")
                setupContainedBody(getString(R.styleable.GLContainedTripleTextListItemView_glBody)?: "")
                setupContainedHelper(getString(R.styleable.GLContainedTripleTextListItemView_glHelper) ?: "")
                setupContainedIcon(
                    getResourceId(
                        R.styleable.GLContainedTripleTextListItemView_glIcon, -1
                    )
                )
                // Unlike the title, a missing glType defaults to -1, which matches no ordinal, so
                // the background is left unchanged.
                setupBackground(
                    getInt(
                        R.styleable.GLContainedTripleTextListItemView_glType, -1
                    )
                )
                recycle()
            }
        }
    }

    fun setupContainedTitle(stringValue: String): Unit {
        binding.textViewTitle.text = stringValue
    }

    fun setupContainedBody(stringValue: String): Unit {
        binding.textViewBody.text = stringValue
    }

    fun setupContainedHelper(stringValue: String): Unit {
        // An empty string leaves the helper view untouched, so it neither hides a helper shown
        // earlier nor clears its text.
        if (stringValue.isNotEmpty()) with(binding.textViewHelper) {
            text = stringValue
            visible()
        }
    }

    fun setupContainedIcon(icon: Int): Unit {
        if (icon != -1)
            binding.imageViewImage.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    fun setupBackground(type: Int) {
        // A null from fromInt returns early, keeping whatever background the card already has.
        val background = ContainedTripleTextListItemBackgroundType.fromInt(type)?.background ?: return
        binding.cardViewContainer.setBackgroundResource(background)
    }

    fun onContainedListItemClick(action: () -> Unit): Unit {
        binding.cardViewContainer.setOnClickListener { action() }
    }

    /**
     * Sets clickability on the card container, not on this layout, which has its own unrelated
     * isClickable property.
     */
    fun isClickable(isClickable: Boolean){
        binding.cardViewContainer.isClickable = isClickable
    }

    fun isEnabled(isEnabled: Boolean){
        binding.cardViewContainer.enableWhen(isEnabled)
    }

    enum class ContainedTripleTextListItemBackgroundType(val background: Int) {
        PRIMARY(R.drawable.rounded16_rectangle_transparent_gray_border),
        SECONDARY(R.drawable.secondary_button_destructive_state1),
        TERTIARY(R.drawable.secondary_button_destructive_state1);

        companion object {
            /**
             * Returns null for an unmatched value instead of falling back to PRIMARY, which lets
             * setupBackground skip the change.
             */
            fun fromInt(type: Int): ContainedTripleTextListItemBackgroundType? =
                values().firstOrNull { it.ordinal == type }
        }
    }
}
