/*
 * Shows a list of family members supplied by the view model and turns user taps into
 * CreditFamilyPickerUserAction values sent through viewModel.dispatch. The view model answers in
 * two ways: view states go to render, which switches between a loading skeleton, the filled list
 * and an error banner with retry, and also toggles a caption link; one-off side effects go to
 * handleSideEffect, which opens another screen or shows an info fly-up. onViewCreated sends
 * ViewScreen to start the flow. The adapter is created with each inflated view and released in
 * onDestroyView.
 */
package me.greenlight.credit.home.settings.familyPicker

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUp
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpData
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.withTextAppearance
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentFamilyPickerBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.settings.parent.family.ParentFamilySettingsFragment

@AndroidEntryPoint
internal class CreditFamilyPickerFragment : Hilt_CreditFamilyPickerFragment<
    CreditFragmentFamilyPickerBinding,
    CreditFamilyPickerUserAction,
    CreditFamilyPickerViewState,
    CreditFamilyPickerSideEffect
    >() {

    // Nullable so it can be dropped when the view is destroyed; a new instance is built on every
    // inflateBinding.
    private var familyPickerAdapter: CreditFamilyPickerAdapter? = null

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditFamilyPickerViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentFamilyPickerBinding {
        return CreditFragmentFamilyPickerBinding.inflate(inflater).apply {
            // The adapter is attached here, during inflation, so the list can receive items as
            // soon as render is first called.
            familyPickerAdapter = getFamilyPickerAdapter()
            recyclerViewFamilyPickerList.adapter = familyPickerAdapter
            // The caption joins two strings: the first styled with P3, the second turned into a
            // link whose click dispatches ClickFamilySettings rather than navigating directly.
            appCompactTextviewFamilyPickerCaption.text = listOf(
                getString(R.string.credit_family_picker_add_authorized_user_caption_part_one).toSpannable().withTextAppearance(
                    requireContext(),
                    R.style.P3
                ),
                getString(R.string.credit_family_picker_add_authorized_user_caption_part_two).toSpannable(false).toHyperLink(requireContext()) {
                    viewModel.dispatch(CreditFamilyPickerUserAction.ClickFamilySettings)
                }
            ).build()
            // Without LinkMovementMethod the TextView does not pass taps to the clickable span, so
            // the link would not respond.
            appCompactTextviewFamilyPickerCaption.movementMethod = LinkMovementMethod.getInstance()
            // The retry button only dispatches ClickRetry; any reload and state change comes back
            // through render.
            warningBannerFamilyPickerError.setOnActionButtonClickListener {
                viewModel.dispatch(CreditFamilyPickerUserAction.ClickRetry)
            }
        }
    }

    // The first callback receives the tapped item and forwards it as ClickItem; the second has no
    // argument and reports an info icon tap.
    private fun getFamilyPickerAdapter(): CreditFamilyPickerAdapter {
        return CreditFamilyPickerAdapter(
            { item ->
                viewModel.dispatch(CreditFamilyPickerUserAction.ClickItem(item))
            },
            {
                viewModel.dispatch(CreditFamilyPickerUserAction.ClickInfoIcon)
            }
        )
    }

    // Built on demand for the ShowPendingApproverFlyUpInfo side effect; its single OK button only
    // dismisses the fly-up, and it is presented on the host activity.
    private fun showPendingApproverFlyUpInfo() {
        val informativeFlyUpData = InformativeFlyUpData(
            title = getString(R.string.credit_family_picker_pending_fly_up_info_title),
            primaryButtonData = InformativeFlyUpButtonData(
                buttonText = R.string.ok,
                buttonClick = { flyUp -> flyUp.dismiss() }
            ),
            subtitle = getString(R.string.credit_family_picker_pending_fly_up_info_subtitle)
        )
        InformativeFlyUp(informativeFlyUpData, requireActivity()).present()
    }

    override fun render(viewState: CreditFamilyPickerViewState) {
        when (viewState) {
            is CreditFamilyPickerViewState.Loading -> {
                binding.warningBannerFamilyPickerError.gone()
                binding.recyclerViewFamilyPickerList.run {
                    visible()
                    // Overlays SKELETON_ITEMS (4) placeholder rows on the list while data loads;
                    // the list is made visible first so the skeleton can be seen.
                    loadSkeleton(R.layout.credit_item_family_picker_skeleton) {
                        itemCount(SKELETON_ITEMS)
                    }
                }
            }

            is CreditFamilyPickerViewState.FamilyPickerItems -> {
                // The new list is submitted before the skeleton is hidden, so the real rows are
                // already set when the placeholders go away.
                familyPickerAdapter?.submitList(viewState.list)
                binding.warningBannerFamilyPickerError.gone()
                binding.recyclerViewFamilyPickerList.run {
                    hideSkeleton()
                    visible()
                }
            }

            is CreditFamilyPickerViewState.Error -> {
                // Error swaps the list for the warning banner, whose action button leads to
                // ClickRetry.
                binding.recyclerViewFamilyPickerList.gone()
                binding.warningBannerFamilyPickerError.visible()
            }

            is CreditFamilyPickerViewState.Initial -> {
            }

            is CreditFamilyPickerViewState.FamilySettingsLink -> {
                // This state changes only the caption's visibility and leaves the list and banner
                // as they were.
                binding.appCompactTextviewFamilyPickerCaption.visibleWhen(viewState.show)
            }
        }
    }

    // Side effects are one-off events, handled separately from render.
    override fun handleSideEffect(sideEffect: CreditFamilyPickerSideEffect) {
        when (sideEffect) {
            is CreditFamilyPickerSideEffect.NavigateToFamilySettings -> {
                findLegacyNavigationController().openFragment(
                    fragment = { ParentFamilySettingsFragment.newInstance() }
                )
            }
            is CreditFamilyPickerSideEffect.NavigateToAddAuthorizedUserWithData -> {
                // Uses the same tag as the no-data branch below. The selected member's fields are
                // copied into the screen's arguments, and a null dob becomes an empty string
                // through orEmpty.
                findLegacyNavigationController().openFragment(
                    tag = "CreditEnhancedAddAuthorizedUserFragment",
                    fragment = {
                        CreditEnhancedAddAuthorizedUserFragment.newInstance(
                            extraParams = CreditEnhancedAddAuthorizedUserData(
                                id = sideEffect.id,
                                glUserId = sideEffect.glUserId,
                                firstName = sideEffect.firstName,
                                lastName = sideEffect.lastName,
                                userRole = sideEffect.userRole,
                                imageUrl = sideEffect.imageUrl,
                                dob = sideEffect.dob.orEmpty(),
                                isAdult = sideEffect.isAdult
                            )
                        )
                    }
                )
            }
            is CreditFamilyPickerSideEffect.ShowPendingApproverFlyUpInfo -> {
                showPendingApproverFlyUpInfo()
            }

            is CreditFamilyPickerSideEffect.NavigateToAddAuthorizedUser -> {
                findLegacyNavigationController().openFragment(
                    tag = "CreditEnhancedAddAuthorizedUserFragment",
                    fragment = { CreditEnhancedAddAuthorizedUserFragment.newInstance() }
                )
            }
        }
    }

    // Errors passed to this hook are ignored here; the error UI is driven only by the Error view
    // state.
    override fun handleError(error: Throwable) {}

    companion object {

        const val TAG = "CreditFamilyPickerFragment"
        /**
         * Number of placeholder rows shown by the loading skeleton.
         */
        private const val SKELETON_ITEMS = 4

        fun newInstance(): CreditFamilyPickerFragment {
            return CreditFamilyPickerFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so returning to this fragment after its view was destroyed
        // sends ViewScreen again.
        viewModel.dispatch(CreditFamilyPickerUserAction.ViewScreen)
        // Sets the toolbar title each time the view is created.
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = resources.getString(R.string.credit_family_picker_nav_title)
        )
    }

    override fun onDestroyView() {
        // The RecyclerView and the adapter, whose callbacks capture this fragment, are unlinked
        // before super.onDestroyView so the adapter is not kept after the view is gone.
        binding.recyclerViewFamilyPickerList.adapter = null
        familyPickerAdapter = null
        super.onDestroyView()
    }
}
