/*
 * A settings screen asks the parent to re-enter their password and, once the presenter confirms
 * it, replaces itself with an email or address edit screen. events() turns the two button taps
 * into presenter actions, and renderFromState shows a password error. navigate reacts to success,
 * forgot-password and check-email states. The destination comes from the string that newInstance
 * stores in the arguments, so the fragment has to be created through it. States this screen does
 * not handle fall through to BaseEditFragment.
 */
package me.greenlight.settings.parent.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.onboarding.checkemail.CheckYourEmailFragment
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentRefreshVerifyIdentityBinding
import me.greenlight.settings.parent.profile.ParentProfileAction
import me.greenlight.settings.parent.profile.ParentProfileState
import me.greenlight.settings.parent.profile.RefreshParentProfileDataModel
import me.greenlight.settings.parent.profile.RefreshParentProfileUiModel
import me.greenlight.settings.parent.profile.edit.base.BaseEditFragment
import timber.log.Timber

class VerifyIdentitySettingsFragment : BaseEditFragment() {

    // MARK: - Properties

    private val target by lazy {
        // The value is read once, on first use. If the key is missing, target is null. Kotlin's
        // equals on a null String returns false, so navigation then takes the address branch.
        requireArguments().getString(ARG_TARGET)
    }

    /**
     * This is assigned in onCreateView. events(), renderFromState and navigate all read it, so
     * they depend on the view already existing.
     */
    private var binding by viewLifecycle<SettingsFragmentRefreshVerifyIdentityBinding>()

    // MARK: - Setup

    override fun events(): Observable<ParentProfileAction> {
        return Observable.merge(
            listOf(
                binding.buttonForgotPassword
                    .clicks()
                    .map { ParentProfileAction.ClickForgotPassword },
                binding.buttonContinue
                    .clicks()
                    .map {
                        // The field is read inside map, so each tap sends whatever the password
                        // box holds at that moment, not its text when the stream was built.
                        ParentProfileAction.Verify(binding.textInputEditTextEnterPassword.text.toString())
                    }
            )
        )
    }

    override fun render(uiModel: RefreshParentProfileUiModel) {
    }

    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {
    }

    override fun renderFromState(
        state: ParentProfileState,
        uiModel: RefreshParentProfileUiModel
    ) {
        when (state) {
            is ParentProfileState.VerifyPassword.Error -> {
                // If the fragment has no context, getString is skipped and the error is set to
                // null, which clears any message shown.
                binding.textInputLayoutEnterPassword.error = context?.getString(state.stringResource)
            }
            else -> {}
        }
    }

    //MARK: - Navigation

    override fun navigate(state: ParentProfileState) {
        when (state) {
            is ParentProfileState.ForgotPassword -> {
                val message = getString(R.string.onboarding_current_password_change_email)
                refreshInterface.showToast(ToastMessage.success(message))
            }
            is ParentProfileState.OpenCheckYourEmail -> {
                // The presenter is told the navigation has been handled before the new screen
                // opens.
                presenter.dispatch(ParentProfileAction.Navigated)
                // The builder lambda pops the current back-stack entry first, then creates the
                // fragment to show.
                findLegacyNavigationController().openFragment(TAG) {
                    activity?.popBackStack()
                    CheckYourEmailFragment.newInstance(state.changedEmail)
                }
            }
            is ParentProfileState.VerifyPassword.Success -> {

                // Noop is dispatched before choosing the next screen.
                presenter.dispatch(ParentProfileAction.Noop)

                when {
                    // For example, newInstance("CHILD_EMAIL") leads to
                    // EditEmailFragment.newInstance(true). "PROFILE_EMAIL" opens the plain email
                    // editor. Any other string, including null, opens EditAddressFragment.
                    target.equals("PROFILE_EMAIL") -> {
                        findLegacyNavigationController().openFragment(TAG) {
                            activity?.popBackStack()
                            EditEmailFragment.newInstance()
                        }
                    }
                    target.equals("CHILD_EMAIL") -> {
                        findLegacyNavigationController().openFragment(TAG) {
                            activity?.popBackStack()
                            EditEmailFragment.newInstance(true)
                        }
                    }
                    else -> {
                        findLegacyNavigationController().openFragment(TAG) {
                            activity?.popBackStack()
                            EditAddressFragment.newInstance()
                        }
                    }
                }
            }
            else -> {
                // Every other state is passed to the base class's navigation handling.
                super.navigate(state)
            }
        }
    }

    // MARK: - Creation
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toolbar is configured before the layout is inflated.
        refreshInterface.configureToolBar()

        binding =
            SettingsFragmentRefreshVerifyIdentityBinding.inflate(inflater, container, false).apply {
                // The shared title view is reused and given this screen's heading.
                layoutParentTitleView.textViewTitle.setText(R.string.settings_verify_identity_title)
            }
        return binding.root
    }

    companion object {

        val TAG: String = VerifyIdentitySettingsFragment::class.java.simpleName

        const val ARG_TARGET = "ARG_TARGET"

        /**
         *  sets up the bundle/arguments for one time init
         */
        fun newInstance(nextFragmentToOpen: String): VerifyIdentitySettingsFragment {
            // The target string is stored under ARG_TARGET. The lazy target property reads it back
            // later.
            return VerifyIdentitySettingsFragment().apply {
                Timber.tag(TAG).i("newInstance")
                val args = Bundle()
                args.putString(ARG_TARGET, nextFragmentToOpen)
                arguments = args
            }
        }
    }
}
