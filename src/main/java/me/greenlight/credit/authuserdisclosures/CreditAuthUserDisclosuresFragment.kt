/*
 * Runs the authorized-user disclosures screen, which takes optional user data and a
 * full-credit-limit flag from its arguments and sends them to the view model in a ViewScreen
 * action once the view exists. The view model replies with states, which set the title or the
 * accept button's enabled flag, and with side effects, which navigate or show and hide a loading
 * toast. The cancel and accept buttons are wired when the binding is inflated, so every click goes
 * to the view model as an action rather than acting here.
 */
package me.greenlight.credit.authuserdisclosures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.cardisontheway.CreditCardIsOnTheWayFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentAuthUserDisclosuresBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditAuthUserDisclosuresFragment :
    Hilt_CreditAuthUserDisclosuresFragment<CreditFragmentAuthUserDisclosuresBinding, CreditAuthUserDisclosuresAction, CreditAuthUserDisclosuresState, CreditAuthUserDisclosuresSideEffect>() {

    companion object {
        const val TAG = "CreditAuthUserDisclosuresFragment"
        /**
         * The keys are prefixed with TAG so they stay distinct from other entries in the same
         * Bundle.
         */
        private const val ADD_AUTHORIZED_USER_DATA = "$TAG.ADD_AUTHORIZED_USER_DATA"
        private const val IS_FULL_CREDIT_LIMIT = "$TAG.IS_FULL_CREDIT_LIMIT"
        fun newInstance(
            creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData?,
            isFullCreditLimit: Boolean = false,
        ): CreditAuthUserDisclosuresFragment = CreditAuthUserDisclosuresFragment().apply {
            // bundleOf accepts a null value for the user data, but a non-null value must be a type
            // a Bundle can hold, or bundleOf throws.
            arguments = bundleOf(
                ADD_AUTHORIZED_USER_DATA to creditEnhancedAddAuthorizedUserData,
                IS_FULL_CREDIT_LIMIT to isFullCreditLimit
            )
        }
    }

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: CreditAuthUserDisclosuresViewModel by viewModels()

    private val creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData? by lazy {
        // The safe cast gives null both when the key is absent and when the stored value has
        // another type.
        arguments?.get(ADD_AUTHORIZED_USER_DATA) as? CreditEnhancedAddAuthorizedUserData
    }

    private val isFullCreditLimit: Boolean by lazy {
        // Defaults to false when there are no arguments or the key is missing.
        arguments?.get(IS_FULL_CREDIT_LIMIT) as? Boolean ?: false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view sends ViewScreen again with the same
        // argument values.
        viewModel.dispatch(CreditAuthUserDisclosuresAction.ViewScreen(creditEnhancedAddAuthorizedUserData, isFullCreditLimit))
    }

    /**
     * Each state updates only one view, so the other view keeps whatever an earlier state set.
     */
    override fun render(viewState: CreditAuthUserDisclosuresState) {
        with(binding) {
            when (viewState) {
                is CreditAuthUserDisclosuresState.InitialState -> {
                    appCompatTextViewAuthUserDisclosuresTitle.text = viewState.titleLabel
                }

                is CreditAuthUserDisclosuresState.ContinueButtonState -> {
                    appCompatButtonAuthUserDisclosuresAccept.isEnabled = viewState.isContinueButtonEnable
                }
            }
        }
    }

    override fun handleSideEffect(sideEffect: CreditAuthUserDisclosuresSideEffect) {
        when (sideEffect) {
            CreditAuthUserDisclosuresSideEffect.NavigateToAuthUserEntryPoint -> {
                // The destination is found by this route string and gets no arguments.
                findExternalModuleNavigationController().navigate("Credit_Nav_Auth_User_Entry_Point", Bundle.EMPTY)
            }

            is CreditAuthUserDisclosuresSideEffect.NavigateToCardIsOnTheWay -> {
                findLegacyNavigationController().openFragment {
                    // Uses the data carried by the side effect, not this fragment's own arguments.
                    CreditCardIsOnTheWayFragment.newInstance(sideEffect.userData, sideEffect.isFullCreditLimit)
                }
            }

            CreditAuthUserDisclosuresSideEffect.ShowLoadingToast -> {
                // An indefinite toast stays up until a HideLoadingToast side effect dismisses it.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        resources.getString(R.string.credit_default_loading),
                        Toaster.ToastMessage.Duration.INDEFINITE,
                        Toaster.ToastMessage.Level.LOADING
                    )
                )
            }

            CreditAuthUserDisclosuresSideEffect.HideLoadingToast -> {
                toaster.dismissIndefiniteToast()
            }
        }
    }

    override fun handleError(error: Throwable) {
        // The raw exception message wins, and the user-friendly API text is used only when that
        // message is null.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError()))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentAuthUserDisclosuresBinding = CreditFragmentAuthUserDisclosuresBinding.inflate(inflater, container, false).apply {
        appCompatButtonAuthUserDisclosuresCancel.setOnClickListener {
            viewModel.dispatch(CreditAuthUserDisclosuresAction.ClickCancel)
        }

        appCompatButtonAuthUserDisclosuresAccept.setOnClickListener {
            viewModel.dispatch(CreditAuthUserDisclosuresAction.ClickYes)
        }
    }
}
