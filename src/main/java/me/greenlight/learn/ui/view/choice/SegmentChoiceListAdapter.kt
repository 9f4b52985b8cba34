/*
 * Shows answers as numbered rows whose background reflects each answer's state, and reports taps
 * through the callback given at construction. The adapter passes that callback into every view
 * holder it creates, and bind fills in the number, text and background and wires the click.
 * ListAdapter uses DIFF_CALLBACK to match answers by answerId and redraw only the rows whose data
 * changed.
 */
package me.greenlight.learn.ui.view.choice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import me.greenlight.learn.R
import me.greenlight.learn.databinding.SegmentChoiceItemLayoutBinding
import me.greenlight.learn.ui.model.AnswerData

class SegmentChoiceListAdapter(
    private val onAnswerSelected: (selectedAnswer: AnswerData) -> Unit
) :
    ListAdapter<AnswerData, SegmentChoiceListAdapter.SegmentChoiceViewHolder>(DIFF_CALLBACK) {

    /**
     * Inflates with attachToParent false because RecyclerView attaches the holder's root view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentChoiceViewHolder {
        return SegmentChoiceViewHolder(
            binding = SegmentChoiceItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),
            onAnswerSelected = onAnswerSelected,
        )
    }

    override fun onBindViewHolder(holder: SegmentChoiceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SegmentChoiceViewHolder(
        val binding: SegmentChoiceItemLayoutBinding,
        private val onAnswerSelected: (selectedAnswer: AnswerData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(answer: AnswerData) {

            // The number is one-based from the holder's layout position, so position 0 shows "1",
            // and it only changes when the row is bound again.
            binding.textViewNumber.text = (layoutPosition + 1).toString()

            setAnswerBackground(
                answer,
                binding.linearContainer
            )

            binding.textViewAnswer.text = answer.answerText

            // The listener captures the answer bound here, so a recycled row reports the answer it
            // was most recently bound to.
            binding.linearContainer.setOnClickListener {
                onAnswerSelected.invoke(answer)
            }
        }

        private fun setAnswerBackground(
            answer: AnswerData,
            linearLayout: LinearLayoutCompat
        ) {

            // The order sets the priority: an answer flagged both incorrect and correct gets the
            // incorrect background, and selected applies only when neither flag is set.
            linearLayout.setBackgroundResource(
                when {
                    answer.isIncorrect -> {
                        R.drawable.shape_choice_background_incorrect
                    }

                    answer.isCorrect -> {
                        R.drawable.shape_choice_background_correct
                    }

                    answer.isSelected -> {
                        R.drawable.shape_choice_background_selected
                    }

                    else -> {
                        R.drawable.shape_choice_background
                    }
                }
            )
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AnswerData> = object : DiffUtil.ItemCallback<AnswerData>() {
            override fun areItemsTheSame(oldItem: AnswerData, newItem: AnswerData): Boolean {
                return oldItem.answerId == newItem.answerId
            }

            override fun areContentsTheSame(oldItem: AnswerData, newItem: AnswerData): Boolean {
                // When an answer keeps its answerId but equals reports a difference, the row is
                // rebound in place, so a state change redraws its background.
                return oldItem == newItem
            }
        }
    }
}
