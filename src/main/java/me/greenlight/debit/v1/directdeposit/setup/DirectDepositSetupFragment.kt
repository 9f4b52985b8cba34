/*
 * Shows the direct deposit setup screen and relays taps to the view model as user actions, in a
 * one-way loop. When the view is created it asks the view model to fetch the direct deposit
 * information, logs a viewed event and fills the toolbar with the active child's photo and first
 * name. Each view state is drawn into a collapsible instructions panel and a list of items. Side
 * effects from the view model open the FAQ or downloadable form screens, or copy a value to the
 * clipboard and show a toast. The list adapter is set in inflateBinding, and render casts it back,
 * so inflateBinding must run before any render.
 */
package me.greenlight.debit.v1.directdeposit.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.copyToClipboard
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.databinding.DebitFragmentDirectDepositSetupBinding
import me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositDownloadableFormFragment
import me.greenlight.debit.v1.directdeposit.faq.FAQWebViewFragment
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupMVIContract.DirectDepositSetupSideEffect
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupMVIContract.DirectDepositSetupUserAction
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupMVIContract.DirectDepositSetupViewState
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupMVIContract.DirectDepositSetupViewState.SetupInstructionsViewData
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
class DirectDepositSetupFragment :
    Hilt_DirectDepositSetupFragment<DebitFragmentDirectDepositSetupBinding, DirectDepositSetupUserAction, DirectDepositSetupViewState, DirectDepositSetupSideEffect>() {
    companion object {
        const val TAG = "DirectDepositSetupFragment"
        /**
         * Used as the clipboard label for every copied routing or account value.
         */
        const val COPIED_VALUE = "COPIED_VALUE"

        fun newInstance(): DirectDepositSetupFragment {
            return DirectDepositSetupFragment()
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toaster: Toaster

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it outlives view
     * recreation.
     */
    override val viewModel: DirectDepositSetupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every onViewCreated, so a recreated view fetches again and logs another viewed
        // event.
        viewModel.dispatch(DirectDepositSetupUserAction.FetchDirectDepositInformation)
        analytics.logEvent(SegmentEvent.DIRECT_DEPOSIT_VIEWED.event)

        // Update toolbar
        toolbarController.updateProfileIconImageUrl(requireActivity(), familyManager.activeChild.imageUrl.orEmpty())
        toolbarController.updateTitle(
            requireActivity(),
            familyManager.activeChild.firstName
        )
        toolbarController.showToolbar(requireActivity())
    }

    override fun render(viewState: DirectDepositSetupViewState) {
        with(binding) {
            // Both parts are redrawn from the whole state each time; the cast fails if the adapter
            // was replaced with another type.
            setupLayoutSetupInstructions(viewState.setupInstructionsViewData)
            (recyclerViewDirectDepositItems.adapter as DirectDepositItemAdapter).submitList(
                viewState.directDepositItems
            )
        }
    }

    /**
     * The header click only dispatches an action and changes nothing locally. The panel opens or
     * closes only when a new state arrives with a different isCollapsed flag and icon id. The
     * listener is set again on each render.
     */
    private fun setupLayoutSetupInstructions(viewData: SetupInstructionsViewData) {
        val layoutSetupInstructions = binding.layoutSetupInstructions

        layoutSetupInstructions.layoutRoot.setOnClickListener {
            viewModel.dispatch(DirectDepositSetupUserAction.ClickSetupInstructions)
        }

        // The icon is resolved against the current theme, so themed drawables follow the
        // activity's theme.
        layoutSetupInstructions.imageViewDirectDepositCollapsible.setImageDrawable(
            ResourcesCompat.getDrawable(
                requireContext().resources,
                viewData.iconCollapsibleDrawableId,
                requireContext().theme,
            )
        )

        // The body is visible only while the state says the panel is expanded.
        layoutSetupInstructions.textViewDirectDepositSetupInstructionsBody.visibleWhen(!viewData.isCollapsed)
    }

    override fun handleSideEffect(sideEffect: DirectDepositSetupSideEffect) {
        when (sideEffect) {
            is DirectDepositSetupSideEffect.OpenFAQ -> findLegacyNavigationController().let { navController ->
                navController.openFragment {
                    FAQWebViewFragment.newInstance()
                }
            }
            is DirectDepositSetupSideEffect.DownloadableForm -> findLegacyNavigationController().let { navController ->
                navController.openFragment {
                    DirectDepositDownloadableFormFragment.newInstance()
                }
            }
            is DirectDepositSetupSideEffect.CopiedToClipboard -> copyToClipboard(sideEffect)
        }
    }

    override fun handleError(error: Throwable) {
        // Errors whose message is null or blank produce no toast, so they pass silently.
        error.message?.takeIf { it.isNotBlank() }?.let { message ->
            refreshInterface.showToast(ToastMessage.error(message))
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DebitFragmentDirectDepositSetupBinding {
        // attachToParent is false because the fragment host adds the returned root view to the
        // container itself.
        return DebitFragmentDirectDepositSetupBinding.inflate(inflater, container, false).apply {
            layoutKidTitleView.textViewKidTitle.text = getString(R.string.debit_direct_deposit_setup_title)
            // The adapter callback maps the tapped item type to an action. Routing and account
            // items pass their shown value along so the view model can echo it back in a
            // CopiedToClipboard effect. Form and FAQ items carry no value.
            recyclerViewDirectDepositItems.adapter = DirectDepositItemAdapter { type, value ->
                when (type) {
                    DirectDepositItemType.RoutingItem -> viewModel.dispatch(DirectDepositSetupUserAction.ClickCopyRoutingNumber(value))
                    DirectDepositItemType.AccountItem -> viewModel.dispatch(DirectDepositSetupUserAction.ClickCopyAccountNumber(value))
                    DirectDepositItemType.DownloadableForm -> viewModel.dispatch(DirectDepositSetupUserAction.DownloadableFormClicked)
                    DirectDepositItemType.Faq -> viewModel.dispatch(DirectDepositSetupUserAction.ClickFAQ)
                }
            }
        }
    }

    private fun copyToClipboard(sideEffect: DirectDepositSetupSideEffect.CopiedToClipboard) {
        // Copies first, then shows the toast text supplied by the side effect, not text built
        // here.
        requireContext().copyToClipboard(COPIED_VALUE, sideEffect.value)
        toaster.showToast(requireActivity(), Toaster.ToastMessage(sideEffect.message))
    }
}
