/*
 * Collects the identity details for a KYC check (name, date of birth, last four SSN digits and an
 * address), sends them as a verification request and turns the outcome into toasts, navigation or
 * logout. The fragment is the presenter's view. It exposes clicks as an Observable of actions
 * through events(), sends other actions with presenter.dispatch, and receives render and navigate
 * calls back. The address comes from the active parent, a fetched billing address or a Google
 * Places autocomplete activity started with startActivityForResult. A Places pick is confirmed in
 * an edit dialog before it is stored. Next is enabled only while the date of birth is complete and
 * the SSN field is full, and the whole form is validated again on each click.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.utils.isEmpty
import com.drameza.ui.view.utils.textOrNull
import com.drameza.ui.view.utils.ViewUtils
import com.drameza.ui.view.utils.ViewUtils.getDOB
import com.drameza.ui.view.utils.ViewUtils.validateInputOrShowError
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isValidDOB
import me.greenlight.common.utils.GLLog
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.common.view.EmptyTextWatcher
import me.greenlight.common.view.MaxLengthTextWatcher
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentVerifyIdentityBinding
import me.greenlight.onboarding.kyc.kba.KBAQuestionsFragment
import me.greenlight.onboarding.registration.verify.AddressViewHolder
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.google.places.converter.PlaceDetailsConverter
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.IntentUtil
import timber.log.Timber

/**
 * Implements VerifyIdentityView so the presenter created in onCreate can pull user events from it
 * and push render and navigate calls to it.
 */
