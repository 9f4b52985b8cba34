/*
 * A card that inflates the spending rule layout into itself and exposes its name label, its amount
 * view and its note views as properties for callers to fill in.
 */
package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import me.greenlight.R

class SpendingRuleCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    lateinit var label : TextView
    lateinit var amount : PrimaryMoneyTextView
    lateinit var noteView: LinearLayout
    lateinit var noteTitle: TextView
    lateinit var noteText: TextView
    lateinit var noteImage: ImageView

    init {
        // With this card as root, inflate attaches the layout and returns the card, so the lookups
        // below search the card's own children, and each lateinit property is assigned by the end
        // of construction.
        val view = View.inflate(context, R.layout.view_holder_spending_rule2, this)
        label = view.findViewById(R.id.spending_rule_name)
        amount = view.findViewById(R.id.spending_rule_balance)

        noteView = view.findViewById(R.id.additional_notes_layout)
        noteTitle = view.findViewById(R.id.additional_note_title)
        noteText = view.findViewById(R.id.additional_note_message)
        noteImage = view.findViewById(R.id.additional_note_image)
    }
}
