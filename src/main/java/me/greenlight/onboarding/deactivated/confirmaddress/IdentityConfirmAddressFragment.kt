/*
 * Shows an address form for the account-deactivated onboarding flow and fills it in one of two
 * ways: from an address model passed in the arguments, with the fields editable, or from a
 * place-details lookup keyed by a place identifier, with the fields locked. The fragment is the
 * view for AccountDeactivatedPresenter. The presenter observes this fragment's lifecycle, consumes
 * the confirm and cancel clicks from events(), and calls back into renderFromState and navigate.
 * On confirm, the edited text is written back into the held model. On a ConfirmAddress or
 * CancelAddress state, the fragment pops the back stack and posts a fragment result under a fixed
 * request key.
 */
package me.greenlight.onboarding.deactivated.confirmaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentIdentityConfirmAddressBinding
import me.greenlight.onboarding.deactivated.AccountDeactivatedAction
import me.greenlight.onboarding.deactivated.AccountDeactivatedPresenter
import me.greenlight.onboarding.deactivated.AccountDeactivatedState
import me.greenlight.onboarding.deactivated.AccountDeactivatedUiModel
import me.greenlight.onboarding.deactivated.AccountDeactivatedView
import me.greenlight.onboarding.deactivated.AccountDeactivatedViewModel
import me.greenlight.onboarding.deactivated.confirmaddress.model.IdentityConfirmAddressModel
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import timber.log.Timber

@AndroidEntryPoint
class IdentityConfirmAddressFragment : Hilt_IdentityConfirmAddressFragment(), AccountDeactivatedView {

    companion object {
        val TAG = this::class.java.simpleName

        const val ARG_CONFIRM_ADDRESS_MODEL = "ARG_CONFIRM_ADDRESS_MODEL"
        const val ARG_PLACE_IDENTIFIER = "ARG_PLACE_IDENTIFIER"

        /**
         * Only ARG_PLACE_IDENTIFIER is set here, so onCreateView finds no model and the form stays
         * empty until the lookup dispatched in onResume comes back.
         */
        fun newInstance(placeId: String): IdentityConfirmAddressFragment {
            Timber.tag(TAG).i("newInstance")
            return IdentityConfirmAddressFragment().apply {
                arguments = bundleOf(
                    ARG_PLACE_IDENTIFIER to placeId
                )
            }
        }

        /**
         * The model is read back in onCreateView and shown with its fields enabled for editing.
         */
        fun newInstance(confirmAddressModel: IdentityConfirmAddressModel): IdentityConfirmAddressFragment {
            Timber.tag(TAG).i("newInstance")
            return IdentityConfirmAddressFragment().apply {
                arguments = bundleOf(
                    ARG_CONFIRM_ADDRESS_MODEL to confirmAddressModel
                )
            }
        }
    }

    /**
     * Assigned in onCreateView and read by every other binding access below, so those accesses
     * need the view to exist.
     */
    private var binding by viewLifecycle<OnboardingFragmentIdentityConfirmAddressBinding>()

    /**
     * Per androidx semantics, viewModel is scoped to this fragment, while onboardingViewModel is
     * shared with the hosting activity and other onboarding screens.
     */
    private val viewModel: AccountDeactivatedViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    @Inject
    lateinit var schedulers: SchedulersProvider

    private lateinit var presenter: AccountDeactivatedPresenter
    /**
     * Set either in onCreateView or in renderFromState; until one of them runs, confirm clicks are
     * filtered out in events().
     */
    private lateinit var confirmAddressModel: IdentityConfirmAddressModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt has injected schedulers by the time onCreate runs. Registering the presenter as a
        // lifecycle observer lets it follow this fragment's lifecycle until onDestroy removes it.
        presenter = AccountDeactivatedPresenter(schedulers, viewModel, onboardingViewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingFragmentIdentityConfirmAddressBinding.inflate(inflater, container, false)
        val view = binding.root

        val bundle = arguments
        if (bundle != null) {
            // Returns null when this key is absent, as in the place-identifier case, so nothing is
            // rendered then.
            bundle.getParcelable<IdentityConfirmAddressModel>(ARG_CONFIRM_ADDRESS_MODEL)
                ?.let {
                    confirmAddressModel = it
                    refreshUIWithConfirmModel(confirmAddressModel, true)
                }
        }

        return view
    }

