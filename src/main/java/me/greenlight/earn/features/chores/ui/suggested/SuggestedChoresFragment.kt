/*
 * Shows a screen of suggested chore names plus a "create chore" row for one child, sending each
 * tap to the view model as a SuggestedChoresAction. The view model answers with state, which
 * render passes to the list adapter, and with side effects, which open the create-chore screen.
 * Injection has to happen in onCreateView before anything reads the injected fields. The child id,
 * image URL and source come from the argument bundle that newInstance builds. They are read lazily
 * and passed unchanged to the create-chore screen.
 */
package me.greenlight.earn.features.chores.ui.suggested

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnChoresSuggestionsFragmentBinding
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.features.chores.ui.create.CreateChoreFragment
import me.greenlight.earn.features.chores.ui.suggested.adapter.SuggestedChoresAdapter
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController

@ExcludeFromGeneratedCoverageReport
internal class SuggestedChoresFragment : MVIFragment<EarnChoresSuggestionsFragmentBinding, SuggestedChoresAction, SuggestedChoresState, SuggestedChoresSideEffect>() {

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is a lateinit field, so this delegate must not be resolved before inject has
     * run.
     */
    override val viewModel: SuggestedChoresViewModel by viewModels { viewModelFactory }

    /**
     * Each item click goes straight to the view model's dispatch. Being lazy, the adapter is
     * created on first use in inflateBinding and then lives as long as the fragment, not just its
     * view.
     */
    private val suggestedChoresAdapter by lazy {
        SuggestedChoresAdapter(viewModel::dispatch)
    }

    /**
     * getInt gives 0 if the key is absent, and requireArguments throws if no bundle was set.
     */
    private val childId: Int by lazy {
        requireArguments().getInt(ARG_CHILD_ID)
    }

    /**
     * Null when no URL was passed in newInstance.
     */
    private val childImageUrl: String? by lazy {
        requireArguments().getString(ARG_CHILD_IMAGE_URL)
    }

    private val source: String? by lazy {
        requireArguments().getString(ARG_SOURCE)
    }

    companion object {
        const val TAG = "SuggestedChoresFragment"
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"
        private const val ARG_CHILD_IMAGE_URL = "ARG_CHILD_IMAGE_URL"
        private const val ARG_SOURCE = "ARG_SOURCE"

        /**
         * Packs the three values into the argument bundle that the lazy properties above read
         * back.
         */
        fun newInstance(
            childId: Int,
            childImageUrl: String?,
            source: String? = null
        ): SuggestedChoresFragment {
            return SuggestedChoresFragment().apply {
                arguments = bundleOf(
                    ARG_CHILD_ID to childId,
                    ARG_CHILD_IMAGE_URL to childImageUrl,
                    ARG_SOURCE to source
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflateBinding reads toolbarController and, through viewModel, viewModelFactory. Reading
        // a lateinit field before it is set throws, so injection comes first.
        EarnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EarnChoresSuggestionsFragmentBinding {
        val viewBinding = EarnChoresSuggestionsFragmentBinding.inflate(inflater, container, false)
        // The row only dispatches the action; what happens next arrives as a side effect.
        viewBinding.listSelectionViewCreateChore.setOnClickListener {
            viewModel.dispatch(SuggestedChoresAction.CreateNewChoreClicked)
        }
        viewBinding.listSelectionViewCreateChore.title.setTextAppearance(R.style.H4_Interactive)

        viewBinding.recyclerViewChoresSuggestions.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = suggestedChoresAdapter
        }

        // The toolbar is reset and then restyled each time the view is inflated. orEmpty passes an
        // empty string when no image URL was given.
        with(toolbarController) {
            reset(requireActivity())
            updateBackgroundColor(requireActivity(), R.color.black_5)
            updateTitle(requireActivity(), getString(R.string.earn_chores_add_chore))
            updateProfileIconImageUrl(requireActivity(), childImageUrl.orEmpty())
            showToolbar(requireActivity())
        }

        return viewBinding
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to unhook the destroyed
        // RecyclerView from it.
        binding.recyclerViewChoresSuggestions.adapter = null
        super.onDestroyView()
    }

    override fun render(viewState: SuggestedChoresState) {
        // Each new state hands the adapter the complete list of suggestion string resource ids.
        suggestedChoresAdapter.setData(viewState.suggestionsResIds)
    }

    override fun handleSideEffect(sideEffect: SuggestedChoresSideEffect) {
        when (sideEffect) {
            is SuggestedChoresSideEffect.OpenCreateChore -> {
                // Opens the create-chore screen under this fragment's TAG.
                findLegacyNavigationController().openFragment(TAG) {
                    CreateChoreFragment.newInstanceAddChore(
                        childId = childId,
                        childImageUrl = childImageUrl,
                        suggestedChoreName = sideEffect.suggestion?.let {
                            resources.getString(it)
                        },
                        source = source,
                    )
                }
            }
        }
    }

    /**
     * Errors are dropped and nothing is shown.
     */
    override fun handleError(error: Throwable) {
        // no-op
    }
}
