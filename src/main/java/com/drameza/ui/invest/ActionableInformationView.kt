/*
 * Inflates a layout holding an animated icon, a title, a body and two action controls into this
 * FrameLayout, then fills them from custom XML attributes. The init block reads those attributes
 * once: each text goes to showTextOrHide on its view, and the animation is set only when a raw
 * resource id is given outside the layout editor. The child views are exposed as properties so
 * callers can change texts or attach listeners after construction.
 */
package com.drameza.ui.invest

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieAnimationView
import com.drameza.ui.invest.databinding.ActionableInformationViewBinding
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showTextOrHide

class ActionableInformationView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Attaches the inflated root as a child of this view; it is declared before init so the
     * getters used there already have a binding.
     */
    private val binding = ActionableInformationViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Each getter reads through the binding on every access rather than caching the view.
     */
    val lottieAnimationViewIcon: LottieAnimationView get() = binding.lottieAnimationViewIcon
    val textViewTitle: TextView get() = binding.textViewTitle
    val textViewBody: TextView get() = binding.textViewBody
    val buttonPrimary: AppCompatButton get() = binding.buttonPrimary
    val buttonSecondary: TextView get() = binding.buttonSecondary

    init {
        // With no default style, values come only from attrs; for the one-argument constructor
        // attrs is null and every lookup returns its default.
        val styledAttrs: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ActionableInformationView,
            0,
            0
        )
        // -1 marks "no animation given"; the check below relies on this sentinel.
        val lottieResource = styledAttrs.getResourceId(
            R.styleable.ActionableInformationView_lottie_rawRes,
            -1
        )
        val title = styledAttrs.getString(
            R.styleable.ActionableInformationView_title_text
        )
        val subtitle = styledAttrs.getString(
            R.styleable.ActionableInformationView_subtitle_text
        )
        val primaryActionText = styledAttrs.getString(
            R.styleable.ActionableInformationView_primary_action_text
        )
        val secondaryActionText = styledAttrs.getString(
            R.styleable.ActionableInformationView_secondary_action_text
        )
        // isInEditMode is true in the layout preview, where the animation is skipped and the icon
        // hidden.
        if (lottieResource != -1 && !isInEditMode) {
            lottieAnimationViewIcon.setAnimation(lottieResource)
        } else {
            lottieAnimationViewIcon.gone()
        }
        textViewTitle.showTextOrHide(text = title)
        textViewBody.showTextOrHide(text = subtitle)
        buttonPrimary.showTextOrHide(text = primaryActionText)
        buttonSecondary.showTextOrHide(text = secondaryActionText)
        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // afterwards.
        styledAttrs.recycle()
    }

    constructor(context: Context) : this(context, null)
}
