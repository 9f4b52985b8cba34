/*
 * Specializes the jobs screen for one child. After the parent class inflates the layout, it resets
 * the toolbar, gives it an empty title and a tinted background, and shows it. It also swaps in
 * empty-state texts meant for a child. Side effects are passed to the parent first, then the
 * job-details effect opens a fly-up. Callers build the fragment through newInstance, which packs
 * the child's data into the arguments bundle.
 */
package me.greenlight.earn.features.jobs.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnJobsFragmentBinding
import me.greenlight.earn.features.tasks.ui.TaskDetailsFlyUp
import me.greenlight.earn.features.tasks.ui.TaskDetailsFlyUpDataModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ChildJobsFragment : JobsFragment() {

    /**
     * Built on first use, because requireContext only succeeds once the fragment is attached.
     */
    private val taskDetailsFlyUp by lazy {
        TaskDetailsFlyUp(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EarnJobsFragmentBinding {
        val inflatedBinding = super.inflateBinding(inflater, container)
        // Copied to a local so that, inside the with block, the name cannot resolve against the
        // activity receiver.
        val toolbarController = toolbarController

        with(requireActivity()) {
            toolbarController.reset(this)
            // An empty string leaves the toolbar without a visible title.
            toolbarController.updateTitle(this, "")
            toolbarController.updateBackgroundColor(this, R.color.black_5)
            toolbarController.showToolbar(this)
        }

        inflatedBinding.textViewEmptyStateTitle.setText(R.string.earn_jobs_empty_state_child_title)
        inflatedBinding.textViewEmptyStateSubtitle.setText(R.string.earn_jobs_empty_state_child_subtitle)

        return inflatedBinding
    }

    override fun handleSideEffect(sideEffect: JobsSideEffect) {
        // The parent's handling always runs first; only the job-details fly-up is handled here,
        // and every other effect falls through to the empty branch.
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            is JobsSideEffect.OpenJobDetailsFlyUp -> {
                taskDetailsFlyUp.setDataModel(
                    TaskDetailsFlyUpDataModel(
                        sideEffect.name,
                        sideEffect.description,
                        sideEffect.status,
                        sideEffect.rewardAmount
                    )
                )
                // The same fly-up instance is reused, and each effect overwrites its data model
                // before presenting.
                taskDetailsFlyUp.present()
            }
            else -> {}
        }
    }

    companion object {
        const val TAG = "ChildJobsFragment"

        fun newInstance(
            childImageUrl: String?,
            childId: Int,
            childCardId: Int,
            childName: String,
        ) = ChildJobsFragment().apply {
            // The keys are plain strings that the code reading these arguments must match exactly;
            // the image URL may be null.
            arguments = bundleOf(
                "ARG_CHILD_IMAGE_URL" to childImageUrl,
                "ARG_CHILD_CARD_ID" to childCardId,
                "ARG_CHILD_ID" to childId,
                "ARG_CHILD_NAME" to childName,
            )
        }
    }
}
