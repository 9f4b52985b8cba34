/*
 * Lets the user change their password. In onCreate the fragment builds a ChangePasswordPresenter
 * from the injected schedulers, this screen's view-model model and the activity-wide main model,
 * and registers it as a lifecycle observer. As the ChangePasswordView, the fragment emits
 * save-button clicks from events() as ClickSavePassword actions carrying the three field texts.
 * render() and navigate() are the callbacks that show field errors and handle one-off states such
 * as toasts and going back. The forgot-password menu item dispatches straight to the presenter,
 * using the email of the user passed in the arguments.
 */
package me.greenlight.app.main.user.auth.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.glDefaultButton
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.User
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.app.main.TDOMainAction
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.app.main.TDOMainViewModel
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.toToastMessage
import me.greenlight.di.Injectable

class ChangePasswordFragment : BaseMainFragment(), Injectable, ChangePasswordView {

    companion object {
        private val TAG = ChangePasswordFragment::class.java.simpleName
        /**
         * The key is prefixed with the class's simple name so it stays distinct from other keys in
         * the same bundle.
         */
        private val ARG_KEY_ACTIVE_USER = "$TAG.ARG_KEY_ACTIVE_USER"

        /**
         * The user may be null; activeUser is then null and forgot-password sends a null email.
         */
        fun newInstance(user: User?): ChangePasswordFragment {
            return ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_KEY_ACTIVE_USER, user)
                }
            }
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var changePasswordPresenter: ChangePasswordPresenter

    /**
     * Created lazily so the injected viewModelFactory is set before the first access, which
     * happens in onCreate.
     */
    private val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so other fragments in that activity get
     * the same instance.
     */
    private val mainViewModel: TDOMainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TDOMainViewModel::class.java)
    }

    val activeUser by lazy {
        arguments?.getParcelable<User>(ARG_KEY_ACTIVE_USER)
    }

    override fun title(): CharSequence? {
        return getString(R.string.current_password_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the forgot-password item never
        // appears.
        setHasOptionsMenu(true)
        // Must run after injection, because schedulers and viewModelFactory are lateinit and are
        // read here.
        changePasswordPresenter = ChangePasswordPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // The presenter receives this fragment's lifecycle events until onDestroy removes it
        // again.
        lifecycle.addObserver(changePasswordPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This runs on every view creation, so the screen-view event is logged again when the view
        // is recreated.
        analytics.logEvent(
            context,
            AnalyticEvent.VIEW_SETTINGS_CHANGE_PASSWORD.value()
        )
        return inflater.inflate(R.layout.fragment_change_password2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's button background is replaced at runtime with the drawable from
        // glDefaultButton.
        requireView().findViewById<AppCompatButton>(R.id.save_password).background =
            requireContext().glDefaultButton()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_change_password, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_forgot_password -> {
                analytics.logEvent(
                    context,
                    SegmentReporter.SegmentEvent.FORGOT_PASSWORD_CLICKED.event
                )
                // The email comes from the argument user and is null when no user was passed.
                changePasswordPresenter.dispatch(ChangePasswordAction.ClickForgotPassword(activeUser?.email()))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(changePasswordPresenter)
        super.onDestroy()
    }

    /**
     * The 300 ms window starts at each emitted click: taps at 0, 100 and 350 ms produce actions at
     * 0 and 350 ms only.
     */
    override fun events(): Observable<ChangePasswordAction> {
        // Throttled so repeated taps don't submit the form several times
        return requireView().findViewById<AppCompatButton>(R.id.save_password)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // The fields are read when the button is tapped, not as the user types, so each
                // action holds the text present at that moment.
                val currentPassword =
                    requireView().findViewById<TextInputEditText>(R.id.current_password).text.toString()
                val newPassword =
                    requireView().findViewById<TextInputEditText>(R.id.new_password).text.toString()
                val newPasswordConfirm =
                    requireView().findViewById<TextInputEditText>(R.id.new_password_confirm).text.toString()
                ChangePasswordAction.ClickSavePassword(
                    currentPassword,
                    newPassword,
                    newPasswordConfirm
                )
            }
    }

    /**
     * A null message id clears the field's error and a non-null id is resolved with getString. For
     * example, a null currentPasswordErrorMessage removes any error previously shown under the
     * current-password field.
     */
    override fun render(uiModel: ChangePasswordUiModel, model: TDOMainUiModel) {
        with(requireView()) {
            findViewById<TextInputLayout>(R.id.current_password_layout)
                .error = uiModel.currentPasswordErrorMessage?.let { getString(it) }

            findViewById<TextInputLayout>(R.id.new_password_layout)
                .error = uiModel.newPasswordErrorMessage?.let { getString(it) }

            findViewById<TextInputLayout>(R.id.new_password_confirm_layout)
                .error = uiModel.newPasswordConfirmErrorMessage?.let { getString(it) }
        }
    }

    /**
     * Each state maps to at most one side effect, and states not matched here are ignored by the
     * else branch.
     */
    override fun navigate(state: ChangePasswordState) {
        when (state) {
            is ChangePasswordState.ForgotPassword.Loading -> {
                changePasswordPresenter.toast(
                    ToastMessage.loading(getString(R.string.current_password_forgot_loading))
                )
            }
            is ChangePasswordState.ForgotPassword.Success -> {
                // The message carried by the state is used when present; otherwise a fixed string
                // about the change email is shown.
                changePasswordPresenter.toast(
                    ToastMessage(
                        state.message ?: getString(R.string.current_password_change_email),
                        0,
                        ToastMessage.Level.SUCCESS,
                        true
                    )
                )
            }
            is ChangePasswordState.SavePassword.Saving -> {
                changePasswordPresenter.toast(
                    ToastMessage.loading(getString(R.string.current_password_change_loading))
                )
            }
            is ChangePasswordState.ForgotPassword.Error -> {
                changePasswordPresenter.toast(state.error.toToastMessage())
            }
            is ChangePasswordState.SavePassword.Error -> {
                changePasswordPresenter.toast(state.error.toToastMessage())
            }
            // NavigateBack is matched by equality without is, so it is a single object rather than
            // a class with instances.
            ChangePasswordState.NavigateBack -> {
                activity?.onBackPressed()
            }
            is ChangePasswordState.SavePassword.Success -> {
                // The screen itself gets Noop while the main side gets Refresh, so state held
                // outside this screen is refreshed after the password changes.
                changePasswordPresenter.dispatch(
                    ChangePasswordAction.Noop,
                    TDOMainAction.Refresh
                )
                changePasswordPresenter.toast(
                    ToastMessage(
                        getString(R.string.current_password_change_success),
                        0,
                        ToastMessage.Level.SUCCESS,
                        true
                    )
                )
                // The success toast is handed to the presenter before the screen is closed.
                activity?.onBackPressed()
            }
            else -> {}
        }
    }
}
