/*
 * Screen for setting a new password from a reset token, with the role, user id and token read
 * lazily from the fragment arguments. In onCreate it builds a ResetPasswordPresenter over its own
 * view model, the activity-wide OnboardingViewModel and itself, then attaches that presenter to
 * the fragment lifecycle. As the ResetPasswordView, it offers a click stream through events() and
 * reacts to reset states in navigate(). A save click is checked locally first: valid input with a
 * token becomes a ClickResetPassword action, and anything else becomes Noop. The presenter must
 * exist before events() or navigate() run, because both call presenter.toast.
 */
package me.greenlight.onboarding.resetpassword.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.utils.isEmpty
import com.drameza.ui.view.utils.textOrEmpty
import com.drameza.ui.view.utils.textOrNull
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.utils.Validator
import me.greenlight.onboarding.AuthEvents
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentResetPasswordBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.onboarding.navigation.NextRegisterStepFragmentFactory
import me.greenlight.onboarding.twobutton.TwoButtonLandingPageFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.ApplicationUtil
import me.greenlight.platform.refresh.util.toToastMessage

/**
 * Hilt injects the fields below, so they can be used from onCreate onward but not in the
 * constructor.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment(), ResetPasswordView {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var nextRegisterStepFragmentFactory: NextRegisterStepFragmentFactory

    /**
     * The first model is scoped to this fragment, while the onboarding model is shared with the
     * host activity and every other fragment that uses activityViewModels.
     */
    private val viewModel: ResetPasswordViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * The binding is bound to the view lifecycle, so it may only be read between onCreateView and
     * onDestroyView, as events() and validate() do.
     */
    private var binding: OnboardingFragmentResetPasswordBinding by viewLifecycle()

    /**
     * requireArguments throws when the fragment has no arguments; a missing key gives null for the
     * strings and 0 for userId.
     */
    val role by lazy { requireArguments().getString(ARG_KEY_ROLE) }
    val userId by lazy { requireArguments().getInt(ARG_KEY_USER_ID) }
    val resetToken by lazy { requireArguments().getString(ARG_KEY_RESET_TOKEN) }
    private lateinit var presenter: ResetPasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewed event is logged once per onCreate, so recreating the fragment logs it again.
        analytics.logEvent(AuthEvents.RESET_PASSWORD_VIEWED.event)

        // The presenter is built here rather than in a field initializer because the injected
        // schedulers and the view models are only usable after super.onCreate.
        presenter =
            ResetPasswordPresenter(
                schedulers = schedulers,
                model = viewModel,
                welcomeModel = onboardingViewModel,
                view = this,
            )

        // Registering as an observer lets the presenter follow this fragment's lifecycle until
        // onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            OnboardingFragmentResetPasswordBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title and toolbar are set in onResume, so they are applied again whenever the screen
        // comes back to the foreground, for example after another fragment changed them.
        toolbarController.updateTitle(requireActivity(), getString(R.string.onboarding_reset_password_title))
        toolbarController.showToolbar(requireActivity())
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy, while the presenter reference is still
        // set.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun render(uiModel: ResetPasswordUiModel, onboardingUiModel: OnboardingUiModel) {
    }

    override fun events(): Observable<ResetPasswordAction> {
        // throttleFirst lets the first click through and drops later ones for 300 ms; clicks at 0,
        // 100 and 350 ms give two events, at 0 and 350.
        val clickResetPassword =
            binding
                .savePassword
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    if (validate()) {
                        presenter.toast(
                            ToastMessage.loading(
                                getString(R.string.onboarding_reset_password_loading)
                            )
                        )
                        // Without a reset token no request can be built, so the click maps to
                        // Noop.
                        resetToken?.let {
                            ResetPasswordAction.ClickResetPassword(
                                userId,
                                it,
                                binding.newPassword.textOrEmpty(),
                                binding.newPasswordConfirm.textOrEmpty()
                            )
                        } ?: ResetPasswordAction.Noop
                    } else {
                        ResetPasswordAction.Noop
                    }
                }

        // Only one source is merged, so the result emits exactly the save clicks.
        return Observable.merge(listOf(clickResetPassword))
    }

    override fun navigate(state: ResetPasswordState) {
        when (state) {
            is ResetPasswordState.ResetPasswordClicked.Success -> {
                presenter.toast(ToastMessage.success(state.authResetCreateResponse.message.toString()))
                // The navigation back stack is cleared first, and the landing page is then opened
                // with addToBackStack false.
                findOnboardingNavigationController().let {
                    it.clearBackStack()
                    it.openFragment(
                        tag = TwoButtonLandingPageFragment.TAG,
                        container = R.id.frameLayout_registration_container,
                        addToBackStack = false,
                        f = {
                            nextRegisterStepFragmentFactory.getLandingPageFragment(
                                ApplicationUtil.getVersionName(requireContext())
                            )
                        }
                    )
                }
            }
            is ResetPasswordState.ResetPasswordClicked.Error -> {
                // The failure's throwable is turned into a toast; the screen stays put so the user
                // can try again.
                presenter.toast(state.t.toToastMessage())
            }
            else -> Unit
        }
    }

    // Checks both password fields, shows field errors and focuses the last invalid field.
    private fun validate(): Boolean {
        // Errors are cleared first so messages from an earlier attempt do not stay on fields that
        // now pass.
        clearErrors()

        // A null text counts as length 0.
        val newPasswordLength = binding.newPassword.text?.length ?: 0
        val newPasswordConfirmLength = binding.newPasswordConfirm.text?.length ?: 0
        // Later checks overwrite viewWithError. With "abc" in the first field and an empty confirm
        // field, both errors are shown and focus goes to the confirm field.
        var viewWithError: View? = null
        var accValidation = true
        var newPasswordValid = false
        var confirmPasswordValid = false

        // Checks run in order: required, at least 8 characters, then Validator.isValidPassword.
        // Only the first failing message is shown, so a 5-character entry shows "too short" and
        // the Validator is never called.
        if (binding.newPassword.isEmpty()) {
            binding.newPasswordLayout.error = getString(R.string.onboarding_reset_password_field_required)
            viewWithError = binding.newPassword
            accValidation = false
        } else if (newPasswordLength < 8) {
            binding.newPasswordLayout.error = getString(R.string.onboarding_reset_password_too_short)
            viewWithError = binding.newPassword
            accValidation = false
        } else if (!Validator.isValidPassword(binding.newPassword.text.toString())) {
            binding.newPasswordLayout.error = getString(R.string.onboarding_reset_password_requirement)
            viewWithError = binding.newPassword
            accValidation = false
        } else {
            newPasswordValid = true
        }

        if (binding.newPasswordConfirm.isEmpty()) {
            binding.newPasswordConfirmLayout.error = getString(R.string.onboarding_reset_password_field_required)
            viewWithError = binding.newPasswordConfirm
            accValidation = false
        } else if (newPasswordConfirmLength < 8) {
            binding.newPasswordConfirmLayout.error = getString(R.string.onboarding_reset_password_too_short)
            viewWithError = binding.newPasswordConfirm
            accValidation = false
        } else if (Validator.isValidPassword(binding.newPasswordConfirm.text.toString())) {
            confirmPasswordValid = true
        } else {
            binding.newPasswordConfirmLayout.error = getString(R.string.onboarding_reset_password_requirement)
            viewWithError = binding.newPasswordConfirm
            accValidation = false
        }

        // The match check runs only when both fields pass on their own, so a mismatch message
        // never replaces a field error. It is always placed on the first field.
        if (newPasswordValid &&
            confirmPasswordValid &&
            binding.newPassword.textOrNull() != binding.newPasswordConfirm.textOrNull()
        ) {
            binding.newPasswordLayout.error = getString(R.string.onboarding_reset_password_mismatch_password)
            viewWithError = binding.newPassword
            accValidation = false
        }

        if (!accValidation) {
            viewWithError?.requestFocus()
        }

        return accValidation
    }

    /**
     * Setting the error to null and turning error display off removes the error view; assigning a
     * non-null error later turns it back on.
     */
    private fun clearErrors() {
        binding.newPasswordLayout.error = null
        binding.newPasswordConfirmLayout.error = null

        binding.newPasswordLayout.isErrorEnabled = false
        binding.newPasswordConfirmLayout.isErrorEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The activity back stack is popped, and the super result is still returned so
                // default handling runs as well.
                activity?.popBackStack(true)
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each time the view is torn down, the activity back stack is cleared as well.
        activity?.clearBackStack(true)
    }

    companion object {
        /**
         * The argument keys are prefixed with the simple class name, giving for example
         * "ResetPasswordFragment.ARG_KEY_ROLE".
         */
        val TAG: String = ResetPasswordFragment::class.java.simpleName
        val ARG_KEY_ROLE = "$TAG.ARG_KEY_ROLE"
        val ARG_KEY_USER_ID = "$TAG.ARG_KEY_USER_ID"
        val ARG_KEY_RESET_TOKEN = "$TAG.ARG_KEY_RESET_TOKEN"

        /**
         * Builds the fragment with all three arguments set, so role, userId and resetToken are
         * filled when read.
         */
        fun newInstance(
            role: String,
            userId: Int,
            resetToken: String
        ) =
            ResetPasswordFragment().apply {
                val args = Bundle()
                args.putString(ARG_KEY_ROLE, role)
                args.putInt(ARG_KEY_USER_ID, userId)
                args.putString(ARG_KEY_RESET_TOKEN, resetToken)
                arguments = args
            }

        /**
         * Uses the same keys as newInstance, so a fragment given this bundle as its arguments
         * reads the payload through the same lazy properties.
         */
        fun createBundleFrom(payload: ResetPasswordPayload) =
            bundleOf(
                ARG_KEY_ROLE to payload.role,
                ARG_KEY_USER_ID to payload.userId,
                ARG_KEY_RESET_TOKEN to payload.resetToken
            )
    }
}
