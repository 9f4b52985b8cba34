/*
 * Shows one funding request for review and turns the user's taps into presenter actions. The
 * fragment reads a mode and a request id from its arguments, asks the presenter to start
 * funding-request mode in onStart, and exposes every button, note and image tap through events()
 * as one merged stream. Data models coming back are drawn by renderFromDataModel, while navigate
 * reacts to one-shot states: opening the image picker or a full-screen image, opening the edit
 * screen, or closing once money is sent. Approve, edit and decline each copy the typed note into
 * the shared helper before their action is built, so the presenter receives the latest text.
 */
package me.greenlight.movemoney.v1.ui.fundingrequest

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.isVisible
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import io.reactivex.Observable
import me.greenlight.app.refresh.recentactivity.fullscreenimage.FullScreenImageFragment
import me.greenlight.common.extensions.addColorToSpan
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.permission.readWriteImagesPermission
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.MoveMoneyAction
import me.greenlight.movemoney.v1.MoveMoneyDataModel
import me.greenlight.movemoney.v1.MoveMoneyState
import me.greenlight.movemoney.v1.R
import me.greenlight.movemoney.v1.databinding.MoveMoneyFragmentFundingRequestBinding
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.MoveMoneyFragment
import me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment
import me.greenlight.movemoney.v1.ui.comments.CommentsAdapter
import me.greenlight.movemoney.v1.util.isAnyChildFundingEditMode
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber
import java.math.BigDecimal
import com.drameza.ui.view.ListSelectionView

