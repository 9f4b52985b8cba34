package me.greenlight.p2p.p2p.ui.paylinkapprovalfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.visibleWhen
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.initial
import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.p2p.p2p.R
import me.greenlight.p2p.p2p.databinding.P2pP2pPayLinkApprovalFragmentBinding
import me.greenlight.p2p.p2p.di.ViewModelFactory
import me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationFragment
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import me.greenlight.platform.core.data.p2p.models.PayLinkApprovalType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration

/**
 * Shows one pay link payment for review. A payment opened from a push notification (PAY_LINK_WITH_API)
 * is loaded by id; one opened from the carousel (PAY_LINK) arrives with its details in the arguments.
 * Approve and Decline review the payment; a reviewed payment only offers Dismiss.
 */
class PayLinkApprovalFragment : MVIFragment<
    P2pP2pPayLinkApprovalFragmentBinding,
    PayLinkApprovalAction,
    PayLinkApprovalState,
    PayLinkApprovalSideEffect
    >() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val viewModel: PayLinkApprovalViewModel by viewModels { viewModelFactory }

    private lateinit var disposable: CompositeDisposable

    private val transactionId: String by lazy { requireArguments().getString(ARG_TRANSACTION_ID).orEmpty() }
    private val type: PayLinkApprovalType by lazy {
        requireArguments().getSerializable(ARG_TYPE) as? PayLinkApprovalType ?: PayLinkApprovalType.DEFAULT
    }
    private val isChildFlow: Boolean by lazy { requireArguments().getBoolean(ARG_IS_CHILD_FLOW) }
    private val finalizedAt: String? by lazy { requireArguments().getString(ARG_FINALIZED_AT) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection has to come before the first read of viewModel, whose delegate reads
        // viewModelFactory.
        P2PSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposable = CompositeDisposable()
        setUpToolbar()
        viewModel.dispatch(initializeAction())
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    private fun initializeAction(): PayLinkApprovalAction.InitializeView {
        val arguments = requireArguments()
        return if (type == PayLinkApprovalType.PAY_LINK_WITH_API) {
            PayLinkApprovalAction.InitializeView.InitializePayLinkViewWithApiCall(
                transactionId = transactionId,
                isChildFlow = isChildFlow,
                listOfChildIds = arguments.getParcelableArrayList<ChildPayLinkModel>(ARG_LIST_OF_CHILD_IDS).orEmpty()
            )
        } else {
            PayLinkApprovalAction.InitializeView.InitializePayLinkView(
                amount = arguments.getSerializable(ARG_AMOUNT) as? BigDecimal ?: BigDecimal.ZERO,
                transactionTitle = arguments.getString(ARG_TRANSACTION_TITLE).orEmpty(),
                transactionDescription = arguments.getString(ARG_TRANSACTION_DESCRIPTION).orEmpty(),
                senderName = arguments.getString(ARG_SENDER_FIRST_NAME).orEmpty(),
                receiverName = arguments.getString(ARG_RECEIVER_FIRST_NAME).orEmpty(),
                receiverImageUrl = arguments.getString(ARG_RECEIVER_IMAGE).orEmpty(),
                isChildFlow = isChildFlow,
                receiverBucketDestination = arguments.getString(ARG_RECEIVER_BUCKET_DESTINATION).orEmpty()
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): P2pP2pPayLinkApprovalFragmentBinding =
        P2pP2pPayLinkApprovalFragmentBinding.inflate(inflater, container, false).apply {
            p2pP2pButtonApprove.setOnClickListener {
                viewModel.dispatch(PayLinkApprovalAction.Approve(transactionId, type))
            }
            p2pP2pButtonDecline.setOnClickListener {
                viewModel.dispatch(PayLinkApprovalAction.Decline(transactionId, type))
            }
            p2pP2pButtonDismiss.setOnClickListener {
                viewModel.dispatch(PayLinkApprovalAction.ClickDismiss(transactionId, finalizedAt))
            }
        }

    override fun render(viewState: PayLinkApprovalState) = binding.run {
        p2pP2pTransactionCardViewTransaction.apply {
            textViewType.text = viewState.type
            textViewTitle.text = viewState.transactionTitle
            textViewDescription.showTextOrHide(text = viewState.transactionDescription)
            textViewBucketDescription.showTextOrHide(text = viewState.receiverBucketDescription)
            imageViewSender.loadPictureOrShowText(
                imageUrl = viewState.senderImageUrl.orEmpty(),
                text = viewState.senderName.orEmpty().initial().uppercase(),
                textViewBackgroundColor = R.color.teal_100
            )
            imageViewReceiver.loadPictureOrShowText(
                imageUrl = viewState.receiverImageUrl,
                text = viewState.receiverName.initial().uppercase(),
                textViewBackgroundColor = R.color.teal_100
            )
        }
        p2pP2pTextViewObservation.showTextOrHide(text = viewState.observation)
        // While loading no action is offered. A reviewed payment can only be dismissed; a child
        // reviews nothing either.
        val canReview = !viewState.isLoading && !viewState.showDismissButton && !isChildFlow
        p2pP2pButtonApprove.visibleWhen(canReview)
        p2pP2pButtonDecline.visibleWhen(canReview)
        p2pP2pButtonDismiss.visibleWhen(!viewState.isLoading && (viewState.showDismissButton || isChildFlow))
    }

    override fun handleSideEffect(sideEffect: PayLinkApprovalSideEffect) {
        when (sideEffect) {
            is PayLinkApprovalSideEffect.NavigateBackWithNoToast -> navigateBack()
            is PayLinkApprovalSideEffect.NavigateBackWithInfoToast -> {
                navigateBack()
                toaster.showToast(requireActivity(), Toaster.ToastMessage(sideEffect.message))
            }
            is PayLinkApprovalSideEffect.NavigateBackWithErrorToast -> {
                navigateBack()
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(sideEffect.message, level = Toaster.ToastMessage.Level.ERROR)
                )
            }
            is PayLinkApprovalSideEffect.TransactionRealized -> {
                navigateBack()
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(sideEffect.message, level = Toaster.ToastMessage.Level.SUCCESS)
                )
            }
            is PayLinkApprovalSideEffect.ShowLoadingToast -> toaster.showToast(
                requireActivity(),
                Toaster.ToastMessage(sideEffect.message, level = Toaster.ToastMessage.Level.LOADING)
            )
            PayLinkApprovalSideEffect.NavigateToRetryFailedOperationFragment ->
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(id, RetryFailedOperationFragment.newInstance(), RETRY_TAG)
                    .addToBackStack(RETRY_TAG)
                    .commit()
        }
    }

    override fun handleError(error: Throwable) {
        error.message?.let {
            toaster.showToast(requireActivity(), Toaster.ToastMessage(it, level = Toaster.ToastMessage.Level.ERROR))
        }
    }

    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    private fun setUpToolbar() {
        binding.p2pP2pToolbarNavigation
            .toolBarClicks
            .filter { it == ToolBarElement.BACK }
            .subscribeBy { viewModel.dispatch(PayLinkApprovalAction.ClickClose) }
            .addTo(disposable)

        binding.p2pP2pToolbarNavigation.applyToolbarConfiguration(
            ToolbarConfiguration(
                showToolbar = true,
                toolbarBackgroundColor = R.color.black_5,
                navigationIcon = R.drawable.ic_navigation_back_arrow,
                profileIconImageUrl = "",
                title = "",
                rightOptionIcon = null
            )
        )
    }

    companion object {
        private const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_IS_CHILD_FLOW = "ARG_IS_CHILD_FLOW"
        private const val ARG_LIST_OF_CHILD_IDS = "ARG_LIST_OF_CHILD_IDS"
        private const val ARG_AMOUNT = "ARG_AMOUNT"
        private const val ARG_TRANSACTION_TITLE = "ARG_TRANSACTION_TITLE"
        private const val ARG_TRANSACTION_DESCRIPTION = "ARG_TRANSACTION_DESCRIPTION"
        private const val ARG_SENDER_FIRST_NAME = "ARG_SENDER_FIRST_NAME"
        private const val ARG_RECEIVER_FIRST_NAME = "ARG_RECEIVER_FIRST_NAME"
        private const val ARG_RECEIVER_IMAGE = "ARG_RECEIVER_IMAGE"
        private const val ARG_FINALIZED_AT = "ARG_FINALIZED_AT"
        private const val ARG_RECEIVER_BUCKET_DESTINATION = "ARG_RECEIVER_BUCKET_DESTINATION"
        private const val RETRY_TAG = "RetryFailedOperationFragment"

        /**
         * PAY_LINK_WITH_API needs transactionId and listOfChildIds; PAY_LINK carries the payment's
         * details, with payLinkId as its id.
         */
        fun newInstance(
            type: PayLinkApprovalType,
            isChildFlow: Boolean,
            transactionId: String? = null,
            listOfChildIds: List<ChildPayLinkModel> = emptyList(),
            amount: BigDecimal? = null,
            transactionTitle: String? = null,
            transactionDescription: String? = null,
            senderFirstName: String? = null,
            receiverFirstName: String? = null,
            receiverImage: String? = null,
            payLinkId: String? = null,
            finalizedAt: String? = null,
            receiverBucketDestination: String? = null
        ): PayLinkApprovalFragment = PayLinkApprovalFragment().apply {
            arguments = bundleOf(
                ARG_TRANSACTION_ID to (transactionId ?: payLinkId),
                ARG_TYPE to type,
                ARG_IS_CHILD_FLOW to isChildFlow,
                ARG_AMOUNT to amount,
                ARG_TRANSACTION_TITLE to transactionTitle,
                ARG_TRANSACTION_DESCRIPTION to transactionDescription,
                ARG_SENDER_FIRST_NAME to senderFirstName,
                ARG_RECEIVER_FIRST_NAME to receiverFirstName,
                ARG_RECEIVER_IMAGE to receiverImage,
                ARG_FINALIZED_AT to finalizedAt,
                ARG_RECEIVER_BUCKET_DESTINATION to receiverBucketDestination
            ).apply {
                putParcelableArrayList(ARG_LIST_OF_CHILD_IDS, ArrayList(listOfChildIds))
            }
        }
    }
}
