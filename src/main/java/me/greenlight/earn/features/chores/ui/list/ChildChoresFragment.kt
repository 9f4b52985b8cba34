/*
 * Child-facing version of the chores list screen. It builds on ChoresFragment: it takes the
 * superclass binding, then resets and shows the toolbar and swaps in child-specific empty-state
 * text. It handles chore-detail side effects with a task details fly-up and passes every other
 * side effect to the superclass. Dependency injection runs in onCreateView before the superclass
 * builds the view.
 */
package me.greenlight.earn.features.chores.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnChoresFragmentBinding
import me.greenlight.earn.features.tasks.ui.TaskDetailsFlyUp
import me.greenlight.earn.features.tasks.ui.TaskDetailsFlyUpDataModel

internal class ChildChoresFragment : ChoresFragment() {

    /**
     * Lazy, so requireContext is only called on the first detail tap, when the fragment is
     * attached; later taps reuse the same fly-up.
     */
    private val taskDetailsFlyUp by lazy { TaskDetailsFlyUp(requireContext()) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EarnChoresFragmentBinding {
        val binding = super.inflateBinding(inflater, container)
        // reset runs before the colour, image and visibility updates, so those updates are applied
        // on top of it.
        toolbarController.apply {
            reset(requireActivity())
            updateBackgroundColor(requireActivity(), R.color.black_5)
            updateProfileIconImageUrl(requireActivity(), "")
            showToolbar(requireActivity())
        }

        // Replaces the empty-state title and subtitle that come from the superclass binding with
        // child-specific strings.
        binding.textViewEmptyStateTitle.setText(R.string.earn_chores_empty_state_child_title)
        binding.textViewEmptyStateSubtitle.setText(R.string.earn_chores_empty_state_child_subtitle)

        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection has to come before super.onCreateView, so dependencies are in place before the
        // view and binding are built.
        EarnSDK.daggerComponent.inject(this)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun handleSideEffect(sideEffect: ChoresSideEffect) {
        // Only OpenChoreDetailsFlyUp is handled here; every other side effect falls through to
        // ChoresFragment.
        when (sideEffect) {
            is ChoresSideEffect.OpenChoreDetailsFlyUp -> {
                // The data model is set before present, so the fly-up shows this chore's name,
                // optional description and status.
                taskDetailsFlyUp.setDataModel(
                    TaskDetailsFlyUpDataModel(
                        sideEffect.name,
                        sideEffect.description,
                        sideEffect.status
                    )
                )
                taskDetailsFlyUp.present()
            }
            else -> super.handleSideEffect(sideEffect)
        }
    }

    companion object {
        const val TAG = "ChildChoresFragment"

        /**
         * childId goes into the fragment arguments bundle under "ARG_CHILD_ID", which Android
         * keeps when it recreates the fragment.
         */
        fun newInstance(childId: Int): ChildChoresFragment {
            return ChildChoresFragment().apply {
                arguments = bundleOf("ARG_CHILD_ID" to childId)
            }
        }
    }
}
