/*
 * Shows one funding request read-only (amount, source and destination accounts, comment thread)
 * and lets the user approve, edit or decline it, or attach an image to a comment. newInstance
 * stores the mode and request id in the arguments, which are read lazily. onStart asks the shared
 * presenter to load the request. events() turns view taps into MoveMoneyAction values, and the
 * presenter answers through renderFromDataModel for screen data and navigate for one-shot states.
 * Before emitting Approve, Edit or Decline, the click handlers write the typed comment into the
 * shared helper object.
 */
package me.greenlight.app.refresh.movemoney.ui.fundingrequest

import me.greenlight.app.refresh.main.HeaderIcon
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.isVisible
import com.drameza.ui.view.showTextOrHide
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.squareup.picasso.Picasso

import io.reactivex.Observable

import java.math.BigDecimal

import me.greenlight.R
import me.greenlight.app.main.FullScreenImageActivity
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.MoveMoneyAction
import me.greenlight.app.refresh.movemoney.MoveMoneyDataModel
import me.greenlight.app.refresh.movemoney.MoveMoneyState
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment
import me.greenlight.app.refresh.movemoney.ui.comments.CommentsAdapter
import me.greenlight.app.refresh.movemoney.util.isAnyChildFundingEditMode
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.extensions.addColorToSpan
import me.greenlight.util.extensions.formatToUSCurrency

import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

/**
 * The scope string is this fragment's ScopedViewModelFragment key; instances built by newInstance
 * always keep the default.
 */
