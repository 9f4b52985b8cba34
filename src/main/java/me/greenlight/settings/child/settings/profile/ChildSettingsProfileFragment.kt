/*
 * Shows the active child's profile settings (name, phone, email, date of birth, pronouns, username
 * and password) and turns taps on those rows into presenter actions, edit screens or a
 * role-dependent request dialog. Control runs in a loop: onCreateView builds a presenter around
 * the view model and this view, onResume dispatches the start and email-check actions, and the
 * presenter calls back into renderFromDataModel, renderFromState and navigate. The role is read
 * lazily from the arguments, and the active child is captured once per view creation. Both shape
 * every row label, icon and click outcome. The binding exists only between onCreateView and
 * onDestroyView, so events and every render callback must arrive inside that window.
 */
package me.greenlight.settings.child.settings.profile

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.viewModels

import com.afollestad.materialdialogs.MaterialDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject

import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.format
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.login.external.LoginDeepLinks
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.Role.APPROVER
import me.greenlight.platform.core.data.user.Role.CHILD
import me.greenlight.platform.core.data.user.Role.PARENT
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.util.toGenderPronounsResId
import me.greenlight.settings.R
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditEmailFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditGenderFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditNameFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditPasswordFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditPhoneFragment
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditUsernameFragment
import me.greenlight.settings.databinding.SettingsDialogRequestChangeBinding
import me.greenlight.settings.databinding.SettingsFragmentChildSettingsProfileBinding

import timber.log.Timber

