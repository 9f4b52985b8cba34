/*
 * Card view whose inflated layout supplies title, subtitle and button text views, exposed as
 * public fields and preset from XML attributes when construction receives them.
 */
package com.drameza.ui.view

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.drameza.ui.R
import android.content.Context

class ReminderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout and returns the card itself, so the
     * lookups below search its children.
     */
    private val view: View = View.inflate(context, R.layout.reminder_view_layout, this)

    val title: TextView = view.findViewById(R.id.title)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val button: TextView = view.findViewById(R.id.button)

    init {
        // Without attributes, the three texts keep their layout values.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ReminderView, 0, 0
            )

            title.text = typedArray.getString(R.styleable.ReminderView_title)
            subtitle.text = typedArray.getString(R.styleable.ReminderView_subtitle)
            button.text = typedArray.getString(R.styleable.ReminderView_button)

            typedArray.recycle()
        }
    }
}
