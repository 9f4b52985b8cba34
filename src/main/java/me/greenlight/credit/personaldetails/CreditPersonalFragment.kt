/*
 * Shows a form for the personal details of a credit application (email, phone and a street address
 * with autocomplete), sends the user's actions to a view model and draws the view states and side
 * effects it sends back. newInstance puts the application and an optional config into the
 * arguments, and onViewCreated reads them back to dispatch ViewScreen. Typing in the street field
 * dispatches AddressTextChange while that field has focus, and picking a prediction dispatches
 * AutocompleteSelected. render and handleSideEffect then update the fields, errors, Next button,
 * loading toast and navigation to the housing details screen.
 */
package me.greenlight.credit.personaldetails

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.input.BasicEditText
import com.drameza.ui.view.input.BasicEditTextHelperMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentPersonalBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.housingdetails.CreditHousingDetailsFragment
import me.greenlight.credit.personaldetails.CreditPersonalSideEffect.NavigateToHousingDetails
import me.greenlight.credit.personaldetails.CreditPersonalUserAction.AddressTextChange
import me.greenlight.credit.personaldetails.CreditPersonalUserAction.AutocompleteSelected
import me.greenlight.credit.personaldetails.CreditPersonalUserAction.ClickNext
import me.greenlight.credit.personaldetails.CreditPersonalUserAction.CreditPersonBackPressed
import me.greenlight.credit.personaldetails.CreditPersonalUserAction.ViewScreen
import me.greenlight.credit.personaldetails.CreditPersonalViewState.PopulateAddressFromAutocomplete
import me.greenlight.credit.personaldetails.CreditPersonalViewState.PopulateAutocompleteState
import me.greenlight.platform.core.data.credit.application.CreditApplicationResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.google.places.model.Prediction
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * Hilt entry point whose generated base is typed by the binding, user action, view state and side
 * effect, and which also takes part in back-press handling.
 */
