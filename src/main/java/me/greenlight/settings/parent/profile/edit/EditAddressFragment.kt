/*
 * Lets a parent edit their postal address, prefilled from activeParent, and on first creation
 * opens the Google Places autocomplete overlay limited to US addresses. A picked place's ID goes
 * back through the launcher callback as an OnGooglePlace action, and an
 * OnGooglePlaceResult.Success state later arrives in renderFromState, which overwrites the form
 * fields. Save clicks pass through validate and become a ClickSaveButton action whose user carries
 * only the id and the entered address. After an UpdatedUser state the fragment shows a success
 * toast and, when opened for a result, publishes the formatted address under
 * EDIT_ADDRESS_REQUEST_KEY.
 */
package me.greenlight.settings.parent.profile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.drameza.ui.view.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.common.extensions.orNullIf
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.di.GooglePlacesApiKey
import me.greenlight.platform.refresh.util.IntentUtil
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentEditAddressBinding
import me.greenlight.settings.parent.profile.ParentProfileAction
import me.greenlight.settings.parent.profile.ParentProfileState
import me.greenlight.settings.parent.profile.RefreshParentProfileDataModel
import me.greenlight.settings.parent.profile.RefreshParentProfileUiModel

import timber.log.Timber

/**
 * Extends the Hilt-generated base, so the injected fields below are set before onCreateView and
 * openGooglePlaceSearch read them.
 */
