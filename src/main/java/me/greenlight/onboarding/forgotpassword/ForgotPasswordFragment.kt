/*
 * Runs the forgot-password screen. It turns submit taps into reset actions, checks the typed email
 * or username before any action is sent, and answers outcome states with back-stack clearing and
 * toasts. onCreate builds the presenter from the fragment-scoped view model, the activity-shared
 * onboarding view model and this fragment as its view. The presenter is registered as a lifecycle
 * observer and is removed again in onDestroy. render() does nothing, so navigate() is the only
 * place that reacts to state.
 */
package me.greenlight.onboarding.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.drameza.ui.view.utils.isEmpty
import com.drameza.ui.view.utils.textOrEmpty
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.utils.Validator
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentForgotPasswordBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), ForgotPasswordView {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider
    /**
     * Assigned in onCreate, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ForgotPasswordPresenter

    private val viewModel by viewModels<ForgotPasswordViewModel>()
    /**
     * Scoped to the activity, so it is the same instance the other onboarding screens use, unlike
     * viewModel, which lives only as long as this fragment.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Set in onCreateView, so events(), validate() and clearErrors() rely on the view existing.
     */
    private var binding: OnboardingFragmentForgotPasswordBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ForgotPasswordPresenter(schedulers, viewModel, onboardingViewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = OnboardingFragmentForgotPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including a return from the background, not only on first display.
        onboardingViewModel.dispatch(OnboardingAction.ShowNav)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<ForgotPasswordAction> {
        val forgotPasswordSubmitClicks = binding.buttonForgotPasswordSubmit.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                when {
                    !validate() -> ForgotPasswordAction.Noop
                    binding.emailUsername.textOrEmpty().contains("@") -> {
                        ForgotPasswordAction.ClickResetPassword(
                            email = binding.emailUsername.text.toString(),
                            username = null
                        )
                    }
                    else -> {
                        ForgotPasswordAction.ClickResetPassword(
                            email = null,
                            username = binding.emailUsername.text.toString()
                        )
                    }
                }
            }
        // Merging a one-item list lets more event streams be added without changing the return
        // shape.
        return Observable.merge(
            listOf(
                forgotPasswordSubmitClicks
            )
        )
    }

    override fun navigate(state: ForgotPasswordState) {
        // After success the onboarding back stack is cleared. The toast appears only for email
        // resets, since a username reset leaves state.email null.
        if (state is ForgotPasswordState.ResetPasswordClicked.Success) {
            findOnboardingNavigationController().clearBackStack()
            if (state.email != null) presenter.toast(
                ToastMessage(getMailSuccessfulySentMessage(state.email), 0)
            )
            return
        }
        if (state is ForgotPasswordState.ResetPasswordClicked.Error) {
            presenter.toast(ToastMessage.error(state.t.getUserFriendlyApiError()))
        }
    }

    private fun getMailSuccessfulySentMessage(sentTo: String): String {
        // Puts the address into the localized message through String.format.
        return String.format(
            getString(R.string.onboarding_forgot_password_reset_pass_mail_sent_to),
            sentTo
        )
    }

    private fun validate(): Boolean {
        // reset errors
        clearErrors()
        var error: Int? = null
        var view: TextInputEditText? = null

        // Despite its name, this is the length of the email/username text, and it is 0 when the
        // text is null.
        val passwordLength = binding.emailUsername.text?.length ?: 0

        // Branches are tried in order and the first match wins. Empty input means the field is
        // required. Input containing "@" that Validator rejects is an invalid email. Anything
        // shorter than 6 characters reuses the login message, so "abcde" fails while "abcdef"
        // passes.
        when {
            binding.emailUsername.isEmpty() -> {
                error = R.string.onboarding_forgot_password_error_email_required
                view = binding.emailUsername
            }
            binding.emailUsername.textOrEmpty().contains("@") && !Validator.isValidEmail(
                binding.emailUsername.textOrEmpty()
            )
            -> {
                error = R.string.onboarding_forgot_password_error_email_invalid
                view = binding.emailUsername
            }
            passwordLength < 6 -> {
                error = R.string.onboarding_login_error_invalid_email
                view = binding.emailUsername
            }
        }

        // The error is shown on the surrounding input layout, and focus moves to the field.
        if (error != null) {
            binding.textInputLayoutForgotPasswordEnterEmail.error = getString(error)
            view?.requestFocus()
            return false
        }
        return true
    }

    override fun render(uiModel: ForgotPasswordUiModel, onboardingUiModel: OnboardingUiModel) {
        // No view yet
    }

    fun clearErrors() {
        binding.textInputLayoutForgotPasswordEnterEmail.error = null
        // Turning error display off as well as clearing the text keeps the layout from showing a
        // stale error state.
        binding.textInputLayoutForgotPasswordEnterEmail.isErrorEnabled = false
    }

    companion object {
        val TAG: String = ForgotPasswordFragment::class.java.simpleName
        const val CHILD = "child"
        const val PARENT = "parent"
        /**
         * Takes no arguments and sets no Bundle.
         */
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }
}
