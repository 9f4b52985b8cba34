package com.drameza.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.solver.state.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.drameza.ui.R
import com.drameza.ui.databinding.StepProgressTrackerLayoutBinding
import com.drameza.ui.view.TitleSubtitleView
import com.drameza.ui.view.model.ConnectConstraint
import com.drameza.ui.view.updateConstraints

/**
 * The StepProgressTracker displays a progress bar with multiple steps, along with their corresponding
 * titles and subtitles.
 *
 * @param context The context of the view
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class StepProgressTracker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Entry i describes step i + 1, in display order.
     */
    data class StepDescriptions(
        val title: String,
        val subtitle: String
    )

    private val binding = StepProgressTrackerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var isInitialized = false

    /**
     * A value of -1 means the stepCount XML attribute was absent, and initialize then takes the
     * count from the description list.
     */
    private var stepCount = -1

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepProgressTracker, 0, 0)
        stepCount = typedArray.getInteger(R.styleable.StepProgressTracker_stepCount, -1)
        // The TypedArray must be recycled once the value has been read.
        typedArray.recycle()
    }

    /**
     * Initializes the StepProgressTracker with the given completed step and step descriptions.
     *
     * If the view has already been initialized, this method will return without doing anything.
     *
     * @param completedStep The completed step to display.
     * @param isFollowingStepPending Whether the step following the completed one is pending.
     * @param stepDescriptions The list of step descriptions to display.
     */
    fun initialize(
        completedStep: Int,
        isFollowingStepPending: Boolean,
        stepDescriptions: List<StepDescriptions>
    ) {
        // A second call is ignored even if its descriptions differ. Use updateCompletedStep to
        // change the progress afterwards.
        if (isInitialized) {
            return
        }
        // The minimum of 2 is only enforced when the count comes from the list. An XML count is
        // used as is, regardless of the list size.
        if (stepCount == -1) {
            if (stepDescriptions.size < 2) {
                throw IllegalArgumentException("Minimum of 2 steps supported")
            }
            stepCount = stepDescriptions.size
        }
        // This is set only after validation, so a call that throws leaves the view uninitialized
        // and it can be called again.
        isInitialized = true

        // The points and title views are built from the same stepCount, so each title lines up
        // with its point.
        binding.stepsPointProgressBar.initialize(stepCount)
        addTitleSubtitleViews(stepDescriptions)
        applyOuterTitleSubtitleViewConstraints(stepCount)
        applyInnerTitleSubtitleViewConstraints(stepCount)
        // The initial step is applied last, once the points exist.
        updateCompletedStep(completedStep, isFollowingStepPending)
    }

    /**
     * Adds title-subtitle views to the StepProgressTracker based on the provided step descriptions.
     * @param stepDescriptions A list of [StepDescriptions] objects representing the title and subtitle for each step.
     */
    private fun addTitleSubtitleViews(stepDescriptions: List<StepDescriptions>) {
        // Descriptions beyond stepCount are dropped.
        repeat(stepCount) { index ->
            binding.root.addView(
                TitleSubtitleView(context).apply {
                    id = ConstraintLayout.generateViewId()
                    titleTextView.apply {
                        setTextAppearance(
                            R.style.H4
                        )
                        // If the XML stepCount exceeds the list, the extra views get null text.
                        text = stepDescriptions.getOrNull(index)?.title
                    }
                    subtitleTextView.apply {
                        text =
                            stepDescriptions.getOrNull(index)?.subtitle
                        setTextAppearance(
                            R.style.P3
                        )
                    }
                }
            )
        }
    }

    /**
     * Applies constraints to the top and bottom item
     * @param titleSubtitleViewCount The number of title-subtitle views on the progress tracker.
     */
    private fun applyOuterTitleSubtitleViewConstraints(titleSubtitleViewCount: Int) {
        val progressBar = binding.stepsPointProgressBar
        // Title views occupy children 1..stepCount, behind the single child from the inflated
        // layout at index 0. A width of 0 makes each view fill the space between its start and end
        // constraints.
        val firstTitleSubtitleView = binding.root.getChildAt(1).apply {
            layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Example: with 3 steps the last title view is child 3.
        val lastTitleSubtitleView = binding.root.getChildAt(titleSubtitleViewCount).apply {
            layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.root.updateConstraints(
            listOf(
                // First item
                ConnectConstraint(
                    startID = firstTitleSubtitleView.id,
                    startSide = TOP,
                    endID = State.PARENT,
                    endSide = TOP
                ),
                ConnectConstraint(
                    startID = firstTitleSubtitleView.id,
                    startSide = START,
                    endID = State.PARENT,
                    endSide = START
                ),
                ConnectConstraint(
                    startID = firstTitleSubtitleView.id,
                    startSide = END,
                    endID = progressBar.id,
                    endSide = START
                ),

                // Last item
                ConnectConstraint(
                    startID = lastTitleSubtitleView.id,
                    startSide = BOTTOM,
                    endID = State.PARENT,
                    endSide = BOTTOM
                ),
                ConnectConstraint(
                    startID = lastTitleSubtitleView.id,
                    startSide = START,
                    endID = State.PARENT,
                    endSide = START
                ),
                ConnectConstraint(
                    startID = lastTitleSubtitleView.id,
                    startSide = END,
                    endID = progressBar.id,
                    endSide = START
                ),
            )
        )
    }

    /**
     * Applies constraints to the intermediate item
     * @param titleSubtitleViewCount The number of title-subtitle views on the progress tracker.
     */
    private fun applyInnerTitleSubtitleViewConstraints(titleSubtitleViewCount: Int) {
        val progressBar = binding.stepsPointProgressBar
        // This covers the middle views only; with 2 steps the loop is empty. Example: with 4
        // steps, view 2 sits between 1 and 3, and view 3 between 2 and 4.
        for (index in 2 until titleSubtitleViewCount) {
            val until = binding.root.getChildAt(index - 1)
            val view = binding.root.getChildAt(index).apply {
                layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // For the last middle view this is the bottom view positioned in
            // applyOuterTitleSubtitleViewConstraints.
            val from = binding.root.getChildAt(index + 1)
            binding.root.updateConstraints(
                listOf(
                    ConnectConstraint(
                        startID = view.id,
                        startSide = TOP,
                        endID = until.id,
                        endSide = BOTTOM
                    ),
                    ConnectConstraint(
                        startID = view.id,
                        startSide = BOTTOM,
                        endID = from.id,
                        endSide = TOP
                    ),
                    ConnectConstraint(
                        startID = view.id,
                        startSide = START,
                        endID = State.PARENT,
                        endSide = START
                    ),
                    ConnectConstraint(
                        startID = view.id,
                        startSide = END,
                        endID = progressBar.id,
                        endSide = START
                    ),
                )
            )
        }
    }

    /**
     * Updates the completed step of the progress tracker, as well as the visual representation of the progress tracker.
     * @param step The completed step to update the progress tracker to.
     * @param isFollowingStepPending A boolean value indicating whether the following step is pending or not.
     */
    fun updateCompletedStep(step: Int, isFollowingStepPending: Boolean) {
        // Ensure the step is within the bounds of the stepCount property
        val boundedStep = if (step > stepCount) stepCount else step

        // Update the current step of the points progress bar
        binding.stepsPointProgressBar.updateCompletedStep(boundedStep, isFollowingStepPending)
    }

}
