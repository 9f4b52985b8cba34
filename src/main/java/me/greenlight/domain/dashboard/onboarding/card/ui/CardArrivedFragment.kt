/*
 * Shows an onboarding screen with two choice cards, one for a debit card that has not arrived and
 * one for a card that has, and turns taps on them into presenter actions. onCreate reads the
 * active child, builds the presenter from the injected schedulers, the view model and this
 * fragment, and registers it as a lifecycle observer. onCreateView then logs the screen view,
 * configures the toolbar and inflates the cards. events() exposes throttled card clicks, and
 * navigate() reacts to incoming states by dispatching Navigated and opening the card management
 * hub or the PIN change form.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.databinding.FragmentCardArrivedBinding
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.debit.v1.pin.update.DebitPinChangeFragment
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardAction
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardPresenter
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardState
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
class CardArrivedFragment : Hilt_CardArrivedFragment(),
    OnboardingActivateCardView {

    companion object {
        const val TAG = "CardArrivedFragment"
        /**
         * Takes no arguments and only logs the creation, because every dependency is injected
         * rather than passed in a bundle.
         */
        fun newInstance(): CardArrivedFragment {
            val fragment = CardArrivedFragment()
            Timber.tag(TAG).i("newInstance")
            return fragment
        }
    }

    @Inject
    lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * This is assigned in onCreate, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: OnboardingActivateCardPresenter

    private val viewModel: OnboardingActivateCardViewModel by viewModels()

    /**
     * This is read once in onCreate, so a later change of the active child is not reflected until
     * the fragment is recreated.
     */
    private lateinit var activeChild: ActiveChild

    /**
     * The binding is scoped to the view lifecycle, so events() only works between onCreateView and
     * the view's destruction.
     */
    private var binding by viewLifecycle<FragmentCardArrivedBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeChild = familyManager.activeChild
        presenter = OnboardingActivateCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // This runs on every view creation, so returning to this fragment from the back stack logs
        // the view again.
        presenter.dispatch(OnboardingActivateCardAction.LogScreenViewed)

        // A null image URL is turned into an empty string by orEmpty rather than skipping the
        // profile icon.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                title = getString(R.string.debit_activate_card_title),
                profileIconImageUrl = activeChild.imageUrl.orEmpty()
            )
        )

        binding = FragmentCardArrivedBinding.inflate(inflater, container, false)
        // Both cards are the same included layout, and only the animation and the two strings
        // differ between them.
        binding.cardViewCardNotArrived.apply {
            lottieAnimationView.setAnimation(R.raw.airplane)
            textViewCardArrivedTitle.text = getString(R.string.card_not_arrived_title)
            fsTextViewCardSubtitle.text = getString(R.string.card_not_arrived_subtitle)
        }

        binding.cardViewCardArrived.apply {
            lottieAnimationView.setAnimation(R.raw.mailbox)
            textViewCardArrivedTitle.text = getString(R.string.card_arrived_title)
            fsTextViewCardSubtitle.text = getString(R.string.card_arrived_subtitle)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the addObserver call in onCreate, so the presenter is observed for the
        // whole fragment lifetime.
        lifecycle.removeObserver(presenter)
    }

    override fun events(): Observable<OnboardingActivateCardAction> {
        // throttleFirst keeps the first tap and drops any further taps within 300 ms, so taps at
        // 0, 100 and 350 ms emit only at 0 and 350.
        val cardNotArrivedObservable = binding.cardViewCardNotArrived.root.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // The cast widens each object's type so that both streams are
                // Observable<OnboardingActivateCardAction> and can be merged.
                OnboardingActivateCardAction.ClickCardNotArrived as OnboardingActivateCardAction
            }
        val cardArrivedObservable = binding.cardViewCardArrived.root.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                OnboardingActivateCardAction.ClickCardArrived as OnboardingActivateCardAction
            }

        return Observable.merge(listOf(cardNotArrivedObservable, cardArrivedObservable))
    }

    /**
     * Nothing is rendered from state because the layout is static and filled once in onCreateView.
     */
    override fun renderFromState(
        state: OnboardingActivateCardState,
        uiModel: OnboardingActivateCardUiModel
    ) {
        // Do nothing
    }

    override fun renderFromDataModel(dataModel: OnboardingActivateCardDataModel) {
        // Do nothing
    }

    override fun navigate(state: OnboardingActivateCardState) {
        when (state) {
            is OnboardingActivateCardState.OpenManageCard -> {
                // Both navigation branches dispatch Navigated before opening the next fragment.
                presenter.dispatch(OnboardingActivateCardAction.Navigated)
                // Only this branch clears the back stack, while the PIN change branch opens its
                // fragment on top of the current stack.
                activity?.clearBackStack()
                findLegacyNavigationController().openFragment(TAG) {
                    cardManagementHubFragmentFactory.getCardManagementHubFragment(state.childId)
                }
            }
            is OnboardingActivateCardState.NavigateToDebitPinChangeForm -> {
                presenter.dispatch(OnboardingActivateCardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    DebitPinChangeFragment.newInstance()
                }
            }
            else -> {
                // Do nothing
            }
        }
    }
}
