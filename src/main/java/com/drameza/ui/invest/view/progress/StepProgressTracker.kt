/*
 * Shows one title and subtitle per step beside a PointProgressBar and keeps the bar's dots matched
 * to the completed step. The step count comes from the stepCount XML attribute. When that
 * attribute is absent, it comes from the number of descriptions passed to initialize, which then
 * builds the bar's dots and one TitleSubtitleView per step. Those views sit at child indexes
 * 1..stepCount, after the existing child at index 0, and the constraint methods chain them top to
 * bottom on the bar's start side. updateCompletedStep forwards a clamped step to the bar and can
 * be called again after initialize.
 */
package com.drameza.ui.invest.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.solver.state.State.PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.StepProgressTrackerLayoutBinding
import com.drameza.ui.invest.view.TitleSubtitleView
import com.drameza.ui.invest.view.model.ConnectConstraint
import com.drameza.ui.invest.view.updateConstraints

class StepProgressTracker(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = StepProgressTrackerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var isInitialized = false

    private var stepCount = -1

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepProgressTracker, 0, 0)
        // A missing attribute falls back to -1, which initialize reads as "take the count from the
        // descriptions".
        stepCount = typedArray.getInteger(R.styleable.StepProgressTracker_stepCount, -1)
        typedArray.recycle()
    }

    fun initialize(completedStep: Int, isFollowingStepPending: Boolean, stepDescriptions: List<StepDescriptions>) {
        // Later calls return at once and ignore their arguments, so state changes after the first
        // call must go through updateCompletedStep.
        if (isInitialized) {
            return
        }

        if (stepCount == -1) {
            // The minimum of 2 is checked only here; a stepCount set in XML skips this check and
            // is used whatever the list size.
            if (stepDescriptions.size < 2) {
                throw IllegalArgumentException("Minimum of 2 steps supported")
            }

            stepCount = stepDescriptions.size
        }

        isInitialized = true

        // Order matters: the bar needs its dots before updateCompletedStep runs, and the title
        // views must exist before the constraint methods fetch them by child index.
        binding.stepsPointProgressBar.initialize(stepCount)
        addTitleSubtitleViews(stepDescriptions)
        applyOuterTitleSubtitleViewConstraints(stepCount)
        applyInnerTitleSubtitleViewConstraints(stepCount)
        updateCompletedStep(completedStep, isFollowingStepPending)
    }

    private fun addTitleSubtitleViews(stepDescriptions: List<StepDescriptions>) {
        repeat(stepCount) { titleSubtitleViewIndex ->
            binding.root.addView(
                TitleSubtitleView(context).apply {
                    id = generateViewId()
                    titleTextView.setTextAppearance(R.style.H4)
                    // getOrNull lets the list be shorter than stepCount; steps with no description
                    // get null title and subtitle text, and any extra descriptions are ignored.
                    titleTextView.text = stepDescriptions.getOrNull(titleSubtitleViewIndex)?.title
                    subtitleTextView.text = stepDescriptions.getOrNull(titleSubtitleViewIndex)?.subtitle
                    subtitleTextView.setTextAppearance(R.style.P3)
                },
            )
        }
    }

    /**
     * Pins only the first view (child 1) to the parent's top and the last view (child
     * titleSubtitleViewCount) to the parent's bottom; both stretch from the parent's start to the
     * bar's start. With a count of 1, both are the same view.
     */
    private fun applyOuterTitleSubtitleViewConstraints(titleSubtitleViewCount: Int) {
        val pointProgressBar = binding.stepsPointProgressBar

        // First title subtitle view
        val firstTitleSubtitleView = binding.root.getChildAt(1).apply { layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT) }

        // Last title subtitle view
        val lastTitleSubtitleView = binding.root.getChildAt(titleSubtitleViewCount).apply { layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT) }

        binding.root.updateConstraints(
            listOf(
                ConnectConstraint(firstTitleSubtitleView.id, TOP, PARENT, TOP),
                ConnectConstraint(firstTitleSubtitleView.id, START, PARENT, START),
                ConnectConstraint(firstTitleSubtitleView.id, END, pointProgressBar.id, START),
                ConnectConstraint(lastTitleSubtitleView.id, BOTTOM, PARENT, BOTTOM),
                ConnectConstraint(lastTitleSubtitleView.id, START, PARENT, START),
                ConnectConstraint(lastTitleSubtitleView.id, END, pointProgressBar.id, START),
            ),
        )
    }

    private fun applyInnerTitleSubtitleViewConstraints(titleSubtitleViewCount: Int) {
        val pointProgressBar = binding.stepsPointProgressBar
        // Links each middle view between its neighbours. With 4 steps, i takes 2 and 3: child 2
        // sits between children 1 and 3, and child 3 between children 2 and 4. With 2 steps the
        // range is empty, and only the outer constraints apply.
        for (i in 2 until titleSubtitleViewCount) {
            val previousTitleSubtitleView = binding.root.getChildAt(i - 1)
            val innerTitleSubtitleView = binding.root.getChildAt(i).apply { layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT) }
            val nextTitleSubtitleView = binding.root.getChildAt(i + 1)

            binding.root.updateConstraints(
                listOf(
                    ConnectConstraint(innerTitleSubtitleView.id, TOP, previousTitleSubtitleView.id, BOTTOM),
                    ConnectConstraint(innerTitleSubtitleView.id, BOTTOM, nextTitleSubtitleView.id, TOP),
                    ConnectConstraint(innerTitleSubtitleView.id, START, PARENT, START),
                    ConnectConstraint(innerTitleSubtitleView.id, END, pointProgressBar.id, START),
                ),
            )
        }
    }

    fun updateCompletedStep(step: Int, isFollowingStepPending: Boolean) {
        // The step is clamped only from above. With 3 steps, a step of 5 becomes 3 and marks every
        // dot complete, while values of 0 or below pass through unchanged and leave every dot
        // incomplete.
        val validStep = if (step > stepCount) stepCount else step
        binding.stepsPointProgressBar.updateCompletedStep(validStep, isFollowingStepPending)
    }

    /**
     * One entry per step, in list order, supplying the title and subtitle text of that step's
     * view.
     */
    data class StepDescriptions(val title: String, val subtitle: String)
}