@AndroidEntryPoint
class ChildSettingsProfileFragment :
    Hilt_ChildSettingsProfileFragment(),
    ChildSettingsProfileView {

    /**
     * The role travels as a Serializable argument, so a fragment made by newInstance(null) runs
     * with a null role. In that case clicks pass straight through, no right icons appear, and any
     * request dialog gets an empty message.
     */
    companion object {
        const val ARG_KEY_ROLE = "ARG_KEY_ROLE"

        val TAG: String = ChildSettingsProfileFragment::class.java.simpleName
        fun newInstance(role: Role?): ChildSettingsProfileFragment {
            val fragment = ChildSettingsProfileFragment()
            val args = Bundle()
            Timber.tag(TAG).i("newInstance")
            args.putSerializable(ARG_KEY_ROLE, role)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider
    /**
     * The view model is scoped to this fragment, so it outlives view re-creation, while the
     * presenter is rebuilt in every onCreateView.
     */
    private val viewModel: ChildSettingsProfileViewModel by viewModels()
    private lateinit var presenter: ChildSettingsProfilePresenter

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Holds the latest request dialog so that a DismissRequestDialog model or onDestroyView can
     * close it.
     */
    private var dialog: Dialog? = null

    /**
     * Resolved on first use. The safe cast yields null when the argument is missing or is not a
     * Role, and requireArguments throws if no arguments bundle was set at all.
     */
    private val role: Role? by lazy {
        requireArguments().getSerializable(ARG_KEY_ROLE) as? Role
    }

    private var _binding: SettingsFragmentChildSettingsProfileBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, which is
     * why events and render calls must stay within the view's lifetime.
     */
    private val binding: SettingsFragmentChildSettingsProfileBinding
        get() = _binding!!

    /**
     * Set once per view creation, so every row shows the values from the child reference taken at
     * that moment.
     */
    private lateinit var activeChild: ActiveChild

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Must be assigned before setUpHeader, which reads the child's first name.
        activeChild = familyManager.activeChild

        // A new presenter is attached as a lifecycle observer on each view creation and detached
        // in onDestroyView, so one presenter is registered per live view.
        presenter = ChildSettingsProfilePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
        // The binding is inflated before setUpHeader, because the header writes into the included
        // title view.
        _binding = SettingsFragmentChildSettingsProfileBinding.inflate(inflater, container, false)

        setUpHeader()

        return binding.root
    }

    /**
     * Both actions run on every resume, so coming back from an edit screen re-runs the start flow
     * and rechecks email verification.
     */
    override fun onResume() {
        super.onResume()
        presenter.dispatch(ChildSettingsProfileAction.Start(role))
        presenter.dispatch(ChildSettingsProfileAction.CheckIfUserEmailIsVerified)
    }

    /**
     * The observer is removed first. Dismissing the dialog fires its dismiss listener, which still
     * dispatches DismissRequestDialog to the presenter. Clearing the binding afterwards stops the
     * fragment from holding the destroyed views.
     */
    override fun onDestroyView() {
        lifecycle.removeObserver(presenter)
        dialog?.dismiss()
        dialog = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Merges one click stream per row into a single action stream. It reads the binding when
     * called, so it only works while the view exists. Most rows pass through the role check, while
     * the email row and the error banner do not.
     */
    override fun events(): Observable<ChildSettingsProfileAction> {
        return Observable.merge<ChildSettingsProfileAction>(
            listOf(
                binding.listSelectionViewName
                    .clicks()
                    .map {
                        allowActionOrShowDialog(
                            ChildSettingsProfileAction.ClickName,
                            R.string.settings_name
                        )
                    },
                binding.listSelectionViewPhone
                    .clicks()
                    .map {
                        allowActionOrShowDialog(
                            ChildSettingsProfileAction.ClickMobilePhone,
                            R.string.settings_mobile_phone
                        )
                    },
                binding.listSelectionViewUsername
                    .clicks()
                    .map {
                        allowActionOrShowDialog(
                        ChildSettingsProfileAction.ClickUsername,
                        R.string.settings_username
                    )
                    },
                binding.listSelectionViewChangePassword
                    .clicks()
                    .map {
                        allowActionOrShowDialog(
                            ChildSettingsProfileAction.ClickChangePassword,
                            R.string.settings_password
                        )
                    },
                binding.listSelectionViewEmail
                    .clicks()
                    .map {
                        // The email row skips the role check, so approvers and children open the
                        // email screen directly instead of seeing a request dialog.
                        ChildSettingsProfileAction.ClickEmailAddress
                    },
                binding.listSelectionViewDateOfBirth
                    .clicks()
                    .map {
                        allowActionOrShowDialog(
                            ChildSettingsProfileAction.ClickDateOfBirth,
                            R.string.settings_date_of_birth
                        )
                    },
                binding.listSelectionViewGender
                    .clicks()
                    .map {
                        allowActionOrShowDialog(
                            ChildSettingsProfileAction.ClickGender,
                            R.string.settings_pronouns
                        )
                    },
                binding.bannerErrorView
                    .clicks
                    .map { ChildSettingsProfileAction.ClickContactSupport }
            )
        )
    }

    override fun render(uiModel: ChildSettingsProfileUiModel) {
    }

    override fun renderFromDataModel(dataModel: ChildSettingsProfileDataModel) {
        // The presenter drives the screen through four data model kinds: the role result fills the
        // rows, availability toggles them, and the last two open or close the request dialog.
        when (dataModel) {
            is ChildSettingsProfileDataModel.UserRoleDataModel -> setUpChildSettingsOptions()
            is ChildSettingsProfileDataModel.SettingsAvailabilityDataModel -> {
                // The same flag enables each listed row. When settings are unavailable they are
                // disabled together and the error banner below is shown instead.
                binding.listSelectionViewName
                    .enableWhen(dataModel.isSettingsAvailable)

                binding.listSelectionViewPhone
                    .enableWhen(dataModel.isSettingsAvailable)

                binding.listSelectionViewEmail
                    .enableWhen(dataModel.isSettingsAvailable)

                binding.listSelectionViewDateOfBirth
                    .enableWhen(dataModel.isSettingsAvailable)

                binding.listSelectionViewGender
                    .enableWhen(dataModel.isSettingsAvailable)

                binding.listSelectionViewUsername
                    .enableWhen(dataModel.isSettingsAvailable)

                // The banner is visible exactly when settings are unavailable, and tapping it
                // produces ClickContactSupport.
                binding.bannerErrorView
                    .visibleWhen(dataModel.isSettingsAvailable.not())
            }
            is ChildSettingsProfileDataModel.ShowRequestDialog -> {
                // The message depends on the role. For an approver it names the child and the
                // chosen option, and for a child it names only the option. The option title is
                // resolved from its string resource and lowercased in the default locale. A parent
                // or a null role gets an empty message.
                val message = when (role) {
                    APPROVER -> {
                        getString(
                            R.string.settings_approver_dialog_request_message,
                            activeChild.firstName,
                            getString(dataModel.selectedOptionTitle).lowercase(
                                Locale.getDefault()
                            )
                        )
                    }
                    CHILD -> getString(
                        R.string.settings_child_dialog_request_message,
                        getString(dataModel.selectedOptionTitle).lowercase(
                            Locale.getDefault()
                        )
                    )
                    else -> ""
                }

                // With autoDismiss off, the dialog closes only through its action button, a
                // DismissRequestDialog model or onDestroyView. Every dismissal reports back to the
                // presenter through the dismiss listener.
                dialog = MaterialDialog.Builder(requireContext())
                    .autoDismiss(false)
                    .dismissListener {
                        presenter.dispatch(
                            ChildSettingsProfileAction.DismissRequestDialog
                        )
                    }
                    .customView(
                        R.layout.settings_dialog_request_change,
                        false
                    ).build().also { materialDialog ->
                        materialDialog.customView?.let {
                            val dialogBinding = SettingsDialogRequestChangeBinding.bind(
                                it
                            )

                            dialogBinding.dialogMessage.text = message

                            dialogBinding.dialogAction.setOnClickListener {
                                materialDialog.dismiss()
                            }

                            materialDialog.show()
                        }
                    }
            }
            is ChildSettingsProfileDataModel.DismissRequestDialog -> dialog?.dismiss()
        }
    }

    override fun renderFromState(
        state: ChildSettingsProfileState,
        uiModel: ChildSettingsProfileUiModel
    ) {
        // Only the two verification states swap the icons. Any other state leaves them as the
        // previous render set them.
        if (state == ChildSettingsProfileState.EmailVerifiedChecked.Verified) {
            binding.imageViewEmailVerified.visible()
            binding.imageViewEmailUnverified.gone()
        } else if (state == ChildSettingsProfileState.EmailVerifiedChecked.Unverified) {
            binding.imageViewEmailUnverified.visible()
            binding.imageViewEmailVerified.gone()
        }
    }

    /**
     * Each edit branch dispatches Navigated before opening its screen, which tells the presenter
     * the navigation state has been handled. States not listed fall into the empty else branch and
     * do nothing.
     */
    override fun navigate(state: ChildSettingsProfileState) {
        when (state) {
            is ChildSettingsProfileState.ClickName -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ChildSettingsEditNameFragment.newInstance()
                }
            }
            is ChildSettingsProfileState.ClickMobilePhone -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ChildSettingsEditPhoneFragment.newInstance()
                }
            }
            is ChildSettingsProfileState.ClickUsername -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ChildSettingsEditUsernameFragment.newInstance()
                }
            }
            is ChildSettingsProfileState.ClickEmailAddress -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ChildSettingsEditEmailFragment.newInstance()
                }
            }
            is ChildSettingsProfileState.ClickGender -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // The pronoun screen receives the unspecified-pronouns flag carried by the
                    // state.
                    ChildSettingsEditGenderFragment.newInstance(state.unspecifiedPronounsEnabled)
                }
            }
            is ChildSettingsProfileState.OpenChangePassword -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // The password screen gets the same role this screen was opened with, which
                    // may be null.
                    ChildSettingsEditPasswordFragment.newInstance(role)
                }
            }
            is ChildSettingsProfileState.OpenV2ChangePassword -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                // The newer password flow is reached through an external deep link rather than a
                // legacy fragment.
                findExternalDeepLinkRouter()
                    .route(LoginDeepLinks.CHANGE_PASSWORD_USER_CHANGES_OWN)
            }
            is ChildSettingsProfileState.ClickDateOfBirth -> {
                presenter.dispatch(ChildSettingsProfileAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ChildSettingsEditDateOfBirthFragment.newInstance()
                }
            }
            is ChildSettingsProfileState.ContactSupportClicked -> {
                // The feature toggle decides where help opens: inside an embedded web view
                // fragment, or in another app through an ACTION_VIEW intent. Both paths load the
                // same address.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    findLegacyNavigationController().openFragment {
                        GreenlightWebViewFragment.newInstance(
                            "https://help.family-banking.example/"
                        )
                    }
                } else {
                    requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://help.family-banking.example/")
                        )
                    )
                }
            }
            else -> {}
        }
    }

    // Approvers, and children for anything but a password change, get a request dialog instead of the action.
    private fun allowActionOrShowDialog(action: ChildSettingsProfileAction, @StringRes selectedOptionTitle: Int): ChildSettingsProfileAction {
        // Example: an APPROVER tapping the password row gets
        // ShowRequestDialog(R.string.settings_password), while a CHILD tapping it keeps
        // ClickChangePassword. A CHILD tapping the name row gets
        // ShowRequestDialog(R.string.settings_name). A PARENT or a null role always gets the
        // original action.
        return if (role == APPROVER || (role == CHILD && action !is ChildSettingsProfileAction.ClickChangePassword)) {
            ChildSettingsProfileAction.ShowRequestDialog(selectedOptionTitle)
        } else {
            action
        }
    }

    private fun setUpHeader() {
        refreshInterface.configureActiveChildToolBar()
        // The title is formatted with the child's first name, captured in onCreateView just before
        // this call.
        binding.includeKidTitleView.textViewKidTitle.text = getString(
            R.string.settings_childs_account,
            activeChild.firstName
        )
    }

    /**
     * Runs when the presenter reports the role data model, and fills the label and right icon of
     * every row from the captured child and role.
     */
    private fun setUpChildSettingsOptions() {
        setUpNameOption()
        setUpPhoneNumberOption()
        setUpEmailOption()
        setUpDateOfBirthOption()
        setUpGenderOption()
        setUpUserNameOption()
        setUpChangePasswordOption()
    }

    private fun setUpNameOption() {
        val firstName = activeChild.firstName
        val lastName = activeChild.lastName

        binding.listSelectionViewName.apply {
            // The first and last names are joined with a single space.
            subtitle.text = "$firstName $lastName"
            // The right icon is shown only for PARENT. The same rule applies to every row except
            // the password row.
            rightIcon.visibleWhen(role == PARENT)
        }
    }

    private fun setUpPhoneNumberOption() {
        binding.listSelectionViewPhone.apply {
            val phoneNumber = activeChild.phoneNumber
            subtitle.text =
                if (phoneNumber.isBlank()) {
                    getString(R.string.settings_add_a_phone_number)
                } else {
                    PhoneNumberUtil.format(activeChild.phoneNumber)
                }

            rightIcon.visibleWhen(role == PARENT)
        }
    }

    private fun setUpEmailOption() {
        binding.listSelectionViewEmail.apply {
            // When the email is null the subtitle is left unchanged.
            activeChild.email?.let { email ->
                subtitle.text = email
            }
            rightIcon.visibleWhen(role == PARENT)
        }
    }

    private fun setUpDateOfBirthOption() {
        binding.listSelectionViewDateOfBirth.apply {

            activeChild.dob?.let { dob ->
                subtitle.text = dob.format("MM/dd/yyyy")
            }
            rightIcon.visibleWhen(role == PARENT)
        }
    }

    private fun setUpGenderOption() {
        binding.listSelectionViewGender.apply {
            // The pronoun value is mapped to a string resource and resolved for display. When it
            // is null the subtitle is left unchanged.
            activeChild.gender?.let { genderPronoun ->
                subtitle.text =
                    getString(genderPronoun.toGenderPronounsResId())
            }
            rightIcon.visibleWhen(role == PARENT)
        }
    }

    private fun setUpUserNameOption() {
        binding.listSelectionViewUsername.apply {
            // A null or empty username leaves the subtitle unchanged.
            if (activeChild.userName.isNullOrEmpty().not()) {
                subtitle.text = activeChild.userName
            }
            rightIcon.visibleWhen(role == PARENT)
        }
    }

    private fun setUpChangePasswordOption() {
        // Unlike the other rows, the password row shows its right icon for both PARENT and CHILD.
        // It is hidden for APPROVER and for a null role.
        binding.listSelectionViewChangePassword
            .rightIcon
            .visibleWhen(role == PARENT || role == CHILD)
    }
}
