/*
 * Shows the parent's profile settings list (name, phone, address, email, password and plan) and
 * turns taps on it into presenter actions. In onCreate the fragment reads the active parent,
 * builds a ParentProfilePresenter from the schedulers, the fragment-scoped view model and itself
 * as the view, and registers it as a lifecycle observer. events() supplies the click actions,
 * while render, renderFromDataModel and navigate take what comes back. navigate opens edit screens
 * through the legacy navigation controller, a login deep link, a web page, or support dialogs on
 * the activity-scoped view model. The isLoading flag, written by render, is what the click streams
 * check before emitting.
 */
package me.greenlight.settings.parent.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.login.external.LoginDeepLinks
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.argument
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.firstAndLastName
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentRefreshParentProfileBinding
import me.greenlight.settings.parent.profile.edit.EditAddressFragment
import me.greenlight.settings.parent.profile.edit.EditEmailFragment
import me.greenlight.settings.parent.profile.edit.EditNameFragment
import me.greenlight.settings.parent.profile.edit.EditPasswordFragment
import me.greenlight.settings.parent.profile.edit.VerifyIdentitySettingsFragment
import me.greenlight.settings.parent.verifyemail.VerifyEmailAddressFlow
import me.greenlight.settings.parent.verifyemail.VerifyEmailAddressFragment
import timber.log.Timber

@AndroidEntryPoint
open class ParentProfileFragment : Hilt_ParentProfileFragment(), ParentProfileView {

