/*
 * Runs the card activation screen, where the user types the card's expiration date as mm/yy and
 * then activates the card. In onCreate the fragment builds an ActivateCardPresenter over its view
 * model and itself, and ties it to the fragment lifecycle. Through the ActivateCardView methods,
 * launch supplies the starting action and events supplies the user's actions, while
 * renderFromDataModel and navigate apply what comes back to the views and the back stack. Date
 * edits become ValidateDate actions, and Next clicks become ActivateCard actions that carry the
 * typed text and the PIN flag. Fragment results tell listeners when the screen finishes or is
 * destroyed.
 */
package me.greenlight.debit.v1.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.activate.utils.RxDigitMaskTextWatcher
import me.greenlight.debit.v1.common.DebitNavigation
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentActivateCardRefreshBinding
import me.greenlight.debit.v1.pin.update.DebitPinChangeFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.hideKeyboard

@AndroidEntryPoint
abstract class ActivateCardFragment : Hilt_ActivateCardFragment(), ActivateCardView, OnBackPressListener {

    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var familyManager: FamilyManager
    @Inject
    lateinit var navigation: DebitNavigation
    @Inject
    lateinit var toolbar: DebitToolbar

    /**
     * Built by hand in onCreate rather than injected, so reading it before onCreate throws.
     */
    lateinit var presenter: ActivateCardPresenter
    /**
     * Both family members are read once in onCreate and used later for the subtitle and the result
     * bundle.
     */
    protected lateinit var activeParent: ActiveParent
    protected lateinit var activeChild: ActiveChild
    private val viewModel: ActivateCardViewModel by viewModels()
    protected var binding: DebitFragmentActivateCardRefreshBinding by viewLifecycle()

    /**
     * requireArguments throws if the fragment was created without a bundle; a bundle that lacks
     * the key gives false.
     */
    private val isNavigatingFromCardManagement: Boolean by lazy {
        requireArguments().getBoolean(ARG_FROM_CARD_MANAGEMENT)
    }

    private val isNavigatingFromCardOrderStatus: Boolean by lazy {
        requireArguments().getBoolean(ARG_FROM_CARD_ORDER_STATUS)
    }

    /**
     * Read from the view model on every access, so launch sees the value the view model keeps
     * across configuration changes.
     */
    private val isLaunched: Boolean
        get() = viewModel.uiModel().isLaunched

    private val shouldSetDebitPin: Boolean
        get() = viewModel.uiModel().shouldSetDebitPin

