/*
 * Shows a parent's list of child cards and sends each tap either to card management or to setting
 * a debit PIN. A CardsPresenter built in onCreate observes this fragment's lifecycle. When it
 * subscribes, it dispatches StartCards with the PIN-config flag and the current unpinned debit
 * card ids. It then calls back through CardsView to render data and navigate. Taps leave through
 * events(). A channel that onCreateView installs on the activity shrinks the unpinned id list
 * whenever a PIN is reported set, and onDestroy clears that channel.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsAction
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsDataModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsState
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUiModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsView
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsViewModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.presenter.CardsPresenter
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.recyclerview.ChildCardsAdapter
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.FragmentChannelDataModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.ext.withBundle
import me.greenlight.util.constants.EMPTY_INT_ARRAY
import me.greenlight.util.extensions.remove
import timber.log.Timber

class CardsFragment : RefreshFragment(), Injectable, CardsView {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    private lateinit var presenter: CardsPresenter

    /**
     * Scoped to this fragment, while mainViewModel is scoped to the activity. Both are lazy and
     * first read in onCreate, so viewModelFactory must be injected by then.
     */
    private val viewModel: CardsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CardsViewModel::class.java)
    }

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private val childCardsAdapter by lazy {
        ChildCardsAdapter()
    }

    private val useSetDebitPinConfiguration: Boolean by lazy {
        // Falls back to false when the fragment has no arguments.
        arguments?.getBoolean(ARG_USE_SET_DEBIT_PIN_CONFIG) ?: false
    }

    private val unpinnedDebitCardIds: IntArray by lazy {
        // The ids passed at creation; this value is never changed, and the working list lives in
        // filteredUnpinnedDebitCardIds.
        arguments?.getIntArray(ARG_UNPINNED_DEBIT_CARD_IDS) ?: EMPTY_INT_ARRAY
    }

    /**
     * Working copy of the unpinned ids, seeded from the arguments once and then reassigned by the
     * activity channel as PINs are set.
     */
    private lateinit var filteredUnpinnedDebitCardIds: IntArray

    companion object {
        private const val ARG_USE_SET_DEBIT_PIN_CONFIG = "ARG_USE_SET_DEBIT_PIN_CONFIG"
        private const val ARG_UNPINNED_DEBIT_CARD_IDS = "ARG_UNPINNED_DEBIT_CARD_IDS"

        const val TAG = "CardsFragment"
        /**
         * Puts both options into the fragment arguments so the lazy properties above can read them
         * back.
         */
        fun newInstance(
            useSetDebitPinConfig: Boolean = false,
            unpinnedDebitCardIds: IntArray = intArrayOf()
        ): CardsFragment {
            Timber.tag(TAG).i("newInstance")
            return CardsFragment().withBundle(
                mapOf(
                    ARG_USE_SET_DEBIT_PIN_CONFIG to useSetDebitPinConfig,
                    ARG_UNPINNED_DEBIT_CARD_IDS to unpinnedDebitCardIds
                )
            )
        }
    }

    override fun render(uiModel: CardsUiModel, mainUiModel: RefreshUiModel) {
        // Explicitly picks the CardsView default implementation of render.
        super<CardsView>.render(uiModel, mainUiModel)
    }

    override fun renderFromState(state: CardsState, uiModel: CardsUiModel) {
        // Explicitly picks the CardsView default implementation of renderFromState.
        super<CardsView>.renderFromState(state, uiModel)
    }

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = CardsPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this,
            onSubscribeAction = {
                if (!::filteredUnpinnedDebitCardIds.isInitialized) {
                    // Seeds from the arguments only on the first subscription, so ids already
                    // removed through the channel stay removed when the presenter subscribes
                    // again.
                    filteredUnpinnedDebitCardIds = unpinnedDebitCardIds
                }
                presenter.dispatch(
                    CardsAction.StartCards(
                        useSetDebitPinConfiguration,
                        filteredUnpinnedDebitCardIds
                    )
                )
            }
        )
        // The presenter follows this fragment's lifecycle and runs onSubscribeAction when it becomes
        // active, until it is removed in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        refreshActivity.parentHeaderView(true)
        // Each callback replaces the working list with the result of remove for
        // cardIdForDebitCardWithPinSet. The next StartCards therefore sends a shorter list.
        refreshActivity.fragmentChannelManager.cardsFragmentChannel = { dataModel: FragmentChannelDataModel.CardsFragmentChannelDataModel ->
            filteredUnpinnedDebitCardIds =
                filteredUnpinnedDebitCardIds.remove(dataModel.cardIdForDebitCardWithPinSet)
        }

        val view = inflater.inflate(R.layout.fragment_cards, container, false)

        //region Set Up Recycler View
        view.findViewById<RecyclerView>(R.id.child_cards).apply {
            adapter = childCardsAdapter
        }
        //endregion

        return view
    }

    override fun onDestroy() {
        // Detaches the channel first so the activity no longer writes into this fragment after it
        // is destroyed, then stops the presenter observing the lifecycle.
        refreshActivity.fragmentChannelManager.cardsFragmentChannel = null
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }
    //endregion

    //region CardsView

    override fun events(): Observable<CardsAction> {
        // Each adapter click is cast to ClickChildCard and rebuilt with
        // useSetDebitPinConfiguration, a flag the adapter does not have. Any other action type
        // from the adapter would fail the cast.
        return childCardsAdapter.clicks.map {
            CardsAction.ClickChildCard((it as CardsAction.ClickChildCard).childCard, useSetDebitPinConfiguration)
        }
    }

    override fun renderFromDataModel(dataModel: CardsDataModel) {
        // Data models of other types are ignored here.
        if (dataModel is CardsDataModel.ChildCardsDataModel) {
            childCardsAdapter.setData(dataModel.childCards)
        }
    }

    override fun navigate(state: CardsState) {
        when (state) {
            is CardsState.NavigateToManageCard -> {
                // Navigated goes to the presenter before ParentManageCardFragment is opened under
                // TAG in R.id.container for the card owner's user id.
                presenter.dispatch(CardsAction.Navigated)
                refreshActivity?.openFragment(TAG, R.id.container) {
                    ParentManageCardFragment.newInstance(state.childCard.cardOwnerUserId)
                }
            }
            is CardsState.NavigateToSetDebitPin -> {
                // Looks up the child by childId among the active parent's children. If none
                // matches, nothing is dispatched and no screen opens.
                activeParent.children.firstOrNull { child -> child.id == state.childId }
                    ?.let { activeChild ->
                        presenter.dispatch(CardsAction.Navigated)

                        // SetCardPinFragment receives only a role and html, so the child is set as
                        // the activity's active child before it is opened.
                        refreshActivity.activeChild.setActiveChild(activeChild)
                        refreshActivity.openFragment(TAG, R.id.container) {
                            SetCardPinFragment.newInstance(
                                role = Role.PARENT,
                                html = state.html
                            )
                        }
                    }
            }
            is CardsState.NavigateBack -> {
                // Leaves this screen by popping the activity's back stack. No Navigated action is
                // dispatched for this state.
                requireActivity().popBackStack()
            }
            else -> {
                //no navigation
            }
        }
    }
    //endregion
}
