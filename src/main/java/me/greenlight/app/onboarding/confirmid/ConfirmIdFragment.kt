package me.greenlight.app.onboarding.confirmid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.profileconfig.ProfileConfig
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.di.Injectable
import me.greenlight.google.place.converter.PlaceDetailsConverter
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.Toasts
import timber.log.Timber

/**
 * Registration step that confirms the parent's identity: legal name, date of birth, Social Security
 * number and home address (picked with Google Places). A partial match continues with the KBA
 * questions; a failed check ends registration with the KYC failure popup.
 */
class ConfirmIdFragment : WelcomeFragment(), Injectable, ConfirmIdView {

    companion object {
        val TAG: String = ConfirmIdFragment::class.java.simpleName
        private const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 7301
        private const val DOB_FORMAT = "MM/dd/yyyy"

        fun newInstance(): ConfirmIdFragment {
            Timber.tag(TAG).i("newInstance")
            return ConfirmIdFragment()
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var profileConfig: ProfileConfig

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    private val viewModel: ConfirmIdViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ConfirmIdViewModel::class.java]
    }

    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[WelcomeViewModel::class.java]
    }

    private lateinit var presenter: ConfirmIdPresenter

    /** The address picked with Google Places; null until one is picked. */
    private var address: Address? = null
    private var pickingPlace = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ConfirmIdPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            welcomeModel = welcomeViewModel.model,
            view = this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_confirm_id, container, false)
        activeUser?.let { user ->
            view.findViewById<TextInputEditText>(R.id.first_name).setText(user.firstName())
            view.findViewById<TextInputEditText>(R.id.last_name).setText(user.lastName())
        }
        analytics.logEventReg(context, true, name = "view-reg-confirm-id")
        return view
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.title_confirm_id))
        // The SSN is on screen, so screenshots are off while this step is showing.
        denyScreenshots()
        presenter.dispatch(ConfirmIdAction.SetProgress, WelcomeAction.SetProgress(progress = 75, max = 100))
    }

    override fun onPause() {
        allowScreenshots()
        super.onPause()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<ConfirmIdAction> {
        val view = requireView()
        val addressClicks = view.findViewById<TextInputEditText>(R.id.address).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map<ConfirmIdAction> { ConfirmIdAction.OpenGooglePlacesSearch }
        val ssnInfoClicks = view.findViewById<TextView>(R.id.info).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map<ConfirmIdAction> { ConfirmIdAction.ShowSSNInfo }
        val nextClicks = view.findViewById<AppCompatButton>(R.id.next).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { verifyIdentityAction() }
        return Observable.merge(addressClicks, ssnInfoClicks, nextClicks)
    }

    /** The entered details as a VerifyIdentity action, or ErrorMessage naming the first missing one. */
    private fun verifyIdentityAction(): ConfirmIdAction {
        val view = requireView()
        val firstName = view.findViewById<TextInputEditText>(R.id.first_name).text?.toString().orEmpty().trim()
        val lastName = view.findViewById<TextInputEditText>(R.id.last_name).text?.toString().orEmpty().trim()
        val ssn = view.findViewById<TextInputEditText>(R.id.ssn).text?.toString().orEmpty()
        val dobText = view.findViewById<TextInputEditText>(R.id.date_of_birth).text?.toString().orEmpty()
        val dateOfBirth = try {
            SimpleDateFormat(DOB_FORMAT, Locale.US).apply { isLenient = false }.parse(dobText)
        } catch (e: ParseException) {
            null
        }
        val address = address
        return when {
            firstName.isEmpty() || lastName.isEmpty() -> ConfirmIdAction.ErrorMessage(getString(R.string.error_field_required))
            dateOfBirth == null -> ConfirmIdAction.ErrorMessage(getString(R.string.enable_app_invalid_dob))
            ssn.replace(Regex("\\D+"), "").length != 9 -> ConfirmIdAction.ErrorMessage(getString(R.string.error_field_required))
            address == null -> ConfirmIdAction.OpenGooglePlacesSearch
            else -> {
                view.findViewById<AppCompatButton>(R.id.next).isEnabled = false
                ConfirmIdAction.VerifyIdentity(address, ssn, dateOfBirth, firstName, lastName)
            }
        }
    }

    override fun render(uiModel: ConfirmIdUiModel, welcomeUiModel: WelcomeUiModel) {
        view?.findViewById<ProgressBar>(R.id.progress)?.visibility = if (uiModel.loading) View.VISIBLE else View.GONE
    }

    override fun navigate(state: ConfirmIdState) {
        when (state) {
            is ConfirmIdState.OpenGooglePlacesSearch, is ConfirmIdState.EditAddress -> {
                presenter.dispatch(ConfirmIdAction.Navigated)
                openGooglePlaceSearch()
            }
            is ConfirmIdState.OnGooglePlace -> {
                presenter.dispatch(ConfirmIdAction.Navigated)
                PlaceDetailsConverter.toAddress(state.result)?.let { showAddress(it) }
            }
            is ConfirmIdState.OnGooglePlaceError -> {
                presenter.dispatch(ConfirmIdAction.Navigated)
                showMessage(Toasts.errorMessage(getString(R.string.error_field_required)).build())
            }
            is ConfirmIdState.GooglePlaceCancel -> presenter.dispatch(ConfirmIdAction.Navigated)
            is ConfirmIdState.ShowSSNInfo -> {
                presenter.dispatch(ConfirmIdAction.Navigated)
                showMessage(Toasts.infoMessage(getString(R.string.ssn_info_message)).build())
            }
            is ConfirmIdState.ErrorMessage -> {
                presenter.dispatch(ConfirmIdAction.Noop)
                showMessage(Toasts.errorMessage(state.message).build())
            }
            is ConfirmIdState.OnVerifyIdentity.Error -> {
                requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = true
                presenter.dispatch(ConfirmIdAction.Noop)
                showMessage(Toasts.errorMessage(state.message).build())
            }
            is ConfirmIdState.OnVerifyIdentity.Success -> {
                presenter.dispatch(ConfirmIdAction.Navigated)
                registrationCallback?.onUpdatedUser(state.user)
                registrationCallback?.openNextStep(state.user.nextRegisterStep() ?: NextRegisterStep.COMPLETE)
            }
            is ConfirmIdState.OnVerifyIdentity.SuccessWithError -> {
                presenter.dispatch(ConfirmIdAction.Navigated)
                showMessage(Toasts.errorMessage(state.message).build())
                registrationCallback?.onUpdatedUser(state.user)
                registrationCallback?.openNextStep(state.user.nextRegisterStep() ?: NextRegisterStep.COMPLETE)
            }
            is ConfirmIdState.OnVerifyIdentity.Partial -> {
                requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = true
                presenter.dispatch(ConfirmIdAction.Navigated)
                requireView().findViewById<TextInputEditText>(R.id.ssn).setText("")
                state.idNumber?.let { idNumber ->
                    activity?.openFragment(TAG) {
                        KBAQuestionsFragment.newInstance(ArrayList(state.questions), idNumber, false, state.ssnLast4, true)
                    }
                }
            }
            is ConfirmIdState.OnVerifyIdentity.Fail -> {
                presenter.dispatch(ConfirmIdAction.Noop, WelcomeAction.ShowKycFailPopup)
            }
            else -> {}
        }
    }

    private fun showAddress(newAddress: Address) {
        address = newAddress
        val text = listOfNotNull(
            newAddress.streetAddress(),
            newAddress.streetAddress2()?.takeIf { it.isNotBlank() },
            listOfNotNull(newAddress.city(), newAddress.state(), newAddress.postalCode()).joinToString(" ")
        ).joinToString(", ")
        requireView().findViewById<TextInputEditText>(R.id.address).setText(text)
    }

    private fun openGooglePlaceSearch() {
        analytics.logEventReg(context, true, name = "view-reg-find-address")
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity()) != ConnectionResult.SUCCESS) {
            Timber.w("openGooglePlaceSearch: Google Play Services missing")
            showMessage(Toasts.errorMessage(getString(R.string.generic_error)).build())
            return
        }
        // Only one search at a time; onActivityResult clears the flag.
        if (pickingPlace) return
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(requireActivity().applicationContext, "YOUR_PLACES_API_KEY")
        }
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, arrayListOf(Place.Field.ID))
            .setTypeFilter(TypeFilter.ADDRESS)
            .setCountry("US")
            .build(requireContext())
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE)
        pickingPlace = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pickingPlace = false
        if (requestCode != PLACE_AUTOCOMPLETE_REQUEST_CODE) return
        when {
            resultCode == Activity.RESULT_OK && data != null ->
                presenter.dispatch(ConfirmIdAction.OnGooglePlace(Autocomplete.getPlaceFromIntent(data)))
            resultCode == AutocompleteActivity.RESULT_ERROR && data != null ->
                Timber.e("PlacesAPI: %s", Autocomplete.getStatusFromIntent(data).statusMessage)
            resultCode == Activity.RESULT_CANCELED ->
                presenter.dispatch(ConfirmIdAction.GooglePlaceCancel)
        }
    }
}
