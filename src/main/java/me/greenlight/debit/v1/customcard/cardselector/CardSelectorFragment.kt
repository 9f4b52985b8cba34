/*
 * Hosts the custom card checkout screen, where the user reviews card orders, picks shipping and a
 * funding source, and confirms or cancels. The fragment builds a CustomCardPresenter over a
 * fragment-scoped CustomCardViewModel and passes itself as the presenter's CustomCardView. User
 * input comes from adapter click streams, RxBinding view streams, dialogs and a fly-up, and is
 * merged into one stream of CustomCardAction values. Output comes back as CustomCardDataModel
 * values, drawn in renderFromDataModel, and CustomCardState values, handled in navigate, which
 * always dispatches Navigated before moving. The order list, mode and promotions arrive as
 * fragment arguments set by newInstance.
 */
package me.greenlight.debit.v1.customcard.cardselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerBody
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.setTextWithColor
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.thenEnable
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.jakewharton.rxbinding3.widget.checkedChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitNavigation
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.customcard.CustomCardAction
import me.greenlight.debit.v1.customcard.CustomCardDataModel
import me.greenlight.debit.v1.customcard.CustomCardPresenter
import me.greenlight.debit.v1.customcard.CustomCardState
import me.greenlight.debit.v1.customcard.CustomCardView
import me.greenlight.debit.v1.customcard.CustomCardViewModel
import me.greenlight.debit.v1.customcard.addphoto.AddPhotoFragment
import me.greenlight.debit.v1.customcard.cardselector.bottomsheet.MidTierShippingFlyUp
import me.greenlight.debit.v1.customcard.journey.CustomCardJourneyFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.customcard.orderComplete.CustomCardOrderCompleteFragment
import me.greenlight.debit.v1.customcard.utils.totalTransactionCost
import me.greenlight.debit.v1.databinding.DebitBottomSheetCustomCardFundingSourcesBinding
import me.greenlight.debit.v1.databinding.DebitFragmentCustomCardSelectorBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Implements CustomCardView for the presenter and OnBackPressListener, so a back press is turned
 * into a presenter action instead of a plain pop.
 */
@AndroidEntryPoint class CardSelectorFragment : Hilt_CardSelectorFragment(), CustomCardView, OnBackPressListener {

    // region Injected Variables
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var navigation: DebitNavigation
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var settings: Settings
    /**
     * Shown from onCreateView each time a new view is inflated.
     */
    @Inject lateinit var toolbar: DebitToolbar
    // endregion

    // region Variables
    private lateinit var presenter: CustomCardPresenter
    /**
     * Shared with the presenter, and read by the getters below through uiModel() on every access,
     * so they never cache a value.
     */
    private val viewModel by viewModels<CustomCardViewModel>()
    /**
     * Lazy so a single adapter instance keeps its clicks stream for every events() call and every
     * recreated view.
     */
    private val customCardOrdersAdapter by lazy { CustomCardOrdersAdapter() }

