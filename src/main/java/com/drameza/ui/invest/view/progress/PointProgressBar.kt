/*
 * Draws a vertical track of step dots over a progress bar. initialize adds one ImageView per dot
 * after the bar, which sits at child index 0, and then places each dot along the bar's height by a
 * vertical bias taken from getPointBarPlacement. updateCompletedStep resets every dot and the bar.
 * It then walks the children in index order to mark done and pending dots, and sets the bar's
 * progress from the same placement. initialize must run before updateCompletedStep, because both
 * treat a child's index as its dot number.
 */
package com.drameza.ui.invest.view.progress

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.solver.state.State.PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.PointProgressBarLayoutBinding
import com.drameza.ui.invest.view.model.ConnectConstraint
import com.drameza.ui.invest.view.updateConstraints

class PointProgressBar(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = PointProgressBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Dots must be added before positioning, because adjustPointPositions counts the children to
     * get the dot total. A second call appends another pointCount dots and repositions all of
     * them.
     */
    fun initialize(pointCount: Int) {
        addPointsToProgressBar(pointCount)
        adjustPointPositions()
    }

    fun updateCompletedStep(step: Int, isFollowingStepPending: Boolean) {
        // Every dot starts empty and the bar at zero, so nothing is left from an earlier call.
        binding.progressBar.progress = 0
        // Every child except index 0 is cast to ImageView, so adding any other view type to the
        // root makes this throw.
        binding.root.children.forEachIndexed { index, view ->
            if (index != PROGRESS_BAR_INDEX) (view as ImageView).setImageResource(R.drawable.ic_empty_dot)
        }
        val children = binding.root.children.iterator()
        // The counter starts at the bar's index and rises by one for each child, so it always
        // equals the current child's index, which is also the dot number.
        var pointNumberCounter = PROGRESS_BAR_INDEX
        while (children.hasNext()) {
            val pointView = children.next()

            if (pointNumberCounter != PROGRESS_BAR_INDEX) {
                // Number of points, excluding the progress bar view
                val maxPointCount = binding.root.children.count() - FIRST_POINT
                val pointBarPlacement = getPointBarPlacement(pointNumberCounter, maxPointCount)

                // The pending branch breaks, so only the first dot after step reaches it and later
                // dots stay empty. With no pending step, every later dot reapplies the same
                // gradient.
                when {
                    // Complete step
                    pointNumberCounter <= step -> {
                        (pointView as ImageView).setImageResource(R.drawable.ic_complete_dot)

                        // With 4 dots and step 2, dots 1 and 2 turn complete, and dot 2 sets
                        // progress to getPointProgress(1/3) = 33.
                        if (pointNumberCounter == step) {
                            binding.progressBar.progress = getPointProgress(pointBarPlacement)
                        }
                    }
                    // Pending step
                    isFollowingStepPending -> {
                        (pointView as ImageView).setImageResource(R.drawable.ic_pending_dot)
                        // In that example, dot 3 becomes pending and the bar moves on to 66, past
                        // the last completed dot.
                        binding.progressBar.progress = getPointProgress(pointBarPlacement)
                        break
                    }
                    else -> updateGradient(step, maxPointCount)
                }
            }

            pointNumberCounter += PROGRESS_BAR_VIEW
        }
    }

    private fun addPointsToProgressBar(pointCount: Int) {
        repeat(pointCount) {
            binding.root.addView(
                ImageView(context).apply {
                    id = generateViewId()
                    setImageResource(R.drawable.ic_empty_dot)
                },
            )
        }
    }

    // Evenly space out points across the progress bar
    private fun adjustPointPositions() {
        binding.root.children.forEachIndexed { childIndex, pointView ->
            if (childIndex != PROGRESS_BAR_INDEX) {
                // Each dot is tied to the parent horizontally and to the bar's top and bottom
                // vertically, so the bias set below moves it along the bar's height.
                binding.root.updateConstraints(
                    listOf(
                        ConnectConstraint(pointView.id, START, PARENT, START),
                        ConnectConstraint(pointView.id, TOP, R.id.progressBar, TOP),
                        ConnectConstraint(pointView.id, END, PARENT, END),
                        ConnectConstraint(pointView.id, BOTTOM, R.id.progressBar, BOTTOM),
                    ),
                )

                // Number of points, excluding the progress bar view
                val maxPointCount = binding.root.children.count() - FIRST_POINT
                val pointBarPlacement = getPointBarPlacement(childIndex, maxPointCount)
                val layoutParams = pointView.layoutParams as LayoutParams
                // A bias of 0 puts the dot at the top anchor and 1 at the bottom, so the ends of
                // the range put the first and last dots at the bar's ends.
                layoutParams.verticalBias = pointBarPlacement
                pointView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Only runs when no pending dot follows step, once for each remaining dot, and each call
     * builds a new drawable. The gradient runs from top to bottom, from teal_100 at 0 to black_10
     * at position, and is clamped beyond that; with step 2 of 4, position is 2/3. The drawable set
     * here stays in place on later updateCompletedStep calls, because their reset touches only
     * progress and the dot images.
     */
    private fun updateGradient(completedStep: Int, totalSteps: Int) {
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.teal_100),
            ContextCompat.getColor(context, R.color.black_10),
        )
        binding.progressBar.progressDrawable = PaintDrawable().apply {
            shape = RectShape()

            val position = completedStep.toFloat() / (totalSteps - 1)
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                // resize receives the drawable's current size, so the gradient spans the bar's
                // full height; start and end share the same x, so it changes only vertically.
                override fun resize(width: Int, height: Int): Shader {
                    val centerX = (width / 2).toFloat()
                    return LinearGradient(centerX, 0f, centerX, height.toFloat(), colors, floatArrayOf(0f, position), Shader.TileMode.CLAMP)
                }
            }
        }
    }

    /**
     * Maps dot numbers 1..maxPointCount onto 0..1. With 4 dots, dot 1 gives 0, dot 2 gives 1/3,
     * dot 3 gives 2/3 and dot 4 gives 1. The FIRST_POINT branch is checked first, so a single dot
     * returns 0 without dividing by zero.
     */
    private fun getPointBarPlacement(pointIndex: Int, maxPointCount: Int): Float = when (pointIndex) {
        FIRST_POINT -> 0f
        maxPointCount -> 1f
        else -> (pointIndex - 1).toFloat() / (maxPointCount - 1)
    }

    /**
     * Truncates rather than rounds, so 1/3 becomes 33 and 2/3 becomes 66.
     */
    private fun getPointProgress(pointBarPlacement: Float): Int = (pointBarPlacement * 100).toInt()
}

/**
 * Index of the first dot among the root's children; it is also subtracted from the child count to
 * leave the number of dots.
 */
private const val FIRST_POINT = 1

/**
 * Child index of the progress bar itself, which every loop over the children skips.
 */
private const val PROGRESS_BAR_INDEX = 0

/**
 * Amount by which the dot counter in updateCompletedStep advances for each child.
 */
private const val PROGRESS_BAR_VIEW = 1
