/*
 * Builds a horizontally paged carousel of payment cards and handles what the buttons on those
 * cards do. loadPaymentsCarousel stores the parent, children, flow flag, listener and disposable
 * container, then hands the callbacks to beginViewLoad. fetchData picks a data path from the
 * pay-link toggle and isChildFlow. Repository results are merged into PaymentModel cards that
 * getLoadedView binds to a RecyclerView adapter. Approve, decline and dismiss actions then call
 * the repository, show toasts, cancel the matching status-bar notification and remove the card,
 * with isLoaderActive shared across them to block overlapping review requests.
 */
package me.greenlight.p2p.p2p.ui.paymentcarousel

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.addQuotationMarks
import me.greenlight.common.extensions.addSpendingRulePrefix
import me.greenlight.common.extensions.addUserPrefix
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.utils.GLLog
import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.p2p.p2p.R
import me.greenlight.p2p.p2p.data.repository.P2PRepository
import me.greenlight.p2p.p2p.databinding.P2pP2pPaymentCarouselWidgetBinding
import me.greenlight.p2p.p2p.util.constants.P2PEvents
import me.greenlight.p2p.p2p.util.constants.P2PEventsProperties
import me.greenlight.p2p.p2p.util.constants.P2PEventsValues
import me.greenlight.p2p.p2p.util.constants.P2PFeatureToggles
import me.greenlight.p2p.p2p.util.constants.P2PPushNotificationConstants
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.view.RxViewGenerator
import me.greenlight.platform.core.data.p2p.PaymentSummariesResponse
import me.greenlight.platform.core.data.p2p.PaymentSummaryResponse
import me.greenlight.platform.core.data.p2p.PaymentSummaryReviewStatus
import me.greenlight.platform.core.data.p2p.models.ChildAvatarUrlModel
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import me.greenlight.platform.core.data.p2p.models.DismissedPayment
import me.greenlight.platform.core.data.p2p.models.PaymentModel
import me.greenlight.platform.core.data.p2p.models.PaymentModelType
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider

import retrofit2.HttpException

/**
 * Keeps the activity only as a WeakReference, so every toast or system-service call first checks
 * that it is still alive. schedulers places review requests on the io thread and delivers their
 * results on the main thread.
 */
