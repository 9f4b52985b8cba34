/*
 * A ConstraintLayout that inflates rule_view_layout into itself and exposes its image and five
 * text views as public fields, so callers can fill them in from code. When XML attributes are
 * present, the constructor reads the RuleView styleable once to preset the image, the texts and
 * the subtitle visibility.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R

internal class RuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With this as the root, the inflated children are attached here, and the findViewById calls
     * below search them.
     */
    private val view = View.inflate(context, R.layout.rule_view_layout, this)

    val ruleImage: ImageView = view.findViewById(R.id.rule_image)
    val title: TextView = view.findViewById(R.id.title)
    val balance: TextView = view.findViewById(R.id.balance)
    val balanceSubtitle: TextView = view.findViewById(R.id.balance_subtitle)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val cashBalance: TextView = view.findViewById(R.id.text_cashBalance)

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the view fields or it would touch uninitialized views.
     */
    init {
        loadStateFromAttr(attrs)
    }

    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs == null)
            return

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RuleView, 0, 0)

        // If no rule_image attribute is given, the placeholder drawable is shown.
        ruleImage.setImageResource(
            styledAttrs.getResourceId(
                R.styleable.RuleView_rule_image,
                R.drawable.default_image_placeholder
            )
        )
        // getString returns null for an absent attribute, and orEmpty turns that into empty text.
        title.text = styledAttrs.getString(R.styleable.RuleView_title).orEmpty()
        balance.text = styledAttrs.getString(R.styleable.RuleView_balance).orEmpty()
        balanceSubtitle.text = styledAttrs.getString(R.styleable.RuleView_balance_subtitle).orEmpty()
        subtitle.text = styledAttrs.getString(R.styleable.RuleView_subtitle).orEmpty()
        // The raw integer is assigned as the visibility, so the attribute values must match the
        // View.VISIBLE, INVISIBLE and GONE constants.
        subtitle.visibility = styledAttrs.getInteger(R.styleable.RuleView_subtitle_visibility, View.VISIBLE)

        styledAttrs.recycle()
    }
}