class MoveMoneyFundingRequestFragment(
    override val scope: String = "MOVE_MONEY_SCOPE"
) : MoveMoneyBaseFragment(), ScopedViewModelFragment {

    companion object {
        private const val TAG = "MoveMoneyFundingRequest"
        private const val ARG_MODE_KEY = "ARG_MODE_KEY"
        private const val ARG_FUNDING_REQUEST_ID_KEY = "ARG_FUNDING_REQUEST_ID_KEY"

        /**
         * With no arguments this opens a parent edit screen with request id -1.
         */
        fun newInstance(
            mode: MoveMoneyMode = PARENT_FUNDING_REQUEST_EDIT_MODE,
            fundingRequestId: Int = -1
        ): MoveMoneyFundingRequestFragment = MoveMoneyFundingRequestFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_MODE_KEY, mode)
                putInt(ARG_FUNDING_REQUEST_ID_KEY, fundingRequestId)
            }
            Timber.tag(TAG).i("newInstance")
        }
    }

    /**
     * Lazy, so it is first read after arguments exist; requireArguments throws if the fragment was
     * built without a Bundle, and getInt yields 0 when the key is absent.
     */
    private val fundingRequestID by lazy { requireArguments().getInt(ARG_FUNDING_REQUEST_ID_KEY) }

    /**
     * A missing or non-MoveMoneyMode value falls back to PARENT_FUNDING_REQUEST_EDIT_MODE instead
     * of failing.
     */
    private val mode by lazy {
        (requireArguments().getSerializable(ARG_MODE_KEY) as? MoveMoneyMode)
            ?: PARENT_FUNDING_REQUEST_EDIT_MODE
    }
    /**
     * Created once per fragment, so it outlives each view; onDestroyView detaches it for that
     * reason.
     */
    private val commentsAdapter: CommentsAdapter = CommentsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(
            R.layout.fragment_move_money_funding_request,
            container, false
        )

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.comments_recycler_view)
        recyclerView.adapter = commentsAdapter

        // Child edit modes cannot approve, so Approve is hidden, Decline is relabelled Cancel and
        // the header gets a close icon.
        if (mode.isAnyChildFundingEditMode()) {
            rootView.findViewById<AppCompatButton>(R.id.approve).gone()
            rootView.findViewById<AppCompatButton>(R.id.decline).text = getString(R.string.cancel)
            applyHeader(icon = HeaderIcon.CLOSE.resource)
        } else {
            applyHeader()
        }

        // Notes are shown only in parent non-invest modes; invest edit mode and every child edit
        // mode hide them.
        if (mode == PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE || mode.isAnyChildFundingEditMode()) {
            rootView.findViewById<View>(R.id.view_notes_layout).gone()
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reloads the request with the current
        // mode, id and helper.
        moveMoneyPresenter.dispatch(MoveMoneyAction.StartFundingRequestMode(mode, fundingRequestID, helper))
    }

    override fun onDestroy() {
        // The presenter is unregistered from this fragment's lifecycle before the base teardown
        // runs.
        lifecycle.removeObserver(moveMoneyPresenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter lets the destroyed RecyclerView be released while the adapter field
        // lives on.
        requireView().findViewById<RecyclerView>(R.id.comments_recycler_view).adapter = null
    }

    override fun events(): Observable<MoveMoneyAction> {
        val commentInput = requireView().findViewById<EditText>(R.id.comment_input)

        return Observable.merge(
            listOf(
                // A tap released over the trailing drawable acts as the add-image button
                commentInput.touches {
                    // compoundDrawables[2] is the end (right) drawable, so only a release in a
                    // strip as wide as that icon counts. Example: a 400 px field with a 48 px icon
                    // accepts x from 352 upward.
                    it.action == MotionEvent.ACTION_UP && it.x >= commentInput.width - commentInput.compoundDrawables[2].bounds.width()
                }
                    .compose(rxPermissions.ensure(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE))
                    .map {
                        when (it) {
                            true -> MoveMoneyAction.Comments.ClickAddImage
                            false -> MoveMoneyAction.Noop
                        }
                    }
                    .retry(),
                requireView().findViewById<ImageView>(R.id.comment_image_clear)
                    .clicks()
                    .map { MoveMoneyAction.Comments.ClickRemoveImage },

                requireView().findViewById<ImageView>(R.id.comment_image)
                    .clicks()
                    .map { MoveMoneyAction.Comments.ClickedCommentImage(helper) },

                commentsAdapter.clicks.map { MoveMoneyAction.Comments.ClickChatCommentImage(it) },

                requireView().findViewById<AppCompatButton>(R.id.approve)
                    .clicks()
                    .map {
                        // The comment text and request id are copied into the helper at tap time,
                        // so the action carries what is typed at that moment.
                        helper.transaction.comment.message = commentInput.text.toString()
                        helper.fundingRequestId = fundingRequestID
                        MoveMoneyAction.FundingRequest.Approve(fundingRequestID, helper)
                    },
                requireView().findViewById<AppCompatButton>(R.id.edit)
                    .clicks()
                    .map {
                        helper.transaction.comment.message = commentInput.text.toString()
                        // Unlike Approve, this leaves helper.fundingRequestId as it was and stores
                        // only the message.
                        MoveMoneyAction.FundingRequest.Edit(fundingRequestID, helper)
                    },
                requireView().findViewById<AppCompatButton>(R.id.decline)
                    .clicks()
                    .map {
                        helper.transaction.comment.message = commentInput?.text.toString()
                        MoveMoneyAction.FundingRequest.Decline(fundingRequestID, helper)
                    },
            )
        )
    }

    override fun renderFromDataModel(dataModel: MoveMoneyDataModel) {
        super.renderFromDataModel(dataModel)
        when (dataModel) {
            is MoveMoneyDataModel.FundingRequestEditDataModel -> {
                // The amount is parsed into a BigDecimal before formatting, so a non-numeric
                // amount string throws here.
                requireView().findViewById<TextView>(R.id.input_view).text =
                    BigDecimal(dataModel.transaction.amount).formatToUSCurrency()
                // The last argument selects the To or From title format: false for the source,
                // true for the destination.
                populateAccountData(requireView().findViewById<ListSelectionView>(R.id.source), dataModel.transaction.source, false)
                populateAccountData(
                    requireView().findViewById<ListSelectionView>(R.id.destination),
                    dataModel.transaction.destination, true
                )

                // An empty comment list leaves the list's visibility and contents as they already
                // were.
                if (dataModel.transaction.comments.isNotEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.comments_recycler_view).visibility = View.VISIBLE
                    commentsAdapter.setData(dataModel.transaction.comments)
                }

                // The loading spinner fades to transparent over 200 ms and is then removed from
                // layout. The isVisible check means later renders do not start the fade again.
                requireView().findViewById<ProgressBar>(R.id.page_loading_spinner).apply {
                    if (isVisible) {
                        animate().apply {
                            alpha(0f)
                            setDuration(200)
                            setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    gone()
                                }

                                override fun onAnimationStart(animation: Animator) {}
                            })
                        }
                    }
                }
            }

            is MoveMoneyDataModel.CommentsDataModel -> {
                // A non-null image is loaded as a square thumbnail of the comment_thumbnail_xy
                // size, centre-cropped, and shown with its clear button. Null empties and hides
                // both views.
                if (dataModel.commentImage != null) {
                    val imageHeightWidth = resources.getDimension(R.dimen.comment_thumbnail_xy).toInt()
                    Picasso.get().load(dataModel.commentImage).apply {
                        resize(imageHeightWidth, imageHeightWidth)
                        centerCrop()
                    }
                        .into(requireView().findViewById<ImageView>(R.id.comment_image))
                    requireView().findViewById<ImageView>(R.id.comment_image).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.comment_image_clear).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.comment_image).setImageDrawable(null)
                    requireView().findViewById<ImageView>(R.id.comment_image).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.comment_image_clear).visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    private fun populateAccountData(view: ListSelectionView, account: Account, isDestination: Boolean) {
        // The bare "From..." and "To..." prompts are shown unchanged. Any other title is put into
        // the from or to string resource, e.g. "Savings" into the from format.
        val title = if (account.title == "From..." || account.title == "To...") {
            account.title
        } else {
            String.format(
                getString(if (isDestination) R.string.to else R.string.from),
                account.title
            )
        }

        var message: CharSequence = account.subtitle
        // A subtitle containing the zero-balance arrow marker is passed to addColorToSpan in red,
        // starting at its last '(', so only that trailing part is coloured.
        if (account.subtitle.contains("(\u279D$0.00)")) {
            message = account.subtitle.addColorToSpan(
                Color.RED,
                account.subtitle.indexOfLast { it == '(' }
            )
        }

        // The row is display-only: white rounded background, no right icon, and disabled so it
        // takes no taps.
        view.title.text = title
        // An empty subtitle is passed with false to showTextOrHide rather than shown as blank
        // text.
        view.subtitle.showTextOrHide(message.isNotEmpty(), message)
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded16_rectangle_white)
        view.rightIcon.visibility = View.GONE
        view.isEnabled = false
    }

    /**
     * The three action buttons are enabled or disabled together by the one condition.
     */
    override fun enableViews(condition: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.approve)?.enableWhen(condition)
        requireView().findViewById<AppCompatButton>(R.id.edit)?.enableWhen(condition)
        requireView().findViewById<AppCompatButton>(R.id.decline)?.enableWhen(condition)
    }

    override fun navigate(state: MoveMoneyState) {
        super.navigate(state)
        when (state) {
            is MoveMoneyState.Comments.OpenImagePicker -> {
                // Navigated is dispatched before acting so the presenter marks this one-shot state
                // as handled.
                moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
                try {
                    // A SecurityException from opening the chooser is only logged, and no picker
                    // appears.
                    EasyImage.Builder(requireContext()).build().openChooser(this)
                } catch (e: SecurityException) {
                    Timber.tag(TAG).d(e)
                }

            }

            is MoveMoneyState.Comments.CommentImageClicked -> {
                moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
                // Opens the tapped comment image full screen from the file path carried in the
                // state.
                startActivity(FullScreenImageActivity.getActivityIntent(requireActivity(), state.imageFile.path))
            }

            is MoveMoneyState.EditFundingRequestClicked -> {
                moveMoneyPresenter.dispatch(MoveMoneyAction.Navigated)
                // Opens MoveMoneyFragment in the activity container under this fragment's TAG,
                // passing the same mode and the transaction from the state.
                refreshActivity.openFragment(TAG, R.id.container) {
                    MoveMoneyFragment.newInstance(mode, state.transaction)
                }
            }

            is MoveMoneyState.MoneySent.Success -> requireActivity().popBackStack(true)
            else -> {
            }
        }
    }


}