class PaymentCarouselViewGenerator(
    activity: Activity,
    private val schedulers: SchedulersProvider
) : RxViewGenerator<List<PaymentModel>>(activity, schedulers) {

    companion object {
        private const val PAYMENT_CAROUSEL_VIEW_GENERATOR_LOGS_TAG = "PaymentCarouselViewGenerator"
        /**
         * Child flow builds cards for one child, read at this index from listOfChildPayLinkModels
         * and from the avatar list.
         */
        private const val INDEX_OF_FIRST_CHILD = 0
        private const val SMOOTH_SCROLL_DX = 1
        private const val SMOOTH_SCROLL_DY = 1
    }

    /**
     * The injected fields are lateinit and are filled by P2PSDK.daggerComponent.inject in init,
     * before any other method can run.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var repository: P2PRepository

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var identityProvider: IdentityProvider

    /**
     * Assigned only in loadPaymentsCarousel and owned by the caller. Approve and decline add their
     * requests to it, so they need loadPaymentsCarousel to have run first, and clearing the
     * container cancels requests still in flight.
     */
    private lateinit var disposable: CompositeDisposable
    private lateinit var activity: WeakReference<Activity>
    /**
     * Stays null until getLoadedView runs. updatePaymentCarousel reaches it with a safe call, so a
     * removal made before the view exists does nothing to the carousel.
     */
    private var paymentCarouselAdapter: PaymentCarouselAdapter? = null

    private var onNavigateToPayLinkApprovalListener: ((PaymentModel, Boolean) -> Unit)? = null

    /**
     * Chooses between the single-child path and the all-children path in fetchData. It is also
     * passed as the second argument when a card body is tapped.
     */
    private var isChildFlow = false

    /**
     * Sent as participantIds when pending payments are requested for the parent.
     */
    private var listOfChildIdsWithUserPrefix = listOf<String>()
    /**
     * Holds the prefixed form of -1 until loadPaymentsCarousel sets the real parent id.
     */
    private var parentIdWithUserPrefix = (-1).addUserPrefix()
    private var listOfChildPayLinkModels = listOf<ChildPayLinkModel>()

    /**
     * True while a loading toast for an approve or decline request is showing; PARENT card buttons
     * check it before starting a new request.
     */
    private var isLoaderActive = false

    init {
        this.activity = WeakReference(activity)
        P2PSDK.daggerComponent.inject(this)
    }

    /**
     * Must be called before a load starts, because fetchData reads every field set here. A second
     * call overwrites the earlier state, and the Disposable returned is whatever beginViewLoad
     * returns.
     */
    fun loadPaymentsCarousel(
        parentId: Int,
        listOfChildPayLinkModels: List<ChildPayLinkModel>,
        callbacks: RxViewGenerator.RxViewGeneratorCallbacks,
        isChildFlow: Boolean,
        onNavigateToPayLinkApprovalListener: (PaymentModel, Boolean) -> Unit,
        disposable: CompositeDisposable
    ): Disposable {
        listOfChildIdsWithUserPrefix = listOfChildPayLinkModels.map { it.childId.addUserPrefix() }
        this.listOfChildPayLinkModels = listOfChildPayLinkModels
        parentIdWithUserPrefix = parentId.addUserPrefix()
        this.isChildFlow = isChildFlow
        this.onNavigateToPayLinkApprovalListener = onNavigateToPayLinkApprovalListener
        this.disposable = disposable
        return beginViewLoad(callbacks)
    }

    override fun getLoadingView(context: Context): View {
        // Empty placeholder while loading
        return View(context)
    }

    override fun getErrorView(context: Context, error: Throwable): View {
        // Empty placeholder on error
        return View(context)
    }

    /**
     * With the pay-link toggle off, the carousel loads with an empty list and no repository call
     * is made. Child flow needs at least one entry in listOfChildPayLinkModels, since only the
     * first one is read.
     */
    override fun fetchData(): Single<List<PaymentModel>> {
        return if (featureToggleProvider.provide(P2PFeatureToggles.payLink).isEnabled) {
            if (isChildFlow) {
                getChildPayLinkPayments(listOfChildPayLinkModels[INDEX_OF_FIRST_CHILD])
            } else {
                // concatMapEager subscribes to every child's rule-summary request at once but
                // emits the results in list order, and toList collects them into pairs keyed by
                // prefixed child id. Each rules request falls back to an empty list on error, so
                // one child's failure does not fail the whole list.
                Flowable.fromIterable(listOfChildPayLinkModels)
                    .concatMapEager { child ->
                        getChildrenCardRulesSummary(child).toFlowable()
                    }.toList()
                    .flatMap { childrenSpendingRuleSummaries ->
                        getPayLinkPendingPayments(childrenSpendingRuleSummaries)
                    }
            }
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * Zips three requests and waits for all of them: the child's card rules, the child's approved
     * payments finalized in the last 14 days, and the avatar URLs. Rules and payment failures
     * become empty results, so a failure there gives fewer or unlabeled cards instead of an error.
     */
    private fun getChildPayLinkPayments(child: ChildPayLinkModel): Single<List<PaymentModel>> {
        GLLog.d(
            PAYMENT_CAROUSEL_VIEW_GENERATOR_LOGS_TAG,
            "Child fetching payments data"
        )

        return Single.zip(
            repository.cardRulesSummary(cardId = child.cardId)
                .onErrorReturn { emptyList() },
            repository.getPaymentSummary(
                participantId = child.childId.addUserPrefix(),
                reviewStatus = "${PaymentSummaryReviewStatus.APPROVED.name}," +
                        PaymentSummaryReviewStatus.APPROVED_CS_OVERRIDE.name,
                // payments finalized within the last two weeks
                completedAfter = DateExt.getCurrentTimeStampMinusDays(14L)
            ).onErrorReturn {
                // totalItems and totalPages stay null here; only the empty paymentSummaries list
                // is read later.
                PaymentSummariesResponse(
                    totalItems = null, totalPages = null, paymentSummaries = emptyList()
                )
            },
            getListOfChildrenAvatarUrls()
        ) { rulesSummaryResponse, paymentSummariesResponse, childrenAvatarUrlModels ->
            Triple(
                rulesSummaryResponse,
                paymentSummariesResponse,
                childrenAvatarUrlModels
            )
        }.map { (rulesSummary, paymentSummaries, mutableListChildrenAvatarUrl) ->
            val paymentSummaryItemModels = mutableListOf<PaymentModel>()
            // A payment's accountId is matched against each rule id after addSpendingRulePrefix.
            // When nothing matches, spendingRuleSummary is null and the card falls back to the
            // default spending-rule string with an empty rule type.
            paymentSummaries.paymentSummaries.forEach { paymentSummaryResponse ->
                val spendingRuleSummary = rulesSummary.find {
                    it.id?.addSpendingRulePrefix() == paymentSummaryResponse.accountId
                }
                // A savings_goal rule is labeled by its targetItem and any other rule by its
                // title. So a savings_goal rule whose targetItem is null still falls through to
                // the default string.
                val spendingRuleTitle = if (spendingRuleSummary?.type == "savings_goal")
                    spendingRuleSummary.targetItem
                else
                    spendingRuleSummary?.title

                // CHILD cards get the two child button texts and carry finalizedAt, which becomes
                // the expiry date stored when the child dismisses the card.
                paymentSummaryItemModels.add(
                    createPaymentModel(
                        child = child,
                        paymentSummary = paymentSummaryResponse,
                        spendingRuleSummaryTitle = spendingRuleTitle
                            ?: resourceProvider.getString(R.string.payment_card_header_default_spending_rule),
                        receiverUrl = mutableListChildrenAvatarUrl[INDEX_OF_FIRST_CHILD].imageUrl
                            ?: "",
                        type = PaymentModelType.CHILD,
                        finalizedAt = paymentSummaryResponse.finalizedAt,
                        spendRuleType = spendingRuleSummary?.type ?: ""
                    )
                )
            }

            // Payments the child dismissed earlier are removed after all cards are built, so they
            // do not come back on reload.
            paymentSummaryItemModels.filterDismissedPayments()
        }
    }

    /**
     * Reads the stored dismissed payments synchronously from the repository and, for each one,
     * removes every card with that paymentId. It changes the receiver list in place and returns
     * that same list.
     */
    private fun MutableList<PaymentModel>.filterDismissedPayments(): List<PaymentModel> {
        repository.getDismissedPayments().forEach { dismissedPayment ->
            this.removeAll { it.paymentId == dismissedPayment.paymentId }
        }

        return this
    }

    /**
     * Requests the payments of all listed children that still list the parent as a remaining
     * reviewer, and zips them with the avatar URLs. A failure in either request, or in the
     * mapping, makes the whole result an empty list.
     */
    private fun getPayLinkPendingPayments(
        childrenSpendingRuleSummaries: List<Pair<String, List<SpendingRuleSummary>>>
    ): Single<List<PaymentModel>> {
        GLLog.d(
            PAYMENT_CAROUSEL_VIEW_GENERATOR_LOGS_TAG,
            "Fetching pay link items"
        )

        return getListOfChildrenAvatarUrls().zipWith(
            repository.getPendingPayments(
                participantIds = listOfChildIdsWithUserPrefix,
                remainingReviewerIds = listOf(parentIdWithUserPrefix)
            ),
            { listOfChildAvatarUrlModels, pendingPaymentList ->
                val paymentSummaryItemModels = mutableListOf<PaymentModel>()
                // A pending payment becomes a card only if the parent's prefixed id is in its
                // remainingPermittedReviewIds and its participantId matches a known child. Any
                // other payment is skipped.
                pendingPaymentList.paymentSummaries.forEach { pendingPaymentResponse ->
                    if (pendingPaymentResponse.remainingPermittedReviewIds.contains(parentIdWithUserPrefix)) {
                        listOfChildPayLinkModels.find { childPayLinkModel ->
                            childPayLinkModel.childId.addUserPrefix() == pendingPaymentResponse.participantId
                        }?.let { childPayLinkModel ->
                            val spendingRuleSummary = childrenSpendingRuleSummaries.find {
                                // The lookup has two steps: first the child's rule list, by the
                                // pair key built in getChildrenCardRulesSummary, then the rule
                                // whose prefixed id equals the payment's accountId.
                                it.first == childPayLinkModel.childId.addUserPrefix()
                            }?.second?.find {
                                it.id?.addSpendingRulePrefix() == pendingPaymentResponse.accountId
                            }

                            val spendingRuleTitle =
                                if (spendingRuleSummary?.type == "savings_goal")
                                    spendingRuleSummary.targetItem
                                else
                                    spendingRuleSummary?.title

                            // Type is left at its PARENT default and finalizedAt at null, so these
                            // cards get the approve/decline title and no child buttons.
                            paymentSummaryItemModels.add(
                                createPaymentModel(
                                    child = childPayLinkModel,
                                    paymentSummary = pendingPaymentResponse,
                                    spendingRuleSummaryTitle = spendingRuleTitle
                                        ?: resourceProvider.getString(R.string.payment_card_header_default_spending_rule),
                                    receiverUrl = listOfChildAvatarUrlModels.find { avatarUrlModel ->
                                        avatarUrlModel.childId == childPayLinkModel.childId
                                    }?.imageUrl ?: "",
                                    spendRuleType = spendingRuleSummary?.type ?: ""
                                )
                            )
                        }
                    }
                }

                // Returns a read-only copy of the built cards.
                paymentSummaryItemModels.toList()
            }).onErrorReturn {
            emptyList()
        }
    }

    /**
     * Inflates without a parent view and creates a new adapter each time, replacing the field, so
     * later removals go to the most recently built carousel. The data is copied into a mutable
     * list for the adapter.
     */
    override fun getLoadedView(context: Context, responseData: List<PaymentModel>): View {
        val binding =
            P2pP2pPaymentCarouselWidgetBinding.inflate(LayoutInflater.from(context), null, false)

        binding.p2pP2pRecyclerViewPayments.apply {
            paymentCarouselAdapter = PaymentCarouselAdapter(
                responseData.toMutableList(),
                getPaymentAdapterListener()
            )
            adapter = paymentCarouselAdapter
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            smoothScrollBy(SMOOTH_SCROLL_DX, SMOOTH_SCROLL_DY)
            addOnScrollListener(getOnScrollListener())

            // PagerSnapHelper installs itself as the fling listener, and attaching it when a fling
            // listener is already set throws IllegalStateException. The null check keeps it from
            // being attached twice, and once attached each swipe settles on a single card.
            if (onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }

        return binding.root
    }

    /**
     * Pairs the child's prefixed id with its card rules. A failed request gives an empty rule
     * list, so that child's payments get the default title.
     */
    private fun getChildrenCardRulesSummary(child: ChildPayLinkModel): Single<Pair<String, List<SpendingRuleSummary>>> {
        return repository.cardRulesSummary(cardId = child.cardId)
            .onErrorReturnItem(emptyList())
            .map { rulesSummaryResponse: List<SpendingRuleSummary> ->
                Pair(child.childId.addUserPrefix(), rulesSummaryResponse)
            }
    }

    /**
     * flatMap merges the avatar requests, so the results come in the order the requests finish,
     * not in the order of the children. The parent path therefore finds avatars by childId. An
     * empty child list gives an empty list.
     */
    private fun getListOfChildrenAvatarUrls(): Single<List<ChildAvatarUrlModel>> {
        return Flowable.fromIterable(listOfChildPayLinkModels)
            .flatMap {
                getChildAvatarUrl(it.childId)
            }
            .toList()
            .toFlowable()
            .firstOrError()
    }

    /**
     * A failed avatar request emits a default-constructed ChildAvatarUrlModel instead of an error,
     * so the lists that are zipped with it are not lost.
     */
    private fun getChildAvatarUrl(childId: Int): Flowable<ChildAvatarUrlModel> {
        return repository.getAvatar(childId)
            .map {
                ChildAvatarUrlModel(childId = childId, imageUrl = it.signedRequest)
            }
            .onErrorReturn {
                ChildAvatarUrlModel()
            }
            .toFlowable()
    }

    /**
     * type decides the title template and the buttons: only CHILD cards get primary and secondary
     * button texts. receiverBucketDestination reuses the same rule title that fills the header.
     */
    private fun createPaymentModel(
        child: ChildPayLinkModel,
        paymentSummary: PaymentSummaryResponse,
        spendingRuleSummaryTitle: String,
        receiverUrl: String,
        type: PaymentModelType = PaymentModelType.PARENT,
        finalizedAt: String? = null,
        spendRuleType: String
    ): PaymentModel {
        return PaymentModel(
            paymentId = paymentSummary.paymentId,
            childId = paymentSummary.participantId,
            amount = paymentSummary.amount,
            senderName = paymentSummary.otherParticipant.name,
            receiverName = child.name,
            header = resourceProvider.getString(
                R.string.payment_card_header_template,
                spendingRuleSummaryTitle
            ),
            title = if (type == PaymentModelType.PARENT) {
                // A PARENT title depends on the rule type. For example, "savings_goal" selects the
                // contribution template, while an empty type from an unmatched rule selects the
                // payment template.
                buildTransactionMessage(
                    senderName = paymentSummary.otherParticipant.name,
                    receiverFirstName = child.name,
                    amount = paymentSummary.amount,
                    type = spendRuleType
                )
            } else {
                // A CHILD title is filled from the sender name and the formatted amount only.
                resourceProvider.getString(
                    R.string.payment_card_title_child_template,
                    paymentSummary.otherParticipant.name,
                    paymentSummary.amount.formatToUSCurrency()
                )
            },
            subtitle = paymentSummary.comment.addQuotationMarks(),
            receiverImageUrl = receiverUrl,
            primaryButtonText = if (type == PaymentModelType.CHILD) {
                resourceProvider.getString(R.string.payment_child_card_primary_button_text)
            } else {
                null
            },
            secondaryButtonText = if (type == PaymentModelType.CHILD) {
                resourceProvider.getString(R.string.payment_child_card_secondary_button_text)
            } else {
                null
            },
            type = type,
            finalizedAt = finalizedAt,
            receiverBucketDestination = spendingRuleSummaryTitle
        )
    }

    /**
     * Chooses between two string templates by rule type and fills them with the sender, the
     * receiver's first name and the amount formatted as US currency.
     */
    internal fun buildTransactionMessage(
        type: String,
        senderName: String,
        receiverFirstName: String,
        amount: BigDecimal
    ): String {
        val messageTemplate = if (type == "savings_goal") {
            R.string.payment_card_title_parent_template_contribution
        } else {
            R.string.payment_card_title_parent_template_payment
        }

        return resourceProvider.getString(
            messageTemplate,
            senderName,
            receiverFirstName,
            amount.formatToUSCurrency()
        )
    }

    private fun getOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {}
    }

    /**
     * Routes button taps by card type. Types other than PARENT and CHILD are ignored for approve
     * and decline.
     */
    private fun getPaymentAdapterListener(): PaymentCarouselAdapter.OnPaymentItemButtonClicked {
        return object : PaymentCarouselAdapter.OnPaymentItemButtonClicked {
            override fun onApprovedButtonClicked(item: PaymentModel) {
                when (item.type) {
                    PaymentModelType.PARENT -> {
                        // isLoaderActive blocks a second approve or decline while a review request
                        // is showing its loader. It is set on subscribe and cleared in
                        // updatePaymentCarousel or when the review request fails.
                        if (!isLoaderActive) {
                            onApprovePendingPaymentItemClicked(item.paymentId)
                        }
                    }
                    // A child's approve does not call the API here; it opens the approval screen
                    // with true as the flag.
                    PaymentModelType.CHILD -> {
                        onNavigateToPayLinkApprovalListener?.invoke(item, true)
                    }
                    else -> {}
                }
            }

            override fun onDeclinedButtonClicked(item: PaymentModel) {
                when (item.type) {
                    PaymentModelType.PARENT -> {
                        if (!isLoaderActive) {
                            onDeclinePendingPaymentItemClicked(item.paymentId)
                        }
                    }
                    // A child's decline only dismisses the card locally and makes no network call.
                    PaymentModelType.CHILD -> {
                        onDismissPaymentSummaryItem(item)
                    }
                    else -> {}
                }
            }

            /**
             * Tapping the card body opens the approval screen, passing the current flow flag.
             */
            override fun onPaymentItemClicked(item: PaymentModel) {
                onNavigateToPayLinkApprovalListener?.invoke(item, isChildFlow)
            }
        }
    }

    /**
     * The analytics event is logged before the request, so it is recorded even if approval later
     * fails. The request runs on the io scheduler, and success or failure is handled on the main
     * scheduler.
     */
    private fun onApprovePendingPaymentItemClicked(paymentId: String) {
        analytics.logEvent(
            name = P2PEvents.CTA_TAPPED.event,
            payload = mutableMapOf(
                P2PEventsProperties.NAME.value to P2PEventsValues.PAY_LINK_CTA_PAYMENT_APPROVED,
                P2PEventsProperties.ROLE.value to PaymentModelType.PARENT
            )
        )

        disposable.add(
            repository
                .approvePeerToPeerPayment(paymentId)
                .subscribeOn(schedulers.io())
                .doOnSubscribe {
                    // Dismisses any toast already shown so the indefinite loading toast replaces
                    // it.
                    toaster.dismissToast()

                    activity.get()?.let { activityRef ->
                        toaster.showToast(
                            activityRef,
                            Toaster.ToastMessage(
                                message = resourceProvider.getString(R.string.payment_card_approve_loader),
                                level = Toaster.ToastMessage.Level.LOADING,
                                duration = Toaster.ToastMessage.Duration.INDEFINITE
                            )
                        )
                    }

                    // This flag stays set until updatePaymentCarousel or the non-422 error branch
                    // clears it.
                    isLoaderActive = true
                }
                .observeOn(schedulers.main())
                .subscribe({
                    activity.get()?.let { activityRef ->
                        toaster.showToast(
                            activityRef,
                            Toaster.ToastMessage(
                                resourceProvider.getString(
                                    R.string.payment_card_approved
                                )
                            )
                        )
                    }

                    // On success, clears the loader and the notification and removes the approved
                    // card.
                    updatePaymentCarousel(paymentId)
                }, { throwable ->
                    handleReviewPaymentRequestError(throwable, paymentId)
                })
        )
    }

    /**
     * Mirrors the approve flow, using the decline request, the decline analytics value and the
     * decline toasts.
     */
    private fun onDeclinePendingPaymentItemClicked(paymentId: String) {
        analytics.logEvent(
            name = P2PEvents.CTA_TAPPED.event,
            payload = mutableMapOf(
                P2PEventsProperties.NAME.value to P2PEventsValues.PAY_LINK_CTA_PAYMENT_DECLINED,
                P2PEventsProperties.ROLE.value to PaymentModelType.PARENT
            )
        )

        disposable.add(
            repository
                .declinePeerToPeerPayment(paymentId)
                .subscribeOn(schedulers.io())
                .doOnSubscribe {
                    toaster.dismissToast()

                    activity.get()?.let { activityRef ->
                        toaster.showToast(
                            activityRef,
                            Toaster.ToastMessage(
                                message = resourceProvider.getString(R.string.payment_card_decline_loader),
                                level = Toaster.ToastMessage.Level.LOADING,
                                duration = Toaster.ToastMessage.Duration.INDEFINITE
                            )
                        )
                    }

                    isLoaderActive = true
                }
                .observeOn(schedulers.main())
                .subscribe({
                    activity.get()?.let { activityRef ->
                        toaster.showToast(
                            activityRef,
                            Toaster.ToastMessage(
                                resourceProvider.getString(
                                    R.string.payment_card_declined
                                )
                            )
                        )
                    }

                    updatePaymentCarousel(paymentId)
                }, { throwable ->
                    handleReviewPaymentRequestError(throwable, paymentId)
                })
        )
    }

    /**
     * Stores the payment as dismissed, with finalizedAt as its expiry, so filterDismissedPayments
     * drops it on later loads. The card is then removed from the current carousel at once, and no
     * network call is made.
     */
    private fun onDismissPaymentSummaryItem(model: PaymentModel) {
        repository.storeDismissedPayment(
            DismissedPayment(
                paymentId = model.paymentId,
                expireDate = model.finalizedAt
            )
        )
        updatePaymentCarousel(model.paymentId)

        activity.get()?.let { activityRef ->
            toaster.showToast(
                activityRef,
                Toaster.ToastMessage(
                    resourceProvider.getString(
                        R.string.transaction_approval_fragment_payment_dismissed
                    )
                )
            )
        }
    }

    /**
     * A 422 is handled like a completed review: the card and its notification are removed and an
     * error toast explains it. Any other failure is logged with the user id and leaves the card in
     * place.
     */
    private fun handleReviewPaymentRequestError(
        throwable: Throwable,
        paymentId: String
    ) {
        // 422: the payment has already been reviewed
        if (throwable is HttpException && throwable.code() == 422) {
            updatePaymentCarousel(paymentId)

            activity.get()?.let { activityRef ->
                toaster.showToast(
                    activityRef,
                    Toaster.ToastMessage(
                        resourceProvider.getString(R.string.transaction_approval_fragment_payment_reviewed_already_toast),
                        level = Toaster.ToastMessage.Level.ERROR
                    )
                )
            }
        } else {
            GLLog.e(
                PAYMENT_CAROUSEL_VIEW_GENERATOR_LOGS_TAG,
                "Unknown error when approving / declining a payment",
                params = mapOf(
                    "userId" to identityProvider.provideIdentity().id,
                    "error" to (throwable.message ?: "")
                )
            )

            // Clearing the loader and the flag lets the user try approve or decline again.
            toaster.dismissIndefiniteToast()
            isLoaderActive = false

            activity.get()?.let { activityRef ->
                toaster.showToast(
                    activityRef,
                    Toaster.ToastMessage(
                        resourceProvider.getString(R.string.payment_card_error_toast),
                        level = Toaster.ToastMessage.Level.ERROR
                    )
                )
            }
        }
    }

    /**
     * Shared by success, 422 and dismissal. It first clears the loading state, then cancels the
     * payment's notification, and finally removes the card if an adapter exists.
     */
    private fun updatePaymentCarousel(paymentId: String) {
        toaster.dismissIndefiniteToast()
        isLoaderActive = false
        removePaymentActiveNotification(paymentId)
        paymentCarouselAdapter?.removeItemFromPaymentCarousel(paymentId)
    }

    /**
     * Scans the active notifications and cancels, by tag and id, each one whose extras hold the
     * same payment id under the push payment-id key. If the activity has been collected, the
     * manager is null and nothing is cancelled.
     */
    private fun removePaymentActiveNotification(paymentId: String) {
        val notificationManager =
            activity.get()
                ?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        notificationManager?.activeNotifications?.forEach { statusBarNotification: StatusBarNotification ->
            val paymentIdFromActiveNotification =
                statusBarNotification.notification.extras
                    .getString(P2PPushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value)

            if (paymentIdFromActiveNotification == paymentId) {
                notificationManager.cancel(
                    statusBarNotification.tag,
                    statusBarNotification.id
                )
            }
        }
    }
}
