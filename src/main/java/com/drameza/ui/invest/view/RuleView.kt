/*
 * Compound view that inflates a fixed rule layout into itself and exposes its image and text
 * children as public fields, so callers can fill them in from code. When the view is declared in
 * XML, the init block first seeds every child except cashBalance from styled attributes.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.invest.R

class RuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Because a root is passed, inflate attaches the layout and returns this RuleView, so the
     * findViewById calls below search the inflated children.
     */
    private val view: View = inflate(context, R.layout.rule_view_layout, this)

    val ruleImage: ImageView = view.findViewById(R.id.rule_image)
    val title: TextView = view.findViewById(R.id.title)
    val balance: TextView = view.findViewById(R.id.balance)
    val balanceSubtitle: TextView = view.findViewById(R.id.balance_subtitle)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val cashBalance: TextView = view.findViewById(R.id.text_cashBalance)

    /**
     * The init block runs after the field initializers above, so every child view already exists
     * when the attribute values are applied.
     */
    init {
        (loadStateFromAttr(attrs))
    }

    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RuleView, 0, 0)
            // If rule_image is absent, the placeholder drawable is shown.
            ruleImage.setImageResource(styledAttrs.getResourceId(R.styleable.RuleView_rule_image, R.drawable.default_image_placeholder))
            // A missing string attribute becomes empty text rather than null, and the same holds
            // for the three lines below.
            title.text = styledAttrs.getString(R.styleable.RuleView_title) ?: ""
            balance.text = styledAttrs.getString(R.styleable.RuleView_balance) ?: ""
            balanceSubtitle.text = styledAttrs.getString(R.styleable.RuleView_balance_subtitle) ?: ""
            subtitle.text = styledAttrs.getString(R.styleable.RuleView_subtitle) ?: ""
            // The integer is applied directly as a visibility, so the attribute must hold one of
            // the View.VISIBLE, INVISIBLE or GONE constants.
            val subtitleVisibility: Int = styledAttrs.getInteger(R.styleable.RuleView_subtitle_visibility, View.VISIBLE)
            subtitle.visibility = subtitleVisibility
            styledAttrs.recycle()
        }
    }

}
