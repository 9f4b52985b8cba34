/*
 * Wraps a RecyclerView of answer choices: setting answerList submits the list to a
 * SegmentChoiceListAdapter, and a tap on a row is forwarded to whatever answerSelectListener holds
 * at that moment.
 */
package me.greenlight.learn.ui.view.choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import me.greenlight.learn.databinding.SegmentChoiceViewBinding
import me.greenlight.learn.ui.model.AnswerData

class SegmentChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var choiceListAdapter: SegmentChoiceListAdapter? = null

    private val binding: SegmentChoiceViewBinding

    var answerList: List<AnswerData> = emptyList()
        set(value) {
            field = value
            setupAnswerList()
        }

    var answerSelectListener: (AnswerData) -> Unit = { }

    init {
        binding = SegmentChoiceViewBinding.inflate(LayoutInflater.from(context), this, true)

        // The lambda reads answerSelectListener when a tap happens, so a listener assigned after
        // construction still receives selections.
        choiceListAdapter = SegmentChoiceListAdapter { selectedAnswer ->
            answerSelectListener(selectedAnswer)
        }

        binding.recyclerChoices.adapter = choiceListAdapter
    }

    private fun setupAnswerList() {
        // submitList computes the diff against the previous list off the main thread, so the rows
        // update shortly after the assignment rather than during it.
        choiceListAdapter?.submitList(answerList)
    }
}
