/*
 * Screen where a user asks for a password reset by typing either an e-mail address or a username.
 * events() turns clicks on the reset and back buttons into ForgotPasswordAction values. A
 * presenter holds those actions together with this fragment's own forgot-password model and the
 * activity's welcome model. navigate() turns result states into screen changes: a success toast
 * and a cleared back stack, an error toast, or leaving the screen. The presenter is created in
 * onCreate before onResume dispatches to it, and it is detached in onDestroy.
 */
package me.greenlight.app.onboarding.forgotpassword.refresh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordAction
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordPresenter
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordState
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordUiModel
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordView
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.clearBackStack
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils

class ForgotPasswordRefreshFragment : WelcomeFragment(), Injectable,
    ForgotPasswordView {

    companion object {
        const val CHILD = "child"
        const val PARENT = "parent"

        fun newInstance(): ForgotPasswordRefreshFragment =
            ForgotPasswordRefreshFragment()
        val TAG = ForgotPasswordRefreshFragment::class.java.simpleName
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and created lazily on first use in onCreate, so viewModelFactory
     * must already be injected by then.
     */
    private val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(ForgotPasswordViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so any fragment of that activity that asks through the same
     * factory gets this same WelcomeViewModel instance.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(WelcomeViewModel::class.java)
    }

    private lateinit var presenter: ForgotPasswordPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the presenter as a lifecycle observer lets it follow this fragment's
        // lifecycle; onDestroy removes it again.
        presenter = ForgotPasswordPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        lifecycle.addObserver(presenter)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.fragment_forgot_password_refresh, container, false
        )
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
        setTitle(getString(R.string.forgot_password_title))
        // Every resume sends a Noop for this flow together with ShowNav, so the welcome model
        // shows the new back-arrow icon each time the screen comes back to the foreground.
        presenter.dispatch(
            ForgotPasswordAction.Noop,
            WelcomeAction.ShowNav(navIcon = R.drawable.ic_new_back_arrow)
        )
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun render(uiModel: ForgotPasswordUiModel, welcomeUiModel: WelcomeUiModel) {
    }

    /**
     * Merges both button streams into one. throttleFirst lets the first click through and drops
     * further clicks for the next 300 ms, so a double tap sends only one request.
     */
    override fun events(): Observable<ForgotPasswordAction> =
        Observable.merge(listOf(
            requireView().findViewById<AppCompatButton>(R.id.reset_password).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // A failed validation still emits Noop rather than nothing. For example,
                    // "user01" passes every check, has no "@", and becomes
                    // ClickResetPassword(null, "user01"). The input "ab" fails the length check
                    // and yields Noop.
                    if (validate()) {
                        // an "@" means an e-mail address, otherwise a username
                        if (ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_username)).contains("@")) {
                            // Input containing "@" goes into the first argument and leaves the
                            // second null; the else branch below reverses this.
                            ForgotPasswordAction.ClickResetPassword(
                                requireView().findViewById<TextInputEditText>(R.id.email_username).text.toString(),
                                null
                            )
                        } else {
                            ForgotPasswordAction.ClickResetPassword(
                                null,
                                requireView().findViewById<TextInputEditText>(R.id.email_username).text.toString()
                            )
                        }
                    } else ForgotPasswordAction.Noop
                },
            requireView().findViewById<ImageButton>(R.id.back_toolbar_button).clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { ForgotPasswordAction.PressBackArrow }
        ))

    override fun navigate(state: ForgotPasswordState) {
        when (state) {
            is ForgotPasswordState.ResetPasswordClicked.Success -> {
                // Only a success that carries an e-mail shows the sent-to toast, but the back
                // stack is cleared in both cases.
                if (state.email != null) {
                    presenter.toast(
                        ToastMessage(
                            //TODO : Verify display email format with BE.
                            getMailSuccessfulySentMessage(sentTo = state.email),
                            -2
                        )
                    )
                }
                activity?.clearBackStack()
            }
            is ForgotPasswordState.ResetPasswordClicked.Error -> {
                // The throwable in the error state becomes a user-facing message shown as an error
                // toast, and the screen stays open for another try.
                presenter.toast(ToastMessage.error(message = state.t.getUserFriendlyApiError()))
            }
            is ForgotPasswordState.BackArrowPressed -> {
                // Tells the model the back navigation has been handled before the activity pops
                // the screen.
                presenter.dispatch(ForgotPasswordAction.Navigated)
                activity?.onBackPressed()
            }
            else -> {}
        }
    }

    /**
     * Inserts the address into the string resource's format pattern; navigate only calls this
     * after checking the e-mail is non-null.
     */
    private fun getMailSuccessfulySentMessage(sentTo: String?): String =
        String.format(getString(R.string.reset_pass_mail_sent_to), sentTo)

    /**
     * Checks the rules in order and stops at the first failure, so only one error shows at a time.
     * The order is: empty input, then input containing "@" that Validator rejects, then fewer than
     * 6 characters. The length rule applies to usernames and to e-mails that passed Validator.
     * clearErrors runs first so that an old message does not stay after the input is corrected.
     * Returns true only when no rule failed.
     */
    private fun validate(): Boolean {
        clearErrors()
        var view: View? = null
        var cancel = false

        if (ViewUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.email_username))) {
            // caller did not pass an email address
            requireView().findViewById<TextInputLayout>(R.id.email_username_layout).error =
                getString(R.string.forgot_password_error_email_required)
            view = requireView().findViewById(R.id.email_username)
            cancel = true
        } else if (ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_username)).contains("@") &&
            !Validator.isValidEmail(ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_username)))
        ) {
            // caller did not pass a valid email address
            requireView().findViewById<TextInputLayout>(R.id.email_username_layout).error =
                getString(R.string.forgot_password_error_email_invalid)
            view = requireView().findViewById(R.id.email_username)
            cancel = true
        } else if ((requireView().findViewById<TextInputEditText>(R.id.email_username).text?.length ?: 0) < 6) {
            // input is too short
            requireView().findViewById<TextInputLayout>(R.id.email_username_layout).error =
                getString(R.string.error_invalid_email)
            view = requireView().findViewById(R.id.email_username)
            cancel = true
        }
        // Moves focus to the failing field so the user lands on the input that needs fixing.
        if (cancel && view != null) {
            view.requestFocus()
        }
        return !cancel
    }

    /**
     * Clears the message and disables the error area; when validate sets error again, the area is
     * shown again.
     */
    fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.email_username_layout).apply {
            error = null
            isErrorEnabled = false
        }
    }
}
