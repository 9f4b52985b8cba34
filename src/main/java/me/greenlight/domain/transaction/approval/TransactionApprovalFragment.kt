package me.greenlight.domain.transaction.approval

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.loadImage
import com.drameza.ui.view.visible
import com.drameza.ui.view.profilepicture.PictureIconCornerImageView
import com.drameza.ui.view.toolbar.ToolBarElement
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.initial
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.VibrationHelper
import me.greenlight.databinding.FragmentTransactionApprovalBinding
import me.greenlight.p2p.paylink.retryfailedoperationfragment.RetryFailedOperationFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveChildImpl
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class TransactionApprovalFragment :
    Hilt_TransactionApprovalFragment<FragmentTransactionApprovalBinding, TransactionApprovalAction, TransactionApprovalState, TransactionApprovalSideEffect>() {
    override val viewModel: TransactionApprovalViewModel by viewModels()

    @Inject
    lateinit var toaster: Toaster
    private lateinit var disposable: CompositeDisposable
    /**
     * Missing string arguments become "" rather than null, so the factories that omit them still
     * give the view model non-null values.
     */
    private val header by lazy { requireArguments().getString(ARG_HEADER).orEmpty() }
    /**
     * Only the REWARD and PAY_LINK branches read this, and lazily. The three-argument factory
     * stores no amount, so PAY_LINK_WITH_API screens must never touch it.
     */
    private val amount by lazy { arguments?.getSerializable(ARG_AMOUNT) as BigDecimal }
    private val transactionId by lazy { requireArguments().getString(ARG_TRANSACTION_ID).orEmpty() }
    private val transactionType by lazy {
        requireArguments().getSerializable(ARG_TRANSACTION_TYPE) as TransactionApprovalType
    }
    private val transactionTitle by lazy {
        requireArguments().getString(ARG_TRANSACTION_TITLE).orEmpty()
    }
    private val transactionDescription by lazy {
        requireArguments().getString(ARG_TRANSACTION_DESCRIPTION).orEmpty()
    }
    /**
     * Null when a factory stored no receiver. The PAY_LINK branch in onViewCreated then dispatches
     * nothing at all.
     */
    private val receiver: ActiveChildImpl? by lazy {
        requireArguments().getParcelable(ARG_RECEIVER)
    }
    private val senderName by lazy {
        requireArguments().getString(ARG_SENDER_NAME).orEmpty()
    }
    /**
     * Defaults to false for the first factory, which never stores this flag.
     */
    private val isChildFlow by lazy {
        requireArguments().getBoolean(ARG_IS_CHILD_FLOW, false)
    }
    /**
     * Left nullable and passed as-is to ClickDismiss. No factory but the full one sets it.
     */
    private val finalizedAt by lazy {
        requireArguments().getString(ARG_FINALIZED_AT)
    }
    private val receiverBucketDestination by lazy {
        requireArguments().getString(ARG_RECEIVER_BUCKET_DESTINATION)
    }

    companion object {
        const val TAG = "TransactionApprovalFragment"
        private const val ARG_AMOUNT = "ARG_AMOUNT"
        private const val ARG_HEADER = "ARG_HEADER"
        private const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"
        private const val ARG_TRANSACTION_TYPE = "ARG_TRANSACTION_TYPE"
        private const val ARG_TRANSACTION_TITLE = "ARG_TRANSACTION_TITLE"
        private const val ARG_TRANSACTION_DESCRIPTION = "ARG_TRANSACTION_DESCRIPTION"
        private const val ARG_RECEIVER = "ARG_RECEIVER"
        private const val ARG_SENDER_NAME = "ARG_SENDER_NAME"
        private const val ARG_IS_CHILD_FLOW = "ARG_IS_CHILD_FLOW"
        private const val ARG_FINALIZED_AT = "ARG_FINALIZED_AT"
        private const val ARG_RECEIVER_BUCKET_DESTINATION = "ARG_RECEIVER_BUCKET_DESTINATION"

        /**
         * Stores only the id, the amount and the type. Every other string argument then reads as
         * "", and the child-flow flag as false.
         */
        fun newInstance(
            amount: BigDecimal?,
            transactionId: String,
            transactionType: TransactionApprovalType,
        ) = TransactionApprovalFragment().apply {
            arguments = bundleOf(
                ARG_AMOUNT to amount,
                ARG_TRANSACTION_ID to transactionId,
                ARG_TRANSACTION_TYPE to transactionType
            )
        }

        fun newInstance(
            header: String,
            amount: BigDecimal,
            transactionType: TransactionApprovalType,
            transactionTitle: String,
            transactionDescription: String,
            receiver: ActiveChild?,
            senderName: String,
            transactionId: String,
            isChildFlow: Boolean = false,
            finalizedAt: String? = null,
            receiverBucketDestination: String? = null
        ) = TransactionApprovalFragment().apply {
            arguments = bundleOf(
                ARG_HEADER to header,
                ARG_AMOUNT to amount,
                ARG_TRANSACTION_TYPE to transactionType,
                ARG_TRANSACTION_TITLE to transactionTitle,
                ARG_TRANSACTION_DESCRIPTION to transactionDescription,
                ARG_RECEIVER to receiver,
                ARG_SENDER_NAME to senderName,
                ARG_TRANSACTION_ID to transactionId,
                ARG_IS_CHILD_FLOW to isChildFlow,
                ARG_FINALIZED_AT to finalizedAt,
                ARG_RECEIVER_BUCKET_DESTINATION to receiverBucketDestination
            )
        }

        /**
         * Stores no amount or receiver. It only fits PAY_LINK_WITH_API, which loads its data by
         * transactionId.
         */
        fun newInstance(
            transactionId: String,
            transactionType: TransactionApprovalType,
            isChildFlow: Boolean
        ) = TransactionApprovalFragment().apply {
            arguments = bundleOf(
                ARG_TRANSACTION_TYPE to transactionType,
                ARG_TRANSACTION_ID to transactionId,
                ARG_IS_CHILD_FLOW to isChildFlow
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new CompositeDisposable is made for each view. A disposed one from an earlier view
        // would dispose any new subscription right away.
        disposable = CompositeDisposable()
        setUpToolbar()
        // Each type sends its own InitializeView action. Other types dispatch nothing, and the
        // screen keeps the layout defaults.
        when (transactionType) {
            TransactionApprovalType.REWARD -> {
                viewModel.dispatch(
                    TransactionApprovalAction.InitializeView.InitializeRewardView(
                        transactionId,
                        amount,
                        transactionType
                    )
                )
            }
            TransactionApprovalType.PAY_LINK -> {
                // A PAY_LINK screen with no receiver argument is never initialized, so it stays at
                // the layout defaults.
                receiver?.let { receiver ->
                    viewModel.dispatch(
                        TransactionApprovalAction.InitializeView.InitializePayLinkView(
                            header,
                            amount,
                            transactionTitle,
                            transactionDescription,
                            receiver,
                            senderName,
                            isChildFlow,
                            receiverBucketDestination
                        )
                    )
                }
            }
            TransactionApprovalType.PAY_LINK_WITH_API -> {
                viewModel.dispatch(
                    TransactionApprovalAction.InitializeView.InitializePayLinkViewWithApiCall(
                        transactionId,
                        isChildFlow
                    )
                )
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Disposed before super so the toolbar click subscription ends with the view it came from.
        disposable.dispose()
        super.onDestroyView()
    }

    private fun setUpToolbar() {
        with(binding.toolbarNavigation) {
            applyToolbarConfiguration(
                ToolbarConfiguration(
                    true,
                    R.color.black_5,
                    R.drawable.ic_navigation_close,
                    "",
                    "",
                    null
                )
            )

            // Only the BACK element is handled. The haptic tap fires before ClickClose is
            // dispatched.
            toolBarClicks.filter { it == ToolBarElement.BACK }
                .subscribeBy(
                    onNext = {
                        VibrationHelper.triggerHapticFeedback(
                            this@TransactionApprovalFragment.context,
                            VibrationHelper.HapticFeedbackIntensity.LOW
                        )
                        viewModel.dispatch(TransactionApprovalAction.ClickClose)
                    }
                )
                .addTo(disposable)
        }
    }

    override fun render(viewState: TransactionApprovalState) {
        with(binding) {
            textViewObservation.text = viewState.observation
            with(transactionCardViewTransaction) {
                // Skeletons and button visibility are set before the text, so a loading state
                // never briefly shows stale buttons.
                handleSkeletonLoading(viewState.isLoading, viewState.showDismissButton)
                textViewType.setText(viewState.type)
                textViewTitle.text = viewState.transactionTitle
                textViewDescription.text = viewState.transactionDescription
                when {
                    // With neither an image nor a name, the sender shows the app logo. Otherwise a
                    // null URL becomes "" and the name gives the initials, for example "alex"
                    // gives "A".
                    viewState.senderImageUrl == null && viewState.senderName == null -> {
                        imageViewSender.loadPictureDrawable(
                            R.drawable.ic_logo_gl,
                            R.color.teal_100
                        )
                    }
                    else -> {
                        imageViewSender.loadPictureOrShowText(
                            imageUrl = viewState.senderImageUrl ?: "",
                            text = viewState.senderName?.initial()?.uppercase(Locale.ROOT).orEmpty(),
                            textViewBackgroundColor = R.color.teal_100
                        )
                    }
                }
                // A blank URL leaves the arrow image as it was and does not clear it.
                if (viewState.middleImage.isNotBlank()) {
                    imageViewArrowIcon.loadImage(url = viewState.middleImage)
                }
                when {
                    viewState.receiverImageUrl.isEmpty() && viewState.senderName.isNullOrEmpty() -> {
                        imageViewReceiver.loadPictureDrawable(
                            R.drawable.ic_logo_gl,
                            R.color.teal_100
                        )
                        // Both receiver branches set the bucket description. Only the picture
                        // source differs.
                        textViewBucketDescription.text = viewState.receiverBucketDescription
                    }
                    else -> {
                        imageViewReceiver.loadPictureOrShowText(
                            imageUrl = viewState.receiverImageUrl,
                            text = viewState.receiverName.initial().uppercase(Locale.ROOT),
                            textViewBackgroundColor = R.color.teal_100
                        )
                        textViewBucketDescription.text = viewState.receiverBucketDescription
                    }
                }
            }
        }
    }

    private fun handleSkeletonLoading(isLoading: Boolean, showDismissButton: Boolean) {
        with(binding.transactionCardViewTransaction) {
            textViewType.showSkeletonWhen(isLoading)
            textViewTitle.showSkeletonWhen(isLoading)
            textViewDescription.showSkeletonWhen(isLoading)
            textViewBucketDescription.showSkeletonWhen(isLoading)
            setImageViewSkeleton(imageViewSender, isLoading)
            setImageViewSkeleton(imageViewReceiver, isLoading)
            // Approve and Decline show only outside the child flow and when no dismiss button is
            // wanted. Otherwise only Dismiss shows. In either case the buttons are hidden while
            // loading.
            if (isChildFlow.not() && showDismissButton.not()) {
                binding.buttonApprove.goneWhen(isLoading)
                binding.buttonDecline.goneWhen(isLoading)
            } else {
                binding.buttonDismiss.goneWhen(isLoading)
            }
        }
    }

    private fun setImageViewSkeleton(view: PictureIconCornerImageView, isLoading: Boolean) {
        with(view) {
            showSkeletonWhen(isLoading)
            // The profile picture's inner card and the corner image need their own skeletons.
            // Covering only the outer view would leave them showing.
            pictureIconViewProfilePicture.constraintLayoutCardViewRoot.showSkeletonWhen(isLoading)
            imageViewCornerImage.showSkeletonWhen(isLoading)
        }
    }

    override fun handleSideEffect(sideEffect: TransactionApprovalSideEffect) {
        when (sideEffect) {
            is TransactionApprovalSideEffect.ShowLoadingToast -> {
                toaster.showToast(
                    requireActivity(),
                    ToastMessage(sideEffect.message, level = ToastMessage.Level.LOADING)
                )
            }
            is TransactionApprovalSideEffect.TransactionRealized -> {
                // The order is toast, then clearing the matching notification, then popping.
                // Clearing first keeps a stale notification from reopening a finished transaction.
                toaster.showToast(requireActivity(), ToastMessage(sideEffect.message))
                removeActiveNotification(sideEffect.transactionId, sideEffect.transactionType)
                requireFragmentManager().popBackStack()
            }
            is TransactionApprovalSideEffect.NavigateToRetryFailedOperationFragment -> {
                // Opens the retry screen with a fade, using this fragment's TAG. The approval
                // screen is not popped here.
                findLegacyNavigationController().openFragmentWithFadeTransition(
                    TAG, true
                ) { RetryFailedOperationFragment.newInstance() }
            }
            is TransactionApprovalSideEffect.NavigateBackWithErrorToast -> {
                toaster.showToast(
                    requireActivity(),
                    ToastMessage(sideEffect.message, level = ToastMessage.Level.ERROR)
                )
                requireFragmentManager().popBackStack()
            }
            is TransactionApprovalSideEffect.NavigateBackWithInfoToast -> {
                toaster.showToast(
                    requireActivity(),
                    ToastMessage(sideEffect.message, level = ToastMessage.Level.INFO)
                )
                requireFragmentManager().popBackStack()
            }
            is TransactionApprovalSideEffect.NavigateBackWithNoToast -> {
                // Leaves with no toast but still clears the notification, just as a realized
                // transaction does.
                removeActiveNotification(sideEffect.transactionId, sideEffect.transactionType)
                requireFragmentManager().popBackStack()
            }
            is TransactionApprovalSideEffect.ShowAlreadyApprovedChip -> {
                binding.chipPaymentStatus.apply {
                    chipIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_big_check)
                    text = getString(R.string.transaction_approval_fragment_already_approved)
                    visible()
                }
                // After an approved or declined chip the dismiss button reads "OK". The chip only
                // becomes visible here, never in render.
                binding.buttonDismiss.text = getString(R.string.ok)
            }
            is TransactionApprovalSideEffect.ShowAlreadyDeclinedChip -> {
                binding.chipPaymentStatus.apply {
                    chipIcon = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_drawer_toggle_close
                    )
                    text = getString(R.string.transaction_approval_fragment_already_declined)
                    // Only the declined chip overrides the background color. The approved chip
                    // keeps the layout's background.
                    chipBackgroundColor = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.red_10
                    )
                    visible()
                }
                binding.buttonDismiss.text = getString(R.string.ok)
            }
        }
    }

    private fun removeActiveNotification(
        transactionId: String?,
        transactionType: TransactionApprovalType?
    ) {
        // Only PAY_LINK notifications are cleared. They match when their PAYMENT_ID extra equals
        // this transaction id, so PAY_LINK_WITH_API and REWARD leave notifications in place.
        if (transactionType == TransactionApprovalType.PAY_LINK) {
            (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.apply {
                activeNotifications?.forEach { statusBarNotification ->
                    if (statusBarNotification.notification.extras.getString(
                            PushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value
                        ) == transactionId
                    ) {
                        // Cancelled by both tag and id, since a notification posted with a tag
                        // cannot be cancelled by its id alone.
                        cancel(statusBarNotification.tag, statusBarNotification.id)
                    }
                }
            }
        }
    }

    /**
     * A null or empty error message falls back to the generic error string.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage(
                error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error),
                level = ToastMessage.Level.ERROR
            )
        )
    }

    /**
     * Passing false to inflate leaves attaching the view to the fragment framework. Adding it to
     * the container here as well would add it twice.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransactionApprovalBinding = FragmentTransactionApprovalBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // The listeners read the lazy arguments only when clicked, after the arguments bundle
        // already exists.
        buttonApprove.setOnClickListener {
            VibrationHelper.triggerHapticFeedback(context, VibrationHelper.HapticFeedbackIntensity.LOW)
            viewModel.dispatch(
                TransactionApprovalAction.Approve(
                    transactionId,
                    transactionType
                )
            )
        }

        buttonDecline.setOnClickListener {
            VibrationHelper.triggerHapticFeedback(context, VibrationHelper.HapticFeedbackIntensity.LOW)
            viewModel.dispatch(
                TransactionApprovalAction.Decline(
                    transactionId,
                    transactionType
                )
            )
        }

        // Dismiss sends finalizedAt, which may be null, along with the id.
        buttonDismiss.setOnClickListener {
            VibrationHelper.triggerHapticFeedback(context, VibrationHelper.HapticFeedbackIntensity.LOW)
            viewModel.dispatch(
                TransactionApprovalAction.ClickDismiss(
                    transactionId,
                    finalizedAt
                )
            )
        }

        // The reward icon group is shown for these three types. Any other type keeps the
        // visibility set in the layout.
        when (transactionType) {
            TransactionApprovalType.REWARD,
            TransactionApprovalType.PAY_LINK,
            TransactionApprovalType.PAY_LINK_WITH_API -> {
                groupRewardIcons.visible()
            }
            else -> {}
        }
    }
}
