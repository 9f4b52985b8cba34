/*
 * Shows the details of one recent transaction. onViewCreated reads the id and type that
 * newInstance stored in the arguments and dispatches a Start action to the view model. render then
 * redraws the whole screen from each new state, hiding optional sections when their parts of the
 * state are null or empty. Taps on the support link or a note image dispatch actions. The view
 * model answers with side effects, which handleSideEffect turns into opening a web view or a
 * full-screen image, while handleError logs failures and may toast them.
 */
package me.greenlight.dtc.recentactivity.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.android.material.imageview.ShapeableImageView
import com.drameza.ui.view.loadImageWithPlaceholder
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.profilepicture.PictureIconView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.app.refresh.recentactivity.fullscreenimage.FullScreenImageFragment
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.dtc.recentactivity.R
import me.greenlight.dtc.recentactivity.TransactionStatus
import me.greenlight.dtc.recentactivity.databinding.DtcRecentactivityFragmentRecentActivityDetailsBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController

import timber.log.Timber

@AndroidEntryPoint
class RecentTransactionDetailsFragment :
    Hilt_RecentTransactionDetailsFragment<
        DtcRecentactivityFragmentRecentActivityDetailsBinding,
        TransactionDetailsAction,
        TransactionDetailsState,
        TransactionDetailsSideEffect
        >() {

    // Injected by Hilt when the fragment attaches, and used only by handleError to show error
    // toasts.
    @Inject
    lateinit var toaster: Toaster

    // Scoped to this fragment by viewModels(), so the same instance and its state survive
    // configuration changes.
    override val viewModel: RecentTransactionDetailsViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DtcRecentactivityFragmentRecentActivityDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all the id falls back to -1, but if the bundle exists without this
        // key, getInt returns 0 instead.
        val transactionId = arguments?.getInt(ARG_TRANSACTION_ID) ?: -1
        val transaction = arguments?.getString(ARG_TRANSACTION_TYPE)
        viewModel.dispatch(
            TransactionDetailsAction.Start(transactionId, transaction, requireContext().cacheDir)
        )
    }

    override fun render(viewState: TransactionDetailsState) {
        with(binding) {
            // Each state is drawn in full, so every optional view's visibility is set in both
            // directions; without a visibleWhen call, a view would keep whatever visibility an
            // earlier state gave it.
            textviewTransactionIcon.text = viewState.type.emoji
            textViewTransactionAmount.text = viewState.transactionAmount.formatToUSCurrency()
            textViewTransactionDescription.text = viewState.description
            textViewTransactionStatus.background = ContextCompat.getDrawable(requireContext(), viewState.transactionStatus.statusBackgroundColor())
            textViewTransactionStatus.text = viewState.transactionStatus.stringValue

            // renderFromTo runs only when fromTo is present, so a hidden layout keeps the texts
            // from the last state that had one.
            layoutFromTo.root.visibleWhen(viewState.fromTo.isNotNull())
            viewState.fromTo?.let(::renderFromTo)

            layoutNotes.root.visibleWhen(viewState.noteComponent.isNotNull())
            viewState.noteComponent?.let(::renderNotes)

            // The divider shows when either section does; for example, a null fromTo with a note
            // present still shows it.
            dividerComponents.visibleWhen(
                viewState.fromTo.isNotNull() || viewState.noteComponent.isNotNull()
            )

            textViewTransactionDate.text = viewState.transactionDate
            textViewTransactionTime.text = viewState.transactionTime
            textViewTransactionInitiator.text = viewState.transactionInitiator
            // The initiator check is isNotNull, so an empty string still shows the label, while
            // the declined reason and job name below also hide on empty.
            textViewTransactionInitiator.visibleWhen(viewState.transactionInitiator.isNotNull())
            textViewTransactionInitiatorLabel.visibleWhen(viewState.transactionInitiator.isNotNull())
            textViewDeclinedReason.text = viewState.declinedReason
            textViewDeclinedReason.visibleWhen(viewState.declinedReason.isNotNullOrEmpty())
            textViewDeclinedReasonLabel.visibleWhen(viewState.declinedReason.isNotNullOrEmpty())

            textViewJobNameTitle.text = viewState.jobName
            textViewJobNameTitle.visibleWhen(viewState.jobName.isNotNullOrEmpty())
            textViewJobNameLabel.visibleWhen(viewState.jobName.isNotNullOrEmpty())

            // The link is rebuilt on every render, and its click only dispatches SupportClicked;
            // the URL arrives later in the side effect.
            textViewTransactionSupport.makeLinks(
                arrayOf(
                    Triple(getString(R.string.dtc_recentactivity_transaction_support_link),
                        ContextCompat.getColor(requireContext(), R.color.text_link),
                        View.OnClickListener {
                            viewModel.dispatch(TransactionDetailsAction.SupportClicked)
                        })
                )
            )

            groupRecurringType.visibleWhen(viewState.recurring)
        }
    }

    // first is drawn as the sender and second as the recipient, with each title formatted into its
    // own string resource.
    private fun renderFromTo(fromTo: FromToComponent) {
        with(binding.layoutFromTo) {
            textViewTitleFrom.text = getString(R.string.dtc_recentactivity_recent_transaction_title_from, fromTo.first.title)
            textViewSubtitleFrom.text = fromTo.first.subTitle
            pictureIconViewFromAvatar.fillAvatar(fromTo.first)

            textViewTitleTo.text = getString(R.string.dtc_recentactivity_recent_transaction_title_to, fromTo.second.title)
            textViewSubtitleTo.text = fromTo.second.subTitle
            imageViewToAvatar.fillAvatar(fromTo.second)
        }
    }

    private fun renderNotes(notes: NoteComponent) {
        with(binding.layoutNotes) {
            // Each side is drawn only when present, and a missing side leaves its views as they
            // were.
            notes.noteFrom?.let { noteFrom ->
                renderNote(noteFrom, imageViewNoteFrom, textViewMessageFrom, textViewDateFrom)
            }

            notes.noteTo?.let { noteTo ->
                renderNote(noteTo, imageViewNoteTo, textViewMessageTo, textViewDateTo)
            }
        }
    }

    private fun renderNote(
        note: Note?,
        imageView: ShapeableImageView,
        messageView: TextView,
        dateView: TextView
    ) {
        note ?: return
        val imageUrl = note.imageUrl
        // A blank URL counts as no image, so nothing is loaded and the image view is hidden.
        val hasImage = imageUrl.isNullOrBlank().not()
        val hasMessage = note.message.isNullOrBlank().not()
        if (hasImage) {
            imageView.loadImageWithPlaceholder(note.imageUrl)
        }

        imageView.visibleWhen(hasImage)
        // When the URL is null, the click dispatches nothing.
        imageView.setOnClickListener {
            note.imageUrl?.let {
                viewModel.dispatch(TransactionDetailsAction.NoteImageClicked(it))
            }
        }
        messageView.text = note.message
        messageView.visibleWhen(hasMessage)
        dateView.text = getString(
            R.string.dtc_recentactivity_recent_transaction_note_info,
            note.sender,
            note.date
        )
        // The sender and date line shows if there is a message or an image; a note with only an
        // image shows the image and this line but hides the message.
        dateView.visibleWhen(hasMessage || hasImage)
    }

    // As an expression, this when must cover every TransactionStatus case, so a new status needs a
    // drawable here before the code compiles.
    @DrawableRes
    private fun TransactionStatus.statusBackgroundColor() = when (this) {
        TransactionStatus.POSTED -> R.drawable.rounded16_rectangle_mint_10
        TransactionStatus.DECLINED -> R.drawable.rounded16_rectangle_red_10
        TransactionStatus.PENDING -> R.drawable.rounded16_rectangle_yellow_10
        TransactionStatus.UNKNOWN -> R.drawable.rounded16_rectangle_black_5
    }

    private fun PictureIconView.fillAvatar(person: FromToPerson) {
        // A null image or avatarUri gives an empty URL, and the fallback text is the title's first
        // character: "Savings" gives "S", and a blank title gives "".
        val pictureUrl = person.image?.avatarUri?.toString().orEmpty()
        val placeholderFallback =
            if (person.title.isNotBlank()) person.title.substring(0, 1)
            else ""

        loadPictureOrShowText(
            imageUrl = pictureUrl,
            text = placeholderFallback,
            textViewBackgroundColor = R.color.teal_100
        )
    }

    // Both side effect types open a new fragment through the legacy navigation controller, each
    // given the URL carried by the side effect.
    override fun handleSideEffect(sideEffect: TransactionDetailsSideEffect) {
        when (sideEffect) {
            is TransactionDetailsSideEffect.SupportClickedSideEffect ->
                findLegacyNavigationController().openFragment {
                    GreenlightWebViewFragment.newInstance(sideEffect.supportUrl)
                }
            is TransactionDetailsSideEffect.NoteImageClickedSideEffect ->
                findLegacyNavigationController().openFragment {
                    FullScreenImageFragment.newInstance(sideEffect.imageUrl)
                }
        }
    }

    // Every error is logged. Errors with a message, or a RecentActivityError with its string
    // resource, reach the user as a toast.
    override fun handleError(error: Throwable) {
        // Logged before any toast, so errors with nothing to show still leave a trace; the
        // RecentActivityError resource is used only when the throwable's own message is null.
        Timber.e(error)
        (error.message ?: (error as? RecentActivityError)?.let { getString(it.messageResId) })?.let { message ->
            toaster.showToast(
                requireActivity(),
                Toaster.ToastMessage(message, level = Toaster.ToastMessage.Level.ERROR)
            )
        }
    }

    companion object {
        const val ARG_TRANSACTION_ID = "ARG_TRANSACTION_ID"
        const val ARG_TRANSACTION_TYPE = "ARG_TRANSACTION_TYPE"

        /**
         * Stores the id and type under the same keys onViewCreated reads, and because arguments
         * survive recreation, Start gets the same inputs again.
         */
        fun newInstance(
            transactionId: Int,
            type: String?
        ) = RecentTransactionDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TRANSACTION_ID, transactionId)
                putString(ARG_TRANSACTION_TYPE, type)
            }
        }
    }
}
