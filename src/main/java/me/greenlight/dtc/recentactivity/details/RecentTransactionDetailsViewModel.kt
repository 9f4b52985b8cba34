/*
 * Turns actions on a transaction details screen into state updates and one-off side effects. Start
 * fetches the transaction details and replaces the state with one mapped from the response. When
 * both the source and the destination are present, it then loads both users' images together and
 * adds a from/to component to that state in a second update. Support and note-image clicks only
 * emit side effects that carry a URL.
 */
package me.greenlight.dtc.recentactivity.details

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.dtc.recentactivity.R
import me.greenlight.dtc.recentactivity.TransactionStatus
import me.greenlight.dtc.recentactivity.TransactionTypeKeys
import me.greenlight.dtc.recentactivity.data.repository.RecentTransactionRepository
import me.greenlight.dtc.recentactivity.external.ExternalRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.recentactivity.CommentsResponse
import me.greenlight.platform.core.data.recentactivity.MerchantResponse
import me.greenlight.platform.core.data.recentactivity.RecentTransaction
import me.greenlight.platform.core.data.recentactivity.RecentTransactionDetailsResponse
import me.greenlight.platform.core.data.recentactivity.SourceDestinationResponse

class RecentTransactionDetailsViewModel @Inject constructor (
    private val recentTransactionsRepository: RecentTransactionRepository,
    private val externalRepository: ExternalRepository,
    private val resourceProvider: ResourceProvider,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<TransactionDetailsAction, TransactionDetailsState, TransactionDetailsSideEffect>(
    TransactionDetailsState(),
    schedulersProvider
) {
    /**
     * currentState is not read; each branch depends only on the action.
     */
    override fun handleUserAction(action: TransactionDetailsAction, currentState: TransactionDetailsState) {
        when(action) {
            is TransactionDetailsAction.Start -> { start(action) }
            is TransactionDetailsAction.SupportClicked -> { supportClicked() }
            is TransactionDetailsAction.NoteImageClicked -> { noteImageClicked(action.imageUrl) }
        }
    }

    private fun noteImageClicked(url: String) {
        emitSideEffect(TransactionDetailsSideEffect.NoteImageClickedSideEffect(url))
    }

    private fun supportClicked() {
        val url = resourceProvider.getString(R.string.dtc_recentactivity_help_link)
        emitSideEffect(TransactionDetailsSideEffect.SupportClickedSideEffect(url))
    }

    private fun start(action: TransactionDetailsAction.Start) {
        // Negative ids emit an error and stop before any repository call; zero passes through.
        if(action.transactionId < 0) {
            emitError(RecentActivityError(R.string.dtc_recentactivity_error_invalid_transaction_id))
            return
        }

        // A null type is sent to the repository as an empty string.
        val detailsSingle = recentTransactionsRepository.getRecentTransactionDetails(
            id = action.transactionId,
            type = action.type.orEmpty()
        )

        // mapToState builds a brand new state, so a fromTo value from an earlier load is replaced
        // by the default until the image lookup below finishes.
        detailsSingle.subscribe ({ response ->
            updateState { mapToState(response) }

            // Only a first check: buildFromToState still returns early if either user or user id
            // is missing.
            if(response.source.isNotNull() && response.destination.isNotNull()) {
                buildFromToState(action, response)
            }

        }, { throwable ->
            emitError(throwable)
        }).addToCompositeDisposable()
    }

    private fun buildFromToState(action: TransactionDetailsAction.Start, response: RecentTransactionDetailsResponse) {
        // Both user ids are needed; if either is null, no images are requested and fromTo keeps
        // its default.
        val fromUserId = response.source?.user?.id?.toInt() ?: return
        val toUserId = response.destination?.user?.id?.toInt() ?: return

        // Both lookups pass null etags and share the cacheDir from the Start action.
        val fromImage = externalRepository.userImages(
            cacheDir = action.cacheDir,
            userId = fromUserId,
            avatarEtag = null,
            circleEtag = null
        )

        val toImage = externalRepository.userImages(
            cacheDir = action.cacheDir,
            userId = toUserId,
            avatarEtag = null,
            circleEtag = null
        )

        // zip emits only after both image loads succeed; if either fails, the error handler runs
        // and fromTo is left unchanged.
        Single.zip(fromImage, toImage, { fromFile, toFile ->
                FromToComponent(
                    first = FromToPerson(
                        image = fromFile,
                        title = fromToTitle(response.source),
                        subTitle = response.source?.description ?: ""
                    ),
                    second = FromToPerson(
                        image = toFile,
                        title = fromToTitle(response.destination),
                        subTitle = response.destination?.description ?: ""
                    )
                )
            }).subscribe ({ combined ->
                updateState {
                    // copy keeps every field set by mapToState and replaces only fromTo.
                    this.copy(fromTo = combined)
                }
            }, { throwable ->
                emitError(throwable)
            }).addToCompositeDisposable()
    }

    /**
     * Checking and debit share one label and invest has its own. Any other type, or a null party,
     * uses the user's name, then a fixed string resource if the name is null.
     */
    private fun fromToTitle(sourceDestination: SourceDestinationResponse?) : String {
        return when(sourceDestination?.type) {
            RecentTransaction.AccountType.CHECKING,
            RecentTransaction.AccountType.DEBIT -> {
                resourceProvider.getString(R.string.dtc_recentactivity_checking_debit)
            }
            RecentTransaction.AccountType.INVEST -> {
                resourceProvider.getString(R.string.dtc_recentactivity_invest)
            }
            else -> {
                sourceDestination?.user?.name
                    ?: resourceProvider.getString(R.string.dtc_recentactivity_greenlight)
            }
        }
    }
    /**
     * Unknown type or status values fall back through parse. Date and time come from the same
     * timestamp with two patterns. declinedReason is kept only for DECLINED. A blank jobName such
     * as " " falls back to choreName, then to "".
     */
    internal fun mapToState(response: RecentTransactionDetailsResponse): TransactionDetailsState {
        val transactionTypeKeys = parse(response.type)
        val status = parse(response.status)

        return TransactionDetailsState(
            description = mapStateDescription(response.merchant, transactionTypeKeys),
            type = transactionTypeKeys,
            transactionAmount = response.amount,
            transactionStatus = status,
            transactionDate = response.transactionDate.formatZonedDateTime("MM/dd/yyyy"),
            transactionTime = response.transactionDate.formatZonedDateTime("h:mm a"),
            transactionInitiator = response.requestor?.name.nullIfBlank(),
            declinedReason = if(status == TransactionStatus.DECLINED) response.declinedReason else null,
            noteComponent = if(response.comments.isNotEmpty()) mapNoteComponent(response.comments) else null,
            jobName = response.jobName.nullIfBlank() ?: response.choreName ?: "",
            recurring = response.recurring
        )
    }

    /**
     * A non-null merchant name always wins. Otherwise, types whose hasDetails is true use their
     * string resource, and all others get "".
     */
    private fun mapStateDescription(merchant: MerchantResponse?, type: TransactionTypeKeys) : String {
        return when {
            merchant?.name != null -> { merchant.name ?: "" }
            type.hasDetails -> { resourceProvider.getString(type.stringId) }
            else -> { "" }
        }
    }

    /**
     * Only the first two comments become notes and any later ones are dropped. mapToState calls
     * this only with a non-empty list, so the first note is not null there.
     */
    private fun mapNoteComponent(notes: List<CommentsResponse>) : NoteComponent {
        val one = if(notes.isEmpty()) null else {
            with(notes[0]) {
                Note(
                    date = createdAt.formatZonedDateTime("MM/dd/yyyy"),
                    sender = createdBy,
                    message = message,
                    imageUrl = imageUrl
                )
            }
        }

        val two = if(notes.size > 1) {
            with(notes[1]) {
                Note(
                    date = createdAt.formatZonedDateTime("MM/dd/yyyy"),
                    sender = createdBy,
                    message = message,
                    imageUrl = imageUrl
                )
            }
        } else null

        return NoteComponent(one, two)
    }
}