    companion object {
        /**
         * The flag goes into the arguments Bundle rather than a field, so isVerifyEmailDeeplink
         * can read it back through the argument delegate; it defaults to false.
         */
        fun newInstance(isEmailVerifyDeeplink: Boolean = false): ParentProfileFragment {
            Timber.tag(TAG).i("newInstance")
            return ParentProfileFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_EMAIL_VERIFY_DEEPLINK, isEmailVerifyDeeplink)
                }
            }
        }

        /**
         * Entry keys carried by ParentProfileAction.ClickEntry to say which row was tapped.
         */
        const val PROFILE_NAME = "PROFILE_NAME"
        const val PROFILE_EMAIL = "PROFILE_EMAIL"
        const val PROFILE_PASSWORD = "PROFILE_PASSWORD"
        const val PROFILE_ADDRESS = "PROFILE_ADDRESS"
        const val PROFILE_PLAN = "PROFILE_PLAN"
        const val CHILD_EMAIL = "CHILD_EMAIL"

        val TAG: String = ParentProfileFragment::class.java.simpleName
        /**
         * Private key shared by newInstance, which writes it, and isVerifyEmailDeeplink, which
         * reads it.
         */
        private const val IS_EMAIL_VERIFY_DEEPLINK = "IS_EMAIL_VERIFY_DEEPLINK"
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    private val viewModel: ParentProfileViewModel by viewModels()

    /** Activity-scoped shared view model. */
    private val mainViewModel: RefreshViewModel by activityViewModels()
    /**
     * Read once in onCreate; the subtitles and the approver check use this reference rather than a
     * fresh lookup from familyManager.
     */
    private lateinit var activeParent: ActiveParent

    /**
     * Created in onCreate, so it exists before onResume dispatches to it or navigate calls it.
     */
    protected lateinit var presenter: ParentProfilePresenter

    /**
     * Falls back to false when the argument is absent.
     */
    private val isVerifyEmailDeeplink: Boolean by argument(IS_EMAIL_VERIFY_DEEPLINK) { false }

    /**
     * Keeps the verify-email screen from opening again on every later onResume, such as when the
     * user comes back from it; it is a plain field, so a new fragment instance starts at false.
     */
    var hasAlreadyNavigated = false
    /**
     * Set from each ui model in render; while true, every click stream in events() drops taps.
     */
    var isLoading = false

    /**
     * Assigned in onCreateView; events() and renderFromDataModel read it, so they need the view to
     * have been created.
     */
    protected var binding by viewLifecycle<SettingsFragmentRefreshParentProfileBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads activeParent.role.
        activeParent = familyManager.activeParent
        presenter = ParentProfilePresenter(schedulers, viewModel, this)
        // Lets the presenter follow this fragment's lifecycle; onDestroy removes it again.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The local binding is fully set up, including the title text, before it is stored in the
        // delegated property.
        val binding =
            SettingsFragmentRefreshParentProfileBinding.inflate(inflater, container, false).apply {
                layoutParentTitleView.textViewTitle.text = getString(R.string.settings_profile)
            }

        // Approvers never see the address row; its click stream in events() still exists but
        // cannot fire on a hidden view.
        if (activeParent.role == Role.APPROVER) {
            binding.listSelectionViewAddress.gone()
        }
        this.binding = binding
        refreshInterface.configureToolBar()
        return this.binding.root
    }

    private val isCurrentPlanPending: Boolean
        get() = viewModel.uiModel().currentFamilyPlanState?.pendingPricingPlan != null

    override fun onResume() {
        super.onResume()

        // Start is sent on every resume, not only the first.
        presenter.dispatch(ParentProfileAction.Start)

        // The verify-email action fires only when the fragment was created with the deep-link
        // flag, and only on the first resume that sees it.
        if (isVerifyEmailDeeplink && !hasAlreadyNavigated) {
            presenter.dispatch(ParentProfileAction.OpenVerifyEmail)
            hasAlreadyNavigated = true
        }
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy so the presenter is detached from the
        // lifecycle first.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Merges seven click sources into one action stream. Each filter checks isLoading at the
     * moment of the tap, not when the stream is built. Only the plan entry passes familyManager
     * along with its key, and the error banner exposes its own clicks stream rather than using the
     * rxbinding extension.
     */
    override fun events(): Observable<ParentProfileAction> = Observable.merge(
        listOf(
            binding.listSelectionViewMyPlan
                .clicks()
                .filter { !isLoading }
                .map { ParentProfileAction.ClickEntry(PROFILE_PLAN, familyManager) },
            binding.listSelectionViewAddress
                .clicks()
                .filter { !isLoading }
                .map { ParentProfileAction.ClickEntry(PROFILE_ADDRESS) },
            binding.listSelectionViewEmailAddress
                .clicks()
                .filter { !isLoading }
                .map { ParentProfileAction.ClickEntry(PROFILE_EMAIL) },
            binding.listSelectionViewName
                .clicks()
                .filter { !isLoading }
                .map { ParentProfileAction.ClickEntry(PROFILE_NAME) },
            binding.listSelectionViewChangePassword
                .clicks()
                .filter { !isLoading }
                .map { ParentProfileAction.ClickEntry(PROFILE_PASSWORD) },
            binding.listSelectionViewMobilePhone
                .clicks()
                .filter { !isLoading }
                .map { ParentProfileAction.ClickPhone },
            binding.bannerErrorView.clicks.filter { !isLoading }.map {
                ParentProfileAction.ClickContactSupport
            },
        ),
    )

    override fun render(uiModel: RefreshParentProfileUiModel) {
        // Only the loading flag is taken; this method changes no views.
        isLoading = uiModel.loading
    }

    @SuppressLint("SetTextI18n")
    override fun renderFromDataModel(dataModel: RefreshParentProfileDataModel) {
        // Only the availability data model updates the screen; any other data model is ignored.
        when (dataModel) {
            is RefreshParentProfileDataModel.ProfileSettingsAvailabilityDataModel -> {
                binding.apply {
                    // Joins three fields with " / ", so a parent's full name, name for kids and
                    // preferred name appear as "full name / name for kids / preferred name".
                    listSelectionViewName.subtitle.text =
                        "${activeParent.firstAndLastName()} / ${activeParent.nameForKids} / ${activeParent.preferredName}"
                    listSelectionViewMobilePhone.subtitle.text = PhoneNumberUtil.format(activeParent.phoneNumber)
                    listSelectionViewAddress.subtitle.text = activeParent.address?.formattedAddress
                    listSelectionViewEmailAddress.subtitle.text = activeParent.email
                    // The password and plan rows are not toggled here; the error banner is shown
                    // exactly when the four other rows are disabled.
                    listSelectionViewName.enableWhen(dataModel.isProfileSettingsAvailable)
                    listSelectionViewMobilePhone.enableWhen(dataModel.isProfileSettingsAvailable)
                    listSelectionViewEmailAddress.enableWhen(dataModel.isProfileSettingsAvailable)
                    listSelectionViewAddress.enableWhen(dataModel.isProfileSettingsAvailable)
                    bannerErrorView.visibleWhen(!dataModel.isProfileSettingsAvailable)
                    // Maintenance replaces the banner's headline and copy; otherwise the banner
                    // keeps whatever text it already had.
                    if (dataModel.isMaintenanceEnabled) {
                        bannerErrorView.setHeadline(
                            this@ParentProfileFragment.requireContext().getString(R.string.fly_up_vendor_down_title_maintenance))
                        bannerErrorView.setCopy(
                            this@ParentProfileFragment.requireContext().getString(R.string.fly_up_vendor_down_desc_maintenance))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Most branches dispatch Noop before acting; Error and ContactSupportClicked do not.
     */
    override fun navigate(state: ParentProfileState) {
        when (state) {
            is ParentProfileState.ClickPhone -> {
                presenter.dispatch(ParentProfileAction.Noop)
                // The dialog text fills the contact-support template with the lowercased
                // phone-number label; AddressUpdateIneligible uses the same template with the
                // address label.
                mainViewModel.dispatch(
                    RefreshAction.ShowCallSupportDialog(
                        getString(
                            R.string.settings_contact_support_settings,
                            getString(R.string.settings_phone_number).lowercase(),
                        ),
                    ),
                )
            }
            is ParentProfileState.OpenName -> {
                presenter.dispatch(ParentProfileAction.Noop)
                // Passes this fragment's TAG, and the lambda builds the new screen only when the
                // controller asks for it.
                findLegacyNavigationController().openFragment(TAG) {
                    EditNameFragment.newInstance()
                }
            }
            is ParentProfileState.OpenPassword -> {
                presenter.dispatch(ParentProfileAction.Noop)
                findLegacyNavigationController().openFragment(TAG) {
                    EditPasswordFragment.newInstance()
                }
            }

            is ParentProfileState.OpenV2ChangePassword -> {
                presenter.dispatch(ParentProfileAction.Noop)
                // This password path leaves the legacy controller and routes through a login deep
                // link instead.
                findExternalDeepLinkRouter().route(LoginDeepLinks.CHANGE_PASSWORD_USER_CHANGES_OWN)
            }

            is ParentProfileState.OpenEmail -> {
                presenter.dispatch(ParentProfileAction.Noop)
                findLegacyNavigationController().openFragment(TAG) {
                    EditEmailFragment.newInstance()
                }
            }

            is ParentProfileState.OpenAddress -> {
                presenter.dispatch(ParentProfileAction.Noop)
                findLegacyNavigationController().openFragment(TAG) {
                    EditAddressFragment.newInstance()
                }
            }

            is ParentProfileState.VerifyRequired -> {
                presenter.dispatch(ParentProfileAction.Noop)
                findLegacyNavigationController().openFragment(TAG) {
                    // Forwards state.target so the identity check knows which edit it is guarding.
                    VerifyIdentitySettingsFragment.newInstance(state.target)
                }
            }

            is ParentProfileState.VerifyEmail -> {
                presenter.dispatch(ParentProfileAction.Noop)
                findLegacyNavigationController().openFragment(TAG) {
                    // Opens email verification in the parent flow, which is also where the
                    // deep-link start ends up.
                    VerifyEmailAddressFragment.newInstance(VerifyEmailAddressFlow.PARENT_FLOW)
                }
            }

            is ParentProfileState.AddressUpdateIneligible -> {
                presenter.dispatch(ParentProfileAction.Noop)
                mainViewModel.dispatch(
                    RefreshAction.ShowCallSupportDialog(
                        getString(
                            R.string.settings_contact_support_settings,
                            getString(R.string.settings_address).lowercase(),
                        ),
                    ),
                )
            }

            is ParentProfileState.UpdatedUser -> {
                // A user update needs no screen change here, only the Noop dispatch.
                presenter.dispatch(ParentProfileAction.Noop)
            }

            is ParentProfileState.Error -> {
                // The throwable is mapped to a user-friendly API message and shown as an error
                // toast.
                refreshInterface.showToast(ToastMessage.error(state.throwable.getUserFriendlyApiError()))
            }

            is ParentProfileState.ContactSupportClicked -> {
                // The web-view toggle decides between an in-app web fragment opened without a tag
                // and an external ACTION_VIEW intent; both load the same help page.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                    findLegacyNavigationController().openFragment {
                        GreenlightWebViewFragment.newInstance("https://help.support-site.example/")
                    }
                } else {
                    val helpSupportIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.support-site.example/"),
                    )
                    requireActivity().startActivity(helpSupportIntent)
                }
            }
            else -> {}
        }
    }

    /**
     * Get a boolean feature toggle value and log the experiment decision when a variant is set.
     *
     * @param ft The flag to fetch.
     * @return Whether the flag is enabled.
     */
    fun FeatureToggleProvider.getBooleanExperimentValue(ft: FeatureToggle): Boolean {
        // Declared inside the fragment so the extension can reach the injected analytics.
        val result = provide(ft)

        // A null or blank variant means no experiment is assigned, so nothing is logged.
        if (!result.variant.isNullOrBlank()) {
            analytics.logEvent(
                "Experiment Decided",
                mapOf(
                    "feature_key" to result.name,
                    "variation_name" to result.variant,
                ),
            )
        }

        // The returned value is isEnabled whether or not an event was logged.
        return result.isEnabled
    }
}