@AndroidEntryPoint
class VerifyIdentityKycFragment : Hilt_VerifyIdentityKycFragment(), VerifyIdentityView {
    companion object {
        /**
         * Takes no arguments, because all prefilled data is read later from the injected
         * FamilyManager.
         */
        fun newInstance(): VerifyIdentityKycFragment {
            Timber.tag(TAG).i("newInstance")
            return VerifyIdentityKycFragment()
        }

        /**
         * onActivityResult checks for this request code, and only a result with it is treated as
         * an autocomplete result.
         */
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 123
        val TAG: String = VerifyIdentityKycFragment::class.java.simpleName
        /**
         * The SSN field holds only the last four digits. Reaching this length is one of the two
         * conditions, together with validDOB, for enabling Next.
         */
        private const val SSN_MAX_LENGTH = 4
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    /**
     * Used only to initialise Places the first time a search is started.
     */
    @Inject
    @GooglePlacesApiKey
    lateinit var googlePlacesApiKey: String

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Created in onCreate. Every listener that dispatches to it is attached in onViewCreated or
     * later, so it is already set when they fire.
     */
    private lateinit var presenter: VerifyIdentityPresenter
    private val viewModel: VerifyIdentityViewModel by viewModels()
    private val mainViewModel: RefreshViewModel by activityViewModels()

    /**
     * Set by the date watcher's callbacks or by the prefill in updateFromUser. The SSN max-length
     * listener reads it so that Next is enabled only when both fields are complete.
     */
    private var validDOB = false
    /**
     * The last address accepted. It is only ever replaced with a non-null value, through
     * updateFromAddress. Whether it is null decides if an address tap opens Places search or the
     * edit dialog.
     */
    private var address: Address? = null
    private var editAddressDialog: MaterialDialog? = null
    /**
     * Bound to the custom view of the most recently built edit dialog. validate() treats a null
     * holder as passing.
     */
    private var addressViewHolder: AddressViewHolder? = null
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so any callback that reads binding must run while the view exists.
     */
    private var _binding: OnboardingFragmentVerifyIdentityBinding? = null
    private lateinit var activeParent: ActiveParent
    /**
     * Stops a second autocomplete activity from launching while one is open. It is set after
     * startActivityForResult and cleared on every activity result.
     */
    private var pickingPlace = false
    private val binding: OnboardingFragmentVerifyIdentityBinding
        get() = _binding!!

    /**
     * Kept in a field so the same instance can be detached in onDestroyView. On completion it
     * enables Next only if the SSN already has four characters, then moves focus to the SSN.
     */
    private val dateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher(
        object : DigitMaskTextWatcher.OnCompletedListener {
            override fun onComplete(completedValue: String) {
                if (binding.ssn.text?.toString()?.length == SSN_MAX_LENGTH) {
                    binding.next.enableWhen(true)
                }
                validDOB = true
                binding.ssn.requestFocus()
            }
        },
        object : DigitMaskTextWatcher.OnIncompleteListener {
            override fun onIncomplete() {
                validDOB = false
                binding.next.enableWhen(false)
            }
        },
    )

    /**
     * Any text change in the read-only street field opens Places search unless the current address
     * is valid. For example, with address null, isValid() != true evaluates to true, so
     * OpenGooglePlacesSearch is dispatched.
     */
    private val streetAddressTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            if (this@VerifyIdentityKycFragment.address?.isValid() != true) {
                presenter.dispatch(VerifyIdentityAction.OpenGooglePlacesSearch)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The active parent is read once per fragment instance, and it supplies the prefill in
        // updateFromUser.
        this.activeParent = familyManager.activeParent
        this.presenter = VerifyIdentityPresenter(schedulers, viewModel, this)
        // The presenter follows this fragment's lifecycle as an observer, and it is removed again
        // in onDestroy.
        this.lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = OnboardingFragmentVerifyIdentityBinding.inflate(inflater, container, false)
        refreshInterface.configureToolBar()
        binding.titleView.textViewTitle.setText(getString(R.string.onboarding_kyc_title))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next starts disabled, and the listeners below re-enable it.
        binding.layoutVerifyIdentitySslSecureBar.fdicLayout.visibility = View.VISIBLE
        binding.next.enableWhen(false)
        // The date of birth is prefilled before the date watcher is attached at the end of this
        // method, so the watcher never sees this text. That is why updateFromUser sets validDOB
        // itself.
        updateFromUser()
        // The result comes back through render(), which applies the billing address only when it
        // is non-null.
        presenter.dispatch(VerifyIdentityAction.FetchBillingAddress)
        // At four characters Next follows validDOB. Below four it is disabled whatever the date
        // holds.
        binding.ssn.addTextChangedListener(
            MaxLengthTextWatcher(
                SSN_MAX_LENGTH,
                object : MaxLengthTextWatcher.OnMaxLengthListener {
                    override fun onMaxLength(s: Editable) {
                        binding.next.enableWhen(validDOB)
                    }
                },
                object : MaxLengthTextWatcher.OnLessThanMaxLengthListener {
                    override fun onLessThanMaxLength(s: Editable) {
                        binding.next.enableWhen(false)
                    }
                },
            ),
        )
        binding.streetAddressReadOnly.addTextChangedListener(streetAddressTextWatcher)
        binding.dateOfBirth.addTextChangedListener(dateOfBirthFormatTextWatcher)
    }

    override fun onDestroy() {
        this.lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The two watcher instances live in fields and are added again to the next view, so they
        // are detached here before the binding is dropped.
        binding.dateOfBirth.removeTextChangedListener(dateOfBirthFormatTextWatcher)
        binding.streetAddressReadOnly.removeTextChangedListener(streetAddressTextWatcher)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Reads binding, so it must be called while the view exists. The three click streams are
     * merged, and each is throttled with throttleFirst so that taps within 300 ms of an accepted
     * one are dropped.
     */
    override fun events(): Observable<VerifyIdentityAction> {
        val addressIntent = editAddressEvent(binding.addressCombo)
        val addressLabelIntent = editAddressEvent(binding.editAddressLabel)
        val nextIntent =
            binding.next.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map<VerifyIdentityAction> {
                // Produces a request only when the form validates and an address exists. Otherwise
                // it emits Noop. Next is disabled to block a repeat submission, and the Error and
                // Partial states enable it again.
                if (validate() && address != null) {
                    binding.next.enableWhen(false)
                    VerifyIdentityAction.VerifyIdentity(
                        binding.firstName.text.toString(),
                        binding.lastName.text.toString(),
                        address!!,
                        binding.dateOfBirth.getDOB()?.format("MM/dd/yyyy") ?: "",
                        binding.ssn.text.toString(),
                    )
                } else {
                    VerifyIdentityAction.Noop
                }
            }
        return Observable.merge(listOf(addressIntent, addressLabelIntent, nextIntent))
    }

    override fun renderFromDataModel(dataModel: VerifyIdentityDataModel) {}

    override fun renderFromState(
        state: VerifyIdentityState,
        uiModel: VerifyIdentityUiModel,
    ) {}

    /**
     * The billing address is applied only when it is non-null. updateFromAddress then collapses
     * the address view only if that address is valid.
     */
    override fun render(uiModel: VerifyIdentityUiModel) {
        uiModel.billingAddress?.let {
            updateFromAddress(it)
        }
    }

    /**
     * Each handled state is answered with Navigated or Noop dispatched to the presenter, alongside
     * its UI effect. States not listed fall to the empty else branch.
     */
    override fun navigate(state: VerifyIdentityState) {
        when (state) {
            is VerifyIdentityState.OpenGooglePlacesSearch -> {
                presenter.dispatch(VerifyIdentityAction.Navigated)
                openGooglePlaceSearch()
            }
            is VerifyIdentityState.GooglePlaceCancel -> {
                presenter.dispatch(VerifyIdentityAction.Navigated)
                // After a cancelled search, an empty edit dialog is shown only when no address
                // exists yet, so the user can type one in. An existing address is kept as it is.
                if (address == null) {
                    showAddressEdit(null)
                }
            }
            is VerifyIdentityState.OnGooglePlace -> {
                presenter.dispatch(VerifyIdentityAction.Navigated)
                // The picked place is only shown for confirmation here. It becomes the stored
                // address when the dialog's positive button validates.
                showAddressEdit(PlaceDetailsConverter.toAddress(state.result))
            }
            is VerifyIdentityState.OnGooglePlaceError -> {
                presenter.dispatch(VerifyIdentityAction.Navigated)
                showAddressError()
            }
            is VerifyIdentityState.ErrorMessage -> {
                presenter.dispatch(VerifyIdentityAction.Noop)
                refreshInterface.showToast(ToastMessage.error(state.message))
            }
            is VerifyIdentityState.VerifyIdentity.Error -> {
                // Next is enabled again because the click handler disabled it before sending the
                // request.
                binding.next.enableWhen(true)
                presenter.dispatch(VerifyIdentityAction.Noop)
                refreshInterface.showToast(ToastMessage.error(state.message))
            }
            is VerifyIdentityState.VerifyIdentity.SuccessWithError -> {
                // Both success outcomes leave this screen first and then show a toast.
                // SuccessWithError shows the server message as an error toast.
                activity?.popBackStack(true)
                presenter.dispatch(VerifyIdentityAction.Navigated)
                refreshInterface.showToast(ToastMessage.error(state.message))
            }
            is VerifyIdentityState.VerifyIdentity.Success -> {
                activity?.popBackStack(true)
                presenter.dispatch(VerifyIdentityAction.Navigated)
                refreshInterface.showToast(ToastMessage.success(getString(R.string.onboarding_kyc_verify_success)))
            }
            is VerifyIdentityState.VerifyIdentity.Fail -> {
                presenter.dispatch(VerifyIdentityAction.Noop)
                // A failed check logs the user out through the activity-scoped view model and
                // shows the KYC_FAIL popup.
                mainViewModel.dispatch(
                    RefreshAction.LogoutWithPopup(
                        LogoutPopupType.KYC_FAIL,
                        LogoutReason.ApplicationLogout.VerifyIdentityKycFail,
                    ),
                )
            }
            is VerifyIdentityState.VerifyIdentity.Partial -> {
                // The check needs more answers, so the SSN is cleared and Next is enabled again.
                binding.next.enableWhen(true)
                presenter.dispatch(VerifyIdentityAction.Navigated)
                binding.ssn.setText("")

                // The KBA questions screen opens only when an ID number is present. Otherwise this
                // branch only resets the SSN and Next.
                state.idNumber?.let { idNumber ->
                    findLegacyNavigationController().openFragment(TAG) {
                        KBAQuestionsFragment.newInstance(
                            ArrayList(state.questions),
                            idNumber,
                            false,
                            state.ssnLast4,
                            false,
                        )
                    }
                }

            }

            else -> {}
        }
    }

    private fun openGooglePlaceSearch() {
        // The analytics event is logged on every request to open the search, even when
        // pickingPlace later suppresses the launch.
        analytics.logEvent("view-reg-find-address", hashMapOf())
        startGooglePlaceSearch()
    }

    private fun startGooglePlaceSearch() {
        if (!pickingPlace) {
            try {
                // Places is initialised lazily with the injected key. Later calls skip this once
                // it reports being initialised.
                if (!Places.isInitialized()) {
                    Places.initializeWithNewPlacesApiEnabled(requireActivity().applicationContext, googlePlacesApiKey)
                }
                // Only the place ID is requested. The search uses an overlay, accepts addresses
                // only and is limited to the US.
                val fields = arrayListOf(Place.Field.ID)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .setTypeFilter(TypeFilter.ADDRESS)
                    .setCountry("US").build(requireContext())
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)
                // This is set only after the launch call returns. If either Play Services
                // exception is thrown, it stays false and a later tap can try again.
                pickingPlace = true
            } catch (e: GooglePlayServicesRepairableException) {
                GLLog.e(TAG, "Error starting google places search. Reason: ${e.message.orEmpty()}")
            } catch (e: GooglePlayServicesNotAvailableException) {
                GLLog.e(TAG, "Error starting google places search. Reason: ${e.message.orEmpty()}")
            }
        }
    }

    private fun showAddressEdit(address: Address?) {
        // A new dialog is built on every call, replacing the previous dialog and its view holder.
        // Because autoDismiss is false, the positive button leaves the dialog open until the
        // holder validates. The negative button closes it without changing the stored address.
        editAddressDialog = MaterialDialog.Builder(requireContext())
            .customView(R.layout.onboarding_dialog_address_edit, true)
            .title(R.string.onboarding_kyc_title_dialog)
            .positiveText(R.string.onboarding_kyc_dialog_positive_text)
            .negativeText(R.string.onboarding_kyc_dialog_negative_text)
            .negativeColorRes(R.color.text_destructive_interaction)
            .onPositive { dialog, _ ->
                addressViewHolder?.let {
                    if (it.validate()) {
                        updateFromAddress(it.address)
                        dialog.dismiss()
                    }
                }
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .autoDismiss(false)
            .build()
        // The holder is filled from the given address. A null address gives an empty form.
        addressViewHolder = AddressViewHolder(editAddressDialog?.customView).apply {
            fromAddress(address)
        }
        // The freshly built dialog is not yet showing, so this check passes and the dialog is
        // shown.
        if (editAddressDialog?.isShowing == false) {
            editAddressDialog?.show()
        }
    }

    /**
     * With no address yet, the tap emits a Places search. With an address, the tap opens the edit
     * dialog directly inside map and emits Noop.
     */
    private fun editAddressEvent(view: View) =
        view.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map<VerifyIdentityAction> {
            if (address == null) {
                VerifyIdentityAction.OpenGooglePlacesSearch
            } else {
                showAddressEdit(address)
                VerifyIdentityAction.Noop
            }
        }

    private fun updateFromUser() {
        // A known date of birth counts as complete immediately, and focus moves on to the SSN.
        // Without one, focus starts on the date field.
        if (activeParent.dob != null) {
            binding.dateOfBirth.setText(activeParent.dob?.format("MM/dd/yyyy"))
            validDOB = true
            binding.ssn.requestFocus()
        } else {
            binding.dateOfBirth.requestFocus()
        }
        binding.firstName.setText(activeParent.firstName)
        binding.lastName.setText(activeParent.lastName)
        // The active parent's address may be null. updateFromAddress then leaves the field empty
        // and the address null.
        updateFromAddress(activeParent.address)
    }

    private fun updateFromAddress(address: Address?) {
        // A null address is ignored, so a missing billing address never erases one already set. A
        // non-null address is stored even if it is invalid.
        address?.let {
            this.address = it
            collapseAddressIfValid()
        }
    }

    /**
     * Child 1 of the switcher shows the formatted address. An invalid address is stored but leaves
     * the switcher showing whatever it showed before.
     */
    private fun collapseAddressIfValid() {
        address?.let { address ->
            if (address.isValid()) {
                binding.addressCombo.setText(address.formattedAddress)
                binding.viewSwitcher.displayedChild = 1
            }
        }
    }

    private fun showAddressError() {
        val title = getString(R.string.onboarding_sorry)
        // The current formatted address is inserted into the message. It may be null if no address
        // has been accepted yet.
        val message = getString(
            R.string.onboarding_verify_identity_address_error_dialog,
            address?.formattedAddress,
        )
        val positive = getString(R.string.next)
        val dialog =
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title,
                message,
                rightActionText = positive,
            )
        refreshInterface.showDialog(dialog)
    }

    /**
     * Resets both the error text and the error state of the five field layouts before a new
     * validation pass.
     */
    fun clearErrors() {
        val allLayouts = listOf(
            binding.firstNameLayout,
            binding.lastNameLayout,
            binding.dateOfBirthLayout,
            binding.ssnLayout,
            binding.streetAddressLayoutReadOnly,
        )
        for (layout in allLayouts) {
            layout.error = null
            layout.isErrorEnabled = false
        }
    }

    private fun validate(): Boolean {
        // Errors from the previous pass are cleared first, so only the current failures show.
        clearErrors()

        // Passed into each check and replaced by its result. The address branch records itself
        // only when nothing earlier has already been recorded.
        var firstField: View? = null

        firstField = binding.firstName.validateInputOrShowError(binding.firstNameLayout, firstField, R.string.onboarding_verify_identity_error_first_name_invalid)
        firstField = binding.lastName.validateInputOrShowError(binding.lastNameLayout, firstField, R.string.onboarding_verify_identity_error_last_name_invalid)

        // The address passes when there is no holder or the holder validates, and the stored
        // address is valid.
        if (addressViewHolder?.validate() != false && address?.isValid() == true) {
            //no-op, address is valid
        } else {
            binding.streetAddressLayoutReadOnly.isErrorEnabled = true
            binding.streetAddressLayoutReadOnly.error = getString(R.string.onboarding_verify_identity_error_street_address_invalid)
            // The extra error toast is sent only when the address is the first field to fail.
            if (firstField == null) {
                firstField = binding.streetAddressLayoutReadOnly

                val message = getString(R.string.onboarding_kyc_address_error)
                presenter.dispatch(VerifyIdentityAction.ErrorMessage(message))
            }
        }

        // The date is checked twice, first with the default input check and then with isValidDOB
        // on its text.
        firstField = binding.dateOfBirth.validateInputOrShowError(binding.dateOfBirthLayout, firstField, R.string.onboarding_verify_identity_error_date_of_birth_invalid)
        firstField = binding.dateOfBirth.validateInputOrShowError(binding.dateOfBirthLayout, firstField, R.string.onboarding_verify_identity_error_date_of_birth_invalid) { it.textOrNull().isValidDOB() }
        // Only emptiness is checked for the SSN. Its length is enforced separately by the
        // max-length watcher.
        firstField = binding.ssn.validateInputOrShowError(binding.ssnLayout, firstField, R.string.onboarding_kyc_ssn_last_four_invalid) { !it.isEmpty() && it.textOrNull() != null }

        // The form is valid only when no check recorded a field.
        return firstField == null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cleared for every result, including results for other request codes, so a new search can
        // always be started afterwards.
        pickingPlace = false
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A RESULT_OK result with a null intent is ignored, and no action is
                    // dispatched.
                    intent?.let {
                        val place = Autocomplete.getPlaceFromIntent(intent)
                        IntentUtil.logIntent("places intent", it)
                        Timber.d("Place: %s", place.displayName)
                        Timber.v("Place: %s", place)
                        presenter.dispatch(VerifyIdentityAction.OnGooglePlace(place))
                    }
                }
                // An autocomplete error is only logged. The user sees no message and no state
                // change. The reason falls back to a string resource when the status carries no
                // message.
                AutocompleteActivity.RESULT_ERROR -> {
                    intent?.let {
                        val status = Autocomplete.getStatusFromIntent(intent)
                        val message = status.statusMessage
                            ?: getString(R.string.onboarding_google_places_autocomplete_unknown_error)
                        GLLog.e(
                            TAG,
                            "Error receiving google places autocomplete result(hasResolution=${status.hasResolution()}). Reason: $message",
                        )
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // A cancel goes to the presenter, and navigate later handles it as
                    // GooglePlaceCancel.
                    presenter.dispatch(VerifyIdentityAction.GooglePlaceCancel)
                }
            }
        }
    }
}