    override fun hasToolbar(): Boolean = true

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title is shown again each time the fragment returns to the
        // foreground.
        onboardingViewModel.dispatch(OnboardingAction.ShowNavWith(getString(R.string.onboarding_confirm_address_title)))
    }

    override fun onResume() {
        super.onResume()
        val bundle = arguments
        if (bundle != null) {
            // Dispatched on every resume, so coming back to this screen repeats the place-details
            // lookup.
            bundle.getString(ARG_PLACE_IDENTIFIER)?.let { placeIdentifier ->
                presenter.dispatch(AccountDeactivatedAction.GooglePlaceDetailsSearch(placeIdentifier))
            }
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Merges the confirm and cancel click streams into the single action stream the presenter
     * subscribes to.
     */
    override fun events(): Observable<AccountDeactivatedAction> =
        Observable.merge(
            listOf(
                binding.buttonConfirm.clicks()
                    .filter { ::confirmAddressModel.isInitialized }
                    .map {
                        // Mutates the same model instance in place. Empty fields become empty
                        // strings rather than null, so an address-line-2 that was null becomes an
                        // empty string after confirm.
                        confirmAddressModel.apply {
                            streetAddress = binding.textInputEditTextStreetAddress.text.toString()
                            streetAddress2 = binding.textInputEditTextApartmentOrSuite.text.toString()
                            city = binding.textInputEditTextCity.text.toString()
                            state = binding.textInputEditTextState.text.toString()
                            postalCode = binding.textInputEditTextZipCode.text.toString()
                        }
                        AccountDeactivatedAction.ClickConfirmAddress(confirmAddressModel)
                    },
                binding.buttonCancel.clicks()
                    .map {
                        AccountDeactivatedAction.ClickCancelAddress
                    }
            )
        )

    override fun navigate(state: AccountDeactivatedState) {
        when (state) {
            is AccountDeactivatedState.ConfirmAddress -> {
                // The result is set under a fixed string key. A fragment listening on
                // "CONFIRM_ADDRESS_REQUEST_KEY" receives the confirmed model under
                // "CONFIRM_ADDRESS_MODEL_BUNDLE_KEY".
                findOnboardingNavigationController().popBackStack()
                setFragmentResult(
                    "CONFIRM_ADDRESS_REQUEST_KEY",
                    bundleOf(
                        "CONFIRM_ADDRESS_MODEL_BUNDLE_KEY" to state.model
                    )
                )
            }
            is AccountDeactivatedState.CancelAddress -> {
                findOnboardingNavigationController().popBackStack()
                // The cancel result carries an empty bundle; the request key alone signals the
                // cancellation.
                setFragmentResult(
                    "CANCEL_ADDRESS_REQUEST_KEY",
                    bundleOf()
                )
            }
            else -> Unit
        }
    }

    override fun renderFromState(state: AccountDeactivatedState, model: AccountDeactivatedUiModel) {
        // A looked-up address replaces the held model and is shown with the fields disabled, so
        // the user can confirm or cancel it but not edit it.
        if (state is AccountDeactivatedState.GooglePlaceDetailsResult) {
            confirmAddressModel = state.model
            refreshUIWithConfirmModel(confirmModel = confirmAddressModel, fieldsEnabled = false)
        }
    }

    private fun refreshUIWithConfirmModel(
        confirmModel: IdentityConfirmAddressModel,
        fieldsEnabled: Boolean
    ) {
        binding.textInputEditTextStreetAddress.isEnabled = fieldsEnabled
        binding.textInputEditTextStreetAddress.setText(confirmModel.streetAddress)
        binding.textInputEditTextApartmentOrSuite.isEnabled = fieldsEnabled
        // When streetAddress2 is null, the apartment field keeps whatever text it already had
        // instead of being cleared.
        confirmModel.streetAddress2?.let {
            binding.textInputEditTextApartmentOrSuite.setText(it)
        }
        binding.textInputEditTextState.isEnabled = fieldsEnabled
        binding.textInputEditTextState.setText(confirmModel.state)
        binding.textInputEditTextCity.isEnabled = fieldsEnabled
        binding.textInputEditTextCity.setText(confirmModel.city)
        binding.textInputEditTextZipCode.isEnabled = fieldsEnabled
        binding.textInputEditTextZipCode.setText(confirmModel.postalCode)
    }
}
