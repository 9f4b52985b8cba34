/*
 * Shows a screen for entering an amount to pay to or request from one contact, typed on a dial pad
 * bottom sheet. The contact's names, phone number, picture type and balance come from the argument
 * bundle built in newInstance and are read lazily. The amount text is sent to the view model as
 * UpdateAmount on every text change, on confirm and when the sheet is dismissed; render then
 * enables Pay and Request only for a nonzero amount. Dial pad click subscriptions are made in
 * inflateBinding, cleared in onDestroyView and disposed in onDestroy.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import com.drameza.ui.view.dialpad.DialPad
import com.drameza.ui.view.dialpad.DialPadController
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import me.greenlight.common.extensions.removeCommas
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFragmentPayOrRequestBinding
import me.greenlight.p2p.utils.SearchContactsListItem
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import timber.log.Timber

@AndroidEntryPoint
class P2PPayOrRequestFragment:
    Hilt_P2PPayOrRequestFragment<P2pFragmentPayOrRequestBinding, P2PPayOrRequestUserAction, P2PPayOrRequestViewState, P2PPayOrRequestSideEffect>() {

    @Inject lateinit var refreshInterface: RefreshActivityInterface
    @Inject lateinit var schedulers: SchedulersProvider

    override val viewModel: P2PPayOrRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This changes the soft input mode of the whole host activity window, not just this
        // fragment, and it is set before the base onCreate runs.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar(ToolBarConfigurationImpl(
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
        ))

        // The sheet opens as soon as the view exists; connectWith links it to the shared
        // controller, and handleSideEffect repeats the same pair to reopen it later.
        dialPadBottomSheet.show()
        dialPadBottomSheet.connectWith(dialPadController)
    }

    override fun onDestroyView() {
        // The dial pad click subscriptions belong to the current view; they are made again when
        // the next view is inflated.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // dispose, unlike clear, leaves the composite unusable: anything added afterwards is
        // disposed at once, so this belongs only to the end of the fragment's life.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call runs first; binding is read only after it returns.
        super.onCreateView(inflater, container, savedInstanceState)

        // Any dismissal, not only confirm, sends the shown amount after removeCommas, so closing
        // the sheet by hand still keeps the view model in step with the text.
        dialPadBottomSheet.onDismissListener {
            viewModel.dispatch(P2PPayOrRequestUserAction.UpdateAmount(binding.textViewPayOrRequestAmount.text.toString().removeCommas()))
        }
        dialPadBottomSheet.onShowListener {
            binding.scrollViewContainer.fullScroll(ScrollView.FOCUS_DOWN)
        }

        dialPadBottomSheet.initializeLeftAndRightButton(
            getString(R.string.p2p_pay_button_text), getString(
                R.string.p2p_request_button_text
            )
        )

        // The controller writes key presses into this TextView, and the TextWatcher added in
        // inflateBinding turns each change into an UpdateAmount.
        dialPadController.inputReceiver = binding.textViewPayOrRequestAmount

        val viewNotes = binding.layoutViewNotes

        // The notes row is stripped of its comment icon, clear icon and compound drawables, so
        // only the text and its counter show.
        viewNotes.imageViewComment.setImageDrawable(null)
        viewNotes.imageViewComment.gone()
        viewNotes.imageViewClear.gone()
        viewNotes.textViewComment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // This reads binding, so it has to stay after the base onCreateView call.
        setContactPictureHelper(
            contactImageType, firstName, lastName
        )

        return binding.root
    }

    override fun render(viewState: P2PPayOrRequestViewState) {
        // compareTo is used rather than equals because BigDecimal equals also compares scale:
        // "0.00" equals ZERO is false, but compareTo returns 0, so a zero with decimals still
        // disables the buttons.
        binding.buttonPay.enableWhen(viewState.payOrRequestAmount.compareTo(BigDecimal.ZERO) != 0)
        binding.buttonRequest.enableWhen(viewState.payOrRequestAmount.compareTo(BigDecimal.ZERO) != 0)
        dialPadBottomSheet.setEnableLeftAndRightButton(viewState.payOrRequestAmount.compareTo(BigDecimal.ZERO) != 0)
    }

    override fun handleSideEffect(sideEffect: P2PPayOrRequestSideEffect) {
        when(sideEffect) {
            // Scrolls to the bottom and reopens the keypad; every other side effect is ignored
            // here.
            P2PPayOrRequestSideEffect.ShowAmountKeypad -> {
                binding.scrollViewContainer.fullScroll(ScrollView.FOCUS_DOWN)
                dialPadBottomSheet.show()
                dialPadBottomSheet.connectWith(dialPadController)
            }
            else -> {}
        }
    }

    override fun handleError(error: Throwable) {
        // An error whose message is null shows no toast.
        error.message?.let {
            refreshInterface.showToast(ToastMessage.error(it))
        }
    }

    // DialPadBottomSheet initialization
    private val dialPadBottomSheet: DialPad by lazy {
        DialPad(requireContext())
    }

    private val dialPadController: DialPadController by lazy {
        DialPadController()
    }

    /**
     * Created once with the fragment, not per view, so it outlives view recreation until
     * onDestroy.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): P2pFragmentPayOrRequestBinding {
        val viewBinding = P2pFragmentPayOrRequestBinding.inflate(inflater, container, false)

        viewBinding.textViewRecipientName.text = "$firstName $lastName"
        viewBinding.textViewRecipientPhoneNumber.text = phoneNumber
        viewBinding.textViewSpendAnywhereBalanceText.text =
            getString(
                R.string.p2p_search_contacts_current_balance,
                spendAnywhereBalance
            )
        viewBinding.textViewPayOrRequestAmount.text =
            String.format(Locale.US, "$%s", BigDecimal.ZERO)
        viewBinding.textViewPayOrRequestAmount.setOnClickListener {
            viewModel.dispatch(P2PPayOrRequestUserAction.ClickAmount)
        }

        // Confirm updates the amount in the VM and dismisses the keypad
        val confirmClickDisposable =
            dialPadController.confirmOnlyClicks.subscribe(
                {
                    viewModel.dispatch(P2PPayOrRequestUserAction.UpdateAmount(
                        viewBinding.textViewPayOrRequestAmount.text.toString().removeCommas()
                    )
                    )
                    dialPadBottomSheet.dismiss()
                },
                { handleError(it) }
            )

        // Pay button dismisses the keypad
        val payClickDisposable =
            dialPadController.leftButtonClicks.subscribe(
                {
                    // Pay only closes the sheet; the amount is sent through the dismiss listener.
                    dialPadBottomSheet.dismiss()
                },
                { handleError(it) }
            )

        // Request button dismisses the keypad
        val requestClickDisposable =
            dialPadController.rightButtonClicks.subscribe(
                {
                    dialPadBottomSheet.dismiss()

                },
                { handleError(it) }
            )

        // Holding all three lets onDestroyView drop them together; the next inflation subscribes
        // afresh.
        compositeDisposable.addAll(confirmClickDisposable, payClickDisposable, requestClickDisposable)

        val viewNotes = viewBinding.layoutViewNotes
        viewBinding.textViewPayOrRequestAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the view's full text rather than the changed range, so every keystroke
                // sends the whole current amount.
                viewModel.dispatch(P2PPayOrRequestUserAction.UpdateAmount(viewBinding.textViewPayOrRequestAmount.text.toString().removeCommas()))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        viewNotes.textViewComment.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the characters left: with 25 typed, 140 - 25 gives "115"; a null sequence
                // counts as length 0.
                viewNotes.textViewCharCount.text = (MAX_COMMENT_CHARACTER_COUNT - (s?.length?:0)).toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        return viewBinding
    }

    private val firstName: String by lazy {
        // An absent argument becomes an empty string; the same holds for lastName, phoneNumber and
        // spendAnywhereBalance.
        requireArguments().getString(ARG_FIRST_NAME_KEY) ?: ""
    }
    private val lastName: String by lazy {
        requireArguments().getString(ARG_LAST_NAME_KEY) ?: ""
    }
    private val phoneNumber: String by lazy {
        requireArguments().getString(ARG_PHONE_NUMBER_KEY) ?: ""
    }
    private val contactImageType: SearchContactsListItem.PeerToPeerContactImageType by lazy {
        // This argument must be present: null cast to the non-null type throws when the value is
        // first read.
        requireArguments().get(
            ARG_CONTACT_IMAGE_TYPE_KEY
        ) as SearchContactsListItem.PeerToPeerContactImageType
    }
    private val spendAnywhereBalance: String by lazy {
        requireArguments().getString(ARG_SPEND_ANYWHERE_BALANCE_KEY) ?: ""
    }

    private fun setContactPictureHelper(
        type: SearchContactsListItem.PeerToPeerContactImageType,
        firstName: String,
        lastName: String
    ) {
        when (type) {
            SearchContactsListItem.PeerToPeerContactImageType.GENERIC_PERSON -> {
                // The generic person icon uses the same tint and the value 30 as the question mark
                // fallback below.
                binding.pictureIconViewRecipientIcon.loadDrawable(
                    R.drawable.ic_person_outline_white, R.color.dark_teal_100, 30
                )
            }
            SearchContactsListItem.PeerToPeerContactImageType.INITIALS -> {
                // Initials take the first character of each name, so both names must be non-empty
                // here; an absent name, read as "", fails on index 0.
                binding.pictureIconViewRecipientIcon.loadPictureOrShowText(
                    imageUrl = "",
                    text = "${firstName[0]}${lastName[0]}",
                    textViewBackgroundColor = R.color.dark_teal_100
                )
            }
            else -> {
                // Any type other than the two above gets a question mark icon.
                binding.pictureIconViewRecipientIcon.loadDrawable(
                    R.drawable.ic_question_mark_white, R.color.dark_teal_100, 30
                )
            }
        }
    }

    companion object {
        /**
         * Used as the Timber tag when newInstance logs.
         */
        const val TAG = "PeerToPeerPayOrRequestFragment"

        private const val ARG_FIRST_NAME_KEY = "ARG_FIRST_NAME_KEY"
        private const val ARG_LAST_NAME_KEY = "ARG_LAST_NAME_KEY"
        private const val ARG_PHONE_NUMBER_KEY = "ARG_PHONE_NUMBER_KEY"
        private const val ARG_CONTACT_IMAGE_TYPE_KEY = "ARG_CONTACT_IMAGE_TYPE_KEY"
        private const val ARG_SPEND_ANYWHERE_BALANCE_KEY = "ARG_SPEND_ANYWHERE_BALANCE_KEY"

        /**
         * The note counter counts down from this value.
         */
        private const val MAX_COMMENT_CHARACTER_COUNT = 140

        fun newInstance(
            firstName: String,
            lastName: String,
            phoneNumber: String,
            contactImageType: SearchContactsListItem.PeerToPeerContactImageType,
            spendAnywhereBalance: String
        ): P2PPayOrRequestFragment {
            Timber.tag(TAG).i("newInstance")
            // Each value goes into the bundle under the keys above; the picture type is stored as
            // a Parcelable and read back by get and a cast.
            return P2PPayOrRequestFragment().apply {
                val bundle = Bundle().apply {
                    putString(ARG_FIRST_NAME_KEY, firstName)
                    putString(ARG_LAST_NAME_KEY, lastName)
                    putString(ARG_PHONE_NUMBER_KEY, phoneNumber)
                    putParcelable(ARG_CONTACT_IMAGE_TYPE_KEY, contactImageType)
                    putString(
                        ARG_SPEND_ANYWHERE_BALANCE_KEY,
                        spendAnywhereBalance
                    )
                }
                arguments = bundle
            }
        }
    }
}
