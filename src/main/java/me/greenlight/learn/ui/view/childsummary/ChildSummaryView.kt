/*
 * Inflates a layout into this view, makes the view match its parent's width and wrap its height,
 * and mirrors two string properties into text views: assigning level or completedLessonsCount
 * stores the value and writes it to its text view at once.
 */
package me.greenlight.learn.ui.view.childsummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import me.greenlight.learn.databinding.ChildSummaryViewBinding

class ChildSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ChildSummaryViewBinding

    /**
     * The initial empty string goes straight to the backing field without running the setter, so
     * the text view keeps the layout's text until the first assignment.
     */
    var level: String = ""
        set(value) {
            field = value
            setLevel()
        }

    var completedLessonsCount: String = ""
        set(value) {
            field = value
            setCompletedLessonsCount()
        }

    init {
        // Passing this with attach true puts the inflated views inside this FrameLayout.
        binding = ChildSummaryViewBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setLevel() {
        binding.textViewLevel.text = level
    }

    private fun setCompletedLessonsCount() {
        binding.textViewCompletedLessons.text = completedLessonsCount
    }
}
