/*
 * Shows the intro screen of a custom card ordering flow and routes the user from it to photo
 * upload, card selection, a help article or back out. In onCreate the fragment builds a
 * CustomCardPresenter from the view model and itself, then registers it as a lifecycle observer.
 * As the CustomCardView, it supplies a start action through launch and a stream of click actions
 * through events. It draws each CustomCardDataModel it is handed and carries out each
 * CustomCardState navigation. Values such as the confirmed mode, eligible children and promotions
 * are not cached here; they are read from the view model's uiModel each time they are used.
 */
package me.greenlight.debit.v1.customcard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerBody
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.toArrayList
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.common.DebitNavigation
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.customcard.addphoto.AddPhotoFragment
import me.greenlight.debit.v1.customcard.cardselector.CardSelectorFragment
import me.greenlight.debit.v1.customcard.flyup.CustomCardEvent
import me.greenlight.debit.v1.customcard.flyup.CustomCardPropertyKey
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.customcard.model.CustomCardVariation
import me.greenlight.debit.v1.customcard.utils.CustomCardPricing
import me.greenlight.debit.v1.databinding.DebitFragmentCustomCardBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.util.ZendeskHelper
import timber.log.Timber

@AndroidEntryPoint
@Deprecated("Use CustomCardStandAloneFragment or CustomCardFlyUpFragment instead")
class CustomCardFragment : Hilt_CustomCardFragment(), CustomCardView, OnBackPressListener {

    private val viewModel: CustomCardViewModel by viewModels()
    /**
     * Built in onCreate, so any dispatch before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CustomCardPresenter

    @Inject
    lateinit var navigation: DebitNavigation

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager
    /**
     * Both family members are copied once in onCreate from the injected FamilyManager and are not
     * refreshed afterwards.
     */
    private lateinit var activeParent: ActiveParent
    private lateinit var activeChild: ActiveChild
    /**
     * A getter rather than a stored value, so each read reflects the uiModel at that moment, such
     * as the instant a button is clicked.
     */
    private val confirmedCustomCardMode: CustomCardMode
        get() = viewModel.uiModel().confirmedCustomCardMode
    private val newCardEligibleChildren: List<ActiveChild>
        get() = viewModel.uiModel().newCardEligibleChildren
    private val isPromotionAvailable get() = viewModel.uiModel().isPromotionAvailable
    private val promotions get() = viewModel.uiModel().promotions

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var toolbar: DebitToolbar

    /**
     * Lazy, so the price is first read when onCreateView logs the entry event.
     */
    private val price by lazy { CustomCardPricing.CUSTOM_CARD.cost }

    /**
     * Assigned in onCreateView; events and every render path read it, so they depend on the view
     * having been created.
     */
    private var binding by viewLifecycle<DebitFragmentCustomCardBinding>()

    /**
     * Comes from the arguments rather than the view model and feeds only the start action.
     * requireArguments and the non-null cast both throw if newInstance was bypassed.
     */
    private val unconfirmedCustomCardMode: CustomCardMode by lazy {
        requireArguments().getSerializable(ARG_CUSTOM_CARD_MODE) as CustomCardMode
    }

    /**
     * getBoolean falls back to false when the key is missing.
     */
    private val popBackToDashboard: Boolean by lazy {
        requireArguments().getBoolean(ARG_POP_BACK_TO_DASHBOARD)
    }

