/*
 * Shows the journey profiles for a custom card order and moves on to the photo step when one is
 * tapped. The fragment is the view for a CustomCardPresenter, which is created in onCreate and
 * follows the fragment lifecycle. The presenter takes the first action from launch and later
 * actions from events. It calls back into renderFromDataModel to fill the list and into navigate
 * to leave the screen. The order, the promotions and the card-selector flag all come from the
 * arguments bundle that newInstance builds.
 */
package me.greenlight.debit.v1.customcard.journey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.customcard.CustomCardAction
import me.greenlight.debit.v1.customcard.CustomCardDataModel
import me.greenlight.debit.v1.customcard.CustomCardPresenter
import me.greenlight.debit.v1.customcard.CustomCardState
import me.greenlight.debit.v1.customcard.CustomCardView
import me.greenlight.debit.v1.customcard.CustomCardViewModel
import me.greenlight.debit.v1.customcard.addphoto.AddPhotoFragment
import me.greenlight.debit.v1.customcard.journey.recyclerview.JourneyProfilesAdapter
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.databinding.DebitFragmentCustomCardJourneyBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
internal class CustomCardJourneyFragment :
    Hilt_CustomCardJourneyFragment(), CustomCardView {
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var toolbar: DebitToolbar

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private var binding by viewLifecycle<DebitFragmentCustomCardJourneyBinding>()
    private val viewModel by viewModels<CustomCardViewModel>()

    /**
     * Held as a field, so the same adapter and its click stream stay in place while the view is
     * recreated.
     */
    private val journeyProfilesAdapter = JourneyProfilesAdapter()

    /**
     * Read on first use. requireArguments throws if no bundle was set, and the cast fails if the
     * key is missing, so the fragment has to be created through newInstance.
     */
    private val order by lazy {
        requireArguments().getParcelable<CustomCardOrder>(ARG_CUSTOM_CARD_ORDER) as CustomCardOrder
    }

    /**
     * Read only when launch builds the first action. If there are no arguments, the null from the
     * safe call fails the cast to the non-null list type.
     */
    private val promotions by lazy {
        arguments?.getParcelableArrayList<CustomCardPromotion>(ARG_PROMOTIONS) as ArrayList<CustomCardPromotion>
    }

    private val isComingFromCardSelector by lazy {
        requireArguments().getBoolean(ARG_IS_COMING_FROM_CARD_SELECTOR, false)
    }

    private lateinit var presenter: CustomCardPresenter

    private val activeChild: ActiveChild
        get() = familyManager.activeChild

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because it needs the view model and this view, and it has to observe
        // the lifecycle before the view is created. The matching removeObserver is in onDestroy.
        presenter = CustomCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        toolbar.showWithNameAndImage(requireActivity(), DebitToolbar.Presets.backgroundWhite)
        binding = DebitFragmentCustomCardJourneyBinding.inflate(inflater, container, false)
        // Attached before the root is returned, so profiles delivered through renderFromDataModel
        // land in an adapter the list already shows.
        binding.recyclerViewJourneys.adapter = journeyProfilesAdapter
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun launch(): CustomCardAction =
        CustomCardAction.StartCustomCardJourney(promotions)

    /**
     * Each adapter click is paired with the current order. New input streams go into this list to
     * be merged.
     */
    override fun events(): Observable<CustomCardAction> =
        Observable.merge(
            listOf(
                journeyProfilesAdapter.clicks
                    .map { CustomCardAction.ClickJourney(it, order) },
            )
        )

    /**
     * Data models of any other type are ignored on this screen.
     */
    override fun renderFromDataModel(dataModel: CustomCardDataModel) {
        if (dataModel is CustomCardDataModel.JourneyProfilesDataModel) {
            journeyProfilesAdapter.setData(dataModel.profiles)
        }
    }

    override fun navigate(state: CustomCardState) {
        if (state is CustomCardState.NavigateToAddPhoto) {
            // Reports that the navigation was handled, then pops the back stack and opens
            // AddPhotoFragment under TAG. The order, single-child mode and the selector flag are
            // passed along.
            presenter.dispatch(CustomCardAction.Navigated)
            requireActivity().popBackStack()
            findLegacyNavigationController().openFragment(TAG) {
                AddPhotoFragment.newInstance(
                    order,
                    CustomCardMode.SINGLE_CHILD,
                    isComingFromCardSelector = isComingFromCardSelector,
                )
            }
        } else if (state is CustomCardState.NavigateToCustomCardImageSelector) {
            // This branch only pops the back stack and does not dispatch Navigated.
            requireActivity().popBackStack()
        }
    }

    companion object {
        fun newInstance(
            customCardOrder: CustomCardOrder,
            promotions: ArrayList<CustomCardPromotion>,
            isComingFromCardSelector: Boolean = false
        ): CustomCardJourneyFragment =
            CustomCardJourneyFragment().apply {
                // The tag is truncated before logging.
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
                arguments =
                    Bundle().apply {
                        putParcelable(ARG_CUSTOM_CARD_ORDER, customCardOrder)
                        putParcelableArrayList(ARG_PROMOTIONS, promotions)
                        putBoolean(
                            ARG_IS_COMING_FROM_CARD_SELECTOR,
                            isComingFromCardSelector
                        )
                    }
            }

        /**
         * These keys are shared by newInstance and the lazy readers above, so both sides must use
         * the same values.
         */
        private const val ARG_CUSTOM_CARD_ORDER = "ARG_CUSTOM_CARD_ORDER"
        private const val ARG_PROMOTIONS = "ARG_PROMOTIONS"
        private const val ARG_IS_COMING_FROM_CARD_SELECTOR = "ARG_IS_COMING_FROM_CARD_SELECTOR"
        private const val TAG = "CustomCardJourneyFragment"
    }
}
