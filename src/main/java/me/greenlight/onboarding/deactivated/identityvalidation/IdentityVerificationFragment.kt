/*
 * Collects a legal first and last name, a date of birth and a home address so a deactivated
 * account can be checked, and acts as the view for an AccountDeactivatedPresenter. Clicks from the
 * buttons, the toolbar, the request new cards fly up and the contact support dialog are merged
 * into one action stream in events(). The presenter's states come back through renderFromState for
 * on-screen changes and through navigate for moving between screens. The address comes from the
 * Google Places autocomplete activity, whose place id opens the confirm address screen, and that
 * screen returns the chosen address as a fragment result. The fields model,
 * shouldResetRetryCounter and shouldShowBadAddressMsg carry address and retry state between these
 * callbacks.
 */
package me.greenlight.onboarding.deactivated.identityvalidation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.drameza.ui.view.clearError
import com.drameza.ui.view.gone
import com.drameza.ui.view.showError
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.toolbar.ToolBarElement
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.app.refresh.ContactSupportDialogWrapper
import me.greenlight.common.view.DateOfBirthFormatTextWatcher
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.R
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeFragment
import me.greenlight.onboarding.databinding.OnboardingFragmentIdentityVerificationBinding
import me.greenlight.onboarding.deactivated.AccountDeactivatedAction
import me.greenlight.onboarding.deactivated.AccountDeactivatedFragment
import me.greenlight.onboarding.deactivated.AccountDeactivatedPresenter
import me.greenlight.onboarding.deactivated.AccountDeactivatedState
import me.greenlight.onboarding.deactivated.AccountDeactivatedUiModel
import me.greenlight.onboarding.deactivated.AccountDeactivatedView
import me.greenlight.onboarding.deactivated.AccountDeactivatedViewModel
import me.greenlight.onboarding.deactivated.confirmaddress.IdentityConfirmAddressFragment
import me.greenlight.onboarding.deactivated.confirmaddress.model.IdentityConfirmAddressModel
import me.greenlight.onboarding.deactivated.flyup.RequestNewCardsFlyUp
import me.greenlight.onboarding.deactivated.flyup.RequestNewCardsFlyUpClicks
import me.greenlight.onboarding.deactivated.identityvalidation.model.IdentityVerificationModel
import me.greenlight.onboarding.deactivated.model.deactivationType
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.platform.refresh.util.IntentUtil
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class IdentityVerificationFragment : Hilt_IdentityVerificationFragment(), AccountDeactivatedView {

    companion object {

        val TAG = this::class.java.simpleName

        /**
         * Request key for the confirm address screen's result when the user leaves it without
         * confirming; the listener in onResume then restores the warning as
         * shouldShowBadAddressMsg says.
         */
        const val CANCEL_ADDRESS_REQUEST_KEY = "CANCEL_ADDRESS_REQUEST_KEY"

        /**
         * Request key under which a confirmed address comes back; its bundle holds the parcelable
         * model under CONFIRM_ADDRESS_MODEL_BUNDLE_KEY.
         */
        const val CONFIRM_ADDRESS_REQUEST_KEY = "CONFIRM_ADDRESS_REQUEST_KEY"
        const val CONFIRM_ADDRESS_MODEL_BUNDLE_KEY = "CONFIRM_ADDRESS_MODEL_BUNDLE_KEY"

        /**
         * Takes no arguments, because every value the screen needs is injected or typed in by the
         * user.
         */
        fun newInstance(): IdentityVerificationFragment {
            Timber.tag(TAG).i("newInstance")
            return IdentityVerificationFragment()
        }
    }

    /**
     * Assigned in onCreateView, before the listeners, the event streams and the render callbacks
     * read it.
     */
    private var binding: OnboardingFragmentIdentityVerificationBinding by viewLifecycle()

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var settings: Settings

    /**
     * Used only to initialize Places the first time the address search is opened.
     */
    @Inject @GooglePlacesApiKey lateinit var googlePlacesApiKey: String

    /**
     * Supplies the phone number that is attached to both fly up choices; a missing number becomes
     * an empty string.
     */
    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    /**
     * Created in onCreate, added as a lifecycle observer there and removed again in onDestroy.
     */
    private lateinit var presenter: AccountDeactivatedPresenter
    private val viewModel: AccountDeactivatedViewModel by viewModels()
    /**
     * Scoped to the activity, so the toolbar and toast actions dispatched to it reach the host's
     * onboarding flow.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Built in onCreateView because it needs a context; its dialog is dismissed in onStop.
     */
    private lateinit var contactSupportDialogWrapper: ContactSupportDialogWrapper

    // mutable boolean used to resets the retry counter to 5 if the address was edited and the confirm button is clicked.
    private var shouldResetRetryCounter = false
    /**
     * Registered in onCreate, since the Activity Result API requires registration before the
     * fragment is started.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    /**
     * Set once the autocomplete activity has been launched and cleared when its result arrives, so
     * a second tap cannot open another search on top.
     */
    private var pickingPlace = false

    // address returned by the confirm address screen
    private var model: IdentityConfirmAddressModel? = null

    // validated fields, sent along with the choice made in the request new cards fly up
    private var validatedIdentityVerificationModel: IdentityVerificationModel? = null

    // switched to true when the address retries run out and to false once a new address is confirmed;
    // decides whether the invalid address warning shows after returning from the confirm address screen.
    private var shouldShowBadAddressMsg = false

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first built when
     * events() reads its clicks.
     */
    private val requestNewCardsFlyUp: RequestNewCardsFlyUp by lazy { RequestNewCardsFlyUp(requireContext()) }
    /**
     * Kept on the fragment, so the same watcher is attached to each newly inflated date of birth
     * field.
     */
    private val dateOfBirthFormatTextWatcher: DateOfBirthFormatTextWatcher = DateOfBirthFormatTextWatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets both view models and this fragment as its view.
        presenter = AccountDeactivatedPresenter(schedulers, viewModel, onboardingViewModel, this)
        lifecycle.addObserver(presenter)
        // Calls the private no-argument overload below, not the framework method with the same
        // name.
        activityLauncher = registerForActivityResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = OnboardingFragmentIdentityVerificationBinding.inflate(
            inflater, container, false
        )
        val v = binding.root
        binding.textInputEditTextDateOfBirth.addTextChangedListener(dateOfBirthFormatTextWatcher)
        contactSupportDialogWrapper = ContactSupportDialogWrapper(requireContext())
        // When the view is rebuilt, for example after returning from the confirm address screen, a
        // confirmed address is shown again; a null model leaves the search hint in place.
        updateAddress(model)
        return v
    }

    override fun onStart() {
        super.onStart()
        // shows the onboarding toolbar with this screen's title.
        onboardingViewModel.dispatch(OnboardingAction.ShowNavWith(
            getString(R.string.onboarding_identity_verification_verify_your_identity)
        ))
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set in onResume; setting one again for the same key replaces the old one,
        // so repeated resumes do not add duplicates.
        setFragmentResultListener(CONFIRM_ADDRESS_REQUEST_KEY) { _, bundle ->
            val addressModel = bundle.getParcelable<IdentityConfirmAddressModel>(
                CONFIRM_ADDRESS_MODEL_BUNDLE_KEY
            )
            // A result without a model is handled like a cancel: only the warning visibility is
            // restored.
            if (addressModel != null) {
                model = addressModel
                updateAddress(addressModel)
                // A newly confirmed address hides the warning on later cancels and makes the next
                // bad address error start the retry count afresh.
                shouldShowBadAddressMsg = false
                shouldResetRetryCounter = true
            } else {
                binding.constraintLayoutInvalidAddressWarning.visibleWhen(shouldShowBadAddressMsg)
            }
        }

        setFragmentResultListener(CANCEL_ADDRESS_REQUEST_KEY) { _, _ ->
            binding.constraintLayoutInvalidAddressWarning.visibleWhen(shouldShowBadAddressMsg)
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the dialog so it is not left open while the screen is not visible.
        contactSupportDialogWrapper.getContactSupportDialog().dismiss()
    }

    /**
     * A null model changes nothing on screen.
     */
    private fun updateAddress(addressModel: IdentityConfirmAddressModel?) {
        addressModel?.let {
            // Hiding the hint also removes the click target that opens the Places search, so once
            // an address is shown it is changed only through the edit link.
            binding.textViewAddressTitleHint.gone()
            binding.groupShowAddress.visible()
            val streetAddress1 = it.streetAddress
            val streetAddress2 = it.streetAddress2
            // The second street line and its line break are added only when present, e.g. "1 Main
            // St", no second line, Springfield, IL, 62701, US gives "1 Main St\nSpringfield, IL
            // 62701\nUS".
            val address = "$streetAddress1\n" +
                "${if (!streetAddress2.isNullOrEmpty()) "${it.streetAddress2}\n" else ""}" +
                "${it.city}, ${it.state} ${it.postalCode}" +
                "\n${it.country}"
            binding.textViewAddressContent.text = address
        }
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy runs the remaining lifecycle teardown.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<AccountDeactivatedAction> {

        // The fields are read at click time, so the action carries what is typed at that moment.
        val clickNextEvents =
            binding.buttonNext.clicks()
                .map { AccountDeactivatedAction.ClickNext(getIdentityVerificationModelFromFields()) }

        // Both fly up choices send the model stored when validation passed, together with the
        // stored phone number.
        val identityVerificationEventsBasedFromFly: Observable<AccountDeactivatedAction> = requestNewCardsFlyUp.clicks
            .map { action ->
            when (action) {
                    is RequestNewCardsFlyUpClicks.ClickYesPlease -> {
                        validatedIdentityVerificationModel?.let {
                            AccountDeactivatedAction.ClickConfirmRequestNewCards(
                                it, phoneNumber = credentialsStorage.credentials().phoneNumber ?: ""
                            )
                        }
                    }
                    is RequestNewCardsFlyUpClicks.ClickNoThanks -> {
                        validatedIdentityVerificationModel?.let {
                            AccountDeactivatedAction.ClickDenyRequestNewCards(
                                it, phoneNumber = credentialsStorage.credentials().phoneNumber ?: ""
                            )
                        }
                    }
                    is RequestNewCardsFlyUpClicks.ClickContactSupport -> AccountDeactivatedAction.ClickContactSupport
                    else -> AccountDeactivatedAction.Noop
                }
            }

        // Only the back element of the toolbar produces an action; other toolbar clicks are
        // filtered out.
        val ntbsToolbarClicks = binding.toolbarNavigation
            .toolBarClicks
            .filter { it == ToolBarElement.BACK }
            .map { AccountDeactivatedAction.ClickPressBackButton }

        // opens google places search
        val clickSearchAddressEvents =
            binding.textViewAddressTitleHint.clicks()
                .map { AccountDeactivatedAction.OpenGooglePlacesSearch }

        // opens the confirm address screen to edit the address.
        val clickEditAddressEvents =
            binding.textViewAddressEdit.clicks()
                .map {
                    // Tapping edit before any address is confirmed emits Noop.
                    model?.let { model -> AccountDeactivatedAction.ClickEditAddress(model) } ?: AccountDeactivatedAction.Noop
                }

        // shows the contact support dialog
        val clickContactSupportEvent = binding.textViewContactSupport.clicks()
            .map {
                AccountDeactivatedAction.ClickContactSupport
            }
        val contactSupportEvent = contactSupportDialogWrapper.clicks.map {

            when (it) {
                ContactSupportDialogWrapper.ContactSupportClicks.CallContactSupportClicked -> AccountDeactivatedAction.ClickCallCostumerSupport
                // Cancel maps to Noop, so every dialog click yields an action for the merged
                // stream.
                ContactSupportDialogWrapper.ContactSupportClicks.CancelClicked -> AccountDeactivatedAction.Noop
            }
        }

        // The merged stream emits actions from all seven sources in the order the clicks happen.
        return Observable.merge(
            listOf(
                clickNextEvents, identityVerificationEventsBasedFromFly, ntbsToolbarClicks,
                clickSearchAddressEvents, clickEditAddressEvents,
                clickContactSupportEvent, contactSupportEvent
            )
        )
    }

    private fun registerForActivityResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            pickingPlace = false

            when {
                // Only the ID field is requested when the search is opened, so the place id is the
                // only value used here.
                result.resultCode == Activity.RESULT_OK && result.data != null -> {
                    val place = Autocomplete.getPlaceFromIntent(result.data!!)
                    IntentUtil.logIntent("places intent", result.data!!)
                    Timber.d("Place: %s", place.id)
                    val placeId = place.id
                    // A place without an id dispatches nothing and the screen stays as it is.
                    if (placeId != null) {
                        presenter.dispatch(AccountDeactivatedAction.OnGooglePlace(placeId))
                    }
                }
                result.resultCode == AutocompleteActivity.RESULT_ERROR && result.data != null -> {
                    val status = Autocomplete.getStatusFromIntent(result.data!!)
                    val errorMessage =
                        status.statusMessage ?: getString(R.string.onboarding_google_places_autocomplete_unknown_error)
                    // An error that has a resolution is shown to the user as a toast; otherwise it
                    // is only logged.
                    if (status.hasResolution()) {
                        toaster.showToast(
                            requireActivity(),
                            Toaster.ToastMessage.error(errorMessage)
                        )
                    } else {
                        Timber.e("PlacesAPI: %s", errorMessage)
                    }
                }
                // A cancel is passed to the presenter; result codes other than these three are
                // ignored.
                result.resultCode == Activity.RESULT_CANCELED -> {
                    presenter.dispatch(AccountDeactivatedAction.GooglePlaceCancel)
                }
            }
        }
    }

    /**
     * Each branch first dispatches an action to the presenter and then performs the screen change.
     */
    override fun navigate(state: AccountDeactivatedState) {
        when (state) {
            // shows the success toast and opens the account deactivated screen.
            is AccountDeactivatedState.AccountReactivated -> {

                val message = ToastMessage.success(getString(R.string.onboarding_identity_verification_success_toast_message))

                // Two actions go out together: Noop for this screen's flow and the success toast
                // for the onboarding flow.
                presenter.dispatch(
                    AccountDeactivatedAction.Noop,

                    OnboardingAction.ShowToast(message),
                )

                presenter.dispatch(AccountDeactivatedAction.Navigated)
                // Opens the account deactivated screen for the deactivation type read from
                // settings.
                findOnboardingNavigationController().openFragment(ConfirmCodeFragment.TAG, R.id.frameLayout_registration_container) {
                    AccountDeactivatedFragment.newInstance(settings.deactivationType()!!)
                }
            }
            is AccountDeactivatedState.BackButtonClicked -> {
                presenter.dispatch(AccountDeactivatedAction.Noop)
                // The state is answered with Noop before the activity's back handling runs.
                requireActivity().onBackPressed()
            }
            is AccountDeactivatedState.OpenGooglePlacesSearch -> {
                presenter.dispatch(AccountDeactivatedAction.Navigated)
                openGooglePlaceSearch()
            }
            is AccountDeactivatedState.OnGooglePlace -> {
                presenter.dispatch(AccountDeactivatedAction.Navigated)

                // The confirm address screen receives only the place id from the search.
                findOnboardingNavigationController().openFragment(IdentityConfirmAddressFragment.TAG, R.id.frameLayout_registration_container) {
                    IdentityConfirmAddressFragment.newInstance(state.placeId)
                }
            }
            is AccountDeactivatedState.EditAddress -> {
                presenter.dispatch(AccountDeactivatedAction.Navigated)

                findOnboardingNavigationController().openFragment(IdentityConfirmAddressFragment.TAG, R.id.frameLayout_registration_container) {
                    // For editing, the confirm address screen receives the address already
                    // confirmed.
                    IdentityConfirmAddressFragment.newInstance(state.model)
                }
            }
            else -> Unit
        }
    }

    /**
     * Does nothing while a search is already open.
     */
    private fun openGooglePlaceSearch() {
        if (!pickingPlace) {
            try {
                // Places is initialized on the first search only, with the application context and
                // the injected key.
                if (!Places.isInitialized()) {
                    Places.initializeWithNewPlacesApiEnabled(
                        requireActivity().applicationContext,
                        googlePlacesApiKey
                    )
                }
                val fields: List<Place.Field> = arrayListOf(Place.Field.ID)
                val intent: Intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields
                ).setTypeFilter(TypeFilter.ADDRESS).setCountry("US").build(requireContext())
                activityLauncher.launch(intent)
                // Set only after launch returns; if building or launching throws, the flag stays
                // false.
                pickingPlace = true
            } catch (e: GooglePlayServicesRepairableException) {
                // Play services failures are caught and only reset the flag, so no message is
                // shown to the user.
                pickingPlace = false
            } catch (e: GooglePlayServicesNotAvailableException) {
                pickingPlace = false
            }
        }
    }

    override fun renderFromState(state: AccountDeactivatedState, model: AccountDeactivatedUiModel) {

        when (state) {
            is AccountDeactivatedState.NextClicked -> {
                when (state) {
                    is AccountDeactivatedState.NextClicked.FieldsDataInvalid -> {
                        // Errors are cleared first so fields corrected since the last attempt lose
                        // their message.
                        clearFieldsError()
                        showErrorInInvalidFields(state.listOfInvalidFields)
                    }
                    is AccountDeactivatedState.NextClicked.FieldsDataValidated -> {
                        clearFieldsError()
                        // Stored so the fly up's yes and no choices can send the validated values.
                        validatedIdentityVerificationModel = state.validatedIdentityVerificationModel
                        requestNewCardsFlyUp.present()
                    }
                }
            }
            is AccountDeactivatedState.Error -> {
                val toastMessage = ToastMessage.error(state.t.localizedMessage)
                // The error toast is shown through the onboarding flow, like the other toasts on
                // this screen.
                presenter.dispatch(
                    AccountDeactivatedAction.Noop,
                    OnboardingAction.ShowToast(toastMessage)
                )
            }
            is AccountDeactivatedState.ContactSupportShowed -> {
                presenter.dispatch(AccountDeactivatedAction.Navigated)
                // Navigated is dispatched before the dialog is shown.
                contactSupportDialogWrapper.getContactSupportDialog().show()
            }
            is AccountDeactivatedState.BadAddressError -> {
                val toastMessage = ToastMessage.error(state.t.localizedMessage)
                presenter.dispatch(
                    AccountDeactivatedAction.Noop,
                    OnboardingAction.ShowToast(toastMessage)
                )
                // Example: after a new address is confirmed the first bad address error sets the
                // counter to 5 and then lowers it to 4; four more errors bring it to 0 and the
                // warning appears.
                if (shouldResetRetryCounter) {
                    model.deactivateRetryCounter = 5
                    shouldResetRetryCounter = false
                }
                model.deactivateRetryCounter--
                if (model.deactivateRetryCounter == 0) {
                    shouldShowBadAddressMsg = true
                    binding.constraintLayoutInvalidAddressWarning.visible()
                }
            }
            else -> Unit
        }
    }

    private fun getIdentityVerificationModelFromFields(): IdentityVerificationModel {
        val firstName = binding.textInputEditTextLegalFirstName.text.toString()
        val lastName = binding.textInputEditTextLastName.text.toString()
        // Address parts come from the confirmed model, or are empty strings when none is set; the
        // country is not sent.
        val streetAddress1 = model?.streetAddress ?: ""
        val streetAddress2 = model?.streetAddress2 ?: ""
        val dob = binding.textInputEditTextDateOfBirth.text.toString()
        val city = model?.city ?: ""
        val state = model?.state ?: ""
        val zip = model?.postalCode ?: ""

        return IdentityVerificationModel(
            firstName, lastName, dob, streetAddress1, streetAddress2, city, state, zip
        )
    }

    /**
     * Only first name, last name and date of birth have messages; any other entry in the list
     * shows nothing.
     */
    private fun showErrorInInvalidFields(listOfInvalidFields: List<IdentityVerificationFields>) {

        if (listOfInvalidFields.contains((IdentityVerificationFields.FIRST_NAME)))
            binding.textInputLayoutLegalFirstName.showError(
                getString(R.string.onboarding_identity_verification_invalid_first_name)
            )

        if (listOfInvalidFields.contains((IdentityVerificationFields.LAST_NAME)))
            binding.textInputLayoutLastName.showError(
                getString(R.string.onboarding_identity_verification_invalid_last_name)
            )

        if (listOfInvalidFields.contains((IdentityVerificationFields.DATE_OF_BIRTH)))
            binding.textInputLayoutDateOfBirth.showError(
                getString(R.string.onboarding_identity_verification_invalid_dob)
            )
    }

    /**
     * Clears the same three fields that showErrorInInvalidFields can mark.
     */
    private fun clearFieldsError() {
        binding.textInputLayoutLegalFirstName.clearError()
        binding.textInputLayoutLastName.clearError()
        binding.textInputLayoutDateOfBirth.clearError()
    }

    /**
     * Reports that this screen shows a toolbar, whose back clicks are handled in events().
     */
    override fun hasToolbar(): Boolean = true
}
