/*
 * Holds one answer row's text and check mark, and bind sets both from the answer and its selected
 * flag.
 */
package me.greenlight.app.refresh.kyc.kba

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.greenlight.R

class KBAAnswerItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val answerTextView: TextView = view.findViewById(R.id.answer_text)
    private val check: ImageView = view.findViewById(R.id.selected)

    fun bind(answer: String, selected: Boolean) {
        // INVISIBLE keeps the check's layout space while the row is unselected.
        check.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        answerTextView.text = answer
    }
}
