/*
 * Builds a numbered instruction list inside a text view. The items come from the styled
 * instructions array or from a direct call to setInstructionsList. Each item becomes one paragraph
 * with its own NumberIndentSpan, which draws the item's number in the leading margin.
 */
package me.greenlight.safety.permission.rationale

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import me.greenlight.safety.R

class InstructionsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (attrs != null) {
            parseAttributes(attrs, defStyleAttr)
        }
    }

    private fun parseAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.InstructionsTextView,
            defStyleAttr,
            0
        ).apply {
            // A null array, meaning the attribute is unset, leaves the text untouched.
            getTextArray(R.styleable.InstructionsTextView_instructions)?.let { instructionsArray ->
                setInstructionsList(instructionsArray)
            }
            // Recycling must come after getTextArray, once everything has been read from the typed
            // array.
            recycle()
        }
    }

    fun setInstructionsList(instructions: Array<CharSequence>) {
        val builder = SpannableStringBuilder()
        instructions.forEachIndexed { index, instruction ->
            val start = builder.length
            // Only the last item gets no trailing newline, so the text doesn't end with an empty
            // paragraph. For [A, B] the spans cover " A\n" (0..3) and " B" (3..5).
            val newInstructionText = if (index == instructions.lastIndex) {
                " $instruction"
            } else {
                " $instruction\n"
            }
            builder.append(newInstructionText)
            val instructionNumber = index + 1

            builder.setSpan(
                NumberIndentSpan(instructionNumber),
                start,
                builder.length,
                0
            )
        }

        text = builder
    }
}
