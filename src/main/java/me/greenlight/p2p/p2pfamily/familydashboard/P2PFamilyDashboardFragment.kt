/*
 * Fragment that shows a family dashboard: a grid of recipients, the sender's balance and skeleton
 * placeholders while loading. On view creation it sets up the host toolbar and dispatches
 * ViewScreen; the view model then sends view states to render and side effects to
 * handleSideEffect. Tapping a member dispatches ClickFamilyMember, and the resulting
 * FamilyMemberClicked effect opens a fly-up. That fly-up's send button dispatches ClickSendButton,
 * and the resulting SendButtonClicked effect opens the pay fragment. Both render and the span
 * lookup read the lateinit adapter, so inflateBinding must have run before either of them.
 */
package me.greenlight.p2p.p2pfamily.familydashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.toolbar.ToolBarRightOptionIcon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.common.utils.VibrationHelper
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFragmentFamilyDashboardBinding
import me.greenlight.p2p.p2pfamily.adapter.P2PFamilyDashboardAdapter
import me.greenlight.p2p.p2pfamily.familydashboard.P2PFamilyDashboardAction.ClickFamilyMember
import me.greenlight.p2p.p2pfamily.familydashboard.P2PFamilyDashboardAction.ClickSendButton
import me.greenlight.p2p.p2pfamily.familydashboard.P2PFamilyDashboardAction.ViewScreen
import me.greenlight.p2p.p2pfamily.familydashboard.P2PFamilyDashboardSideEffect.FamilyMemberClicked
import me.greenlight.p2p.p2pfamily.familydashboard.P2PFamilyDashboardSideEffect.SendButtonClicked
import me.greenlight.p2p.p2pfamily.pay.P2PFamilyPayFragment
import me.greenlight.p2p.uicomponents.LeftButtonFlyUp
import me.greenlight.p2p.uicomponents.P2pFamilyFlyUp
import me.greenlight.p2p.uicomponents.P2pFamilyFlyUpData
import me.greenlight.p2p.uicomponents.RightButtonFlyUp
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.util.showSkeletonWhen
import timber.log.Timber

@AndroidEntryPoint
internal class P2PFamilyDashboardFragment :
    Hilt_P2PFamilyDashboardFragment<P2pFragmentFamilyDashboardBinding, P2PFamilyDashboardAction, P2PFamilyDashboardViewState, P2PFamilyDashboardSideEffect>() {

    /**
     * Injected by Hilt and used only in setUpToolBar to configure the host activity's toolbar.
     */
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    override val viewModel: P2PFamilyDashboardViewModel by viewModels()

    private lateinit var adapter: P2PFamilyDashboardAdapter

    private var familyDashboardFlyUp: P2pFamilyFlyUp? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolBar()
        // Dispatched after the toolbar is configured, and again each time the view is recreated.
        viewModel.dispatch(ViewScreen)
    }

    override fun render(viewState: P2PFamilyDashboardViewState) {
        val binding = this.binding
        // When dashboardData is null, null is passed as the list, and the balance below also gets
        // a null amount.
        adapter.submitList(viewState.dashboardData?.availableRecipients)
        // If the fragment has no context, the text is set to null; otherwise the balance amount is
        // formatted into the string resource.
        binding.textViewP2pDashboardAvailableBalance.text = context?.getString(
            R.string.p2p_family_dashboard_balance,
            viewState.dashboardData?.sender?.account?.balance?.amount,
        )
        showSkeletonLoading(viewState.showLoading)
    }

    override fun handleSideEffect(sideEffect: P2PFamilyDashboardSideEffect) {
        when (sideEffect) {
            is FamilyMemberClicked -> showSendOrRequestFlyUp(sideEffect)
            is SendButtonClicked -> {
                // Haptic feedback fires before the navigation starts.
                VibrationHelper.triggerHapticFeedback(context)
                findLegacyNavigationController().openFragment {
                    // The sender and recipient come from the side effect, not from fragment state.
                    P2PFamilyPayFragment.newInstance(
                        sender = sideEffect.sender,
                        recipient = sideEffect.recipient,
                    )
                }
            }
            else -> Unit
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): P2pFragmentFamilyDashboardBinding {
        val binding = P2pFragmentFamilyDashboardBinding.inflate(inflater, container, false)
        // The adapter only reports the tapped member; the view model decides what happens next.
        adapter = P2PFamilyDashboardAdapter {
            viewModel.dispatch(ClickFamilyMember(it))
        }
        binding.recycleViewP2pDashboard.adapter = adapter
        // The span lookup calls adapter.getItemViewType, so this must come after the adapter is
        // assigned above.
        binding.recycleViewP2pDashboard.layoutManager = setUpGridLayoutSpans()
        return binding
    }

    private fun showSkeletonLoading(showLoading: Boolean) {
        val binding = this.binding
        binding.recycleViewP2pDashboard.showSkeletonWhen(
            showLoading,
            R.layout.p2p_kid_grid_skeleton,
        ) {
            // Four placeholder rows of the skeleton layout are shown while loading.
            itemCount(SKELETON_COUNT)
        }
        binding.textViewP2pDashboardAvailableBalance.showSkeletonWhen(showLoading)
        binding.textViewP2pDashboardTitle.showSkeletonWhen(showLoading)
    }

    private fun setUpGridLayoutSpans(): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : SpanSizeLookup() {
            // With two spans, an item of type 0 at position 0 takes the full row. Four type 1
            // items after it then fill two rows of two.
            override fun getSpanSize(position: Int): Int {
                // View type 0 fills the whole row, view type 1 takes one of the two columns
                return when (adapter.getItemViewType(position)) {
                    1 -> 1
                    0 -> 2
                    else -> -1
                }
            }
        }
        return gridLayoutManager
    }

    private fun setUpToolBar() {
        val config = ToolBarConfigurationImpl(
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
            navigationIcon = ToolBarNavigationIcon.LEFT_CARET,
            rightOptionIcon = ToolBarRightOptionIcon.QR_BUTTON,
        )
        refreshInterface.configureToolBar(config)
    }

    /**
     * The fly-up is built from the tapped member's image and name. A new one is created and stored
     * on every click.
     */
    private fun showSendOrRequestFlyUp(sideEffect: FamilyMemberClicked) {
        val flyupData = P2pFamilyFlyUpData(
            imageUrl = sideEffect.user.imageUrl,
            userName = sideEffect.user.name,
            leftButton = LeftButtonFlyUp(
                buttonText = R.string.p2p_family_dashboard_flyUp_send,
                buttonClick = {
                    it.dismiss()
                    viewModel.dispatch(ClickSendButton)
                },
            ),
            rightButton = RightButtonFlyUp(
                buttonText = R.string.p2p_family_dashboard_flyUp_request,
                false,
            ),
        )
        familyDashboardFlyUp = P2pFamilyFlyUp(requireContext(), flyupData).apply {
            present()
        }
    }

    /**
     * Errors from the base flow are ignored, so nothing is shown to the user on failure.
     */
    override fun handleError(error: Throwable) = Unit

    companion object {
        const val SKELETON_COUNT = 4

        /**
         * The tag is the class's simple name; newInstance truncates it before logging.
         */
        val TAG: String = P2PFamilyDashboardFragment::class.java.simpleName
        fun newInstance(): P2PFamilyDashboardFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return P2PFamilyDashboardFragment()
        }
    }
}
