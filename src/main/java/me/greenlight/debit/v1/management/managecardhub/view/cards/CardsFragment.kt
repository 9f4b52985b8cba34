/*
 * Shows a list of child debit cards and opens either the card management hub or the PIN change
 * form, depending on the navigation state the presenter emits. The fragment is the view for a
 * CardsPresenter. Adapter clicks reach the presenter as ClickChildCard actions through events(),
 * and the presenter sends data models and navigation states back through renderFromDataModel and
 * navigate. Launch arguments set whether PIN-setting mode is on and which card ids go with it. The
 * presenter is created in onCreate and observes the fragment lifecycle until onDestroy.
 */
package me.greenlight.debit.v1.management.managecardhub.view.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.constants.EMPTY_INT_ARRAY
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentCardsBinding
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.debit.v1.management.managecardhub.CardsAction
import me.greenlight.debit.v1.management.managecardhub.CardsDataModel
import me.greenlight.debit.v1.management.managecardhub.CardsState
import me.greenlight.debit.v1.management.managecardhub.CardsView
import me.greenlight.debit.v1.management.managecardhub.CardsViewModel
import me.greenlight.debit.v1.management.managecardhub.presenter.CardsPresenter
import me.greenlight.debit.v1.management.managecardhub.view.cards.recyclerview.ChildCardsAdapter
import me.greenlight.debit.v1.pin.update.DebitPinChangeFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
class CardsFragment : Hilt_CardsFragment(), CardsView {

    /**
     * Scoped to this fragment, so it outlives view recreation and configuration changes; the same
     * instance is handed to the presenter.
     */
    private val viewModel by viewModels<CardsViewModel>()

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var familyManager: FamilyManager
    @Inject lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory
    @Inject lateinit var toolbar: DebitToolbar

    private val childCardsAdapter by lazy {
        ChildCardsAdapter()
    }

    /**
     * Read once; missing arguments fall back to false, matching newInstance's default.
     */
    private val useSetDebitPinConfiguration: Boolean by lazy {
        arguments?.getBoolean(ARG_USE_SET_DEBIT_PIN_CONFIG) ?: false
    }

    /**
     * Missing arguments, or a null array under the key, fall back to EMPTY_INT_ARRAY.
     */
    private val unpinnedDebitCardIds: IntArray by lazy {
        arguments?.getIntArray(ARG_UNPINNED_DEBIT_CARD_IDS) ?: EMPTY_INT_ARRAY
    }

    private var binding by viewLifecycle<DebitFragmentCardsBinding>()
    private var activeChild: ActiveChild? = null
    private var activeParent: ActiveParent? = null

    /**
     * Assigned only inside the start callback in PIN-setting mode; when the mode is off it stays
     * uninitialized and is never read, because the dispatch passes EMPTY_INT_ARRAY instead.
     */
    private lateinit var filteredUnpinnedDebitCardIds: IntArray

    private lateinit var presenter: CardsPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild

        // The trailing lambda is handed to the presenter, which decides when to run it; each run
        // dispatches a fresh StartCards.
        presenter = CardsPresenter(schedulers, viewModel, this) {
            // The unpinned card ids are taken over only the first time
            if (useSetDebitPinConfiguration && !::filteredUnpinnedDebitCardIds.isInitialized) {
                // Once assigned, the isInitialized check fails on later runs, so the value held
                // from the first run is kept.
                filteredUnpinnedDebitCardIds = unpinnedDebitCardIds
            }

            // For example, flag true with ids [3, 7] sends StartCards(true, [3, 7]), while flag
            // false sends StartCards(false, EMPTY_INT_ARRAY) whatever the arguments hold.
            presenter.dispatch(
                CardsAction.StartCards(
                    useSetDebitPinConfiguration,
                    if (useSetDebitPinConfiguration) filteredUnpinnedDebitCardIds
                    else EMPTY_INT_ARRAY
                )
            )
        }

        // Lets the presenter react to this fragment's lifecycle events; the matching removal is in
        // onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DebitFragmentCardsBinding.inflate(inflater, container, false).apply {
            recyclerViewChildCards.adapter = childCardsAdapter
        }
        // Runs on every view creation, so the toolbar is shown again when returning from a
        // back-stack entry.
        toolbar.show(requireActivity())
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)

        super.onDestroy()
    }

    /**
     * Each adapter click is cast to ClickChildCard and rebuilt to carry the current PIN-setting
     * flag; any other action type on clicks would throw ClassCastException.
     */
    override fun events(): Observable<CardsAction> {
        return childCardsAdapter.clicks.map {
            it as CardsAction.ClickChildCard
            CardsAction.ClickChildCard(it.childCard, useSetDebitPinConfiguration)
        }
    }

    /**
     * Only ChildCardsDataModel updates the list; every other data model is ignored.
     */
    override fun renderFromDataModel(dataModel: CardsDataModel) {
        when(dataModel) {
            is CardsDataModel.ChildCardsDataModel -> {
                childCardsAdapter.setData(dataModel.childCards)
            }
            else -> Unit
        }
    }

    override fun navigate(state: CardsState) {
        when(state) {
            is CardsState.NavigateToManageCard -> {
                // Navigated is dispatched before the target fragment opens, acknowledging this
                // navigation state to the presenter.
                presenter.dispatch(CardsAction.Navigated)

                findLegacyNavigationController().openFragment(TAG) {
                    // The hub is opened with the card owner's user id as the child id, not the
                    // card's own id.
                    cardManagementHubFragmentFactory.getCardManagementHubFragment(childId = state.childCard.cardOwnerUserId)
                }
            }

            is CardsState.NavigateToDebitPinChangeForm -> {
                presenter.dispatch(CardsAction.Navigated)

                findLegacyNavigationController().openFragment(TAG) {
                    DebitPinChangeFragment.newInstance()
                }
            }

            is CardsState.NavigateBack -> {
                // Unlike the other two navigation states, this one dispatches no Navigated action
                // before leaving.
                requireActivity().popBackStack()
            }
            else -> Unit
        }
    }

    companion object {
        const val TAG = "CardsFragment"
        private const val ARG_USE_SET_DEBIT_PIN_CONFIG = "ARG_USE_SET_DEBIT_PIN_CONFIG"
        private const val ARG_UNPINNED_DEBIT_CARD_IDS = "ARG_UNPINNED_DEBIT_CARD_IDS"

        /**
         * Both keys are always written, so calling with defaults yields flag false and an empty id
         * array.
         */
        fun newInstance(useSetDebitPinConfiguration: Boolean = false, unpinnedDebitCardIds: IntArray = EMPTY_INT_ARRAY): CardsFragment {
            Timber.tag(TAG).i("newInstance")
            return CardsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_USE_SET_DEBIT_PIN_CONFIG, useSetDebitPinConfiguration)
                    putIntArray(ARG_UNPINNED_DEBIT_CARD_IDS, unpinnedDebitCardIds)
                }
            }
        }
    }
}
