/*
 * Drives a credit offer approval screen from CreditApprovalViewModel. Clicks, link taps and screen
 * entry become actions sent through viewModel.dispatch. The view model answers in two ways: view
 * states go to render, and one-off side effects go to handleSideEffect. render picks between a
 * full error, a skeleton loading layout or the loaded content, and fills in the credit limit and
 * APR. Side effects open a document or cash rewards screen, clear the back stack, ask to confirm
 * exit, or show and dismiss a loading toast. The back press handler sends the same exit action as
 * the Not now button and returns false.
 */
package me.greenlight.credit.approval

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.toStyle
import me.greenlight.credit.cashrewards.CreditRedeemCashRewardsFragment
import me.greenlight.credit.dtc.databinding.CreditFragmentCreditApprovalBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.util.showSkeletonWhen
import me.greenlight.platform.refresh.util.userFriendlyApiError

@AndroidEntryPoint
class CreditApprovalFragment :
    Hilt_CreditApprovalFragment<CreditFragmentCreditApprovalBinding, CreditApprovalAction, CreditApprovalViewState, CreditApprovalSideEffect>(),
    OnBackPressListener {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Each fragment instance owns its own dialog manager, and onDestroyView cleans it up.
     */
    private val dialogManager = GreenlightDialogManager()

    override val viewModel: CreditApprovalViewModel by viewModels()

    /**
     * Called once for each view state. Visibility is settled first, then the approved values are
     * written, and the accept button's enabled flag is applied last.
     */
    override fun render(viewState: CreditApprovalViewState) {
        setContentViewState(viewState)
        setupApprovedValues(viewState)
        binding.buttonAcceptOffer.enableWhen(viewState.isAcceptOfferButtonEnabled)
    }

    /**
     * Each case forwards to one private helper. NavigateToDocument is the only case that carries
     * data: a URL and an optional title resource.
     */
    override fun handleSideEffect(sideEffect: CreditApprovalSideEffect) {
        when (sideEffect) {
            CreditApprovalSideEffect.ShowExitConfirmationDialog -> {
                showExitConfirmationDialog()
            }
            is CreditApprovalSideEffect.NavigateToDocument -> {
                onNavigateToDocument(sideEffect.documentPdfUrl, sideEffect.documentTitleRes)
            }
            CreditApprovalSideEffect.NavigateToCashRewards -> {
                onNavigateToCashRewards()
            }
            CreditApprovalSideEffect.NavigateToParentDashboard -> {
                onNavigateToParentDashboard()
            }
            CreditApprovalSideEffect.ShowLoadingToast -> {
                showLoadingToast()
            }
            CreditApprovalSideEffect.HideLoadingToast -> {
                hideToast()
            }
        }
    }

    /**
     * Uses the throwable's own message when it has one. The userFriendlyApiError text is used only
     * when that message is null.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: error.userFriendlyApiError)
        )
    }

    /**
     * Every back press dispatches ClickToExit, whether isFromToolBar is true or false. The view
     * model then decides whether the exit confirmation appears.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditApprovalAction.ClickToExit)
        return false
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentCreditApprovalBinding {
        // The view is inflated with attachToParent false. The listeners only dispatch actions and
        // keep no state of their own here.
        return CreditFragmentCreditApprovalBinding.inflate(inflater, container, false).apply {
            buttonAcceptOffer.setOnClickListener {
                viewModel.dispatch(CreditApprovalAction.ClickAcceptOfferButton)
            }
            buttonNotNow.setOnClickListener {
                viewModel.dispatch(CreditApprovalAction.ClickToExit)
            }
            warningBannerError.setOnActionButtonClickListener {
                viewModel.dispatch(CreditApprovalAction.ClickToTryAgain)
            }
        }
    }

    /**
     * The toolbar, static labels and link text are all set up before ViewScreen is dispatched, so
     * the static parts are in place before the view model reacts to that first action.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupStaticContent()
        setupHyperLinks()
        dispatchInitialStates()
    }

    private fun setupToolbar() {
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarBackgroundColor = me.greenlight.credit.dtc.R.color.white_100,
            toolbarNavIcon = me.greenlight.credit.dtc.R.drawable.ic_navigation_close
        )
    }

    /**
     * Sets labels that never change with state. The APR row gets only its title here, because its
     * body comes from setupApprovedValues.
     */
    private fun setupStaticContent() = with(binding.layoutCreditApprovalCard) {
        layoutAnnualFee.textViewTitle.text = getString(
            me.greenlight.credit.dtc.R.string.credit_approval_annual_fee_label
        )
        // The annual fee body is a literal string, not a resource or a state value.
        layoutAnnualFee.textViewBody.text = "$0"

        layoutCashBack.textViewTitle.text = getString(
            me.greenlight.credit.dtc.R.string.credit_approval_cash_back_label
        )
        layoutCashBack.textViewBody.text =
            getString(me.greenlight.credit.dtc.R.string.credit_approval_cash_back_value)

        layoutPurchaseAPR.textViewTitle.text = getString(
            me.greenlight.credit.dtc.R.string.credit_approval_purchase_apr_label
        )
        layoutInvest.textViewTitle.text = getString(
            me.greenlight.credit.dtc.R.string.credit_approval_invest_label
        )
        layoutInvest.textViewBody.text =
            getString(me.greenlight.credit.dtc.R.string.credit_approval_invest_value)
    }

    /**
     * Sets the credit limit and the APR body on every render, including while loading or in error.
     */
    private fun setupApprovedValues(viewState: CreditApprovalViewState) = with(binding.layoutCreditApprovalCard) {
        textViewCreditLimitValue.text = viewState.creditLimit
        layoutPurchaseAPR.textViewBody.text = viewState.apr
    }

    private fun dispatchInitialStates() {
        viewModel.dispatch(CreditApprovalAction.ViewScreen)
    }

    @Suppress("MagicNumber")
    private fun setupHyperLinks() {
        // If the fragment has no context, the method returns without setting the accept offer text
        // at all.
        val context = context ?: return

        val s1 = getString(me.greenlight.credit.dtc.R.string.credit_approval_accept_offer_s1).toSpannable()

        // The four linked segments each carry one ApprovalDocumentsType. A tap dispatches
        // ClickHyperLink with that type, and the view model answers with NavigateToDocument.
        val s2 = getString(me.greenlight.credit.dtc.R.string.credit_approval_accept_offer_s2)
            .toSpannable()
            .toHyperLink(context, action = {
                dispatchHyperLinkAction(ApprovalDocumentsType.CARD_MEMBER_AGREEMENT)
            }).toStyle(Typeface.BOLD)

        val s3 = getString(me.greenlight.credit.dtc.R.string.credit_approval_accept_offer_s3)
            .toSpannable()
            .toHyperLink(context, action = {
                dispatchHyperLinkAction(ApprovalDocumentsType.TERMS_SCHEDULE)
            }).toStyle(Typeface.BOLD)

        val s4 = getString(me.greenlight.credit.dtc.R.string.credit_approval_accept_offer_s4)
            .toSpannable()
            .toHyperLink(context, action = {
                dispatchHyperLinkAction(ApprovalDocumentsType.REWARDS_DISCLOSURE)
            }).toStyle(Typeface.BOLD)

        // s1 and s5 stay plain text with no link or bold style.
        val s5 = getString(me.greenlight.credit.dtc.R.string.credit_approval_accept_offer_s5).toSpannable()

        val s6 = getString(me.greenlight.credit.dtc.R.string.credit_approval_accept_offer_s6)
            .toSpannable()
            .toHyperLink(context, action = {
                dispatchHyperLinkAction(ApprovalDocumentsType.BENEFITS_DISCLOSURE)
            }).toStyle(Typeface.BOLD)

        binding.textViewAcceptOffer.run {
            // The segments are joined in list order, s1 through s6.
            text = listOf(s1, s2, s3, s4, s5, s6).build()
            // Clickable spans in a TextView respond to taps only when a LinkMovementMethod is set.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun dispatchHyperLinkAction(type: ApprovalDocumentsType) {
        viewModel.dispatch(CreditApprovalAction.ClickHyperLink(type))
    }

    /**
     * A null title resource becomes an empty title string for the PDF viewer.
     */
    private fun onNavigateToDocument(documentPdfUrl: String, @StringRes titleRes: Int?) {
        findLegacyNavigationController().openFragment {
            val title = titleRes?.let { getString(it) }
            CreditPdfViewerFragment.newInstance(documentPdfUrl, title.orEmpty())
        }
    }

    private fun onNavigateToCashRewards() {
        // This screen is opened under a fixed string name; the document screen is opened without
        // one.
        findLegacyNavigationController().openFragment("CreditRedeemCashRewardsFragment") {
            CreditRedeemCashRewardsFragment()
        }
    }

    private fun onNavigateToParentDashboard() {
        // If the fragment is detached and activity is null, nothing happens.
        activity?.clearBackStack()
    }

    /**
     * Only the right-hand exit button dispatches ClickConfirmToExit. The cancel callback is empty.
     */
    private fun showExitConfirmationDialog() {
        val builder = GreenlightDialogBuilder(requireContext())
        dialogManager.show(
            builder.buildAppRefreshStyleDialog(
                title = getString(me.greenlight.credit.dtc.R.string.credit_approval_exit_dialog_title),
                body = getString(me.greenlight.credit.dtc.R.string.credit_approval_exit_dialog_body),
                rightActionText = getString(me.greenlight.credit.dtc.R.string.credit_approval_exit_dialog_exit),
                leftActionText = getString(me.greenlight.credit.dtc.R.string.cancel),
                onRightActionClicked = {
                    viewModel.dispatch(CreditApprovalAction.ClickConfirmToExit)
                },
                onLeftActionClicked = {}
            )
        )
    }

    /**
     * In the full error case the method returns right away, so the skeleton and visibility flags
     * stay as they were before.
     */
    private fun setContentViewState(viewState: CreditApprovalViewState) {
        if (viewState.isFullError) {
            showFullError()
            return
        }

        val isLoading = viewState.isLoading
        with(binding) {
            hideFullError()
            // The title, body, card image and approval card show a skeleton while loading.
            textViewApprovedTitle.showSkeletonWhen(isLoading)
            textViewApprovedBody.showSkeletonWhen(isLoading)
            imageViewCreditCard.showSkeletonWhen(isLoading)
            layoutCreditApprovalCard.root.showSkeletonWhen(isLoading)
            // The offer text and the button container are hidden outright while loading; they get
            // no skeleton.
            textViewAcceptOffer.visibleWhen(isLoading.not())
            linearLayoutButtonContainer.visibleWhen(isLoading.not())
        }
    }

    /**
     * The toast has an indefinite duration, so it stays until a HideLoadingToast side effect calls
     * hideToast.
     */
    private fun showLoadingToast() {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                message = getString(me.greenlight.credit.dtc.R.string.send_employment_details_loading),
                duration = Toaster.ToastMessage.Duration.INDEFINITE,
                level = Toaster.ToastMessage.Level.LOADING
            )
        )
    }

    private fun hideToast() {
        toaster.dismissIndefiniteToast()
    }

    /**
     * The error banner replaces the whole content group.
     */
    private fun showFullError() {
        with(binding) {
            warningBannerError.visible()
            groupViewContent.gone()
        }
    }

    private fun hideFullError() {
        with(binding) {
            // The swap back to content happens only when the banner is currently visible, so a
            // render without an error leaves the content group's visibility alone.
            if (warningBannerError.isVisible) {
                warningBannerError.gone()
                groupViewContent.visible()
            }
        }
    }

    override fun onDestroyView() {
        // The dialog manager is cleaned up before the superclass tears down the view.
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "CreditApprovalFragment"

        fun newInstance() = CreditApprovalFragment()
    }
}
