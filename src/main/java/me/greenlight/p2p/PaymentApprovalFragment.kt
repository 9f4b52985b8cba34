package me.greenlight.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.initial
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFragmentPaymentApprovalBinding
import me.greenlight.p2p.paylink.retryfailedoperationfragment.RetryFailedOperationFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.util.showSkeletonWhen
import me.greenlight.platform.toaster.ToastMessageHelper

@AndroidEntryPoint
class PaymentApprovalFragment : Hilt_PaymentApprovalFragment<P2pFragmentPaymentApprovalBinding, PaymentApprovalAction,
    PaymentApprovalViewState,
    PaymentApprovalSideEffect>() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    override val viewModel: PaymentApprovalViewModel by viewModels()

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolBar()
        // This runs on every view creation, so the screen is requested again whenever the view is
        // rebuilt, such as after returning from the back stack.
        viewModel.dispatch(PaymentApprovalAction.ViewScreen)
    }

    override fun render(viewState: PaymentApprovalViewState) = binding.run {
        showSkeletonLoading(viewState.isLoading)

        // While loading, the buttons keep whatever visibility they last had. The child/parent
        // split is applied only once the state has finished loading.
        if (!viewState.isLoading) {
            setUpButtons(viewState.isChild)
        }

        transactionCardViewP2pConfirmation.apply {
            visible()
            textViewTitle.text = viewState.title
            textViewDescription.showTextOrHide(text = viewState.note)
            imageViewSender.loadPictureOrShowText(
                imageUrl = viewState.imageSenderUrl.orEmpty(),
                text = viewState.senderName.initial().uppercase(),
                textViewBackgroundColor = R.color.teal_100
            )
            imageViewReceiver.loadPictureOrShowText(
                imageUrl = viewState.imageReceiverUrl.orEmpty(),
                text = viewState.receiverName.initial().uppercase(),
                textViewBackgroundColor = R.color.teal_100
            )
            textViewBucketDescription.gone()
            textViewType.run {
                text = viewState.paymentStatusTitle
                // paymentStatusColor is a color resource id, resolved against the current context
                // here, so it must not be an ARGB value.
                setTextColor(ContextCompat.getColor(requireContext(), viewState.paymentStatusColor))
            }
        }
        groupP2pPaymentIcons.visible()
    }

    private fun showSkeletonLoading(isLoading: Boolean) {
        binding.apply {
            transactionCardViewP2pConfirmation.goneWhen(isLoading)
            skeletonView.root.visibleWhen(isLoading)
            skeletonView.textViewTransactionViewTitle.showSkeletonWhen(isLoading)
            skeletonView.textViewBucketDescription.showSkeletonWhen(isLoading)
            skeletonView.textViewDescription.showSkeletonWhen(isLoading)
            skeletonView.textViewTransactionViewType.showSkeletonWhen(isLoading)
            skeletonView.imageViewReceiverPhoto.showSkeletonWhen(isLoading)
            skeletonView.imageViewSenderPhoto.showSkeletonWhen(isLoading)
            skeletonView.imageViewRightArrowIcon.showSkeletonWhen(isLoading)
            skeletonView.textViewBalance.showSkeletonWhen(isLoading)
        }
    }

    override fun handleSideEffect(sideEffect: PaymentApprovalSideEffect) {
        when (sideEffect) {
            is PaymentApprovalSideEffect.PaymentApproved -> {
                // FragmentManager.popBackStack is asynchronous, so this fragment is still attached
                // when requireActivity() and getString() run just below.
                requireFragmentManager().popBackStack()
                toaster.showToast(
                    activity = requireActivity(),
                    toast = ToastMessageHelper.loading(getString(R.string.transaction_approval_fragment_payment_approved)),
                )
            }

            is PaymentApprovalSideEffect.PaymentDeclined -> {
                requireFragmentManager().popBackStack()
                toaster.showToast(
                    activity = requireActivity(),
                    toast = ToastMessageHelper.loading(getString(R.string.transaction_approval_fragment_payment_declined)),
                )
            }

            is PaymentApprovalSideEffect.DoneClicked -> requireFragmentManager().popBackStack()

            is PaymentApprovalSideEffect.NavigateBackWithErrorToast -> {
                requireFragmentManager().popBackStack()
                toaster.showToast(
                    activity = requireActivity(),
                    toast = ToastMessageHelper.error(sideEffect.message),
                )
            }

            is PaymentApprovalSideEffect.NavigateToRetryFailedOperationFragment -> {
                findLegacyNavigationController().openFragmentWithFadeTransition(
                    TAG,
                    true,
                ) {
                    RetryFailedOperationFragment.newInstance(true)
                }
            }
        }
    }

    override fun handleError(error: Throwable) {
        error.message?.let {
            // A toast appears only when the error has a message and ToastMessageHelper.error
            // returns a non-null toast. Otherwise the error produces no visible feedback.
            ToastMessageHelper.error(it)?.let { message ->
                toaster.showToast(requireActivity(), message)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): P2pFragmentPaymentApprovalBinding =
        P2pFragmentPaymentApprovalBinding.inflate(inflater, container, false).apply {
            // Listeners are attached once, when the binding is inflated. Each one only dispatches
            // an action, and the resulting navigation arrives later through handleSideEffect.
            buttonP2pPaymentDecline.setOnClickListener {
                viewModel.dispatch(PaymentApprovalAction.DeclinePayment)
            }
            buttonP2pPaymentApprove.setOnClickListener {
                viewModel.dispatch(PaymentApprovalAction.ApprovePayment)
            }
            buttonP2pPaymentDone.setOnClickListener {
                viewModel.dispatch(PaymentApprovalAction.ClickDone)
            }
        }

    // A child only gets "Done"; a parent gets approve and decline.
    private fun setUpButtons(isChildFlow: Boolean) {
        binding.apply {
            // Exactly one of the two button sets is visible: Done for a child, Approve and Decline
            // otherwise.
            buttonP2pPaymentDone.visibleWhen(isChildFlow)
            buttonP2pPaymentApprove.visibleWhen(isChildFlow.not())
            buttonP2pPaymentDecline.visibleWhen(isChildFlow.not())
        }
    }

    private fun configureToolBar() {
        // The toolbar belongs to the hosting activity, so this fragment sets its background and
        // close icon on every view creation.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.BLACK_5,
                navigationIcon = ToolBarNavigationIcon.CLOSE_X_CIRCLE_LIGHT,
            ),
        )
    }

    companion object {
        const val ARG_PAYMENT_ID = "ARG_PAYMENT_ID"
        /**
         * The stored key is "ARG_IS_CHILD_FLOW", not the constant's name. Anything reading this
         * argument must use this constant.
         */
        const val ARG_IS_CHILD = "ARG_IS_CHILD_FLOW"
        const val TAG = "PaymentApprovalFragment"

        fun newInstance(
            paymentId: String,
            isChildFlow: Boolean
        ): PaymentApprovalFragment = PaymentApprovalFragment().apply {
            // Fragment arguments survive recreation of the fragment, so the payment id and flow
            // flag stay available after a configuration change or process restore.
            arguments = bundleOf(
                ARG_PAYMENT_ID to paymentId,
                ARG_IS_CHILD to isChildFlow
            )
        }

    }
}
