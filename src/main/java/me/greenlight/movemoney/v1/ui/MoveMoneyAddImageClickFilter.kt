package me.greenlight.movemoney.v1.ui

import android.view.MotionEvent
import me.greenlight.movemoney.v1.databinding.MoveMoneyFragmentBinding

class MoveMoneyAddImageClickFilter(
    private val binding: MoveMoneyFragmentBinding
) : (MotionEvent) -> Boolean {

    /**
     * True only for ACTION_UP at or right of the comment view's width minus its right drawable
     * (index 2) width, both in the view's own coordinates.
     */
    override fun invoke(motionEvent: MotionEvent): Boolean {
        return if (motionEvent.action == MotionEvent.ACTION_UP) {
            val drawableX = motionEvent.x >= (binding.layoutViewNotes.textViewComment.width -
                    binding.layoutViewNotes.textViewComment.compoundDrawables[2].bounds.width())
            drawableX
        } else {
            false
        }
    }

}
