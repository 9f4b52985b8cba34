package me.greenlight.credit.setspendlimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUp
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.InformativeFlyUpData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.authuserdisclosures.CreditAuthUserDisclosuresFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentSetSpendLimitBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.familyspending.CreditFamilySpendingFragment
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack

/**
 * Sets an authorized user's spend limit: either while the user is being added (the amount goes on
 * to the disclosures screen) or for an existing user (the amount is saved right away).
 */
@AndroidEntryPoint
class CreditSetSpendLimitFragment : Hilt_CreditSetSpendLimitFragment<CreditFragmentSetSpendLimitBinding, CreditSetSpendLimitAction, CreditSetSpendLimitState, CreditSetSpendLimitSideEffect>() {

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var toaster: Toaster

    override val viewModel: CreditSetSpendLimitViewModel by viewModels()

    private val userData by lazy {
        arguments?.get(USER_DATA_KEY) as? CreditEnhancedAddAuthorizedUserData
    }

    private val spendLimitUserData by lazy {
        arguments?.get(SPEND_LIMIT_USER_DATA_KEY) as? CreditSpendLimitUserData
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentSetSpendLimitBinding =
        CreditFragmentSetSpendLimitBinding.inflate(inflater, container, false).apply {
            editTextSetSpendLimit.doAfterTextChanged { text ->
                val amount = text?.filter { it.isDigit() }?.toString()?.toIntOrNull() ?: 0
                viewModel.dispatch(CreditSetSpendLimitAction.SetAmount(amount))
            }
            editTextSetSpendLimit.setOnClickListener {
                viewModel.dispatch(CreditSetSpendLimitAction.ClickOnEditText)
            }
            editTextSetSpendLimit.setOnFocusChangeListener { _, _ ->
                viewModel.dispatch(CreditSetSpendLimitAction.OnInputFocusChangedSpendLimit)
            }
            appCompatButtonSetSpendLimitConfirm.setOnClickListener {
                viewModel.dispatch(CreditSetSpendLimitAction.ConfirmSpendLimit)
            }
            appCompatButtonSetSpendLimitTurnOffSpendLimit.setOnClickListener {
                viewModel.dispatch(CreditSetSpendLimitAction.ClickTurnOffSpendLimit)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The view model hands the edited user's id back to the family spending list first.
            viewModel.dispatch(CreditSetSpendLimitAction.ClickOnBack)
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.dispatch(CreditSetSpendLimitAction.ViewScreen(userData, spendLimitUserData))
    }

    override fun render(viewState: CreditSetSpendLimitState) {
        with(binding) {
            when (viewState) {
                is CreditSetSpendLimitState.Initial -> {
                    toolbarController.applyCreditBaseConfig(
                        requireActivity(),
                        viewState.navBarTitle,
                        iconImageUrl = viewState.imageUrl ?: "",
                        initials = viewState.initials,
                    )
                    appCompatTextViewSetSpendLimitSubTitle.text = viewState.subtitle
                    appCompatTextViewSetSpendLimitInputInfoLabel.text = viewState.inputInfoLabel
                    editTextSetSpendLimit.setText(viewState.inputValue)
                    appCompatButtonSetSpendLimitTurnOffSpendLimit.isVisible = viewState.showTurnOffSpendLimit
                }
                is CreditSetSpendLimitState.InputInfoLabel -> {
                    appCompatTextViewSetSpendLimitInputInfoLabel.text = viewState.label
                    appCompatTextViewSetSpendLimitInputInfoLabel.setTextColor(
                        ContextCompat.getColor(requireContext(), viewState.labelColor)
                    )
                }
                is CreditSetSpendLimitState.EnableConfirmButton ->
                    appCompatButtonSetSpendLimitConfirm.isEnabled = viewState.enabled
                is CreditSetSpendLimitState.SpendingInfoCard -> {
                    cardViewSetSpendLimitSpendingInfo.isVisible = viewState.show
                    appCompatTextViewSetSpendLimitSpendingInfoTitle.text = viewState.title
                    appCompatTextViewSetSpendLimitSpendingInfoSubtitle.text = viewState.subtitle
                }
            }
        }
    }

    override fun handleSideEffect(sideEffect: CreditSetSpendLimitSideEffect) {
        when (sideEffect) {
            is CreditSetSpendLimitSideEffect.ShowConfirmationDialog -> showTurnOffConfirmation(sideEffect.name)
            is CreditSetSpendLimitSideEffect.ShowErrorToast ->
                toaster.showToast(requireActivity(), Toaster.ToastMessage.error(sideEffect.label))
            is CreditSetSpendLimitSideEffect.ShowSuccessToast ->
                toaster.showToast(requireActivity(), Toaster.ToastMessage.success(sideEffect.label))
            is CreditSetSpendLimitSideEffect.NavigateToAuthUserDisclosures ->
                findLegacyNavigationController().openFragment("CreditAuthUserDisclosuresFragment") {
                    CreditAuthUserDisclosuresFragment.newInstance(sideEffect.creditEnhancedAddAuthorizedUserData)
                }
            is CreditSetSpendLimitSideEffect.SetScrollUserIdResult -> setFragmentResult(
                CreditFamilySpendingFragment.SCROLL_USER_ID_RESULT,
                bundleOf(CreditFamilySpendingFragment.SCROLL_USER_ID_KEY to sideEffect.id),
            )
            CreditSetSpendLimitSideEffect.ForceLastSelection ->
                binding.editTextSetSpendLimit.setSelection(binding.editTextSetSpendLimit.length())
            CreditSetSpendLimitSideEffect.GoBack -> requireActivity().popBackStack()
            CreditSetSpendLimitSideEffect.HideLoadingToast -> toaster.dismissIndefiniteToast()
            CreditSetSpendLimitSideEffect.ShowLoadingToast ->
                toaster.showToast(requireActivity(), Toaster.ToastMessage.loading(""))
        }
    }

    override fun handleError(error: Throwable) {
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message.orEmpty()))
    }

    private fun showTurnOffConfirmation(name: String) {
        InformativeFlyUp(
            InformativeFlyUpData(
                title = getString(R.string.credit_set_spend_limit_turn_off_dialog_title, name),
                primaryButtonData = InformativeFlyUpButtonData(R.string.ok) { flyUp ->
                    flyUp.dismiss()
                    viewModel.dispatch(CreditSetSpendLimitAction.ClickOKInConfirmation)
                },
                secondaryButtonData = InformativeFlyUpButtonData(R.string.cancel) { flyUp -> flyUp.dismiss() },
            ),
            requireActivity(),
        ).present()
    }

    companion object {
        const val TAG = "CreditSetSpendLimitFragment"
        private const val USER_DATA_KEY = "$TAG.USER_DATA_KEY"
        const val SPEND_LIMIT_USER_DATA_KEY = "$TAG.SPEND_LIMIT_USER_DATA_KEY"

        fun newInstance(creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData?) =
            CreditSetSpendLimitFragment().apply {
                arguments = bundleOf(USER_DATA_KEY to creditEnhancedAddAuthorizedUserData)
            }

        fun newInstance(spendLimitUserData: CreditSpendLimitUserData) =
            CreditSetSpendLimitFragment().apply {
                arguments = bundleOf(SPEND_LIMIT_USER_DATA_KEY to spendLimitUserData)
            }
    }
}