@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {

    private var binding by viewLifecycle<SettingsFragmentEditAddressBinding>()

    /**
     * Used only to initialize Places, so the SDK is not tied to this fragment's context.
     */
    @ApplicationContext
    @Inject
    lateinit var appContext: Context

    /**
     * Read only when Places has not been initialized yet in this process.
     */
    @GooglePlacesApiKey
    @Inject
    lateinit var googlePlacesApiKey: String

    private val googlePlaceSearchLauncher: ActivityResultLauncher<Intent> = googlePlaceSearchActivityLauncher()

    /**
     * The fragment instance can outlive its view, so onCreateView may run again with a null
     * savedInstanceState, for example when returning from the back stack; this flag keeps the
     * overlay from opening a second time.
     */
    private var placeSearchOpened = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsFragmentEditAddressBinding.inflate(inflater, container, false)

        refreshInterface.configureToolBar()
        binding.layoutParentTitleView.textViewTitle.text = getString(R.string.settings_address)

        // Null-safe calls leave each field empty when the parent has no address; a successful
        // Places lookup later replaces these values.
        binding.textInputEditTextStreetAddress.setText(activeParent.address?.streetAddress)

        binding.textInputEditTextStreetAddress2.setText(activeParent.address?.streetAddress2)

        binding.textInputEditTextCity.setText(activeParent.address?.city)

        binding.textInputEditTextState.setText(activeParent.address?.state)

        binding.textInputEditTextZipCode.setText(activeParent.address?.postalCode)

        // savedInstanceState is non-null after recreation such as rotation, so together with the
        // flag the search opens only for the first view of a new fragment instance.
        if (savedInstanceState == null && !placeSearchOpened) {
            placeSearchOpened = true
            openGooglePlaceSearch()
        }

        return binding.root
    }

    /**
     * Handles the autocomplete overlay's result; other result codes, such as a cancel, and results
     * without data are ignored.
     */
    private fun googlePlaceSearchActivityLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                val place = Autocomplete.getPlaceFromIntent(activityResult.data)
                IntentUtil.logIntent("places intent", activityResult.data)
                Timber.d("Place: %s", place.id)
                // Only Place.Field.ID is requested in openGooglePlaceSearch, so the ID is the only
                // place detail read here; the form is filled when an OnGooglePlaceResult.Success
                // state reaches renderFromState.
                place.id?.let {
                    presenter.dispatch(ParentProfileAction.OnGooglePlace(placeId = it))
                }
            } else if (activityResult.resultCode == AutocompleteActivity.RESULT_ERROR && activityResult.data != null) {
                val status = Autocomplete.getStatusFromIntent(activityResult.data)
                val errorMsg = status.statusMessage ?: getString(R.string.settings_edit_address_autocomplete_unknown_error)
                // Errors with a resolution are shown to the user as a toast; errors without one
                // are only logged.
                if (status.hasResolution()) {
                    refreshInterface.showToast(ToastMessage.error(errorMsg))
                } else {
                    Timber.e("PlacesAPI: %s", errorMsg)
                }

            }

        }
    /**
     * Only one source is merged: save clicks that pass validate, so an invalid form emits nothing
     * and its field errors stay on screen.
     */
    override fun events(): Observable<ParentProfileAction> = Observable.merge(
        listOf(
            binding.buttonSave.clicks()
                .filter { validate() }
                .map {
                    // Every field is copied as text, so an empty optional second street line is
                    // sent as an empty string rather than null.
                    val address = Address.EMPTY.copy(
                        streetAddress = binding.textInputEditTextStreetAddress.text.toString(),
                        streetAddress2 = binding.textInputEditTextStreetAddress2.text.toString(),
                        city = binding.textInputEditTextCity.text.toString(),
                        state = binding.textInputEditTextState.text.toString(),
                        postalCode = binding.textInputEditTextZipCode.text.toString()
                    )
                    // The user holds only the parent's id and the new address; every other field
                    // comes from User.EMPTY.
                    val user = User.EMPTY.copy(
                        id = activeParent.id,
                        address = address
                    )
                    ParentProfileAction.ClickSaveButton("PROFILE_ADDRESS", user)
            }
        )
    )

    /**
     * Nothing here depends on the data model; all screen updates come from renderFromState.
     */
    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) = Unit

    override fun renderFromState(state: ParentProfileState, uiModel: RefreshParentProfileUiModel) {
        if (state is ParentProfileState.Error) {
            refreshInterface.showToast(ToastMessage.error(state.throwable.localizedMessage))
        } else if (state is ParentProfileState.OnGooglePlaceResult.Success) {
            binding.apply {
                textInputEditTextStreetAddress.setText(state.confirmAddressModel.streetAddress)
                // The selected place supplies no second street line here, so a stale one is
                // cleared instead of being kept beside a new street.
                textInputEditTextStreetAddress2.setText("")
                textInputEditTextCity.setText(state.confirmAddressModel.city)
                textInputEditTextState.setText(state.confirmAddressModel.state)
                textInputEditTextZipCode.setText(state.confirmAddressModel.postalCode)
            }
        } else if (state is ParentProfileState.OnGooglePlaceResult.Error) {
            refreshInterface.showToast(ToastMessage.error(state.errorMsg))
        }
    }

    override fun render(uiModel: RefreshParentProfileUiModel) = Unit

    override fun navigate(state: ParentProfileState) {
        if (state is ParentProfileState.UpdatedUser) {
            refreshInterface.showToast(
                ToastMessage.success(
                    getString(
                        R.string.settings_edit_profile_successfully_saved,
                        getString(R.string.settings_address)
                    )
                )
            )
            // Missing arguments count as false, so only a fragment created with isForResult set
            // publishes a result.
            if(arguments?.getBoolean(ARG_IS_FOR_RESULT) == true){
                setFragmentResult(
                    EDIT_ADDRESS_REQUEST_KEY,
                    bundleOf(RESULT_ADDRESS_KEY to state.user.address?.formattedAddress)
                )
            }
        }
        // Runs for every state, after the toast and optional fragment result for UpdatedUser.
        super.navigate(state)
    }

    /**
     * Clears the four required layouts' errors, then checks street, city, state and ZIP in that
     * order, passing each check the previous check's result; the last result is focused, and a
     * null last result means the form is valid. The optional second street line is never checked.
     */
    fun validate(): Boolean {
        // reset any errors
        arrayOf(
            binding.textInputLayoutStreetAddress,
            binding.textInputLayoutCity,
            binding.textInputLayoutState,
            binding.textInputLayoutZipCode
        ).forEach {
            it.error = null
        }

        val streetAddressErrorView = with(ViewUtils) { binding.textInputEditTextStreetAddress.validateInputOrShowError(
            binding.textInputLayoutStreetAddress,
            null,
            R.string.settings_edit_address_address_error_street_address
        ) }
        val cityErrorView = with(ViewUtils) { binding.textInputEditTextCity.validateInputOrShowError(
            binding.textInputLayoutCity,
            streetAddressErrorView,
            R.string.settings_edit_address_address_error_city
        ) }
        val stateErrorView = with(ViewUtils) { binding.textInputEditTextState.validateInputOrShowError(
            binding.textInputLayoutState,
            cityErrorView,
            R.string.settings_edit_address_address_error_state
        ) }
        // ZIP code is valid with 5 or 9 digits, dashes ignored
        val zipCodeErrorView = with(ViewUtils) { binding.textInputEditTextZipCode.validateInputOrShowError(
            binding.textInputLayoutZipCode,
            stateErrorView,
            R.string.settings_edit_address_address_error_postal
        ) { view ->
            view?.text?.toString()?.orNullIf { it.isBlank() }
                ?.replace("-", "")
                ?.let {
                    // Example: "12345-6789" loses its dash to become "123456789", length 9, so it
                    // passes; "1234" fails, and a blank entry becomes null and falls through to
                    // false.
                    it.length == FIVE || it.length == NINE
                } ?: false
        } }
        zipCodeErrorView?.requestFocus()
        return zipCodeErrorView == null
    }

    /**
     * Any exception from initialization, building the intent or launching is caught, logged and
     * shown as a toast, and the manually editable form stays on screen.
     */
    private fun openGooglePlaceSearch() {
        try {
            // Places keeps its initialization for the whole process, so this runs once and later
            // searches skip it.
            if (!Places.isInitialized()) {
                Places.initializeWithNewPlacesApiEnabled(
                    appContext,
                    googlePlacesApiKey
                )
            }
            val fields = listOf(Place.Field.ID)
            // OVERLAY mode with the ADDRESS type filter and the US country code limits suggestions
            // to US street addresses.
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .setTypeFilter(TypeFilter.ADDRESS)
                    .setCountry("US")
                    .build(requireContext())
            // The launcher is registered once when the fragment is constructed, before it reaches
            // CREATED, which registerForActivityResult requires.
            googlePlaceSearchLauncher.launch(intent)
        } catch (e: Exception) {
            Timber.e(e, "PlacesAPI")
            refreshInterface.showToast(
                ToastMessage.error(e.message ?: getString(R.string.settings_edit_address_autocomplete_unknown_error))
            )
        }
    }

    companion object {
        /**
         * Read in navigate to decide whether a fragment result is published.
         */
        private const val ARG_IS_FOR_RESULT = "arg_is_for_result"
        /**
         * Public so a caller can listen for the result with the same request key and read the
         * address under RESULT_ADDRESS_KEY.
         */
        const val EDIT_ADDRESS_REQUEST_KEY = "edit_address_request"
        const val RESULT_ADDRESS_KEY = "result_address"
        /**
         * FIVE and NINE are the accepted ZIP lengths once dashes are removed.
         */
        private const val FIVE = 5
        private const val NINE = 9
        /**
         * Defaults to not-for-result; the flag lives in the arguments bundle, so it survives
         * recreation of the fragment.
         */
        @JvmStatic
        fun newInstance(isForResult: Boolean = false) =
            EditAddressFragment().also {
                Timber.tag(TAG).i("newInstance")
                val args = Bundle()
                args.putBoolean(ARG_IS_FOR_RESULT, isForResult)
                it.arguments = args
            }

        val TAG: String = EditAddressFragment::class.java.simpleName
    }
}
