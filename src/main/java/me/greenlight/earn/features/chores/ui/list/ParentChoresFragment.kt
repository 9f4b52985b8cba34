/*
 * Shows the chores list for a parent looking at one child. The child's name, image URL and card ID
 * come from the arguments that newInstance sets. The toolbar and empty-state text are set up when
 * the binding is inflated. Side effects from the view model open either the add-chore flow or the
 * edit screen for that child, and anything else goes to ChoresFragment.
 */
package me.greenlight.earn.features.chores.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drameza.ui.view.visibleWhen
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnChoresFragmentBinding
import me.greenlight.earn.features.chores.ui.create.CreateChoreFragment
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresFragment
import me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * A [ChoresFragment] that is tailored to be used by parent users
 */
class ParentChoresFragment : ChoresFragment() {

    companion object {
        const val TAG = "ParentChoresFragment"

        private const val ARG_CHILD_NAME = "CHILD_NAME"
        private const val ARG_CHILD_IMAGE_URL = "CHILD_IMAGE_URL"
        private const val ARG_CHILD_CARD_ID = "ARG_CHILD_CARD_ID"

        /**
         * Creates a new instance of the
         * [ParentChoresFragment] for a given child
         */
        fun newInstance(
            childId: Int,
            childName: String,
            childImageUrl: String?,
            childCardId: Int
        ) =
            ParentChoresFragment().apply {
                // The child ID key is a literal rather than one of the constants above, so it must
                // match the key that childId is read with. A missing card ID reads back as 0
                // through Bundle.getInt.
                arguments = bundleOf(
                    "ARG_CHILD_ID" to childId,
                    ARG_CHILD_NAME to childName,
                    ARG_CHILD_IMAGE_URL to childImageUrl,
                    ARG_CHILD_CARD_ID to childCardId
                )
            }
    }

    /**
     * Lazy so the arguments are read on first use. A missing name becomes an empty toolbar title.
     */
    private val childName by lazy {
        requireArguments().getString(ARG_CHILD_NAME) ?: ""
    }

    /**
     * Stays nullable because it is passed on unchanged to the add and edit screens. Only the
     * toolbar call turns null into an empty string.
     */
    private val childImageUrl by lazy {
        requireArguments().getString(ARG_CHILD_IMAGE_URL)
    }

    private val childCardId by lazy {
        requireArguments().getInt(ARG_CHILD_CARD_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs before the call to super, so members the graph fills are set before any
        // base-class view setup that may use them.
        EarnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EarnChoresFragmentBinding {
        val binding = super.inflateBinding(inflater, container)

        // Set up toolbar
        toolbarController.reset(requireActivity())
        // After the reset, the toolbar is colored, titled with the child's name and given the
        // child's image, and only then shown.
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        toolbarController.updateTitle(requireActivity(), childName)
        toolbarController.updateProfileIconImageUrl(requireActivity(), childImageUrl.orEmpty())
        toolbarController.showToolbar(requireActivity())

        // The button only reports the click. Which screen opens comes back as an OpenAddChore side
        // effect.
        binding.buttonAddChore.setOnClickListener { viewModel.dispatch(ChoresAction.AddChoreClicked) }
        binding.textViewEmptyStateTitle.setText(R.string.earn_chores_empty_state_parent_title)
        binding.textViewEmptyStateSubtitle.setText(R.string.earn_chores_empty_state_parent_subtitle)
        return binding
    }

    override fun render(viewState: ChoresState) {
        super.render(viewState)

        binding.buttonAddChore.visibleWhen(viewState.isAddChoreButtonVisible)
    }

    override fun handleSideEffect(sideEffect: ChoresSideEffect) {
        when (sideEffect) {
            is ChoresSideEffect.OpenAddChore -> {
                findLegacyNavigationController().openFragment(TAG) {
                    // The side effect's flag picks the screen: true opens ReuseChoreFragment and
                    // false opens SuggestedChoresFragment. Neither gets the card ID, unlike the
                    // edit screen below.
                    if (sideEffect.reuseChoreFlowEnabled) {
                        ReuseChoreFragment.newInstance(
                            childId = childId,
                            childImageUrl = childImageUrl
                        )
                    } else {
                        SuggestedChoresFragment.newInstance(
                            childId = childId,
                            childImageUrl = childImageUrl
                        )
                    }
                }
            }

            is ChoresSideEffect.OpenEditChore -> {
                findLegacyNavigationController().openFragment(TAG) {
                    CreateChoreFragment.newInstanceEditChore(
                        chore = sideEffect.chore,
                        childId = childId,
                        childImageUrl = childImageUrl,
                        childCardId = childCardId,
                    )
                }
            }

            else -> super.handleSideEffect(sideEffect)
        }
    }
}