    private val isNavigatingFromCardManagementHub: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB)
    }

    /**
     * Built on first use, which is the first dialog render; requireContext needs the fragment
     * attached by then.
     */
    private val dialog: GreenlightDialog by lazy {
        GreenlightDialogBuilder(
            requireContext()
        ).buildAppRefreshStyleDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        // The presenter is created after the family members are read and before it is observed, so
        // the lifecycle callbacks always see a complete presenter.
        activeChild = familyManager.activeChild
        presenter = CustomCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DebitFragmentCustomCardBinding.inflate(inflater, container, false)
        // Grey preset for the default screen; the enhanced splash state switches it to the white
        // preset.
        toolbar.showWith(requireActivity(), DebitToolbar.Presets.backgroundGreyNavigationX)
        analytics.logEvent(
            CustomCardEvent.ENTERED_CUSTOM_CARD_FLOW.event,
            mapOf(CustomCardPropertyKey.CUSTOM_CARD_PRICE.key to price)
        )
        // The referrer is always the hub-viewed event, whatever isNavigatingFromCardManagementHub
        // holds.
        analytics.logEvent(
            SegmentEvent.CUSTOM_CARD_FLOW_STARTED.event,
            mapOf(CustomCardPropertyKey.REFERRER.key to SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event)
        )
        presenter.dispatch(CustomCardAction.FetchSplashScreenImage)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        // Posted on every destroy, whichever way the screen was left.
        setFragmentResult("CHECK_APP_LAUNCH_QUEUE", bundleOf("CHECK_APP_LAUNCH_QUEUE" to true))
        super.onDestroy()
    }

    /**
     * Pairs the mode from the arguments with the hub flag; the confirmed mode used by the buttons
     * comes later from the view model.
     */
    override fun launch(): CustomCardAction = CustomCardAction.StartCustomCard(
        unconfirmedCustomCardMode,
        isNavigatingFromCardManagementHub
    )

    override fun events(): Observable<CustomCardAction> {

        // Each click is mapped when it happens, so Get Started sends the confirmed mode and
        // promotion flag current at that moment.
        return Observable.merge(
            binding.buttonGetStarted.clicks()
                .map {
                    CustomCardAction.ClickGetStarted(
                        confirmedCustomCardMode,
                        isPromotionAvailable
                    )
                },
            binding.textViewLearnMore.clicks()
                .map { CustomCardAction.ClickLearnMore },
            binding.buttonNoThanks.clicks()
                .map { CustomCardAction.ClickNoThanks(newCardEligibleChildren) }
        )
    }

    override fun renderFromDataModel(dataModel: CustomCardDataModel) {
        when (dataModel) {
            is CustomCardDataModel.CustomCardIntroDataModel -> {
                // Exactly one of the two card images is visible, chosen by the image-update flag.
                binding.imageViewCardImage.visibleWhen(!dataModel.isCustomCardImageUpdateEnabled)
                binding.imageViewCardImageUpdate.visibleWhen(dataModel.isCustomCardImageUpdateEnabled)
                // The pair's first value switches the experiment on; its second picks the
                // variation.
                val isFeatureEnabled = dataModel.customCardSplashUpdateFeatureDetails.first
                val outboundFeatureVariation = dataModel.customCardSplashUpdateFeatureDetails.second
                if (isFeatureEnabled) {
                    when (outboundFeatureVariation) {
                        CustomCardVariation.CONTROL -> {
                            // Show Control UI
                            renderOriginalCustomCardSplashState(dataModel)
                        }
                        // Same as control, plus the No Thanks button.
                        CustomCardVariation.VARIATION_ONE -> {
                            renderOriginalCustomCardSplashState(dataModel)
                            binding.buttonNoThanks.visible()
                        }
                        CustomCardVariation.VARIATION_TWO -> {
                            // Show Enhanced UI
                            renderEnhancedCustomCardSplashState(dataModel)
                        }
                    }
                } else {
                    // With the experiment off, the original layout is drawn whatever variation was
                    // sent.
                    renderOriginalCustomCardSplashState(dataModel)
                }
            }

            is CustomCardDataModel.DialogsDataModel -> {
                // Only dialog id 1 is drawn; any other id is ignored. The dialog's callback
                // dispatches NavigateBack.
                when (dataModel.dialogConfig.id) {
                    1 -> {
                        refreshInterface.showDialog(
                            dialog.setDialogConfig(dataModel.dialogConfig) {
                                presenter.dispatch(CustomCardAction.NavigateBack)
                            }.centerBody()
                        )
                    }
                }
            }
            is CustomCardDataModel.LoadingDataModel -> {
                // While loading, both buttons are disabled so the user cannot start or skip the
                // flow twice.
                binding.progressBarLoading.visibleWhen(dataModel.isLoading)
                binding.buttonGetStarted.enableWhen(!dataModel.isLoading)
                binding.buttonNoThanks.enableWhen(!dataModel.isLoading)
            }
            is CustomCardDataModel.SplashImageDataModel -> {
                // Both branches clear the background; only the drawable differs.
                if (dataModel.isUSB) {
                    binding.imageViewCardImageUpdate.setImageResource(R.drawable.custom_card_usb)
                    binding.imageViewCardImageUpdate.background = null
                } else {
                    binding.imageViewCardImageUpdate.setImageResource(R.drawable.custom_card_splash)
                    binding.imageViewCardImageUpdate.background = null
                }
            }
            else -> Unit
        }
    }

    private fun renderOriginalCustomCardSplashState(dataModel: CustomCardDataModel.CustomCardIntroDataModel) {
        // The eligible child count picks the plural form. For example, 1 gives the singular text,
        // while 3 gives the plural text. The active child's first name and pronoun fill the
        // placeholders.
        binding.textViewCustomCardTitle.text = resources.getQuantityString(
            R.plurals.debit_custom_card_add_favorite_photo_title_plurals,
            dataModel.newCardEligibleChildrenCount,
            activeChild.firstName,
            activeChild.hisHerTheir
        )
        // The pronoun is passed twice to fill two placeholders in the body string.
        binding.textViewCustomCardBody.text = resources.getQuantityString(
            R.plurals.debit_custom_card_customize_child_card_body_plurals,
            dataModel.newCardEligibleChildrenCount,
            activeChild.firstName,
            activeChild.hisHerTheir,
            activeChild.hisHerTheir
        )
        binding.buttonGetStarted.text = resources.getString(R.string.debit_custom_card_start_button)
    }

    private fun renderEnhancedCustomCardSplashState(dataModel: CustomCardDataModel.CustomCardIntroDataModel) {
        // Switches the toolbar set in onCreateView to the white preset and hides the header.
        toolbar.showWith(requireActivity(), DebitToolbar.Presets.backgroundWhiteNavigationX)
        binding.textViewHeader.gone()
        // The plan name shown in the body depends on the black-card feature toggle.
        val plan = if (featureToggleProvider.provide(DebitFeatureToggles.planBasedGreenlightBlackCard).isEnabled) {
            getString(R.string.debit_plan_greenlight_black)
        } else {
            getString(R.string.debit_plan_greenlight_starter)
        }
        // The title and the Get Started button use the same plural resource, so they show the same
        // text.
        binding.textViewCustomCardTitle.text = resources.getQuantityString(
            R.plurals.debit_custom_card_customize_card_plurals,
            dataModel.newCardEligibleChildrenCount
        )
        binding.textViewCustomCardBody.text = resources.getQuantityString(
            R.plurals.debit_custom_card_customize_card_body_plurals,
            dataModel.newCardEligibleChildrenCount,
            plan
        )
        binding.buttonGetStarted.text = resources.getQuantityString(
            R.plurals.debit_custom_card_customize_card_plurals,
            dataModel.newCardEligibleChildrenCount
        )
        // The enhanced state shows both extra controls, while variation one adds only No Thanks.
        binding.buttonNoThanks.visible()
        binding.textViewLearnMore.visible()
    }

    override fun navigate(state: CustomCardState) {
        when (state) {
            is CustomCardState.NavigateToAddPhoto -> {
                // Each navigation branch dispatches Navigated before acting on the state.
                presenter.dispatch(CustomCardAction.Navigated)
                findLegacyNavigationController().openFragment("SKIP_ON_BACK_STACK_POP") {
                    // Only the first eligible child is ordered for. first() throws
                    // NoSuchElementException if the list is empty.
                    AddPhotoFragment.newInstance(
                        CustomCardOrder.fromChild(newCardEligibleChildren.first()),
                        confirmedCustomCardMode
                    )
                }
            }
            is CustomCardState.NavigateToCardSelector -> {
                presenter.dispatch(CustomCardAction.Navigated)
                findLegacyNavigationController().openFragment("SKIP_ON_BACK_STACK_POP") {
                    // All eligible children and the promotions are passed on; the promotions are
                    // converted to an ArrayList for the new fragment.
                    CardSelectorFragment.newInstance(
                        CustomCardOrder.fromChildren(newCardEligibleChildren),
                        confirmedCustomCardMode,
                        promotions.toArrayList()
                    )
                }
            }
            is CustomCardState.NavigateBack -> {
                presenter.dispatch(CustomCardAction.Navigated)
                analytics.logEvent(AnalyticEvent.CANCEL_CUSTOM_CARD_FLOW.value())

                // With the dashboard flag set, the back stack is popped to the named fragment;
                // otherwise only one entry is popped. Both calls do nothing when the fragment is
                // detached.
                if (popBackToDashboard) {
                    activity?.popBackTo("ParentFamilyMemberFragment")
                } else {
                    activity?.popBackStack()
                }
            }
            is CustomCardState.LearnMoreClicked -> {
                presenter.dispatch(CustomCardAction.Navigated)
                // A feature toggle chooses between the in-app web view and an external ACTION_VIEW
                // intent.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    findLegacyNavigationController().openFragment {
                        GreenlightWebViewFragment.newInstance(CUSTOM_CARD_URL)
                    }
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(CUSTOM_CARD_URL)))
                    } catch (error: ActivityNotFoundException) {
                        // With no app to open the link, the error is logged and the help center
                        // opens with the active parent's name and email.
                        Timber.tag(TAG).e(error)
                        ZendeskHelper.showHelpCenterActivity(
                            requireContext(),
                            activeParent.firstName,
                            activeParent.lastName,
                            activeParent.email
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Toolbar and system back presses are handled the same way: the press is reported to the
     * presenter as ClickCustomCardPressBack, and the method returns false every time.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        presenter.dispatch(CustomCardAction.ClickCustomCardPressBack)
        return false
    }

    companion object {

        private const val TAG = "CustomCardFragment"

        private const val ARG_CUSTOM_CARD_MODE = "ARG_CUSTOM_CARD_MODE"
        private const val ARG_POP_BACK_TO_DASHBOARD = "ARG_POP_BACK_TO_DASHBOARD"
        private const val ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB = "ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB"

        private const val CUSTOM_CARD_URL = "https://help.example/hc/en-us/articles/order-custom-card"

        /**
         * Both flags default to false. Every argument the lazy fields read is written here.
         */
        fun newInstance(
            customCardMode: CustomCardMode,
            popBackToDashboard: Boolean = false,
            isNavigatingFromCardManagementHub: Boolean = false
        ) =
            CustomCardFragment().apply {
                arguments = bundleOf(
                    ARG_CUSTOM_CARD_MODE to customCardMode,
                    ARG_POP_BACK_TO_DASHBOARD to popBackToDashboard,
                    ARG_IS_NAVIGATING_FROM_CARD_MANAGEMENT_HUB to isNavigatingFromCardManagementHub
                )
            }
    }
}
