package me.greenlight.app.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.FamilyPlanType
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.base.UIActivity
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.main.util.toast.Toaster
import me.greenlight.app.onboarding.addchild.AddChildFragment
import me.greenlight.app.onboarding.chooseplan.ChoosePlanFragment
import me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment
import me.greenlight.app.onboarding.inviteparent.InviteParentFragment
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment
import me.greenlight.app.onboarding.login.LoginFragment
import me.greenlight.app.onboarding.parentemail.ParentEmailFragment
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment
import me.greenlight.app.onboarding.selectrole.SelectRoleFragment
import me.greenlight.app.onboarding.webreg.WebRegFragment
import me.greenlight.app.profileconfig.ProfileConfig
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.util.PictureIntentHelper

/**
 * Legacy onboarding host: sign-in and the registration steps. Each step is a fragment in the
 * container; the steps report back through [NewRegistrationCallback].
 */
class WelcomeActivity : UIActivity(),
    WelcomeView,
    NewRegistrationCallback,
    NewUINotificationCallback,
    HasAndroidInjector {

    @Inject
    lateinit var fundingRepository: FundingRepository

    @Inject
    lateinit var scheduler: SchedulersProvider

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var profileConfig: ProfileConfig

    @Inject
    lateinit var welcomePresenter: WelcomePresenter

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WelcomeViewModel::class.java)
    }

    private val events: PublishSubject<WelcomeAction> = PublishSubject.create()

    private val toaster: Toaster by lazy { Toaster(findViewById(R.id.frameLayout_activity_root)) }

    private var activeUser: User? = null

    private var phoneNumber: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector as AndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        welcomePresenter.attach(schedulers, viewModel.model, this)
        lifecycle.addObserver(welcomePresenter)

        if (savedInstanceState == null) {
            welcomePresenter.dispatch(
                WelcomeAction.Start(analytics.getAnonymousId(this, Target.SEGMENT), packageManager.getPackageInfo(packageName, 0).versionName ?: "")
            )
            welcomePresenter.dispatch(WelcomeAction.CheckCredentials(credentialsStorage.credentials()))
        }
        if (savedInstanceState == null) showPopup(intent?.getSerializableExtra(EXTRA_POPUP) as? LogoutPopupType)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(welcomePresenter)
        super.onDestroy()
    }

    fun activeUser(): User? = activeUser

    override fun render(uiModel: WelcomeUiModel) {
        activeUser = uiModel.user ?: activeUser
    }

    override fun events(): Observable<WelcomeAction> = events

    override fun navigate(state: WelcomeState) {
        when (state) {
            is WelcomeState.SetActiveUser -> activeUser = state.user
            is WelcomeState.Started -> openFragment(
                if (state.isWebRegEnabled) WebRegFragment.newInstance(activeUser) else LoginFragment.newInstance(),
                addToBackStack = false
            )
            is WelcomeState.LoginRequired -> {
                phoneNumber = state.phoneNumber
                openFragment(LoginFragment.newInstance(), addToBackStack = false)
            }
            is WelcomeState.OnOpenRegister -> {
                activeUser = state.user
                openFragment(SelectRoleFragment.newInstance(phoneNumber))
            }
            is WelcomeState.NextStep -> openNextStep(state.nextStep, state.arguments)
            is WelcomeState.OnConfirmOrder -> {
                activeUser = state.user ?: activeUser
                openFragment(RegistrationConfirmationFragment.newInstance(activeUser))
            }
            is WelcomeState.ShowToolbar -> supportActionBar?.show()
            is WelcomeState.HideToolbar -> supportActionBar?.hide()
            is WelcomeState.ShowNav -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(state.navIcon)
            }
            is WelcomeState.HideNav -> supportActionBar?.setDisplayHomeAsUpEnabled(false)
            is WelcomeState.SetProgress -> findViewById<ProgressBar>(R.id.progressBar_loading)?.apply {
                max = state.max
                progress = state.progress
                visibility = if (state.progress in 1 until state.max) View.VISIBLE else View.GONE
            }
            is WelcomeState.ClearFragmentManagerBackStack -> clearBackStack()
            is WelcomeState.AllowScreenshots -> window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            is WelcomeState.DenyScreenshots -> window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            is WelcomeState.CheckFamilyPlanDetails.Success -> setFamilyPlanType(state.planResponse.currentPricingPlan)
            is WelcomeState.ShowKycFailPopup -> showPopup(LogoutPopupType.KYC_FAIL)
            is WelcomeState.UpdateRequired -> AlertDialog.Builder(this)
                .setMessage("A new version of the app is available. Please update to continue.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    finish()
                }
                .show()
            else -> Unit
        }
    }

    override fun onPhotoSuccess(file: File) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? PictureIntentHelper.PictureIntentHelperCallback)
            ?.onPhotoSuccess(file)
    }

    override fun showToast(toastMessage: ToastMessage) {
        toaster.show(toastMessage)
    }

    override fun dismissToast() {
        toaster.dismiss()
    }

    override fun startMainActivity(initialScreen: Intent?) {
        // Without a given screen the app's launcher opens, which routes a signed-in person to the main screen.
        val intent = initialScreen ?: packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onUpdatedUser(user: User?) {
        activeUser = user
        welcomePresenter.dispatch(WelcomeAction.SetActiveUser(user))
    }

    override fun openNextStep(nextStep: NextRegisterStep) {
        openNextStep(nextStep, null)
    }

    override fun openNextStep(nextStep: NextRegisterStep, args: Bundle?) {
        when (nextStep) {
            NextRegisterStep.CONFIRM_ROLE -> openFragment(SelectRoleFragment.newInstance(phoneNumber))
            NextRegisterStep.CONFIRM_AGE -> openFragment(ConfirmAgeFragment.newInstance(phoneNumber))
            NextRegisterStep.PARENT_EMAIL -> openFragment(ParentEmailFragment.newInstance())
            NextRegisterStep.UNDER_AGE -> openFragment(InviteParentCoppaFragment.newInstance())
            NextRegisterStep.VERIFY_PHONE -> openFragment(NavigateConfirmPhone())
            NextRegisterStep.COMPLETE_PLACEHOLDER,
            NextRegisterStep.PARENT_ADD_CHILD -> openFragment(AddChildFragment.newInstance(activeUser))
            NextRegisterStep.PARENT_SET_INITIAL_FUNDING -> activeUser?.let {
                openFragment(ParentInitialFundingFragment.newInstance(it))
            }
            NextRegisterStep.PARENT_SET_BANK_ACCOUNT -> openFragment(SelectFundingAccountFragment.newInstance())
            NextRegisterStep.PARENT_CONFIRM_ORDER -> welcomePresenter.dispatch(WelcomeAction.ConfirmOrder)
            NextRegisterStep.PARENT_CHOOSE_PLAN -> openFragment(ChoosePlanFragment.newInstance())
            NextRegisterStep.CHILD_REQUEST_CARD -> openFragment(InviteParentFragment.newInstance(activeUser))
            NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION -> openFragment(ParentPendingRegistrationFragment.newInstance())
            NextRegisterStep.PARENT_VERIFY_DECLINED -> showPopup(LogoutPopupType.KYC_FAIL)
            NextRegisterStep.COMPLETE -> startMainActivity(null)
            NextRegisterStep.DEACTIVATED,
            NextRegisterStep.CHILD_NON_APP_USER -> logout(this)
            else -> welcomePresenter.dispatch(WelcomeAction.NextStep(nextStep, args))
        }
    }

    private fun openFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
        welcomePresenter.dispatch(WelcomeAction.Navigated)
    }

    private fun clearBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val first = supportFragmentManager.getBackStackEntryAt(0)
            supportFragmentManager.popBackStack(first.id, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun showPopup(popup: LogoutPopupType?) {
        val dialog = AlertDialog.Builder(this).setPositiveButton(R.string.ok, null)
        when (popup) {
            LogoutPopupType.AUTH_LOCKOUT -> dialog.setTitle(R.string.onboarding_sign_out_error_title)
                .setMessage(R.string.onboarding_sign_out_error_message)
            LogoutPopupType.AUTH_RESET -> dialog.setTitle(R.string.onboarding_sign_out_warning_title)
                .setMessage(R.string.onboarding_sign_out_warning_message)
            LogoutPopupType.KYC_FAIL -> dialog.setMessage("We could not verify your identity. Please contact support.")
            else -> return
        }
        dialog.show()
    }

    companion object {

        private const val EXTRA_POPUP = "popup_type"

        /** The family's pricing plan, read by the dashboards. */
        var familyPlan: FamilyPlanType = FamilyPlanType.fromString(null)

        /** Set while a password reset is under way. */
        var resetPassword: Boolean = false

        fun setFamilyPlanType(plan: String?) {
            familyPlan = FamilyPlanType.fromString(plan)
        }

        /** Clears the task and opens the sign-in screen. */
        fun logout(context: Context) {
            context.startActivity(
                Intent(context, WelcomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /** As [logout], then tells the person why they were signed out. */
        fun logoutWithPopup(context: Context, popupType: LogoutPopupType) {
            context.startActivity(
                Intent(context, WelcomeActivity::class.java)
                    .putExtra(EXTRA_POPUP, popupType)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
