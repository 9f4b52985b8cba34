package com.drameza.ui.view.progress

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.solver.state.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.drameza.ui.R
import com.drameza.ui.databinding.PointProgressBarLayoutBinding
import com.drameza.ui.view.model.ConnectConstraint
import com.drameza.ui.view.updateConstraints

/**
 * Point views are appended after the bar, so the first point is child 1.
 */
private const val FIRST_POINT = 1
private const val PROGRESS_BAR_VIEW = 1
/**
 * The bar is the inflated layout's first child. Points follow in insertion order, so a point's
 * child index equals its step number.
 */
private const val PROGRESS_BAR_INDEX = 0

/**
 * A custom view that displays a progress bar with points and a gradient background.
 * The points can be updated to represent different steps or stages in a process.
 *
 * This custom view can be used in any activity or fragment by adding it to the layout XML file.
 *
 * <com.drameza.ui.view.progress.PointProgressBar
 *   android:layout_width="wrap_content"
 *   android:layout_height="200dp"
 *   />
 *
 * To initialize the PointProgressBar, call the initialize() method and pass in the number of points you want to display.
 * After initializing, you can update the current step of the progress bar by calling the updateCompletedStep()
 * method and passing in the new step value.
 *
 *@constructor Creates a new instance of the PointProgressBar
 *@param context The application's environment.
 *@param attrs The attributes of the XML tag that is inflating the view.
 */
class PointProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = PointProgressBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Initializes the PointProgressBar with the given number of points.
     *
     * @param pointCount The number of points to display on the progress bar.
     */
    fun initialize(pointCount: Int) {
        // Points must exist before they can be positioned, so this order is required.
        addPointsToProgressBar(numberOfPoints = pointCount)
        adjustPointPositions()
    }

    /**
     * Updates the current step of the PointProgressBar and changes the appearance of the corresponding point.
     *
     * @param step The new step value to set as the current step.
     * @param isFollowingStepPending Indicates whether the following step is pending.
     */
    fun updateCompletedStep(step: Int, isFollowingStepPending: Boolean) {
        // Every point starts empty and the bar starts at zero, so nothing is left from an earlier call.
        binding.progressBar.progress = 0
        binding.root.children.forEachIndexed { index, view ->
            if (index != PROGRESS_BAR_INDEX) (view as ImageView).setImageResource(R.drawable.ic_empty_dot)
        }
        // Child k is point k. Index 0 is the bar and is skipped.
        binding.root.children.forEachIndexed { index, view ->
             if (index != PROGRESS_BAR_INDEX) {
                 // Subtracting one from the child count excludes the bar, leaving the number of
                 // points.
                 val progressBarPlacement = getPointBarPlacement(index, binding.root.children.count() - 1)
                 // Points 1..step get the complete dot. With step 0 none are completed and this
                 // branch never sets the progress.
                 if (index <= step) {
                     (view as ImageView).setImageResource(R.drawable.ic_complete_dot)
                     if (index == step) {
                         // Example: 4 points, step 3 gives placement 2/3 and progress 66.
                         binding.progressBar.progress = getPointProgress(progressBarPlacement)
                     }
                 } else {
                     // In pending mode only the first point after step is marked, and the bar is
                     // extended to reach it.
                     if (isFollowingStepPending) {
                         (view as ImageView).setImageResource(R.drawable.ic_pending_dot)
                         binding.progressBar.progress = getPointProgress(progressBarPlacement)
                         // forEachIndexed is inline, so this returns from updateCompletedStep
                         // itself. Points after the pending one keep the empty dot.
                         return
                     } else {
                         // This is reached once for each point after step, always with the same
                         // arguments. The progress stays where the index == step branch set it.
                         updateGradient(step, binding.root.children.count() - 1)
                     }
                 }
             }
        }
    }

    /**
     * Adds the specified number of points to the progress bar layout.
     *
     * @param numberOfPoints The number of points to add to the progress bar.
     */
    private fun addPointsToProgressBar(numberOfPoints: Int) {
        // Each point gets a generated id because the constraints in adjustPointPositions refer to
        // views by id.
        repeat(numberOfPoints) {
            binding.root.addView(
                ImageView(context).apply {
                    id = ConstraintLayout.generateViewId()
                    setImageResource(R.drawable.ic_empty_dot)
                }
            )
        }
    }

    /**
     * Adjusts the vertical positions of the points on the progress bar, so they're evenly spaced and aligned with the
     * progress bar.
     */
    private fun adjustPointPositions() {
        binding.root.children.forEachIndexed { index, view ->
             if (index != PROGRESS_BAR_INDEX) {
                 // Start and end go to the parent to centre the dot horizontally. Top and bottom
                 // go to the bar so that verticalBias moves the dot along the bar's height.
                 binding.root.updateConstraints(
                     listOf(
                         ConnectConstraint(
                             startID = view.id,
                             startSide = START,
                             endID = State.PARENT,
                             endSide = START
                         ),
                         ConnectConstraint(
                             startID = view.id,
                             startSide = TOP,
                             endID = R.id.progressBar,
                             endSide = TOP
                         ),
                         ConnectConstraint(
                             startID = view.id,
                             startSide = END,
                             endID = State.PARENT,
                             endSide = END
                         ),
                         ConnectConstraint(
                             startID = view.id,
                             startSide = BOTTOM,
                             endID = R.id.progressBar,
                             endSide = BOTTOM
                         ),
                     )
                 )

                // A bias of 0 puts the dot at the bar's top and 1 at its bottom.
                val progressBarPlacement = getPointBarPlacement(index, binding.root.children.count() - 1)
                val layoutParams = view.layoutParams as LayoutParams
                layoutParams.verticalBias = progressBarPlacement
                // Assigning the params back requests a layout, so the new bias takes effect.
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * Updates the gradient of the progress bar to match the current step and total steps.
     *
     * @param currentStep The current step value.
     * @param totalSteps The total number of steps.
     */
    private fun updateGradient(currentStep: Int, totalSteps: Int) {
        // Teal sits at the top and blends to black_10 by the second stop. CLAMP keeps black_10
        // from there to the bottom.
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.teal_100),
            ContextCompat.getColor(context, R.color.black_10)
        )
        binding.progressBar.progressDrawable = PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                // The gradient is rebuilt for the drawable's size and runs vertically down the
                // centre x. Example: 4 points, step 2 gives a second stop of 2/3 of the height.
                override fun resize(width: Int, height: Int): Shader = LinearGradient(
                    (width / 2).toFloat(),
                    0F,
                    (width / 2).toFloat(),
                    height.toFloat(),
                    colors,
                    floatArrayOf(0F, currentStep.toFloat() / (totalSteps - 1)),
                    Shader.TileMode.CLAMP
                )
            }
        }
    }

    /**
     * Calculates the placement of a point on the progress bar based on its index and the number of points.
     *
     * @param indexPoint The index of the point.
     * @param numberOfPoints The number of points on the progress bar.
     * @return The placement of the point on the progress bar, represented as a float value between 0 and 1.
     */
    private fun getPointBarPlacement(indexPoint: Int, numberOfPoints: Int): Float {
        // Branches are checked in order. Example: 4 points gives 0, 1/3, 2/3 and 1 for indices 1
        // to 4. With 1 point, index 1 matches FIRST_POINT first, so the division is never reached.
        return when (indexPoint) {
            FIRST_POINT -> 0f
            numberOfPoints -> 1f
            else -> (indexPoint - 1).toFloat() / (numberOfPoints - 1).toFloat()
        }
    }

    /**
     * Calculates the progress value for the progress bar based on the given placement.
     *
     * @param pointPlacement The placement of the point on the progress bar, represented as a float value between 0 and 1.
     * @return The progress value for the progress bar, represented as an integer value between 0 and 100.
     */
    private fun getPointProgress(pointPlacement: Float): Int {
        // The result is truncated, not rounded: 1/3 gives 33 and 2/3 gives 66.
        return (pointPlacement * 100).toInt()
    }
}
