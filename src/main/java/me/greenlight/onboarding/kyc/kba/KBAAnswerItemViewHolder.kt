/*
 * Holds the views of one answer row and draws it from the answer text and a selected flag passed
 * in by the adapter.
 */
package me.greenlight.onboarding.kyc.kba

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.onboarding.databinding.OnboardingKbaAnswerViewHolderBinding

class KBAAnswerItemViewHolder(val binding: OnboardingKbaAnswerViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {
    private val answerTextView: TextView = binding.answerText
    private val check: ImageView = binding.selected

    fun bind(answer: String, selected: Boolean) {
        // INVISIBLE keeps the check mark's space, so the row layout does not shift when the
        // selection changes.
        check.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        answerTextView.text = answer
    }
}