@AndroidEntryPoint
class CreditPersonalFragment :
    Hilt_CreditPersonalFragment<CreditFragmentPersonalBinding, CreditPersonalUserAction, CreditPersonalViewState, CreditPersonalSideEffect>(),
    OnBackPressListener {

    companion object {
        const val TAG = "CreditPersonalFragment"
        /**
         * Argument keys are prefixed with TAG so they stay separate from keys used by other
         * screens in the same Bundle.
         */
        private const val ARG_CREDIT_APPLICATION = "$TAG.ARG_CREDIT_APPLICATION"
        private const val ARG_CONFIG = "$TAG.ARG_CONFIG"

        /**
         * A null config is still put into the Bundle, and the lazy config property then reads it
         * back as null.
         */
        fun newInstance(
            creditApplicationResponse: CreditApplicationResponse,
            config: CreditPersonalFragmentConfig? = null
        ) =
            CreditPersonalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CREDIT_APPLICATION, creditApplicationResponse)
                    putParcelable(ARG_CONFIG, config)
                }
            }
    }

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * The safe cast yields null both when the key is missing and when it holds some other type, so
     * later code only ever sees a config or null.
     */
    private val config: CreditPersonalFragmentConfig? by lazy { arguments?.get(ARG_CONFIG) as? CreditPersonalFragmentConfig }

    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView, and a tapped prediction is passed straight to the view model.
     */
    private val autocompleteAdapter = AddressAutoCompleteAdapter {
        viewModel.dispatch(AutocompleteSelected(it))
    }

    private val phoneNumberTextWatcher = PhoneNumberTextWatcher()

    /**
     * Only afterTextChanged is used; the other two callbacks are required by TextWatcher and do
     * nothing.
     */
    private val streetAddressTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // The focus check stops text set by code from dispatching address queries;
            // setAddressFromAutocompleteSelection clears focus before setText for this reason, so
            // filling in a chosen address does not start a new search.
            if (!binding.editTextStreetAddress.hasFocus()) return
            editable?.let {
                viewModel.dispatch(AddressTextChange(it.toString()))
            }
        }
    }

    override val viewModel: CreditPersonalViewModel by viewModels()

    /**
     * Toolbar setup runs before the first dispatch; if the arguments hold no application, nothing
     * is dispatched and no initial state is requested here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        getCreditApplication()?.run { viewModel.dispatch(ViewScreen(this, config)) }
    }

    /**
     * The watchers and the adapter are fields that live as long as the fragment, so they are
     * detached from the views being destroyed here, before the base call.
     */
    override fun onDestroyView() {
        with(binding) {
            editTextPhone.removeTextChangedListener(phoneNumberTextWatcher)
            editTextStreetAddress.removeTextChangedListener(streetAddressTextWatcher)
            recyclerviewAutocomplete.adapter = null
        }
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentPersonalBinding {
        // Inflated with attachToParent false, and every listener is wired here, once per inflated
        // view.
        return CreditFragmentPersonalBinding.inflate(inflater, container, false)
            .apply {
                buttonNext.setOnClickListener { dispatchClickWithUserInput() }
                editTextPhone.addTextChangedListener(phoneNumberTextWatcher)
                // The two flags are OR-ed so the email field asks for no suggestions and uses the
                // email variation.
                editTextEmail.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                recyclerviewAutocomplete.apply {
                    adapter = autocompleteAdapter
                    layoutManager = LinearLayoutManager(this@CreditPersonalFragment.context)
                }
                editTextStreetAddress.apply {
                    addTextChangedListener(streetAddressTextWatcher)
                    // When the street field loses focus it sends an empty address through the same
                    // action that typing sends.
                    addFocusChangedListener { _, hasFocus ->
                        if (!hasFocus) viewModel.dispatch(AddressTextChange(""))
                    }
                }
            }
    }

    /**
     * Each state type updates only its own part of the screen, so a state that only toggles the
     * Next button leaves the fields and errors as they are.
     */
    override fun render(viewState: CreditPersonalViewState) {
        when (viewState) {
            is CreditPersonalViewState.InitialViewState -> setUpInitialFormState(viewState)
            is PopulateAutocompleteState -> populateAutocompleteWithPredictions(viewState.predictions)
            is PopulateAddressFromAutocomplete -> setAddressFromAutocompleteSelection(viewState)
            is CreditPersonalViewState.ValidationErrorState -> setOrDismissErrorsOnFormInputs(viewState)
            is CreditPersonalViewState.NextButtonState -> binding.buttonNext.enableWhen(viewState.isNextButtonEnabled)
        }
    }

    override fun handleSideEffect(sideEffect: CreditPersonalSideEffect) {
        when (sideEffect) {
            // The INDEFINITE duration keeps this toast on screen until HideLoadingToast calls
            // dismissIndefiniteToast.
            CreditPersonalSideEffect.ShowLoadingToast -> {
                val loading = ToastMessage(
                    message = getString(R.string.credit_default_loading),
                    duration = ToastMessage.Duration.INDEFINITE,
                    level = ToastMessage.Level.LOADING
                )
                toaster.showToast(requireActivity(), loading)
            }
            CreditPersonalSideEffect.HideLoadingToast -> {
                toaster.dismissIndefiniteToast()
            }
            is NavigateToHousingDetails ->
                findLegacyNavigationController().openFragment {
                    CreditHousingDetailsFragment.newInstance(
                        sideEffect.creditApplication
                    )
                }
        }
    }

    /**
     * Dispatches the back action and always returns true, whatever isFromToolBar is, so back is
     * never blocked here.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditPersonBackPressed)
        return true
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_default_title),
            R.color.white_100
        )
    }

    private fun setAddressFromAutocompleteSelection(viewState: PopulateAddressFromAutocomplete) {
        with(binding) {
            // Focus is cleared first so the setText calls below fail the watcher's focus check and
            // send no new AddressTextChange.
            editTextStreetAddress.clearFocus()
            editTextStreetAddress.setText(viewState.streetAddress)
            // The apartment field is emptied because the selection state carries no unit, which
            // keeps a unit from an earlier address from staying.
            editTextApt.setText("")
            editTextCity.setText(viewState.city)
            editTextState.setText(viewState.state)
            editTextZipCode.setText(viewState.zip)
        }
    }

    /**
     * A non-empty list scrolls the container to the street field and shows the card; an empty list
     * hides the card.
     */
    private fun populateAutocompleteWithPredictions(predictions: List<Prediction>) {
        if (predictions.isNotEmpty()) {
            with(binding) {
                // The view's y is a float position within its parent and is truncated, e.g. 412.7
                // becomes a scroll target of 412.
                scrollViewPersonalDetailsContainer.scrollTo(0, editTextStreetAddress.y.toInt())
                cardviewAutocompleteCard.visibility = View.VISIBLE
                autocompleteAdapter.updateAutocompleteList(predictions)
            }
        } else {
            binding.cardviewAutocompleteCard.visibility = View.GONE
        }
    }

    /**
     * The throwable's own message is shown if it has one; only a null message falls back to
     * getUserFriendlyApiError.
     */
    override fun handleError(error: Throwable) =
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(error.message ?: getUserFriendlyApiError(error))
        )

    private fun getCreditApplication(): CreditApplicationResponse? = arguments?.getParcelable(ARG_CREDIT_APPLICATION)

    /**
     * All seven fields are read at the moment of the click, so the view model validates what is on
     * screen, not a cached copy.
     */
    private fun dispatchClickWithUserInput() {
        viewModel.dispatch(
            ClickNext(
                CreditPersonalInfoUserInput(
                    emailAddress = binding.editTextEmail.getText(),
                    telephoneNumber = binding.editTextPhone.getText(),
                    streetAddress = binding.editTextStreetAddress.getText(),
                    apt = binding.editTextApt.getText(),
                    city = binding.editTextCity.getText(),
                    state = binding.editTextState.getText(),
                    zipCode = binding.editTextZipCode.getText()
                )
            )
        )
    }

    /**
     * Fills the header, labels and fields from the state; the street setText here only reaches the
     * view model if that field has focus at the time.
     */
    private fun setUpInitialFormState(vs: CreditPersonalViewState.InitialViewState) {

        // -1 means there is no title icon
        vs.icon.takeIf { it != -1 }?.let {
            binding.textViewTitleIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
        }
        binding.textViewVerifyTitle.text = vs.title
        binding.textViewVerifySubtitle.text = vs.subtitle
        // Each field uses the same string as both hint and label.
        binding.editTextEmail.setHintAndLabel(
            resources.getString(R.string.settings_email_address),
            resources.getString(R.string.settings_email_address)
        )
        binding.editTextPhone.setHintAndLabel(
            resources.getString(R.string.credit_personal_phone_number),
            resources.getString(R.string.credit_personal_phone_number)
        )
        binding.editTextStreetAddress.setHintAndLabel(
            resources.getString(R.string.credit_personal_street_address),
            resources.getString(R.string.credit_personal_street_address)
        )
        binding.editTextApt.setHintAndLabel(
            resources.getString(R.string.credit_personal_apt_number),
            resources.getString(R.string.credit_personal_apt_number)
        )
        binding.editTextCity.setHintAndLabel(
            resources.getString(R.string.credit_personal_city),
            resources.getString(R.string.credit_personal_city)
        )
        binding.editTextState.setHintAndLabel(
            resources.getString(R.string.credit_personal_state),
            resources.getString(R.string.credit_personal_state)
        )
        binding.editTextZipCode.setHintAndLabel(
            resources.getString(R.string.credit_personal_zip_code),
            resources.getString(R.string.credit_personal_zip_code)
        )
        // Values from the state overwrite anything already in the fields; setText on the phone
        // field also passes through its PhoneNumberTextWatcher.
        with(binding) {
            textViewUserFullName.text = vs.fullName
            textViewUserDob.text = vs.dob
            editTextEmail.setText(vs.email)
            editTextPhone.setText(vs.telephone)
            editTextStreetAddress.setText(vs.streetAddress)
            editTextApt.setText(vs.unitNumber)
            editTextCity.setText(vs.city)
            editTextState.setText(vs.state)
            editTextZipCode.setText(vs.zip)
        }
    }

    /**
     * Six flags map one to one onto six fields; the apartment field has no flag, so it never gets
     * an error here.
     */
    private fun setOrDismissErrorsOnFormInputs(errorViewState: CreditPersonalViewState.ValidationErrorState) {
        with(errorViewState) {
            setOrDismissErrorOnFormInput(
                invalidEmail,
                R.string.credit_personal_error_invalid_email,
                binding.editTextEmail
            )
            setOrDismissErrorOnFormInput(
                invalidPhone,
                R.string.credit_personal_error_invalid_phone,
                binding.editTextPhone
            )
            setOrDismissErrorOnFormInput(
                invalidAddress,
                R.string.credit_personal_error_invalid_street,
                binding.editTextStreetAddress
            )
            setOrDismissErrorOnFormInput(invalidCity, R.string.credit_personal_error_invalid_city, binding.editTextCity)
            setOrDismissErrorOnFormInput(
                invalidState,
                R.string.credit_personal_error_invalid_state,
                binding.editTextState
            )
            setOrDismissErrorOnFormInput(
                invalidZipcode,
                R.string.credit_personal_error_invalid_zip_code,
                binding.editTextZipCode
            )
        }
    }

    /**
     * A true flag sets a red helper message with an error icon and scrolls toward the field, while
     * false sets the helper message to null.
     */
    private fun setOrDismissErrorOnFormInput(
        applyError: Boolean,
        @StringRes error: Int,
        field: BasicEditText
    ) {
        if (applyError) {
            field.helperMessage = (
                BasicEditTextHelperMessage(
                    text = getString(error),
                    textColor = R.color.text_destructive_interaction,
                    icon = R.drawable.ic_error_filled
                )
            )
            // field.top is measured within the field's parent, and each invalid field starts its
            // own smooth scroll in the order email, phone, street, city, state, zip. With email
            // and zip both invalid, the last call aims at the zip field.
            binding.scrollViewPersonalDetailsContainer.smoothScrollTo(0, field.top)
        } else {
            field.helperMessage = null
        }
    }
}
