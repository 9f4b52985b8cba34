/*
 * A ConstraintLayout card with a title, a body, an optional helper text and an icon, filled from
 * XML attributes at construction or through the public setters afterwards. The init block reads
 * each styled attribute, hands it to the matching setter and then recycles the array. Missing
 * strings arrive as empty, and a missing icon or type arrives as -1; the helper, icon and
 * background setters ignore these values. Click handling, clickability and enabled state are all
 * applied to the inner card container, not to this view itself.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.GlContainedTripleTextListItemViewBinding

class GLContainedTripleTextListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: GlContainedTripleTextListItemViewBinding =
        GlContainedTripleTextListItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let { attributeSet ->
            val attributeArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.GLContainedTripleTextListItemView, defStyleAttr, 0)
            setupContainedTitle(attributeArray.getString(R.styleable.GLContainedTripleTextListItemView_glTitle).orEmpty())
            setupContainedBody(attributeArray.getString(R.styleable.GLContainedTripleTextListItemView_glBody).orEmpty())
            setupContainedHelper(attributeArray.getString(R.styleable.GLContainedTripleTextListItemView_glHelper).orEmpty())
            // -1 marks "no icon given"; setupContainedIcon skips that value and keeps the layout's
            // image.
            setupContainedIcon(attributeArray.getResourceId(R.styleable.GLContainedTripleTextListItemView_glIcon, -1))
            // The integer is later matched against enum ordinals, so XML values must follow the
            // order PRIMARY=0, SECONDARY=1, TERTIARY=2.
            setupBackground(attributeArray.getInt(R.styleable.GLContainedTripleTextListItemView_glType, -1))
            attributeArray.recycle()
        }
    }

    fun setupContainedTitle(stringValue: String) {
        binding.textViewTitle.text = stringValue
    }

    fun setupContainedBody(stringValue: String) {
        binding.textViewBody.text = stringValue
    }

    fun setupContainedHelper(stringValue: String) {
        // An empty string changes nothing, so a helper already shown by an earlier call is not
        // hidden again.
        if (stringValue.isNotEmpty()) {
            binding.textViewHelper.apply {
                text = stringValue
                visible()
            }
        }
    }

    fun setupContainedIcon(iconRes: Int) {
        if (iconRes != -1) {
            binding.imageViewImage.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        }
    }

    /**
     * For example, type 1 resolves to SECONDARY and sets its drawable, while -1 or 3 resolve to
     * null and leave the current background in place.
     */
    fun setupBackground(type: Int) {
        ContainedTripleTextListItemBackgroundType.fromInt(type)?.let { containedTripleTextListItemBackgroundType ->
            binding.cardViewContainer.setBackgroundResource(containedTripleTextListItemBackgroundType.background)
        }
    }

    fun onContainedListItemClick(action: () -> Unit) {
        binding.cardViewContainer.setOnClickListener { action() }
    }

    /**
     * This is a one-argument overload, separate from View.isClickable(), and it sets only the card
     * container's flag.
     */
    fun isClickable(isClickable: Boolean) {
       binding.cardViewContainer.isClickable = isClickable
    }

    fun isEnabled(isEnabled: Boolean) {
        binding.cardViewContainer.enableWhen(isEnabled)
    }

    /**
     * Entry order matters because fromInt matches on ordinal, so reordering entries changes what
     * existing glType values mean.
     */
    enum class ContainedTripleTextListItemBackgroundType(val background: Int) {
        PRIMARY(R.drawable.rounded16_rectangle_transparent_gray_border),
        SECONDARY(R.drawable.secondary_button_destructive_state1),
        TERTIARY(R.drawable.secondary_button_destructive_state1);

        companion object {
            /**
             * Linear search over the entries by ordinal, returning null when no entry matches.
             */
            fun fromInt(type: Int) = values().find { value ->
                value.ordinal == type
            }
        }
    }
}