    /**
     * Feeds the funding source list in the bottom sheet, and its clicks become
     * ClickSelectFundingSource actions.
     */
    private val fundingSourceAdapter by lazy { CustomCardFundingSourceAdapter() }
    /**
     * Built on first use with requireContext(), so it must only be touched while the fragment is
     * attached. Touching it also inflates fundingSourcesBinding.
     */
    private val fundingSourcesBottomSheet by lazy {
        BottomSheetDialog(requireContext()).apply {
            setContentView(fundingSourcesBinding.root)
        }
    }
    /**
     * Inflated without a parent, because the bottom sheet takes its root as content.
     */
    private val fundingSourcesBinding by lazy {
        DebitBottomSheetCustomCardFundingSourcesBinding
            .inflate(LayoutInflater.from(requireContext()))
            .apply {
                recyclerViewFundingSources.adapter = fundingSourceAdapter
            }
    }
    /**
     * One dialog instance serves both dialog ids handled in renderFromDataModel, and each showing
     * sets a new config on it.
     */
    private val dialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }
    /**
     * Its clicks stream is merged in events(), so this lazy is created as soon as events() runs.
     */
    private val midTierShippingFlyUp by lazy { MidTierShippingFlyUp(requireContext()) }

    /**
     * A missing argument gives an empty list instead of a failure, and toList() gives a read-only
     * list separate from the bundle's ArrayList.
     */
    private val customCardsOrders by lazy {
        requireArguments().getParcelableArrayList<CustomCardOrder>(ARG_CUSTOM_CARD_ORDERS)?.toList() ?: listOf()
    }

    /**
     * The cast throws if the argument is absent; newInstance always stores it.
     */
    internal val customCardMode by lazy {
        requireArguments().getSerializable(ARG_CUSTOM_CARD_MODE) as CustomCardMode
    }

    /**
     * The !! throws if the key is missing; newInstance always stores a list, which is empty by
     * default.
     */
    internal val promotions by lazy {
        arguments?.getParcelableArrayList<CustomCardPromotion>(ARG_PROMOTIONS)!!
    }

    /**
     * Read when a ChoosePhoto click is mapped, so the value matches the view model at click time.
     */
    private fun isPromotionAvailable() = viewModel.uiModel().isPromotionAvailable

    /**
     * Checked on every mid-tier touch, so the fly-up action stops once the view model marks it as
     * seen.
     */
    private val hasSeenMidTierShippingFlyUp: Boolean
        get() = viewModel.uiModel().hasSeenMidTierShippingFlyUp

    /**
     * A getter and not a stored value: ClickConfirmOrder and the funding source sheet each read
     * the transaction at the moment they run.
     */
    private val customCardTransaction
        get() = viewModel.uiModel().customCardTransaction

    /**
     * Assigned in onCreateView, and events() and the render methods read it, so they need a live
     * view.
     */
    private var binding: DebitFragmentCustomCardSelectorBinding by viewLifecycle()
    // endregion

    // region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, not in onCreateView, so one presenter lives across view recreation
        // and is tied to the fragment lifecycle.
        presenter = CustomCardPresenter(schedulers, viewModel, this)
        // The presenter gets this fragment's lifecycle callbacks from here until onDestroy removes
        // it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return DebitFragmentCustomCardSelectorBinding.inflate(inflater, container, false)
            .apply {
                recyclerViewCustomCard.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = customCardOrdersAdapter
                }
            }.also { binding = it }
            .root.also { toolbar.showWith(requireActivity(), DebitToolbar.Presets.backgroundWhiteNavigationX) }
    }

    override fun onDestroy() {
        // Removes the observer before super.onDestroy() so the presenter is not left on a
        // lifecycle that is ending.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    // endregion

    // region Launch
    override fun launch() =
        CustomCardAction.StartCardSelector(customCardsOrders, customCardTransaction, promotions = promotions)
    // endregion

    // region Events
    override fun events(): Observable<CustomCardAction> {
        // Maps each adapter click type to its action. ChoosePhoto also carries whether a promotion
        // is available now.
        val cardOrderEvents = customCardOrdersAdapter.clicks
            .map {
                when(it) {
                    is CustomCardOrdersAdapterClicks.ClickCancel  -> CustomCardAction.ClickOrderCancel(it.order)
                    is CustomCardOrdersAdapterClicks.ClickChoosePhoto  ->
                        CustomCardAction.ClickChoosePhoto(it.order, isPromotionAvailable())
                    is CustomCardOrdersAdapterClicks.ClickEditPhoto       ->
                        CustomCardAction.ClickEditPhoto(it.order)
                }
            }

        // skipInitialValue drops the check state emitted on subscribe, so only real user changes
        // send shipping actions.
        val  clickShippingOption =  binding.radioGroupShippingOptions
            .checkedChanges()
            .skipInitialValue()
            .map {
                // Any other id, including the mid-tier button or a cleared group, maps to Noop.
                // Mid tier reaches the presenter only through the touches stream below.
                when(it) {
                    binding.radioButtonStandard.id -> CustomCardAction.ClickShippingOption.Standard
                    binding.radioButtonExpedited.id -> CustomCardAction.ClickShippingOption.Expedited
                    else -> CustomCardAction.Noop
                }
            }

        // Each tap on the funding row asks the presenter to open the picker. The row is only
        // clickable when the render step enables it for more than one source.
        val selectPreferredFundingSources = binding.listSelectionViewPreferredFundingAccount.clicks()
            .map { CustomCardAction.ClickPreferredFundingSource }

        val selectFundingSourceFromBottomSheet = fundingSourceAdapter.clicks.map {
            CustomCardAction.ClickSelectFundingSource(it.fundingSource)
        }

        // The transaction is read inside map, so a confirm sends the state at tap time and not at
        // subscription time.
        val confirmButtonClicks = binding.buttonConfirmOrder
            .clicks()
            .map { CustomCardAction.ClickConfirmOrder(customCardTransaction) }

        // Cancels the orders from the fragment arguments, not the transaction's current order
        // list, which dialog id 2 uses.
        val cancelClicks =
            binding
            .buttonRemove
            .clicks()
            .map { CustomCardAction.ClickCancelOrders(customCardsOrders) }

        // touches() emits for every motion event, down, move and up, so one tap can send several
        // MidTier actions until hasSeenMidTierShippingFlyUp turns true.
        val standardClick =
            binding.radioButtonMidTier.touches()
                .filter { !hasSeenMidTierShippingFlyUp }
                .map { CustomCardAction.ClickShippingOption.MidTier }

        // Any click on the fly-up becomes ClickOkay.
        val midShippingFlyUpClick = midTierShippingFlyUp.clicks
            .map { CustomCardAction.ClickOkay }

        // Merge passes actions on in the order they arrive, with no priority between sources.
        return  Observable.merge(
            listOf(
                cardOrderEvents,
                clickShippingOption,
                selectPreferredFundingSources,
                selectFundingSourceFromBottomSheet,
                confirmButtonClicks,
                cancelClicks,
                standardClick,
                midShippingFlyUpClick
            )
        )
    }
    // endregion

    override fun renderFromDataModel(dataModel: CustomCardDataModel) {
        // Each data model updates only its own part of the screen. Unknown types fall to else and
        // are ignored.
        when (dataModel) {
            is CustomCardDataModel.PreferredFundingSourceDataModel -> {
                binding.listSelectionViewPreferredFundingAccount.apply {
                    val hasFundingSource = dataModel.fundingSource != null
                    // With a single funding source the row is disabled and its arrow hidden,
                    // because there is nothing to choose.
                    enableWhen(dataModel.hasMoreThanOneFundingSource)
                    rightIcon.visibleWhen(dataModel.hasMoreThanOneFundingSource)
                    // A null funding source shows the "no funding source" string and hides the
                    // subtitle.
                    title.text = if (hasFundingSource) {
                        dataModel.fundingSource?.title
                    } else {
                        getString(R.string.debit_no_funding_source)
                    }
                    subtitle.showTextOrHide(hasFundingSource, dataModel.fundingSource?.subTitle)
                }

                // Closes the picker once a new preferred source has been drawn, which ends the
                // flow started from the bottom sheet.
                if (fundingSourcesBottomSheet.isShowing)
                    fundingSourcesBottomSheet.dismiss()
            }
            is CustomCardDataModel.ShippingOptionsDataModel -> {
                when {
                    // This return leaves renderFromDataModel entirely, so the mid-tier block below
                    // is skipped for free expedited shipping.
                    dataModel.isFreeExpeditedShippingEligible -> {
                        binding.radioGroupShippingOptions.gone()
                        binding.apply {
                            textViewHolidayShippingTitle.visible()
                            textViewHolidayShippingBody.visible()
                        }
                        // Free expedited shipping hides the mid tier option as well
                        return
                    }
                    // Unlike the branch above, this one falls through, so mid tier can still be
                    // shown after the radio group is hidden.
                    dataModel.hasPaidForExpeditedShippingInLast24Hours -> {
                        binding.apply {
                            radioGroupShippingOptions.gone()
                            textViewExpeditedShippingTitle.visible()
                            textViewExpeditedShippingBody.visible()
                        }
                    }
                    else -> {
                        // Puts the cost in the expedited label, for example a cost of 9.99 becomes
                        // the template filled with "$9.99" from formatToUSCurrency.
                        binding.radioButtonExpedited.text =  getString(
                            R.string.debit_custom_card_shipping_expedited_title,
                            dataModel.expeditedShippingCost.formatToUSCurrency()
                        )
                    }
                }

                // There is no else branch, so a false flag leaves the mid-tier views as the layout
                // or an earlier render left them.
                if(dataModel.midTierShippingIsEnabled) {
                    binding.radioButtonMidTier.visible()
                    binding.textVewMidTier.visible()
                    // String.format fills the resource template with the cost, the same result as
                    // getString with format args.
                    binding.radioButtonMidTier.text = String.format(
                        getString(R.string.debit_custom_card_shipping_priority_title),
                        dataModel.midTierShippingCost.formatToUSCurrency()
                    )
                    binding.textVewMidTier.text = dataModel.midTierShippingDescription
                }
            }
            is CustomCardDataModel.CustomCardOrdersDataModel -> {
                // Replaces the adapter's whole order list with the given one.
                customCardOrdersAdapter.setCustomCardOrders(dataModel.orders)
            }
            is CustomCardDataModel.CustomCardTransactionTotalDataModel -> {
                // Shows the total as a US currency string in the total template.
                binding.textViewCustomCardTotal.text = getString(
                    R.string.debit_custom_card_total_amount,
                    dataModel.total.formatToUSCurrency()
                )

                // Recolours the subtitle text already shown, red-style destructive colour when the
                // balance is too low, so it relies on the funding row having been drawn before.
                binding.listSelectionViewPreferredFundingAccount.subtitle.setTextWithColor(
                        binding.listSelectionViewPreferredFundingAccount.subtitle.text,
                        ContextCompat.getColor(
                            requireContext(),
                            if (dataModel.hasSufficientBalanceToComplete)
                                R.color.text_primary
                            else
                                R.color.text_destructive_interaction
                        )
                    )

                // Both must hold: enough balance and at least one complete order. Either one false
                // keeps confirm disabled.
                binding.buttonConfirmOrder.enableWhen(
                    dataModel.hasSufficientBalanceToComplete && dataModel.hasAtLeastOneCompleteOrder
                )
            }
            is CustomCardDataModel.CustomCardFundingSourcesDataModel -> {
                // Passes -1 as the selected id when there is no preferred source, plus the
                // transaction's total cost.
                fundingSourceAdapter.setData(
                    dataModel.fundingSources,
                    customCardTransaction.preferredFundingSource?.id ?: -1,
                    customCardTransaction.totalTransactionCost()
                )

                // The list is updated every time but the sheet opens only when the model asks for
                // it.
                if (dataModel.showFundingSources)
                    fundingSourcesBottomSheet.show()
            }
            is CustomCardDataModel.DialogsDataModel -> {
                // Dialog id 1 gets one action, which sends NavigateBack, and a centred body.
                if (dataModel.dialogConfig.id == 1){
                    refreshInterface.showDialog(
                        dialog.setDialogConfig(
                            dataModel.dialogConfig,
                            {
                                presenter.dispatch(CustomCardAction.NavigateBack)
                            }
                        ).centerBody()
                    )
                }

                // For dialog id 2 the left action logs the cancel event, then cancels the orders
                // currently held in the transaction.
                if (dataModel.dialogConfig.id == 2){
                    refreshInterface.showDialog(
                        dialog.setDialogConfig(
                            dataModel.dialogConfig,
                            onLeftActionClicked = {
                                analytics.logEvent(AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value())
                                presenter.dispatch(
                                      CustomCardAction.ClickCancelOrders(
                                          customCardTransaction.customCardOrders
                                      )
                                    )
                                }
                        )
                    )
                }
            }
            is CustomCardDataModel.ToastDataModel -> {
                // Text wins over the resource id. Empty text with stringResID -1 returns with no
                // toast at all.
                val message = if (dataModel.text.isNotEmpty()) {
                    dataModel.text
                } else if (dataModel.stringResID != -1) {
                    getString(dataModel.stringResID)
                } else {
                    return
                }

                refreshInterface.showToast(
                    when (dataModel.toastLevel) {
                        // SUCCESS and ERROR each have their own toast, while INFO and LOADING both
                        // use the loading toast.
                        ToastMessage.Level.SUCCESS -> ToastMessage.success(message)
                        ToastMessage.Level.INFO,
                        ToastMessage.Level.LOADING -> ToastMessage.loading(message)
                        ToastMessage.Level.ERROR -> ToastMessage.error(message)
                    }
                )
            }
            is CustomCardDataModel.LoadingDataModel -> {
               (!dataModel.isLoading).thenEnable(
                   binding.recyclerViewCustomCard,
                   binding.radioGroupShippingOptions,
                   binding.listSelectionViewPreferredFundingAccount,
                   binding.buttonConfirmOrder,
                   binding.buttonRemove
               )
            }
            is CustomCardDataModel.MainLoadingComplete -> {
                // Swaps the main progress bar for the checkout content once the first load ends.
                binding.apply {
                    progressBarCustomCardCheckoutMainLoading.gone()
                    constraintLayoutCustomCardCheckoutMain.visible()
                }
            }
            is CustomCardDataModel.MidTierShippingFlyUpDataModel -> {
                // Shows or hides the mid-tier fly-up as the presenter decides.
                if (dataModel.shouldPresent) {
                    midTierShippingFlyUp.present()
                } else {
                    midTierShippingFlyUp.dismiss()
                }
            }
            else -> Unit
        }
    }

    // region Navigation
    override fun navigate(state: CustomCardState) {
        // Each branch dispatches Navigated before acting, so the presenter records that the state
        // has been handled.
        when (state) {
            is CustomCardState.ChoosePhotoClicked -> {
                presenter.dispatch(CustomCardAction.Navigated)
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        // Opens the add photo screen for this order under TAG and marks that it
                        // came from the card selector.
                        AddPhotoFragment.newInstance(state.order, customCardMode, isComingFromCardSelector = true)
                    }
            }
            is CustomCardState.EditPhotoClicked -> {
                presenter.dispatch(CustomCardAction.Navigated)
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        // Same as choosing a photo, but with an extra positional true for the edit
                        // path.
                        AddPhotoFragment.newInstance(state.order, customCardMode, true, isComingFromCardSelector = true)
                    }
            }
            is CustomCardState.OrdersCanceled,
            is CustomCardState.NavigateBack -> {
                presenter.dispatch(CustomCardAction.Navigated)
                analytics.logEvent(SegmentEvent.CUSTOM_CARD_FLOW_CANCELLED.event)
                navigation.popBackStack(parentFragmentManager, includeSkipCheck = true)
            }
            is CustomCardState.NavigateToCustomCardJourney -> {
                presenter.dispatch(CustomCardAction.Navigated)
                findLegacyNavigationController()
                    .openFragment(TAG) {
                        // Passes the order and this screen's promotions on to the journey screen.
                        CustomCardJourneyFragment.newInstance(state.order, promotions, true)
                    }
            }
            is CustomCardState.OrderConfirmed -> {
                presenter.dispatch(CustomCardAction.Navigated)

                // Opens the complete screen under a fixed "SKIP_ON_BACK_STACK_POP" tag instead of
                // TAG, unlike the other branches.
                findLegacyNavigationController()
                    .openFragment(
                        "SKIP_ON_BACK_STACK_POP"
                    ) {
                        // Receives the completed orders with the chosen shipping option and fee
                        // from the confirmed state.
                        CustomCardOrderCompleteFragment.newInstance(
                            state.completeOrders,
                            state.shippingOption,
                            state.shippingFee)
                    }

            }
            else -> Unit
        }
    }
    // endregion

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Always returns false and sends the back press to the presenter, which decides whether to
        // show a dialog or leave.
        presenter.dispatch(CustomCardAction.ClickCardSelectorPressBack)
        return false
    }

    /**
     * Keys for the argument bundle, plus TAG, which the openFragment calls in navigate use.
     */
    companion object {

        // region Constants
        private const val ARG_CUSTOM_CARD_ORDERS = "ARG_CUSTOM_CARD_ORDERS"
        private const val ARG_CUSTOM_CARD_MODE = "ARG_CUSTOM_CARD_MODE"
        private const val ARG_PROMOTIONS = "ARG_PROMOTIONS"
        const val TAG = "CardSelectorFragment"
        // endregion

        // region Navigation
        fun newInstance(customCardOrders: ArrayList<CustomCardOrder>,
                        customCardMode: CustomCardMode,
                        promotions: ArrayList<CustomCardPromotion> = arrayListOf()
        ): CardSelectorFragment {
            // The only place the arguments are written; the lazy fields read them back under the
            // same keys.
            return CardSelectorFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_CUSTOM_CARD_ORDERS, customCardOrders)
                    putSerializable(ARG_CUSTOM_CARD_MODE, customCardMode)
                    // Stores the list even when empty, so the promotions lazy finds the key when
                    // this builder made the fragment.
                    putParcelableArrayList(ARG_PROMOTIONS, promotions)
                }
            }
        }
        // endregion
    }
}
