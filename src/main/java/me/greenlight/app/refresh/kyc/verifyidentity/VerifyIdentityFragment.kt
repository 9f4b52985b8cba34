/*
 * Collects a user's identity details (first and last name, date of birth, last four SSN digits and
 * an address) and turns a press of Next into a VerifyIdentity action. onCreate builds a presenter
 * from the fragment-scoped and activity-scoped view models' models, with this fragment as its
 * view, and ties it to the lifecycle; the presenter then calls back into render and navigate. The
 * address can come from the active parent, from a fetched billing address, from a Places
 * autocomplete result confirmed in an edit dialog, or from manual entry in that dialog. The Next
 * button's enabled state follows the date-of-birth watcher, the SSN length watcher and the
 * validDOB flag.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.Address
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityAction.FetchBillingAddress
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityAction.Navigated
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityAction.Noop
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityAction.OpenGooglePlacesSearch
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityState.VerifyIdentity
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.registration.verify.AddressViewHolder
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.google.place.converter.PlaceDetailsConverter
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.DateUtils
import me.greenlight.util.IntentUtil
import me.greenlight.util.Toasts
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils
import me.greenlight.util.view.DateOfBirthFormatTextWatcher
import me.greenlight.util.view.DigitMaskTextWatcher
import me.greenlight.util.view.EmptyTextWatcher
import me.greenlight.util.view.MaxLengthTextWatcher

import timber.log.Timber

class VerifyIdentityFragment: RefreshFragment(), Injectable,
    VerifyIdentityView {

    companion object {
        val TAG: String = VerifyIdentityFragment::class.java.simpleName
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult; results
         * carrying any other code are ignored, apart from resetting pickingPlace.
         */
        val PLACE_AUTOCOMPLETE_REQUEST_CODE = 123

        /**
         * The SSN field counts as complete at exactly this many characters; the SSN watcher and
         * the date-of-birth completion check both compare against it.
         */
        private const val SSN_MAX_LENGTH = 4

        fun newInstance(): VerifyIdentityFragment {
            Timber.tag(TAG).i("newInstance")
            return VerifyIdentityFragment()
        }
    }

    @Inject lateinit var activeParent: ActiveParent
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate, so any dispatch before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: VerifyIdentityPresenter

    /**
     * Scoped to this fragment, so it is created on first access and then reused for the fragment's
     * lifetime.
     */
    private val viewModel: VerifyIdentityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VerifyIdentityViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so its model is shared with other fragments of that activity;
     * requireActivity means first access must happen while attached.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Replaced by a freshly built dialog on every showAddressEdit call.
     */
    private var editAddressDialog: MaterialDialog? = null
    /**
     * Wraps the current dialog's custom view; it stays null until the first dialog is shown, and
     * validate treats null as passing.
     */
    private var addressViewHolder: AddressViewHolder? = null
    /**
     * Stops a second autocomplete screen from launching while one is open; set after launching and
     * cleared in onActivityResult.
     */
    private var pickingPlace = false
    /**
     * The only address that can be submitted; updateFromAddress replaces it only with non-null
     * values.
     */
    private var address: Address? = null
    /**
     * True once the date of birth is complete or prefilled; the SSN watcher enables Next only
     * while this holds.
     */
    private var validDOB: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter receives both models and this fragment as its view; adding it as a
        // lifecycle observer lets it follow the fragment lifecycle until onDestroy removes it.
        presenter = VerifyIdentityPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_verify_identity_refresh, container, false)

        refreshActivity.parentHeaderView(
            true,
            false,
            HeaderIcon.BACK.resource,
            showEndButton = false)

        view.findViewById<TextView>(R.id.title).text = getString(R.string.kyc_title)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.fdic_layout).visibility = View.VISIBLE

        // Next starts disabled and is enabled only by the watchers once both date of birth and SSN
        // are complete.
        requireView().findViewById<AppCompatButton>(R.id.next).enableWhen(false)

        // Prefills before FetchBillingAddress is dispatched, so a billing address arriving later
        // through render replaces the active parent's address.
        updateFromUser()
        presenter.dispatch(FetchBillingAddress)

        // Reaching the SSN max length enables Next only if the date of birth is already valid; any
        // shorter text disables it.
        requireView().findViewById<TextInputEditText>(R.id.ssn).addTextChangedListener(
            MaxLengthTextWatcher(
                SSN_MAX_LENGTH,
                object : MaxLengthTextWatcher.OnMaxLengthListener {
                    override fun onMaxLength(editable: Editable) {
                        requireView().findViewById<AppCompatButton>(R.id.next).enableWhen(validDOB)
                    }
                },
                object : MaxLengthTextWatcher.OnLessThanMaxLengthListener {
                    override fun onLessThanMaxLength(editable: Editable) {
                        requireView().findViewById<AppCompatButton>(R.id.next).enableWhen(false)
                    }
                }))

        requireView().findViewById<TextInputEditText>(R.id.street_address_read_only).addTextChangedListener(streetAddressTextWatcher)

        // Attached after updateFromUser has written the prefilled date, so the prefill does not
        // fire this watcher; that is why updateFromUser sets validDOB itself.
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth).addTextChangedListener(dateOfBirthFormatTextWatcher)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The same watcher instances held in fields are removed here, so the old view keeps no
        // reference to them after the view is destroyed.
        requireView().findViewById<TextInputEditText>(R.id.date_of_birth).removeTextChangedListener(dateOfBirthFormatTextWatcher)
        requireView().findViewById<TextInputEditText>(R.id.street_address_read_only).removeTextChangedListener(streetAddressTextWatcher)
        super.onDestroyView()
    }

    /**
     * Completion enables Next only if the SSN already has four characters, marks the date valid
     * and moves focus to the SSN; losing completion clears the flag and disables Next.
     */
    private val dateOfBirthFormatTextWatcher: DateOfBirthFormatTextWatcher =
        DateOfBirthFormatTextWatcher(
            object : DigitMaskTextWatcher.OnCompletedListener {
                override fun onComplete(s: String?) {
                    if (requireView().findViewById<TextInputEditText>(R.id.ssn).text?.length == SSN_MAX_LENGTH) {
                        requireView().findViewById<AppCompatButton>(R.id.next).enableWhen(true)
                    }

                    validDOB = true
                    requireView().findViewById<TextInputEditText>(R.id.ssn).requestFocus()
                }
            },
            object : DigitMaskTextWatcher.OnIncompleteListener {
                override fun onIncomplete() {
                    validDOB = false
                    requireView().findViewById<AppCompatButton>(R.id.next).enableWhen(false)
                }
            })

    /**
     * Any text change while there is no usable address dispatches OpenGooglePlacesSearch; the
     * second check can only be null when address is null, which the first check already covers.
     */
    private val streetAddressTextWatcher: TextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            // Opens the place search while there is no valid address yet
            if (address == null || address?.isValid() == false) {
                presenter.dispatch(OpenGooglePlacesSearch)
            }
        }
    }

    /**
     * Only the billing address is used; a null billing address leaves the current address
     * untouched.
     */
    override fun render(uiModel: VerifyIdentityUiModel, mainUiModel: RefreshUiModel) {
        uiModel.billingAddress?.let { updateFromAddress(it) }
    }

    override fun renderFromState(state: VerifyIdentityState, uiModel: VerifyIdentityUiModel) {
    }

    override fun renderFromDataModel(dataModel: VerifyIdentityDataModel) {
    }

    /**
     * Each handled state is acknowledged by dispatching Navigated or Noop, alongside the UI work
     * for that state; states not listed fall through to the empty else branch.
     */
    override fun navigate(state: VerifyIdentityState) {
        when (state) {
            is VerifyIdentityState.OpenGooglePlacesSearch -> {
                presenter.dispatch(Navigated)
                openGooglePlaceSearch()
            }
            is VerifyIdentityState.GooglePlaceCancel -> {
                presenter.dispatch(Navigated)
                // A cancelled search opens a blank manual-entry dialog only when no address exists
                // yet; with an address already set, cancelling keeps it.
                if (address == null) {
                    showAddressEdit(null)
                }
            }
            is VerifyIdentityState.OnGooglePlace -> {
                presenter.dispatch(Navigated)
                // The converted place prefills the edit dialog, so it becomes the address only
                // after the user confirms it there.
                showAddressEdit(PlaceDetailsConverter.toAddress(state.result))
            }
            is VerifyIdentityState.OnGooglePlaceError -> {
                presenter.dispatch(Navigated)
                showAddressError()
            }
            is VerifyIdentityState.ErrorMessage -> {
                presenter.dispatch(Noop)
                refreshActivity.showToast(ToastMessage.error(state.message))
            }
            is VerifyIdentity.Error -> {
                // Next was disabled when the request was sent, so it is re-enabled here to allow a
                // retry.
                requireView().findViewById<AppCompatButton>(R.id.next).enableWhen(true)
                presenter.dispatch(Noop)
                refreshActivity.showToast(ToastMessage.error(state.message))
            }
            is VerifyIdentity.SuccessWithError -> {
                // Both success outcomes leave this screen by popping the back stack, then show
                // either the returned error message or the success string.
                activity?.popBackStack(true)
                presenter.dispatch(Navigated)
                refreshActivity.showToast(ToastMessage.error(state.message))
            }
            is VerifyIdentity.Success -> {
                activity?.popBackStack(true)
                presenter.dispatch(Navigated)
                refreshActivity.showToast(ToastMessage.success(getString(R.string.kyc_verify_success)))
            }
            is VerifyIdentity.Fail -> {
                // Besides Noop, also dispatches a main-screen logout action carrying the KYC_FAIL
                // popup type.
                presenter.dispatch(Noop, RefreshAction.LogoutWithPopup(LogoutPopupType.KYC_FAIL))
            }
            is VerifyIdentity.Partial -> {
                requireView().findViewById<AppCompatButton>(R.id.next).enableWhen(true)
                presenter.dispatch(Navigated)
                // Clears the entered SSN, then opens the KBA questions screen with a copy of the
                // questions and the SSN last four from the state; nothing opens when idNumber is
                // null.
                requireView().findViewById<TextInputEditText>(R.id.ssn).setText("")
                state.idNumber?.let { cpID ->
                    refreshActivity.openFragment(
                        TAG,
                        com.plaid.link.R.id.container,
                        f = {
                            KBAQuestionsFragment.newInstance(
                                ArrayList(state.questions),
                                cpID,
                                false,
                                state.ssnLast4,
                                false)
                        })
                }
            }
            else -> {}
        }
    }

    /**
     * Logs the find-address view event, then uses autocomplete only when Play services report
     * SUCCESS; otherwise it falls back to the manual dialog prefilled with the current address.
     */
    private fun openGooglePlaceSearch() {
        analytics.logEvent(activity, "view-reg-find-address", HashMap<String, String>())

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        if (googleApiAvailability.isGooglePlayServicesAvailable(requireActivity()) == ConnectionResult.SUCCESS) {
            startGooglePlaceSearch()
        } else {
            showAddressEdit(address)
            Timber.w("onStreetAddressFocusChange: Google Play Services Missing! ")
        }
    }

    /**
     * Does nothing while a search is already open; Places is initialized only once per process,
     * and only the place ID field is requested.
     */
    fun startGooglePlaceSearch() {
        if (!pickingPlace) {
            try {

                // Initialize the SDK
                if (!Places.isInitialized()) {
                    Places.initializeWithNewPlacesApiEnabled(requireActivity().applicationContext, "YOUR_PLACES_API_KEY")
                }

                // Set the fields to specify which types of place data to return.
                val fields = arrayListOf(Place.Field.ID)

                // Start the autocomplete intent.
                val intent =
                    Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .setTypeFilter(TypeFilter.ADDRESS)
                        .setCountry("US")
                        .build(requireContext())

                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)
                // Set only after a successful launch, so when an exception is caught the flag
                // stays false and a later attempt can try again.
                pickingPlace = true
            } catch (e: GooglePlayServicesRepairableException) {
                Toasts.errorMessage(e.message).build()
            } catch (e: GooglePlayServicesNotAvailableException) {
                Toasts.errorMessage(e.message).build()
            }
        }
    }

    /**
     * autoDismiss(false) keeps the dialog open until the holder validates; only then is its
     * address applied and the dialog dismissed, while the negative button closes it and leaves the
     * address unchanged.
     */
    fun showAddressEdit(address: Address?) {
        editAddressDialog = MaterialDialog.Builder(requireContext())
            .customView(R.layout.dialog_address_edit_refresh, true)
            .title(R.string.kyc_title_dialog)
            .positiveText(R.string.kyc_dialog_positive_text)
            .negativeText(R.string.kyc_dialog_negative_text)
            .negativeColorRes(R.color.red)
            .onPositive { dialog, _ ->
                if (addressViewHolder?.validate() == true) {
                    updateFromAddress(addressViewHolder?.address)
                    dialog.dismiss()
                }
            }
            .onNegative { dialog, _ -> dialog.dismiss() }
            .autoDismiss(false)
            .build()

        // The holder is bound to the new dialog's custom view and filled from the given address,
        // which may be null for a blank form.
        addressViewHolder =
            AddressViewHolder(
                if (editAddressDialog != null) editAddressDialog!!.customView else null)
        addressViewHolder?.fromAddress(address)
        if (editAddressDialog != null && !editAddressDialog!!.isShowing) {
            editAddressDialog!!.show()
        }
    }

    /**
     * Only the first click in each 300 ms window passes; with no address the click asks the
     * presenter to open the place search, otherwise it opens the edit dialog directly and emits
     * Noop.
     */
    private fun editAddressEvent(view: View): Observable<VerifyIdentityAction> {
        return view.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                if (address == null) {
                    return@map OpenGooglePlacesSearch
                } else {
                    showAddressEdit(address)
                    return@map Noop
                }
            }
    }

    /**
     * Merges the two address-editing click streams with the Next stream into the single action
     * stream the presenter consumes.
     */
    override fun events(): Observable<VerifyIdentityAction> {

        val addressComboEvent = editAddressEvent(requireView().findViewById(R.id.address_combo))
        val editAddressLabelEvent = editAddressEvent(requireView().findViewById(R.id.edit_address_label))

        val nextEvent = requireView().findViewById<AppCompatButton>(R.id.next)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // Validation failure emits Noop, leaving Next enabled so the user can correct the
                // fields.
                if (validate()) {
                    if(address != null) {
                        // Disabled before emitting to block repeat submissions; the Error and
                        // Partial states turn it back on.
                        requireView().findViewById<AppCompatButton>(R.id.next).enableWhen(false)
                        // The date is read from the field and formatted; the non-null assertion
                        // below throws if dateOfBirthString returns null.
                        val dob = DateUtils.dateOfBirthString(ViewUtils.getDOB(requireView().findViewById<TextInputEditText>(R.id.date_of_birth)))
                        val ssnLast4 = requireView().findViewById<TextInputEditText>(R.id.ssn).text.toString()

                        return@map VerifyIdentityAction.VerifyIdentity(
                            requireView().findViewById<TextInputEditText>(R.id.first_name).text.toString(),
                            requireView().findViewById<TextInputEditText>(R.id.last_name).text.toString(),
                            address!!,
                            dob!!,
                            ssnLast4
                        )
                    }

                    return@map null

                } else {
                    return@map VerifyIdentityAction.Noop
                }
            }

        return Observable.merge(
            listOf(
                addressComboEvent,
                editAddressLabelEvent,
                nextEvent))
    }

    /**
     * A known date of birth is written as MM/dd/yyyy, marked valid and focus moves to the SSN;
     * otherwise focus goes to the empty date field.
     */
    private fun updateFromUser() {
        if(activeParent.dob != null) {
            requireView().findViewById<TextInputEditText>(R.id.date_of_birth).setText(DateUtils.dateOfBirthString(activeParent.dob, "MM/dd/yyyy"))
            validDOB = true
            requireView().findViewById<TextInputEditText>(R.id.ssn).requestFocus()
        }else {
            requireView().findViewById<TextInputEditText>(R.id.date_of_birth).requestFocus()
        }

        requireView().findViewById<TextInputEditText>(R.id.first_name).setText(activeParent.firstName)
        requireView().findViewById<TextInputEditText>(R.id.last_name).setText(activeParent.lastName)

        // A null parent address leaves address as it was.
        updateFromAddress(activeParent.address)
    }

    /**
     * Null input is ignored, so a later missing value never erases an address already chosen.
     */
    private fun updateFromAddress(newAddress: Address?) {
        if (newAddress != null) {
            address = newAddress
            collapseAddressIfValid()
        }
    }

    /**
     * An invalid address is still stored, but the combo text and view switcher change only for a
     * valid one, showing the formatted address in child 1; the lookups are null-checked in case
     * the layout lacks these views.
     */
    private fun collapseAddressIfValid() {
        if (address != null && address != null && address?.isValid()!!) {
            if(requireView().findViewById<AppCompatTextView>(R.id.address_combo) != null) {
                requireView().findViewById<AppCompatTextView>(R.id.address_combo).text = address?.formattedAddress()
            }
            if(requireView().findViewById<ViewSwitcher>(R.id.view_switcher) != null) {
                requireView().findViewById<ViewSwitcher>(R.id.view_switcher).displayedChild = 1
            }
        }
    }

    /**
     * The message embeds the current address's formatted text, which is null when no address is
     * set.
     */
    private fun showAddressError() {
        refreshActivity.showDialog(GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            getString(R.string.sorry),
            getString(R.string.address_error_dialog, address?.formattedAddress()),
            null,
            getString(R.string.next),
            null))
    }

    /**
     * Resets all five input layouts so that only failures from the current validation run are
     * shown.
     */
    fun clearErrors() {
        for (textInputLayout in listOf<TextInputLayout>(
            requireView().findViewById<TextInputLayout>(R.id.first_name_layout),
            requireView().findViewById<TextInputLayout>(R.id.last_name_layout),
            requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout),
            requireView().findViewById<TextInputLayout>(R.id.ssn_layout),
            requireView().findViewById<TextInputLayout>(R.id.street_address_layout_read_only),
        )) {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
        }
    }

    /**
     * Each check receives the first failing view found so far and returns the updated one; the
     * method returns true only when the final SSN check returns null.
     */
    private fun validate(): Boolean {
        clearErrors()
        var firstErrorView: View? =
            ViewUtils.validateNotEmpty(
                requireView().findViewById(R.id.first_name),
                requireView().findViewById(R.id.first_name_layout),
                null,
                R.string.send_child_card_error_first_name_invalid)
        firstErrorView = ViewUtils.validateNotEmpty(
            requireView().findViewById(R.id.last_name),
            requireView().findViewById(R.id.last_name_layout),
            firstErrorView,
            R.string.send_child_card_error_last_name_invalid)


        // Passes when no edit dialog has been opened or its holder validates, and the stored
        // address itself is valid.
        val valid =
            (addressViewHolder == null || addressViewHolder?.validate() == true) && address?.isValid() == true
        if (!valid) {
            requireView().findViewById<TextInputLayout>(R.id.street_address_layout_read_only).isErrorEnabled = true
            requireView().findViewById<TextInputLayout>(R.id.street_address_layout_read_only).error = getString(R.string.send_child_card_error_street_address_invalid)
            // The address error toast is dispatched only when no earlier name check reported a
            // failing view, so at most one such toast appears per validation run.
            if (firstErrorView == null) {
                firstErrorView = requireView().findViewById<TextInputLayout>(R.id.street_address_layout_read_only)
                presenter.dispatch(
                    VerifyIdentityAction.ErrorMessage(
                        getString(R.string.kyc_address_error)))
            }
        }
        // The date field is first checked for emptiness and then against Validator.isValidDOB,
        // both reporting the same error string.
        firstErrorView = ViewUtils.validateNotEmpty(
            requireView().findViewById<TextInputEditText>(R.id.date_of_birth),
            requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout),
            firstErrorView,
            R.string.send_child_card_error_date_of_birth_invalid)
        firstErrorView = ViewUtils.validate(
            requireView().findViewById<TextInputEditText>(R.id.date_of_birth),
            requireView().findViewById<TextInputLayout>(R.id.date_of_birth_layout),
            firstErrorView,
            R.string.send_child_card_error_date_of_birth_invalid,
            object :
                ViewUtils.IsValidCondition<TextView> {
                override fun isValid(editText: TextView): Boolean {
                    return Validator.isValidDOB(ViewUtils.getText(editText))
                }
            })
        return ViewUtils.validate(
            requireView().findViewById<TextInputEditText>(R.id.ssn),
            requireView().findViewById<TextInputLayout>(R.id.ssn_layout),
            firstErrorView,
            R.string.kyc_ssn_last_four_invalid,
            object :
                ViewUtils.IsValidCondition<TextInputEditText> {
                override fun isValid(editText: TextInputEditText): Boolean {
                    // Only checks that the SSN is present; its four-character length is enforced
                    // by the watcher that controls Next.
                    return !ViewUtils.isEmpty(editText) && ViewUtils.getText(editText) != null
                }
            }
        ) == null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleared for every result, whatever the request code, so a new search can be opened
        // afterwards.
        pickingPlace = false
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // A successful pick is logged (display name at debug level, the whole place at
            // verbose) and handed to the presenter as OnGooglePlace.
            if (resultCode == Activity.RESULT_OK && data != null) {

                val place = Autocomplete.getPlaceFromIntent(data)
                IntentUtil.logIntent("places intent", data)

                Timber.d("Place: %s", place.displayName)
                Timber.v("Place: %s", place)

                presenter.dispatch(
                    VerifyIdentityAction.OnGooglePlace(
                    place))

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR && data != null) {
                val status = Autocomplete.getStatusFromIntent(data)
                // Errors with a resolution produce an error toast; other errors are only logged,
                // and result codes not handled here are ignored.
                if (status.hasResolution()) {
                    Toasts.errorMessage(status.statusMessage).build()
                } else {
                    Timber.e("PlacesAPI: %s", status.statusMessage)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                presenter.dispatch(
                    VerifyIdentityAction.GooglePlaceCancel)
            }
        }
    }
}
