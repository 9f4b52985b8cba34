/*
 * Fragment that shows a titled list of options, lets the user pick one and returns the choice to
 * its caller as a fragment result. newInstance packs the title and options into arguments, and
 * onViewCreated reads them back and dispatches them as ViewCreated. Each rendered state refills
 * the adapter, shows or hides the apply button and scrolls to the selected option. Adapter taps
 * and apply clicks become actions. An OptionSelected side effect posts the result and pops the
 * back stack. Dagger injection runs in onCreateView, before the view model and toolbar controller
 * are first used in onViewCreated.
 */
package me.greenlight.earn.features.optionSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.R
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.databinding.EarnOptionSelectionFragmentBinding
import me.greenlight.earn.di.ViewModelFactory
import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO
import me.greenlight.earn.features.optionSelection.ui.OptionSelectionAdapter
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class OptionSelectionFragment : MVIFragment<EarnOptionSelectionFragmentBinding, OptionSelectionAction, OptionSelectionState, OptionSelectionSideEffect>() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so it must not be read before inject has run.
     */
    override val viewModel: OptionSelectionViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before super so the lateinit fields are set before anything reads them.
        EarnSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = EarnOptionSelectionFragmentBinding.inflate(inflater, container, false)

    /**
     * Built once per fragment instance, so it outlives each view; it reports the tapped option's
     * id back through onUpdateSelectionChanged.
     */
    private val dataAdapter = OptionSelectionAdapter(this::onUpdateSelectionChanged)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.apply {
            updateBackgroundColor(
                activity = requireActivity(),
                toolbarBackgroundColor = R.color.white_100
            )
            // Blank title and icon URL are passed; the screen's own title is rendered in the
            // layout instead.
            updateTitle(requireActivity(), title = "")
            updateProfileIconImageUrl(activity = requireActivity(), iconImageUrl = "")
            showNavigationIcon(
                activity = requireActivity(),
                R.drawable.ic_navigation_close
            )
            showToolbar(requireActivity())
        }

        binding.recyclerViewOptionSelection.apply {
            // Without an animator, the list updates without change animations each time render
            // refills it.
            itemAnimator = null
            adapter = dataAdapter
        }

        viewModel.dispatch(
            action = OptionSelectionAction.ViewCreated(
                title = requireArguments().getString(ARG_TITLE) ?: "",
                options = requireArguments().getParcelableArrayList<SelectionTypeDTO>(ARG_OPTIONS) as List<SelectionTypeDTO>
            )
        )
    }

    override fun render(viewState: OptionSelectionState) {
        binding.apply {
            textViewRecurrenceSelectionTitle.text = viewState.title

            dataAdapter.setData(viewState.options)

            buttonApplySelectedOption.apply {
                visibleWhen(viewState.isApplyButtonVisible)
                // The listener is replaced on each render so it uses the current state's
                // selection. With options [A, B(selected), C] it sends index 1; with nothing
                // selected it sends -1.
                setOnClickListener {
                    performRuleValidation(viewState.options.indexOfFirst { it.isSelected })
                }
            }

            // An index of -1 (no selection) skips the scroll.
            scrollToSelectedOption(selectionOptionIndex = viewState.options.indexOfFirst { it.isSelected })
        }
    }

    override fun handleSideEffect(sideEffect: OptionSelectionSideEffect) {
        when (sideEffect) {
            is OptionSelectionSideEffect.OptionSelected -> {
                // The caller reads the chosen option from OPTION_SELECTION_RESULT under
                // OPTION_SELECTION_REQUEST_KEY; with no attached activity nothing is popped.
                setFragmentResult(OPTION_SELECTION_REQUEST_KEY, bundleOf(OPTION_SELECTION_RESULT to sideEffect.selectedOption))
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            toast = Toaster.ToastMessage.error(
                error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error)
            )
        )
    }

    private fun scrollToSelectedOption(selectionOptionIndex: Int) {
        if (selectionOptionIndex != -1) {
            binding.recyclerViewOptionSelection.smoothScrollToPosition(selectionOptionIndex)
        }
    }

    private fun performRuleValidation(selectedOptionIndex: Int) {
        viewModel.dispatch(OptionSelectionAction.ApplyButtonClick(optionIndex = selectedOptionIndex))
    }

    private fun onUpdateSelectionChanged(newlySelectedOptionId: Long) {
        viewModel.dispatch(OptionSelectionAction.NewlySelectedOption(optionId = newlySelectedOptionId))
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes away, because the adapter is kept across
        // view recreation.
        binding.recyclerViewOptionSelection
            .adapter = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Public so the caller can register for and unpack the result.
         */
        const val OPTION_SELECTION_REQUEST_KEY = "OPTION_SELECTION_REQUEST_KEY"
        const val OPTION_SELECTION_RESULT = "OPTION_SELECTION_RESULT"

        private const val ARG_OPTIONS = "ARG_OPTIONS"
        private const val ARG_TITLE = "ARG_TITLE"
        /**
         * Takes an ArrayList because Bundle.putParcelableArrayList requires one.
         */
        fun newInstance(title: String, options: ArrayList<SelectionTypeDTO>) =
            OptionSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putParcelableArrayList(ARG_OPTIONS, options)
                }
            }
    }
}
