/*
 * Collects the user's password on a verification screen and turns clicks into presenter actions:
 * the forgot-password link emits ClickForgotPassword and the continue button emits Verify with the
 * typed text. The presenter answers with states. For ForgotPassword, navigate shows a toast. For
 * VerifyPassword.Success, it replaces this screen with the email or address editor, chosen by the
 * target string given to newInstance. renderFromState shows a verification error on the password
 * field. navigate always ends by passing the state to the base class, which pops the back stack
 * for ForgotPassword.
 */
package me.greenlight.app.refresh.parent.settings.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileAction
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileState
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileDataModel
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUiModel
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment
import me.greenlight.next.util.ext.popBackStack
import timber.log.Timber

class VerifyIdentityFragment : BaseEditFragment() {

    companion object {
        val TAG: String = VerifyIdentityFragment::class.java.simpleName
        const val ARG_TARGET = "ARG_TARGET"

        /**
         * The given string is stored under ARG_TARGET and later compared with "PROFILE_EMAIL" to
         * pick the screen opened after a successful verification.
         */
        fun newInstance(nextFragmentToOpen: String): VerifyIdentityFragment {
            Timber.tag(TAG).i("newInstance")
            return VerifyIdentityFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TARGET, nextFragmentToOpen)
                }
            }
        }
    }

    /**
     * Read from the arguments on first access only; requireArguments throws if the fragment has no
     * bundle, and the value is null when no string was stored under ARG_TARGET.
     */
    private val target: String? by lazy {
        requireArguments().getString(ARG_TARGET)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parentView = inflater.inflate(R.layout.fragment_refresh_verify_identity, container, false)

        // Shows the parent header with the back icon while this screen is displayed.
        refreshActivity.parentHeaderView(true, icon = HeaderIcon.BACK.resource)
        parentView.findViewById<TextView>(R.id.title).text = getString(R.string.verify_identity_title)

        return parentView
    }

    /**
     * Relies on requireView, so it can only be called after onCreateView has returned the layout.
     */
    override fun events(): Observable<ParentProfileAction> {
        val forgotPassword = requireView().findViewById<TextView>(R.id.forgot_password)

        val clickForgotPassword = forgotPassword
            .clicks()
            .map { ParentProfileAction.ClickForgotPassword }

        val clickContinueAction = requireView().findViewById<AppCompatButton>(R.id.continue_button)
            .clicks()
            .map {
                // The field is looked up inside map, so each click sends the text as it is at that
                // moment rather than when the stream was built.
                val password =
                    requireView().findViewById<TextInputEditText>(R.id.enter_password_text_input)

                ParentProfileAction.Verify(password.text.toString())
            }

        // Merging yields a single stream in which actions arrive in click order, whichever control
        // was pressed.
        return Observable.merge(
            listOf(
                clickForgotPassword,
                clickContinueAction
            )
        )
    }

    override fun navigate(state: ParentProfileState) {
        when (state) {
            is ParentProfileState.ForgotPassword -> {
                // The toast is shown here, and super.navigate at the end then pops the back stack
                // for the same state, so the screen closes right after the toast.
                refreshActivity.showToast(
                    ToastMessage.success(getString(R.string.current_password_change_email))
                )
            }

            is ParentProfileState.VerifyPassword.Success -> {
                presenter.dispatch(ParentProfileAction.Noop)
                // Kotlin's equals on a nullable String gives false for null, so a missing target
                // and any value other than "PROFILE_EMAIL" both lead to the address editor.
                if (target.equals("PROFILE_EMAIL")) {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        // The lambda pops the back stack before it returns the new editor fragment
                        // for openFragment.
                        activity?.popBackStack()
                        EditEmailFragment.newInstance()
                    }
                } else {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        activity?.popBackStack()
                        EditAddressFragment.newInstance()
                    }
                }
            }
            else -> {}
        }

        // Runs for every state, including those handled above, so the base-class back-stack
        // handling also applies on this screen.
        super.navigate(state)
    }

    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {
        TODO("Not yet implemented")
    }

    override fun renderFromState(
        state: ParentProfileState,
        uiModel: RefreshParentProfileUiModel
    ) {
        when (state) {

            is ParentProfileState.VerifyPassword.Error -> {
                // The message comes from the state's string resource; if the fragment has no
                // context, getString is skipped and the error is set to null, which clears it.
                requireView()
                    .findViewById<TextInputLayout>(R.id.enter_password_input_layout)
                    .error = context?.getString(state.stringResource)
            }

            else -> {
            }
        }
    }

    /**
     * Left empty; this screen reacts only through navigate and renderFromState.
     */
    override fun render(
        uiModel: RefreshParentProfileUiModel,
        mainUiModel: RefreshUiModel
    ) {
    }
}
