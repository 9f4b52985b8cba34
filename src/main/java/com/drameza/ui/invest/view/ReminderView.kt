/*
 * A card view that inflates a reminder layout into itself and exposes its title, subtitle and
 * button text views so callers can change them.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.drameza.ui.invest.R

class ReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Because a root is given, View.inflate attaches the layout to this card and returns the card
     * itself, so the findViewById calls below search the inflated children. These properties must
     * stay declared above init, which writes to them.
     */
    private val view: View = View.inflate(context, R.layout.reminder_view_layout, this)
    val title: TextView = this.view.findViewById(R.id.title)
    val subtitle: TextView = this.view.findViewById(R.id.subtitle)
    val button: TextView = this.view.findViewById(R.id.button)

    init {
        // When the view is built from code with no attributes, the texts keep whatever the layout
        // defines. Attributes left out of the XML set null text.
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ReminderView,
                0,
                0
            )

            title.text = styledAttributes.getString(R.styleable.ReminderView_title)
            subtitle.text = styledAttributes.getString(R.styleable.ReminderView_subtitle)
            button.text = styledAttributes.getString(R.styleable.ReminderView_button)

            styledAttributes.recycle()
        }
    }
}