@Suppress("TooManyFunctions")
class MoveMoneyFundingRequestFragment : MoveMoneyBaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is nulled when the
     * view is destroyed so the fragment does not keep dead views.
     */
    private var _binding: MoveMoneyFragmentFundingRequestBinding? = null
    /**
     * Throws a NullPointerException if read outside the view lifecycle, for example by a stream
     * event that arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Read lazily on first use; requireArguments throws if the fragment was built without
     * arguments, and a missing key gives 0, while newInstance stores -1 by default.
     */
    private val fundingRequestID by lazy { requireArguments().getInt(ARG_FUNDING_REQUEST_ID_KEY) }
    /**
     * Falls back to the parent edit mode when the argument is missing or is not a MoveMoneyMode.
     */
    private val mode by lazy {
        requireArguments().getSerializable(ARG_MODE_KEY) as? MoveMoneyMode
            ?: MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE
    }

    /**
     * Created once per fragment instance, so it outlives each view and must be detached in
     * onDestroyView.
     */
    private val commentsAdapter = CommentsAdapter()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen dispatches the start action again
        // with the current mode, id and helper.
        moveMoneyPresenter.dispatch(MoveMoneyAction.StartFundingRequestMode(
            mode, fundingRequestID, helper
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = MoveMoneyFragmentFundingRequestBinding.inflate(
            inflater, container, false
        )
        binding.recyclerViewMoveMoneyFundingComments.adapter = commentsAdapter

        // Child modes hide the approve and parent edit buttons, show the child edit button,
        // relabel decline as cancel and use the plain white toolbar; other modes show the toolbar
        // with the child name and profile icon.
        if (mode.isAnyChildFundingEditMode) {
            binding.buttonMoveMoneyFundingRequestApprove.gone()
            binding.buttonMoveMoneyFundingRequestEditRequestChild.visible()
            binding.buttonMoveMoneyFundingRequestEditRequest.gone()
            binding.buttonMoveMoneyFundingRequestDecline.text =
                    getString(R.string.move_money_cancel_button)
            refreshInterface.configureToolBar(toolBarConfigurationWhite)
        } else {
            refreshInterface.configureToolBar(toolBarConfigurationChildNameProfileIconWhite)
        }

        // The notes section is hidden for the parent invest mode and for every child mode; its
        // views still feed events(), but hidden views receive no taps.
        if ((mode == MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE)
                || mode.isAnyChildFundingEditMode) {
            binding.layoutViewNotes.root.gone()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached from the RecyclerView before the
        // binding is released.
        binding.recyclerViewMoveMoneyFundingComments.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the presenter from receiving this fragment's lifecycle callbacks once the fragment
        // itself is destroyed.
        lifecycle.removeObserver(moveMoneyPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<MoveMoneyAction> {
        // The note field's touch filter lets through only ACTION_UP events whose x lies over the
        // right compound drawable (index 2), so the other touches still reach the text view; for a
        // 300 px wide field with a 48 px icon, taps at x of 252 or more count.
        return Observable.merge(
            listOf(
                binding.layoutViewNotes.textViewComment
                    .touches { event ->
                        event.action == MotionEvent.ACTION_UP &&
                                event.x >= (binding.layoutViewNotes.textViewComment.width -
                                (binding.layoutViewNotes.textViewComment.compoundDrawables[2]
                                    .bounds.width()))
                    }
                    .compose(rxPermissions.ensure(*readWriteImagesPermission))
                    .map { granted ->
                        if (granted) {
                            // Each filtered tap first goes through the image read/write permission
                            // check; a grant becomes ClickAddImage, a denial becomes Noop, and
                            // retry resubscribes after an error so later taps are still seen.
                            MoveMoneyAction.Comments.ClickAddImage
                        } else {
                            MoveMoneyAction.Noop
                        }
                    }
                    .retry(),
                binding.layoutViewNotes.imageViewClear
                    .clicks()
                    .map {
                        MoveMoneyAction.Comments.ClickRemoveImage
                    },
                binding.layoutViewNotes.imageViewComment
                    .clicks()
                    .map {
                        MoveMoneyAction.Comments.ClickedCommentImage(helper)
                    },
                commentsAdapter.clicks.map {
                    // Forwards whatever item the comments adapter emits when one of its images is
                    // tapped.
                    MoveMoneyAction.Comments.ClickChatCommentImage(it)
                },
                binding.buttonMoveMoneyFundingRequestApprove.clicks()
                    .map {
                        // The note text is read at click time inside map, and the request id is
                        // written to the helper only here, where the
                        // InsufficientParentWalletFunded branch of navigate reads it back.
                        helper.transaction.comment.message =
                                binding.layoutViewNotes.textViewComment.text.toString()

                        helper.fundingRequestId = fundingRequestID
                        MoveMoneyAction.FundingRequest.Approve(
                                fundingRequestID,
                                helper
                        )
                    },
                binding.buttonMoveMoneyFundingRequestEditRequest.clicks()
                    .map {
                        // Both edit buttons build the same Edit action; only one of them is
                        // visible for a given mode, and neither stores the request id in the
                        // helper.
                        helper.transaction.comment.message =
                                binding.layoutViewNotes.textViewComment.text.toString()

                        MoveMoneyAction.FundingRequest.Edit(
                            fundingRequestID,
                                helper
                        )
                    },
                binding.buttonMoveMoneyFundingRequestEditRequestChild.clicks()
                    .map {
                        helper.transaction.comment.message =
                                binding.layoutViewNotes.textViewComment.text.toString()

                        MoveMoneyAction.FundingRequest.Edit(
                            fundingRequestID,
                                helper
                        )
                    },
                binding.buttonMoveMoneyFundingRequestDecline.clicks()
                    .map {
                        // In child modes this button is labelled cancel but still dispatches
                        // Decline.
                        helper.transaction.comment.message =
                                binding.layoutViewNotes.textViewComment.text.toString()

                        MoveMoneyAction.FundingRequest.Decline(
                                fundingRequestID,
                                helper
                        )
                    },

                )
        )
    }

    override fun renderFromDataModel(dataModel: MoveMoneyDataModel) {
        super.renderFromDataModel(dataModel)
        with(binding) {
            with(dataModel) {
                when (this) {
                    is MoveMoneyDataModel.FundingRequestEditDataModel -> {
                        // The amount is wrapped in a BigDecimal and shown as US currency.
                        textViewMoveMoneyFundingRequestInput.text =
                                BigDecimal(transaction.amount).formatToUSCurrency()
                        // The source row gets the "from" wording and the destination row the "to"
                        // wording, as chosen in populateAccountData.
                        listSelectionViewMoveMoneyFundinRequestSource.populateAccountData(
                            transaction.source, false)
                        listSelectionViewDestination.populateAccountData(transaction.destination, true)
                        // The comments list is shown and filled only when there are comments; an
                        // empty list leaves its visibility and data as they were.
                        if (transaction.comments.isNotEmpty()) {
                            recyclerViewMoveMoneyFundingComments.visibility = View.VISIBLE
                            commentsAdapter.setData(transaction.comments)
                        }

                        // Fades the loading bar to transparent over 200 ms and removes it from
                        // layout when the fade ends; the visibility check stops later renders from
                        // starting the fade again.
                        if (progressBarMoveMoneyFundingRequestPageLoading.isVisible()) {
                            val animator = progressBarMoveMoneyFundingRequestPageLoading
                                    .animate().alpha(0f).setDuration(200)
                            animator.setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    progressBarMoveMoneyFundingRequestPageLoading.gone()
                                }
                            })
                        }
                    }
                    is MoveMoneyDataModel.CommentsDataModel -> {
                        with(binding.layoutViewNotes) {
                            if (commentImage != null) {

                                // The same dimension is used for width and height, so the
                                // thumbnail is a square, center-cropped.
                                val checkedImageViewSize: Int =
                                    resources.getDimension(R.dimen.comment_thumbnail_xy).toInt()

                                // Tying the load to this fragment lets Glide cancel it when the
                                // fragment's lifecycle ends.
                                Glide.with(this@MoveMoneyFundingRequestFragment)
                                    .load(commentImage)
                                    .apply(RequestOptions().override(
                                        checkedImageViewSize, checkedImageViewSize))
                                    .centerCrop()

                                    .into(imageViewComment)

                                imageViewComment.visible()
                                imageViewClear.visible()
                            } else {
                                // Clearing the drawable keeps an old thumbnail from reappearing
                                // when the view is shown again for a new image.
                                imageViewComment.setImageDrawable(null)
                                imageViewComment.gone()
                                imageViewClear.gone()
                            }
                        }
                    }
                    else -> {
                        // DO NOTHING
                    }
                }
            }
        }
    }

    override fun navigate(state: MoveMoneyState) {
        super.navigate(state)
        when (state) {
            is MoveMoneyState.Comments.OpenImagePicker -> {
                // Dispatches Navigated before acting, as the picker, full-screen image and edit
                // branches all do.
                moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
                try {
                    // A SecurityException is only logged, so the picker just does not open.
                    easyImage.openChooser(this)
                } catch (e: SecurityException) {
                    Timber.tag(TAG).d(e)
                }
            }
            is MoveMoneyState.Comments.CommentImageClicked -> {
                moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)

                val externalNavController = findLegacyNavigationController()
                // Opens the tapped image full screen from its file path, with this fragment's TAG.
                externalNavController.openFragment(TAG) {
                    FullScreenImageFragment.newInstance(state.imageFile.path)
                }
            }
            is MoveMoneyState.EditFundingRequestClicked -> {
                moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
                // The listener is registered before the edit screen opens; when that screen sets
                // the EDIT_REQUEST_MONEY_SENT result, this fragment pops the back stack as well.
                setFragmentResultListener(
                        EDIT_REQUEST_MONEY_SENT) { _: String, _: Bundle ->
                    requireActivity().popBackStack()
                }
                val externalNavController = findLegacyNavigationController()
                externalNavController.openFragment(TAG) {
                    MoveMoneyFragment
                            .newInstance(
                                    mode,
                                    state.transaction
                            )
                }
            }
            is MoveMoneyState.MoneySent.Success -> {
                // On success, either routes to the spend flex prompt without adding it to the back
                // stack, or posts an empty app review result and pops the back stack with true.
                if (state.shouldOpenSpendFlexPrompt) {
                    val externalNavController = findExternalModuleNavigationController()
                    externalNavController.navigate(
                        "move_money_v1:open-spend-flex-prompt",
                        bundleOf(
                            "move_money_v1:arg-tag" to TAG,
                            "move_money_v1:arg-should-add-to-backstack" to false
                        )
                    )
                } else {
                    setFragmentResult("appReviewFragmentResultKey", Bundle())
                    requireActivity().popBackStack(true)
                }
            }
            is MoveMoneyState.InsufficientParentWalletFunded -> {
                // Re-reads the note and dispatches Approve again with the request id that the
                // approve click stored in the helper.
                helper.transaction.comment.message =
                        binding.layoutViewNotes.textViewComment.text.toString()

                moveMoneyPresenter.dispatch(
                    MoveMoneyAction.FundingRequest.Approve(
                        helper.fundingRequestId, helper))
            }
            else -> {}
        }
    }

    /**
     * Toggles all four action buttons together, including the ones hidden for the current mode.
     */
    override fun enableViews(condition: Boolean) {
        with(binding) {
            buttonMoveMoneyFundingRequestApprove.enableWhen(condition)
            buttonMoveMoneyFundingRequestEditRequest.enableWhen(condition)
            buttonMoveMoneyFundingRequestEditRequestChild.enableWhen(condition)
            buttonMoveMoneyFundingRequestDecline.enableWhen(condition)
        }
    }

    /**
     * Fills an account row for display only: the "From..." and "To..." placeholders are kept as
     * they are, and any other title is put into the move_money_to or move_money_from string, so a
     * source titled Checking is formatted into move_money_from.
     */
    private fun ListSelectionView.populateAccountData(
        account: Account,
        isDestination: Boolean
    ) {
        title.text = if (account.title == "From..." ||
            account.title == "To..."
                ) {
            account.title
        } else {
            String.format(
                    getString(
                            if (isDestination) {
                                R.string.move_money_to
                            } else {
                                R.string.move_money_from
                            }
                    ),
                    account.title
            )
        }
        // A zero balance preview is highlighted in red from its last opening parenthesis
        val subtitle =
            if (account.subtitle.contains("(➝$0.00)")) {
                account.subtitle.addColorToSpan(
                    color = Color.RED,
                    start = account.subtitle.lastIndexOf('('))
            } else {
                account.subtitle
            }
        // The subtitle line is hidden when the text is empty.
        this.subtitle.showTextOrHide(subtitle.isNotEmpty(), subtitle)
        background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded16_rectangle_white_gray_border
        )
        // The row is shown with a bordered background, no right icon and disabled, so it cannot be
        // used to pick another account.
        rightIcon.visibility = View.GONE
        isEnabled = false
    }

    companion object {
        /**
         * Used as the logging tag and as the tag when this fragment opens other fragments.
         */
        const val TAG = "MoveMoneyFundingRequest"
        /**
         * Result key shared with the edit screen that this fragment opens; receiving it closes
         * this fragment.
         */
        const val EDIT_REQUEST_MONEY_SENT = "EDIT_REQUEST_MONEY_SENT"
        private const val ARG_MODE_KEY = "ARG_MODE_KEY"
        private const val ARG_FUNDING_REQUEST_ID_KEY = "ARG_FUNDING_REQUEST_ID_KEY"

        /**
         * Without arguments it builds the parent edit mode with request id -1.
         */
        fun newInstance(
            mode: MoveMoneyMode = MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE,
            fundingRequestId: Int = -1
        ): MoveMoneyFundingRequestFragment =
            MoveMoneyFundingRequestFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putSerializable(ARG_MODE_KEY, mode)
                    bundle.putInt(ARG_FUNDING_REQUEST_ID_KEY, fundingRequestId)
                }
                Timber.tag(TAG).i("newInstance")
            }
    }
}