    /**
     * The same instance is attached to the date field in onCreateView and supplies the textChange
     * stream in events, so both must use this one field.
     */
    private val rxDigitMaskTextWatcher = RxDigitMaskTextWatcher(
        mask = "{##}/{##}",
        template = "mm/yy",
        fillMode = true
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild
        presenter = ActivateCardPresenter(
            schedulers = schedulers,
            model = viewModel,
            view = this
        )
        // Removed again in onDestroy, which keeps the presenter from receiving callbacks after the
        // fragment is gone.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DebitFragmentActivateCardRefreshBinding.inflate(inflater, container, false)
        binding.run {
            textInputEditTextExpirationDate.addTextChangedListener(rxDigitMaskTextWatcher)
            textViewPageSubTitle.run {
                // The subtitle appears only when the card number is non-null; without that check
                // the template would be formatted with a null value.
                showTextOrHide(
                    shouldShowText = activeChild.card?.cardNumber != null,
                    text = getString(R.string.debit_activate_card_debit_last_four_template, activeChild.card?.cardNumber)
                )
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        // Sent on every onDestroy, so any listener on this key gets true each time the fragment is
        // destroyed.
        setFragmentResult("CHECK_APP_LAUNCH_QUEUE", bundleOf("CHECK_APP_LAUNCH_QUEUE" to true))
        super.onDestroy()
    }

    override fun launch(): ActivateCardAction {
        return ActivateCardAction.StartActivateCard(
            isLaunched = isLaunched,
            isNavigatingFromCardManagement = isNavigatingFromCardManagement,
            isNavigatingFromCardOrderStatus = isNavigatingFromCardOrderStatus
        )
    }

    override fun events(): Observable<ActivateCardAction> {
        // Each change to the masked text becomes a ValidateDate action that carries the current
        // editable.
        val textWatcherEvent = rxDigitMaskTextWatcher.textChange
            .map { ActivateCardAction.ValidateDate(it.editable) }

        // The date is read from the field at click time, not taken from the last ValidateDate
        // action.
        val clickNext = binding.buttonNext.clicks()
            .map { ActivateCardAction.ActivateCard(
                binding.textInputEditTextExpirationDate.text.toString(),
                shouldSetDebitPin
            ) }

        // The two streams interleave in arrival order, so typing and clicks reach the presenter as
        // one sequence.
        return Observable.merge(textWatcherEvent, clickNext)
    }

    override fun renderFromDataModel(dataModel: ActivateCardDataModel) {
        when (dataModel) {
            is ActivateCardDataModel.NextButtonDataModel -> {
                binding.buttonNext.run {
                    enableWhen(dataModel.isEnabled)

                    // A null flag leaves the label unchanged; true shows the Next label because a
                    // PIN step follows, and false shows the Activate label.
                    dataModel.shouldSetDebitPin?.let {
                        text = if (it) getString(R.string.debit_next_button)
                        else getString(R.string.debit_activate_button)
                    }
                }
            }
            is ActivateCardDataModel.ValidationDataModel -> {
                // A successful validation clears any earlier error text and resets the red border.
                binding.textViewInputError.gone()
                showErrorBorderWhen(false)

                // Only a complete date hides the keyboard and enables Next; for an incomplete date
                // the button keeps whatever state it already has.
                if (dataModel.isCompleteDate) {
                    hideKeyboard()
                    binding.buttonNext.showEnabled()
                }
            }
            is ActivateCardDataModel.ActivationErrorDataModel -> {
                showErrorBorderWhen(true)
                binding.textViewInputError.showText(dataModel.message)
            }
            is ActivateCardDataModel.ToastDataModel -> {
                refreshInterface.showToast(dataModel.toastMessage)
            }
            is ActivateCardDataModel.LoadingDataModel -> binding.progressBarPageLoading.visibleWhen(dataModel.isLoading)
            is ActivateCardDataModel.AssetTypeDataModel -> binding.imageViewCard.run {
                // Only the horizontal USB asset type gets its own artwork; every other type falls
                // back to the default large card image.
                val icon = when (dataModel.cardAssetType) {
                    CardAssetType.BLACK_CONTACTLESS_HORIZONTAL_USB -> R.drawable.ic_gl_card_horizontal_usb
                    else -> R.drawable.ic_glcard_lg
                }
                setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
            }
        }
    }

    /**
     * true gives the red error border and false the neutral border.
     */
    private fun showErrorBorderWhen(condition: Boolean) {
        binding.textInputLayoutExpirationDate.run {
            when (condition) {
                true -> setBackgroundResource(R.drawable.rounded16_rectangle_border_red_100)
                else -> setBackgroundResource(R.drawable.rounded16_rectangle_border_black_25)
            }
        }
    }

    override fun navigate(state: ActivateCardState) {
        // The child id is published before popping, so the previous screen can tell which child's
        // action finished.
        if (state is ActivateCardState.NavigateBack) {
            setFragmentResult(
                "RESULT_KEY_COMPLETED_ACTION",
                bundleOf("BUNDLE_KEY_CHILD_ID" to activeChild.id)
            )

            navigation.popBackStack(parentFragmentManager, true)
        } else if (state is ActivateCardState.NavigateToDebitPinChangeForm) {
            // Tells the presenter that this navigation state has been handled before the PIN
            // change screen opens.
            presenter.dispatch(ActivateCardAction.Navigated)
            findLegacyNavigationController().openFragment("SKIP_ON_BACK_STACK_POP") {
                DebitPinChangeFragment.newInstance()
            }
        }
    }

    /**
     * Back presses always pop this screen directly and return false, and unlike NavigateBack they
     * send no completed-action result.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        navigation.popBackStack(parentFragmentManager, true)
        return false
    }

    companion object {
        const val TAG = "ActivateCardFragment"
        private const val ARG_FROM_CARD_MANAGEMENT = "ARG_FROM_CARD_MANAGEMENT"
        private const val ARG_FROM_CARD_ORDER_STATUS = "ARG_FROM_CARD_ORDER_STATUS"

        /**
         * Builds the arguments that the two lazy properties read; it uses the same private keys,
         * so callers should create the fragment's arguments here.
         */
        fun createBundle(
            isNavigatingFromCardManagement: Boolean,
            isNavigatingFromCardOrderStatus: Boolean
        ) = bundleOf(
            ARG_FROM_CARD_MANAGEMENT to isNavigatingFromCardManagement,
            ARG_FROM_CARD_ORDER_STATUS to isNavigatingFromCardOrderStatus
        )
    }
}
