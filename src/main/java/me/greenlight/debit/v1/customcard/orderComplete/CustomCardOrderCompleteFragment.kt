/*
 * Shows the final screen of a custom card order flow. The fragment reads the finished orders, the
 * chosen shipping option and the fee from its arguments, lists the orders in a recycler view, and
 * logs a flow-completed analytics event with the two shipping values. A CustomCardPresenter
 * created in onCreate is given this fragment as its view and observes its lifecycle. Through the
 * CustomCardView methods, launch supplies a Noop start action, events turns Done button clicks
 * into ClickDone, and navigate pops the back stack when the DoneClicked state arrives.
 */
package me.greenlight.debit.v1.customcard.orderComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.debit.v1.common.DebitNavigation
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.customcard.CustomCardAction
import me.greenlight.debit.v1.customcard.CustomCardDataModel
import me.greenlight.debit.v1.customcard.CustomCardPresenter
import me.greenlight.debit.v1.customcard.CustomCardState
import me.greenlight.debit.v1.customcard.CustomCardView
import me.greenlight.debit.v1.customcard.CustomCardViewModel
import me.greenlight.debit.v1.customcard.cardselector.CustomCardOrdersAdapter
import me.greenlight.debit.v1.customcard.model.CustomCardOrder
import me.greenlight.debit.v1.databinding.DebitFragmentCustomCardOrderCompleteBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import timber.log.Timber

@AndroidEntryPoint
class CustomCardOrderCompleteFragment : Hilt_CustomCardOrderCompleteFragment(), CustomCardView, OnBackPressListener {

    companion object {
        private const val ARG_CUSTOM_CARD_ORDERS = "ARG_CUSTOM_CARD_ORDERS"
        private const val ARG_CUSTOM_CARD_SHIPPING_OPTION_SELECTED = "ARG_CUSTOM_CARD_SHIPPING_OPTION_SELECTED"
        private const val ARG_CUSTOM_CARD_SHIPPING_FEE = "ARG_CUSTOM_CARD_SHIPPING_FEE"
        private const val TAG = "CustomCardOrderCompleteFragment"
        /**
         * Packs the orders and shipping strings into the argument bundle so they are restored when
         * the fragment is recreated. The empty-string defaults mean the analytics payload gets ""
         * rather than null when a caller leaves them out.
         */
        fun newInstance(
            completeCustomCardOrders: ArrayList<CustomCardOrder>,
            shippingOptionSelected: String = "",
            shippingFee: String = ""
        ): CustomCardOrderCompleteFragment {
            Timber.i("newInstance")
            val completeOrderFragment = CustomCardOrderCompleteFragment()
            Bundle().apply {
                putParcelableArrayList(ARG_CUSTOM_CARD_ORDERS, completeCustomCardOrders)
                putString(ARG_CUSTOM_CARD_SHIPPING_OPTION_SELECTED, shippingOptionSelected)
                putString(ARG_CUSTOM_CARD_SHIPPING_FEE, shippingFee)
                completeOrderFragment.arguments = this
            }
            return completeOrderFragment
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigation: DebitNavigation

    @Inject
    lateinit var toolbar: DebitToolbar

    private lateinit var presenter: CustomCardPresenter

    private val viewModel: CustomCardViewModel by viewModels()

    /**
     * a list of completed custom card orders for previewing in [RecyclerView]
     */
    private val completeCustomCardsOrders: List<CustomCardOrder> by lazy {
        // Read once, on first access. A missing key gives an empty list, so the adapter shows no
        // rows. requireArguments throws if no bundle was set, so the fragment must be built
        // through newInstance.
        requireArguments().getParcelableArrayList<CustomCardOrder>(ARG_CUSTOM_CARD_ORDERS)?.toList()
            .orEmpty()
    }

    /**
     * Nullable because getString returns null for an absent key. The value goes straight into the
     * analytics payload.
     */
    private val shippingOptionSelected: String? by lazy {
        requireArguments().getString(ARG_CUSTOM_CARD_SHIPPING_OPTION_SELECTED)
    }

    private val shippingFee: String? by lazy {
        requireArguments().getString(ARG_CUSTOM_CARD_SHIPPING_FEE)
    }

    private var binding: DebitFragmentCustomCardOrderCompleteBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter uses the injected schedulers, which Hilt fills in before onCreate.
        // Registering it as an observer lets it follow this fragment's lifecycle events.
        presenter = CustomCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DebitFragmentCustomCardOrderCompleteBinding.inflate(inflater, container, false).apply {
            with(recyclerViewCustomCard) {
                adapter = CustomCardOrdersAdapter().apply {
                    setCustomCardOrders(completeCustomCardsOrders)
                }
            }
        }
        toolbar.showWith(requireActivity(), DebitToolbar.Presets.backgroundWhite)
        // Logged from onCreateView, so the event fires again each time the view is recreated for
        // the same fragment instance.
        analytics.logEvent(
            name = SegmentEvent.CUSTOM_CARD_FLOW_COMPLETED.event,
            payload = mapOf(
                "shipping_option_selected" to shippingOptionSelected,
                "shipping_option_fee" to shippingFee
            )
        )
        return binding.root
    }

    override fun onDestroy() {
        // Unregistered here to match the registration made in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun launch(): CustomCardAction = CustomCardAction.Noop

    /**
     * Reads binding, so it is only valid while the view exists. Each click maps to ClickDone.
     */
    override fun events(): Observable<CustomCardAction> = binding.buttonDone.clicks().map {
        CustomCardAction.ClickDone
    }

    override fun navigate(state: CustomCardState) {
        // Only DoneClicked leads to navigation; every other state is ignored on this screen.
        when(state) {
            is CustomCardState.DoneClicked -> {
                navigation.popBackStack(parentFragmentManager, true)
            }
            else -> Unit
        }
    }


    /**
     * Left empty because this screen's content comes only from its arguments, not from the data
     * model.
     */
    override fun renderFromDataModel(dataModel: CustomCardDataModel) {
    }

    /**
     * Pops the back stack instead of allowing the default back press
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // isFromToolBar is ignored, so toolbar and system back presses both take this same path.
        // Returning false stops the default handling from running after the pop.
        navigation.popBackStack(parentFragmentManager, true)
        return false
    }

}
