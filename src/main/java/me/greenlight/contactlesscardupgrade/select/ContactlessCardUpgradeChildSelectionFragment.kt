/*
 * Lets the user pick which children's cards to include in the contactless card upgrade, then hands
 * the choice to the address confirmation screen. Row taps, the Next button and the banner's retry
 * button become user actions sent to the view model. Each view state is drawn by render, errors
 * swap the list for a banner, and the single side effect navigates to another module with the
 * address and chosen ids. ScreenViewed is dispatched once the view exists, which starts the first
 * load.
 */
package me.greenlight.contactlesscardupgrade.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisableWhen
import com.drameza.ui.view.showSkeletonWhen
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.contactlesscardupgrade.R
import me.greenlight.contactlesscardupgrade.databinding.ContactlessCardUpgradeFragmentChildSelectionBinding
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import javax.inject.Inject

@AndroidEntryPoint
class ContactlessCardUpgradeChildSelectionFragment :
    Hilt_ContactlessCardUpgradeChildSelectionFragment<
            ContactlessCardUpgradeFragmentChildSelectionBinding,
            ContactlessCardUpgradeChildSelectionUserAction,
            ContactlessCardUpgradeChildSelectionViewState,
            ContactlessCardUpgradeChildSelectionSideEffect,
            >() {

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Lazy, so one adapter instance serves every binding inflateBinding creates; it holds no
     * selection itself and only reports each tap as (cardId, isSelected) through
     * CandidateRowClicked.
     */
    private val contactlessCardUpgradeChildAdapter: ContactlessCardUpgradeChildAdapter by lazy {
        ContactlessCardUpgradeChildAdapter { cardId, isSelected ->
            viewModel.dispatch(
                ContactlessCardUpgradeChildSelectionUserAction.CandidateRowClicked(
                    cardId,
                    isSelected
                )
            )
        }
    }

    override val viewModel: ContactlessCardUpgradeChildSelectionViewModel by viewModels()

    /**
     * Hides the list and Next button and shows the banner; the next render call reverses this,
     * because it hides the banner and shows the list again.
     */
    override fun handleError(error: Throwable) {
        binding.listKids.gone()
        binding.buttonNext.gone()
        binding.somethingWentWrongBanner.visible()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ContactlessCardUpgradeFragmentChildSelectionBinding {
        return ContactlessCardUpgradeFragmentChildSelectionBinding.inflate(
            inflater,
            container,
            false,
        ).also { binding ->
            binding.layoutParentTitleView.apply {
                textViewTitle.text = getString(R.string.contactless_card_upgrade_child_selection_toolbar_title)
                textParentTitleViewDescription.text = getString(R.string.contactless_card_upgrade_child_selection_toolbar_subtitle)
                textParentTitleViewDescription.visibility = View.VISIBLE
            }
            binding.listKids.adapter = contactlessCardUpgradeChildAdapter
            // Retry re-sends ScreenViewed, the same action onViewCreated sends, so a retry loads
            // the screen exactly as the first visit does.
            binding.somethingWentWrongBanner.setOnActionButtonClickListener {
                viewModel.dispatch(ContactlessCardUpgradeChildSelectionUserAction.ScreenViewed)
            }
            binding.buttonNext.setOnClickListener {
                viewModel.dispatch(
                    ContactlessCardUpgradeChildSelectionUserAction.NextButtonClicked,
                )
            }
        }
    }

    override fun handleSideEffect(sideEffect: ContactlessCardUpgradeChildSelectionSideEffect) {
        // Candidates are copied into an ArrayList of strings so they can go into the Bundle that
        // navigation receives.
        when (sideEffect) {
            is ContactlessCardUpgradeChildSelectionSideEffect.NavigateToAddressConfirmationScreen ->
                navigateToAddressConfirmationScreen(
                    sideEffect.address,
                    ArrayList(sideEffect.candidates),
                )
        }
    }

    private fun navigateToAddressConfirmationScreen(
        shippingAddress: String,
        selectedIds: ArrayList<String>,
    ) {
        val destination = "ContactlessUpgrade_Address_Confirmation"

        // The arguments travel under the keys arg_shipping_address and arg_selected_candidates,
        // with the destination string as the event identifier.
        findExternalModuleNavigationController().navigate(
            eventIdentifier = destination,
            eventArgs =
                bundleOf(
                    "arg_shipping_address" to shippingAddress,
                    "arg_selected_candidates" to selectedIds,
                ),
        )
    }

    override fun render(viewState: ContactlessCardUpgradeChildSelectionViewState) {
        binding.apply {
            // Visibility is reset on every state, so a banner left by handleError disappears as
            // soon as a new state arrives.
            somethingWentWrongBanner.gone()
            listKids.visible()
            buttonNext.visible()

            // While isLoading is true, the list shows SKELETON_LOADING_ITEMS placeholder rows,
            // three in total.
            listKids.showSkeletonWhen(
                condition = viewState.isLoading,
                itemLayout = R.layout.skeleton_list_item_icon,
            ) {
                it.itemCount(SKELETON_LOADING_ITEMS)
            }

            // Next stays disabled whenever canContinue is false.
            buttonNext.showDisableWhen(!viewState.canContinue)

            // An empty candidates list is never submitted, so the adapter keeps its previous rows,
            // for example while a reload is in progress.
            if (viewState.candidates.isNotEmpty()) {
                contactlessCardUpgradeChildAdapter.submitList(viewState.candidates)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Dispatched after super.onViewCreated and the toolbar setup, so the view is ready before
        // any state comes back.
        viewModel.dispatch(ContactlessCardUpgradeChildSelectionUserAction.ScreenViewed)
    }

    private fun setupToolbar() {
        toolbarController
            .apply {
                // Reset runs first, so settings from an earlier screen don't carry over before the
                // background color is applied and the toolbar is shown.
                reset(requireActivity())
                updateBackgroundColor(requireActivity(), R.color.black_5)
                showToolbar(requireActivity())
            }
    }

    companion object {
        const val TAG = "ContactlessCardUpgradeChildSelectionFragment"
        const val SKELETON_LOADING_ITEMS = 3
        fun newInstance() = ContactlessCardUpgradeChildSelectionFragment()
    }
}
