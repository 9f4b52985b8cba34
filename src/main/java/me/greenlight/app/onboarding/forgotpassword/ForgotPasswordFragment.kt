/*
 * Lets a user request a password reset by e-mail or username. onCreate builds a presenter around
 * this fragment's own model and the activity-wide welcome model, then registers it as a lifecycle
 * observer. Clicks from events() reach the presenter as actions, and the presenter answers through
 * navigate() with states. The requestedViaUsername flag is set when the click is turned into an
 * action, and read later when the dialog's OK is tapped, so these two steps share that field. The
 * presenter is only assigned in onCreate, so onResume's dispatch must come after it.
 */
package me.greenlight.app.onboarding.forgotpassword

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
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
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils

class ForgotPasswordFragment : WelcomeFragment(), Injectable, ForgotPasswordView {
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    private lateinit var presenter: ForgotPasswordPresenter

    /**
     * Scoped to this fragment, so it lives only as long as this screen's fragment does.
     */
    private val viewModel: ForgotPasswordViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel::class.java) }
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for
     * WelcomeViewModel gets this one instance.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy { ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java) }

    /**
     * True only when the last reset request was sent as a username (input without "@"). Error
     * states clear it again, and the dialog's OK button reads it to decide whether to leave the
     * screen.
     */
    private var requestedViaUsername = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lazy view models are first resolved here, so viewModelFactory must already be
        // injected by this point.
        presenter = ForgotPasswordPresenter(
            schedulers = schedulers,
            model = viewModel.model as Model<ForgotPasswordAction, ForgotPasswordState, ForgotPasswordUiModel>,
            welcomeModel = welcomeViewModel.model as Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
            view = this
        )
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
        setTitle(getString(R.string.forgot_password_title))
        // Sends no change to this screen's model, but tells the shared welcome model to show
        // navigation with the back-arrow icon each time the screen resumes.
        presenter.dispatch(
            action = ForgotPasswordAction.Noop,
            welcomeAction = WelcomeAction.ShowNav(R.drawable.ic_new_back_arrow)
        )
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<ForgotPasswordAction> {
        val resetPassword = requireView().findViewById<AppCompatButton>(R.id.reset_password).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                if (validate()) {
                    // The spinner is shown here and hidden again in navigate() on either Success
                    // or Error.
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                    // Input containing "@" is treated as an e-mail, otherwise as a username
                    if (ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_username)).contains("@")) {
                        requestedViaUsername = false
                        ForgotPasswordAction.ClickResetPassword(
                            ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_username)),
                            null
                        )
                    } else {
                        requestedViaUsername = true
                        ForgotPasswordAction.ClickResetPassword(
                            email = null,
                            username = ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_username))
                        )
                    }
                } else {
                    ForgotPasswordAction.Noop
                }
            }

        val forgotUsername = requireView().findViewById<Button>(R.id.forgot_username).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { ForgotPasswordAction.ClickForgotUsername }

        val backArrow = requireView().findViewById<ImageView>(R.id.back_arrow).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { ForgotPasswordAction.PressBackArrow }

        // One stream of actions, whichever of the three controls was tapped.
        return Observable.merge(
            resetPassword,
            forgotUsername,
            backArrow
        )
    }

    override fun render(uiModel: ForgotPasswordUiModel, welcomeUiModel: WelcomeUiModel) {
        // no-op
    }

    override fun navigate(state: ForgotPasswordState) {
        when (state) {
            is ForgotPasswordState.ResetPasswordClicked.Success -> {
                requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                // A child whose reset goes to the parent stays on the screen and sees the dialog.
                // Every other successful response shows the server's message and leaves the
                // screen.
                if (state.forgotPasswordResponse.role.equals(CHILD)) {
                    if (state.forgotPasswordResponse.sendTo.equals(PARENT)) {
                        resetPasswordViaUsernameDialog(false)
                    } else {
                        presenter.toast(ToastMessage.info(state.forgotPasswordResponse.message.toString()))
                        requireActivity().popBackStack()
                    }
                } else {
                    presenter.toast(ToastMessage.info(state.forgotPasswordResponse.message.toString()))
                    requireActivity().popBackStack()
                }
            }
            is ForgotPasswordState.ResetPasswordClicked.Error -> {
                requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                // Clears the flag so a dialog shown later from the forgot-username link does not
                // leave the screen.
                requestedViaUsername = false
                presenter.toast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            is ForgotPasswordState.ForgotUsernameClicked -> resetPasswordViaUsernameDialog(true)
            is ForgotPasswordState.BackArrowPressed -> {
                // The Navigated action is dispatched before leaving the screen.
                presenter.dispatch(
                    action = ForgotPasswordAction.Navigated
                )
                requireActivity().popBackStack()
            }
            else -> {}
        }
    }

    /**
     * The true branch is used from the forgot-username link and the false branch after a child
     * reset sent to the parent. Each picks its own title and subtitle strings.
     */
    private fun resetPasswordViaUsernameDialog(fromForgotUsernameLink: Boolean){
        val view = layoutInflater.inflate(R.layout.dialog_reset_password, null, false)
        // With autoDismiss(false), the dialog only closes through the dismiss() in the OK listener
        // below.
        val dialog = MaterialDialog.Builder(requireContext())
    		.customView(view, false)
    		.autoDismiss(false)
    		.build()
	    // Makes the window background transparent so only the custom layout's own background is
	    // drawn.
	    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (fromForgotUsernameLink){
            view.findViewById<TextView>(R.id.title).text = getString(R.string.forgot_password_dialog_title_2)
            view.findViewById<TextView>(R.id.subtitle).text = getString(R.string.forgot_password_dialog_subtitle_2)
        }
        else{
            view.findViewById<TextView>(R.id.title).text = getString(R.string.forgot_password_dialog_title_1)
            view.findViewById<TextView>(R.id.subtitle).text = getString(R.string.forgot_password_dialog_subtitle_1)
        }

        view.findViewById<TextView>(R.id.ok).setOnClickListener {
            dialog.dismiss()
            // Leaves the screen only if the reset was requested by username. For example, after
            // tapping the forgot-username link with no earlier username request, the user stays
            // here.
            if (requestedViaUsername)
                requireActivity().popBackStack()
        }
        dialog.show()
    }

    private fun validate(): Boolean {
        clearErrors()
        var view: View? = null
        var hasErrors = false
        // A null text counts as length 0.
        val emailLength = requireView().findViewById<TextInputEditText>(R.id.email_username).text?.length ?: 0

        if (ViewUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.email_username))) {
            requireView().findViewById<TextInputLayout>(R.id.email_username_layout).error = getString(R.string.forgot_password_error_email_required)
            hasErrors = true
            view = requireView().findViewById(R.id.email_username)
        } else if (ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_username)).contains("@") && !Validator.isValidEmail(ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.email_username)))) {
            requireView().findViewById<TextInputLayout>(R.id.email_username_layout).error = getString(R.string.forgot_password_error_email_invalid)
            hasErrors = true
            view = requireView().findViewById(R.id.email_username)
        }
        else if(emailLength < 6){
            requireView().findViewById<TextInputLayout>(R.id.email_username_layout).error = getString(R.string.login_error_username_too_short)
            hasErrors = true
            view = requireView().findViewById(R.id.email_username)
        }

        // Moves focus to the field that failed so the user sees the error.
        if (hasErrors) view?.requestFocus()
        return !hasErrors
    }

    /**
     * Also disables the error state, which clears the message left by an earlier validation.
     */
    fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.email_username_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.email_username_layout).isErrorEnabled = false
    }

    companion object {
	    val TAG = ForgotPasswordFragment::class.java.simpleName
	    fun newInstance() = ForgotPasswordFragment()
        /**
         * These are compared with the response's role and sendTo fields in navigate().
         */
        const val PARENT = "parent"
        const val CHILD = "child"
    }
}
