/*
 * Runs the onboarding and registration flow inside one child container. It turns OnboardingState
 * values into child-fragment transactions, popups and toasts, and it sends deep links into the
 * same flow. User input and child callbacks become OnboardingAction values, which are dispatched
 * to a presenter attached in onViewCreated with this fragment as its OnboardingView. The view
 * model is scoped to the activity and holds the active user that each step fragment is built for.
 * Back presses from both the system and the toolbar pass through one dispatcher callback, which
 * lets the visible child refuse the press before the child back stack is popped.
 */
package me.greenlight.onboarding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.toolbar.ToolBarElement
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.net.URLDecoder
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.GLLog
import me.greenlight.contacts.ContactsUtil
import me.greenlight.growth.educationalappopen.features.appopen.EducationalAppOpenFragment
import me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitCodeFragment
import me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitsResult
import me.greenlight.onboarding.databinding.OnboardingFragmentHostBinding
import me.greenlight.onboarding.deactivated.AccountDeactivatedFragment
import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.onboarding.firstappopen.FirstAppOpenWelcomeFragment
import me.greenlight.onboarding.applock.ForceAppUpdateFragment
import me.greenlight.onboarding.kyc.verifyidentity.KycFailedDialog
import me.greenlight.onboarding.navigation.NextRegisterStepFragmentFactory
import me.greenlight.onboarding.navigation.OnboardingNavigationHelper
import me.greenlight.onboarding.password.PasswordFragment
import me.greenlight.onboarding.registration.RegistrationFeatureToggle
import me.greenlight.onboarding.registration.fund.ValidateDebitFragment
import me.greenlight.onboarding.registration.fund.WriaAddPlaidRegFragment
import me.greenlight.onboarding.resetpassword.old.ResetPasswordFragment
import me.greenlight.onboarding.resetpassword.old.ResetPasswordPayload
import me.greenlight.onboarding.webreg.WebRegFragment
import me.greenlight.onboarding.yourphonenumber.YourPhoneNumberFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.auth.AutoReactivationStatus
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.LogoutNavigation
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.toaster.GLToasterConfiguration
import me.greenlight.platform.refresh.toaster.Toaster
import me.greenlight.platform.refresh.util.ApplicationUtil
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.platform.refresh.util.logFSUserBucketedEventFor
import timber.log.Timber

@AndroidEntryPoint
class OnboardingHostFragment : Hilt_OnboardingHostFragment(),
  OnboardingView,
  NewRegistrationCallback,
    GLToasterConfiguration.ViewRootProvider,
    OnboardingNavigationController{

  private lateinit var binding: OnboardingFragmentHostBinding
  /**
   * Owned by the activity, so its uiModel, including the user returned by activeUser, is shared
   * with other users of the activity's store and outlives this fragment's view.
   */
  private val onboardingViewModel: OnboardingViewModel by viewModels(ownerProducer = { requireActivity() })
  /**
   * Lazy because binding is assigned only in onCreateView; the first toast after that builds a
   * Toaster on the root view.
   */
  private val toaster by lazy { Toaster(binding.root) }

  @Inject
  lateinit var scheduler: SchedulersProvider
  @Inject
  lateinit var settings: Settings
  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  @Inject
  lateinit var nextRegisterStepFragmentFactory: NextRegisterStepFragmentFactory

  @Inject
  lateinit var credentialsStorage: CredentialsStorage

  @Inject
  lateinit var accessTokenVault: AccessTokenVault

  @Inject
  lateinit var onboardingPresenter: OnboardingPresenter

  @Inject
  lateinit var logoutNavigation: LogoutNavigation

  @Inject
  lateinit var fundingRepository: FundingRepository

  @Inject
  lateinit var schedulers: SchedulersProvider

  /**
   * Copied from the feature toggle in onViewCreated and read by navigate(resetPasswordPayload); it
   * stays false for any navigation that runs earlier.
   */
  private var postTeenRegDashboardEnabled: Boolean = false

  /**
   * Disposed in onDestroy.
   */
  private val compositeDisposable = CompositeDisposable()

  companion object {
    val TAG: String = OnboardingHostFragment::class.java.simpleName

    const val ROUTE_RESET_PASSWORD = "reset-password"
    const val ARG_USER = "user"

    // Request code that onActivityResult matches against the contact-picker result.
    const val PICK_CONTACT = 45

    // Arguments start as an empty bundle, so navigate(resetPasswordPayload) finds an ARG_USER user
    // only if one is put into them later.
    fun newInstance(): OnboardingHostFragment {
      val fragment = OnboardingHostFragment()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * If a fragment already exists under tag, it is shown and f is never called. Otherwise f builds
   * a new fragment. When the child manager has no back-stack entries and no fragments, the new
   * fragment is added with no back-stack entry. Later fragments replace whatever is in the
   * container and get a back-stack entry named tag only when addToBackStack is true. Every new
   * fragment is tagged "default_stack", whatever tag is passed.
   */
  override fun openFragment(
    tag: String?,
    container: Int,
    addToBackStack: Boolean,
    f: () -> Fragment
  ) {

    GLLog.d("newInstance", "start open fragment")
    try {
      if (childFragmentManager.findFragmentByTag(tag) != null) {
        GLLog.w("newInstance", "Fragment Exists: $tag")
        childFragmentManager.beginTransaction().show(childFragmentManager.findFragmentByTag(tag)!!)
          .commit()
      } else {
        val fragment: Fragment = f()
        val transaction =
          childFragmentManager.beginTransaction()
            .setCustomAnimations(
              R.anim.enter_from_right, R.anim.exit_to_left,
              R.anim.navigation_enter_from_left, R.anim.exit_to_right
            )
        if (childFragmentManager.backStackEntryCount <= 0 && childFragmentManager.fragments.size <= 0) {
          transaction.add(container, fragment, "default_stack").commit()
        } else {
          if (addToBackStack) {
            transaction.addToBackStack(tag)
          }
          transaction.replace(container, fragment, "default_stack").commit()
        }
      }
    } catch (e: IllegalStateException) {
      // commit throws IllegalStateException, for example once the state has been saved; the
      // navigation is then dropped and only logged.
      GLLog.e("newInstance", "IllegalStateException: ${e.message}")
    }
    GLLog.d("newInstance", "end open fragment")
  }

  /**
   * When no activity can handle the intent, onActivityNotFound is called if one was given; without
   * it the failure is swallowed.
   */
  private fun startActivityWithNotFoundCheck(
    intentToStart: Intent,
    onActivityNotFound: ((ActivityNotFoundException) -> Unit)? = null
  ) {
    try {
      startActivity(intentToStart)
    } catch (exception: ActivityNotFoundException) {
      onActivityNotFound?.invoke(exception)
    }
  }

  override fun clearBackStack() {
    // popBackStackImmediate pops each entry synchronously, so the stack is empty when this returns
    // and a caller can open a fresh screen right away.
    while (childFragmentManager.backStackEntryCount != 0) {
      childFragmentManager.popBackStackImmediate()
    }
  }

  override fun popBackStack() {
    // Pops one entry asynchronously.
    childFragmentManager.popBackStack()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Enabled from the start. It is registered against this fragment's lifecycle, so the
    // dispatcher removes it when the fragment is destroyed.
    val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // If the visible child refuses the press, the callback does nothing and the press is still
        // consumed.
        if (handlePreventBackPressed()) {
          this@OnboardingHostFragment.hideKeyboard()
          childFragmentManager.popBackStack()

          // If we popped back to the first fragment, let the activity handle the back press
          if (childFragmentManager.backStackEntryCount == 0) {
            // The callback disables itself before dispatching again, so onBackPressed skips it and
            // reaches the activity's own handling instead of looping. It stays disabled after this
            // point.
            isEnabled = false
              requireActivity().onBackPressedDispatcher.onBackPressed()
          }
        }
      }
    }
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    // The false flag makes this non-recursive, so only direct children trigger toolbarCallbacks;
    // onDetach unregisters it.
    childFragmentManager.registerFragmentLifecycleCallbacks(toolbarCallbacks, false)
  }

  override fun onDetach() {
    childFragmentManager.unregisterFragmentLifecycleCallbacks(toolbarCallbacks)
    super.onDetach()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with no parent container; binding must be set here before the lazy toaster or
    // events are used.
    binding = OnboardingFragmentHostBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Connects the presenter to the schedulers, the shared view model and this fragment; onDestroy
    // removes the lifecycle observer added below.
    onboardingPresenter.attach(schedulers, onboardingViewModel, this@OnboardingHostFragment)

   val gssTreatmentDetail = featureToggleProvider.provide(
      RegistrationFeatureToggle.postTeenRegistrationDashboard
    )
    // The bucketing event is logged for this treatment before its enabled flag is cached.
    analytics.logFSUserBucketedEventFor(gssTreatmentDetail)

    postTeenRegDashboardEnabled = gssTreatmentDetail.isEnabled
    lifecycle.addObserver(onboardingPresenter)
    setFragmentResultListener()
  }

  private fun setFragmentResultListener() {
    // Uses this fragment as the lifecycle owner, so results from ConfirmSixDigitCodeFragment are
    // delivered only while this fragment is at least started. A bundle without a
    // ConfirmSixDigitsResult under the result key is ignored.
    childFragmentManager.setFragmentResultListener(
      ConfirmSixDigitCodeFragment.CONFIRM_CODE_REQUEST_KEY,
      this
    ) { _, bundle ->

      val confirmCodeResult = bundle.getParcelable<ConfirmSixDigitsResult>(
        ConfirmSixDigitCodeFragment.CONFIRM_CODE_RESULT_KEY
      )

      confirmCodeResult?.let {
        onboardingViewModel.dispatch(OnboardingAction.HandleConfirmSixDigitsResult(it))
      }
    }
  }

  private fun showFailIdentityPopup() {
    // The dialog receives a launcher for the intents it passes back, and any
    // ActivityNotFoundException from that launcher is swallowed.
    val dialogFragment = KycFailedDialog.newInstance { startActivityWithNotFoundCheck(it) }
    dialogFragment.show(childFragmentManager, KycFailedDialog.TAG)
  }

  private fun showAuthResetPopup() {
    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
      getString(R.string.onboarding_sign_out_warning_title),
      getString(R.string.onboarding_sign_out_warning_message),
      rightActionText = getString(R.string.ok)
    ).show()
  }

  private fun showAuthLockoutPopup() {
    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
      getString(R.string.onboarding_sign_out_error_title),
      getString(R.string.onboarding_sign_out_error_message),
      rightActionText = getString(R.string.ok)
    ).show()
  }

  override fun onDestroy() {
    lifecycle.removeObserver(onboardingPresenter)
    compositeDisposable.dispose()
    super.onDestroy()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Other request codes are logged as warnings, and a contact pick that is not RESULT_OK is
    // ignored without a log.
    if (requestCode == PICK_CONTACT) {
      if (resultCode == Activity.RESULT_OK) {
        Timber.d("pick contact finished with OK: %s",
            ContactsUtil.debug(requireContext().contentResolver, data?.data!!))
      }
    } else {
      Timber.w("Unknown Request code: %s", requestCode)
    }
  }

  override fun events(): Observable<OnboardingAction> {
     // Each toolbar BACK click goes through the activity's back dispatcher, which reaches the
     // callback from onAttach, and is then mapped to Noop. The keyboard is hidden only when the
     // child back stack has something to pop. These side effects run inside map for every click
     // that gets through the filter.
     return binding.toolbarNavigation
       .toolBarClicks
       .filter { it == ToolBarElement.BACK }
       .map {
         if (childFragmentManager.backStackEntryCount > 0) {
           this.hideKeyboard()
         }
         requireActivity().onBackPressedDispatcher.onBackPressed()
          OnboardingAction.Noop
        }
  }

  override fun render(uiModel: OnboardingUiModel) {
    // Do Nothing
  }

  override fun navigate(state: OnboardingState?) {
    // Most branches dispatch Navigated before they act; a null state, or any state not listed
    // here, does nothing.
    when (state) {
      is OnboardingState.OpenPasswordScreen -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        openFragment(
            TAG,
            R.id.frameLayout_registration_container
        ) { PasswordFragment.newInstance(state.signInInput, state.signInMethodType) }
      }
      is OnboardingState.SetActiveUser -> onboardingPresenter.dispatch(OnboardingAction.Noop)
      is OnboardingState.LaunchDashboardActivity -> {
        startMainActivity()
      }
      is OnboardingState.NextStep -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        val version = ApplicationUtil.getVersionName(requireContext())
        // This fragment is used only by the COMPLETE branch when arguments are present; the steps
        // listed next rebuild their own fragment inside navigateViaNextRegisterStep.
        val nextFragment = nextRegisterStepFragmentFactory.createNextRegisterStepFragment(
            version,
            state.nextStep,
            state.arguments,
            activeUser()
        )
        when (state.nextStep) {
          // These steps go through the argument bundle so that navigateViaNextRegisterStep decides
          // the back-stack handling; for example, VERIFY_PHONE opens with no back-stack entry.
          NextRegisterStep.VERIFY_PHONE,
          NextRegisterStep.VERIFY_CODE,
          NextRegisterStep.CONFIRM_ROLE,
          NextRegisterStep.CONFIRM_AGE,
          NextRegisterStep.PARENT_EMAIL,
          NextRegisterStep.CHILD_REQUEST_CARD,
          NextRegisterStep.VALIDATE_DEBIT,
          NextRegisterStep.PARENT_ADD_CHILD,
          NextRegisterStep.PARENT_VERIFY_IDENTITY,
          NextRegisterStep.PARENT_SET_INITIAL_FUNDING,
          NextRegisterStep.PARENT_SET_BANK_ACCOUNT,
          NextRegisterStep.PARENT_CONFIRM_ORDER,
          NextRegisterStep.COMPLETE_PLACEHOLDER,
          NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION -> {
            navigateViaNextRegisterStep(
                OnboardingNavigationHelper.createNextRegisterStepArgumentBundle(
                    state.arguments,
                    activeUser(),
                    state.nextStep
                )
            )
          }
          NextRegisterStep.UNDER_AGE -> {
            // The early return below skips the hasSeenRegistrationConfirmationScreen reset and the
            // log at the end of this branch.
            clearBackStack()
            settings.setNeutralAgeLocked(true)
            showToast(
                ToastMessage(
                    getString(R.string.onboarding_child_neutral_age_lock_toast)
                )
            )
            return
          }
          NextRegisterStep.PARENT_VERIFY_DECLINED -> {
            // The back stack is cleared first, so the landing page replaces the container with
            // nothing left under it. After that, the access token and stored credentials are
            // cleared with the ParentVerifyDeclined reason, and then the popup is shown.
            clearBackStack()
            openFragment(
              TAG,
              R.id.frameLayout_registration_container,
              false
            ) { nextRegisterStepFragmentFactory.getLandingPageFragment(version) }
            accessTokenVault.clear()
            credentialsStorage.clear(
              LogoutReason.ApplicationLogout.ParentVerifyDeclined
            )
            showFailIdentityPopup()
          }
          NextRegisterStep.DEACTIVATED -> {
            // The role toast is shown before logout, and a user with no role gets no toast; the
            // return also skips the reset below.
            activeUser()?.role?.let {
              showDeactivationLogoutReasonAccordingToRole(it)
            }
            logoutNavigation.logout(
                requireContext(),
                reason = LogoutReason.ApplicationLogout.UserDeactivated
            )
            return
          }
          NextRegisterStep.COMPLETE -> {
            // Without arguments COMPLETE leaves onboarding through startMainActivity; with
            // arguments it shows the factory's fragment with no back-stack entry.
            if (state.arguments == null) {
              startMainActivity()
            } else {
              openFragment(
                TAG,
                R.id.frameLayout_registration_container,
                false
              ) { nextFragment }
            }
          }
          else -> {}
        }
        // Reached by every NextStep except UNDER_AGE and DEACTIVATED, including steps that matched
        // no branch above.
        settings.hasSeenRegistrationConfirmationScreen(false)
        Timber.e("openNextStep: %s", state.nextStep)
      }
      is OnboardingState.UserRegistrationContinued -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        // The user is dispatched as the active user before continueUserRegistration chooses the
        // next step from that same user.
        setActiveUser(state.user)
        continueUserRegistration(state.user)
      }
      is OnboardingState.UserRegistrationStarted -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        // PARENT leads to PARENT_EMAIL; any other role, including null, leads to
        // COMPLETE_PLACEHOLDER.
        openNextStep(
            if (state.role === Role.PARENT) NextRegisterStep.PARENT_EMAIL else NextRegisterStep.COMPLETE_PLACEHOLDER
        )
      }
      is OnboardingState.OnConfirmOrder -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        // A null user ends the branch after Navigated. If debit info is present, the next step is
        // VALIDATE_DEBIT with that account and the active user; otherwise it is the user's own
        // nextRegisterStep, if the user has one.
        state.user?.let { user ->
          setActiveUser(user)
          if (state.debitAccountInfo != null) {
            openNextStep(
              NextRegisterStep.VALIDATE_DEBIT,
              ValidateDebitFragment.arguments(
                instantFundingAccount = state.debitAccountInfo,
                user = activeUser()
              )
            )
          } else {
            user.nextRegisterStep?.let {
              onboardingPresenter.dispatch(OnboardingAction.NextStep(it))
            }
          }
        }
      }
      is OnboardingState.ShowToast -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
      }
      is OnboardingState.ShowKycFailPopup -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        showFailIdentityPopup()
      }
      is OnboardingState.HideNav -> {
        onboardingPresenter.dispatch(OnboardingAction.Noop)
        hideToolbar()
      }
      is OnboardingState.ShowNavWith -> {
        onboardingPresenter.dispatch(OnboardingAction.Noop)
        binding.toolbarNavigation.reset()
        binding.toolbarNavigation.updateTitle(state.title)
        binding.toolbarNavigation.showToolbar()
      }
      is OnboardingState.ReactivationOpened -> {
        // The when has no else, so it must cover every AutoReactivationStatus value; a new value
        // needs a mapping here before the code compiles. ELIGIBLE and INELIGIBLE both lead to the
        // cancelled-account screen.
        val type: DeactivationType = when (state.autoReactivationStatus) {
          AutoReactivationStatus.ELIGIBLE_PAUSED -> {
            DeactivationType.PAUSED_ACCOUNT
          }
          AutoReactivationStatus.ELIGIBLE_IN_APP_MESSAGING -> {
            DeactivationType.DEACTIVATED_ACCOUNT
          }
          AutoReactivationStatus.ELIGIBLE -> {
            DeactivationType.CANCELLED_ACCOUNT
          }
          AutoReactivationStatus.INELIGIBLE -> {
            DeactivationType.CANCELLED_ACCOUNT
          }
        }
        // The deactivation type is stored through the presenter before the screen that shows it is
        // opened.
        onboardingPresenter.dispatch(OnboardingAction.SetSettingsDeactivationType(type))
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        openFragment(
          TAG,
          R.id.frameLayout_registration_container,
          false
        ) { AccountDeactivatedFragment.newInstance(type) }
      }
      is OnboardingState.WriaNativePlaidOpened -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        val fragment = WriaAddPlaidRegFragment.newInstance(state.listener)
       // Added directly instead of through openFragment, so there is no replace, no animation and
       // no back-stack entry. It sits on top of the current fragment in the same container.
       childFragmentManager
          .beginTransaction()
          .add(R.id.frameLayout_registration_container, fragment)
          .commit()
      }
      is OnboardingState.OnOpenWria -> {
        openFragment(
          TAG,
          R.id.frameLayout_registration_container
        ) { WebRegFragment.newInstance() }
      }
      is OnboardingState.ChildPendingParentCompletionCheck -> {
        // The key is the name of the enum constant and the value is the state's flag; the bundle
        // becomes the args of the NextStep action.
        val args = bundleOf(
          NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION.name to state.isPostTeenRegDashboardEnabled
        )
        onboardingPresenter.dispatch(
          OnboardingAction.NextStep(
            NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION,
            args
          )
        )
      }

      is OnboardingState.RetrieveFirstAppOpenVariation -> {
        // Forwarded as an action with no Navigated dispatch.
        onboardingPresenter.dispatch(
            OnboardingAction.RetrieveFirstAppOpenVariation(
            user = state.user,
            nextRegisterStep = state.nextStep,
            plan = state.plan,
            fundingResponse = state.fundingResponse
          )
        )
      }
      is OnboardingState.NavigateToFirstOpenExperience -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        openFragment(
          TAG,
          R.id.frameLayout_registration_container,
          false
        ) { FirstAppOpenWelcomeFragment.newInstance(state) }
      }
      is OnboardingState.ClearBackStack -> {
        // Only clears the back stack; no Navigated is dispatched.
        clearBackStack()
      }

      is OnboardingState.ForceUserUpdate -> {
        onboardingPresenter.dispatch(OnboardingAction.Navigated)
        openFragment(
          TAG,
          R.id.frameLayout_registration_container,
          false
        ) { ForceAppUpdateFragment.newInstance() }
      }

      else -> {}
    }
  }

  override fun route(deepLink: Uri) {
      // Links with the "growth" host are handled here. Any other host is tried first as a
      // reset-password link and then handed to the external router. For example, a growth link
      // with account_cancellation=true and no path restarts at the active user's step and then
      // opens the deactivated screen on top with a back-stack entry.
      if (deepLink.host == "growth") {
        if (deepLink.pathSegments.isNotEmpty()) {
          // A first path segment other than the three listed does nothing.
          when (deepLink.pathSegments.first()) {
            "signin" -> {
              // Built only if openFragment finds no fragment under TAG.
              val fragment: () -> Fragment = { loginFragment(featureToggleProvider) }
              openFragment(TAG, R.id.frameLayout_registration_container, f = fragment)
            }
            "signup" -> {
              val fragment: () -> Fragment = { YourPhoneNumberFragment.newInstance() }
              openFragment(TAG, R.id.frameLayout_registration_container, f = fragment)
            }
            "registration" -> {
              clearBackStack()
              // Starts again from the active user's next step, or VERIFY_PHONE when there is no
              // user, with the back stack empty.
              navigate(resetPasswordPayload = null)
            }
          }
        } else {
          clearBackStack()
          navigate(resetPasswordPayload = null)
          deepLink.getQueryParameter("account_cancellation")?.let {
            // String.toBoolean is true only for "true", ignoring case, so values such as "1" or
            // "yes" open nothing.
            if (it.toBoolean()) {
              onboardingPresenter.dispatch(OnboardingAction.Navigated)
              val fragment = { AccountDeactivatedFragment.newInstance(
                DeactivationType.DEACTIVATED_ACCOUNT
              ) }
              openFragment(TAG, R.id.frameLayout_registration_container,true, fragment)
            }
          }
          // Matched against LogoutPopupType values, and unmatched values show nothing.
          // FORCE_PASSWORD_RESET shows a toast only when popup_message is present.
          deepLink.getQueryParameter("popup_type")?.let { popup_type ->
            when (popup_type) {
              LogoutPopupType.KYC_FAIL.value() -> {
                showFailIdentityPopup()
              }
              LogoutPopupType.AUTH_RESET.value() -> {
                showAuthResetPopup()
              }
              LogoutPopupType.AUTH_LOCKOUT.value() -> {
                showAuthLockoutPopup()
              }
              LogoutPopupType.FORCE_PASSWORD_RESET.value() -> {
                deepLink.getQueryParameter("popup_message")?.let {
                  showToast(ToastMessage.error(it))
                }
              }
            }
          }
        }
      } else {
        // A link whose decoded host contains "reset-password" and that has three path segments
        // opens password reset; anything else goes to the external router.
        getResetPasswordPayload(deepLink)?.let {
          navigate(it)
        } ?: run {
          findExternalDeepLinkRouter().route(deepLink)
        }
      }
  }

  /**
   * Expects a bundle that holds the user under "ARG_ACTIVE_USER" and the step under
   * "ARG_NEXT_REGISTER_STEP"; the cast fails if the step is missing. Both keys are removed from
   * the caller's bundle. Any remaining keys become the step's arguments, and an emptied bundle
   * becomes null.
   */
  private fun navigateViaNextRegisterStep(eventArgs: Bundle) {
    val activeUser = eventArgs.getParcelable<User>("ARG_ACTIVE_USER")
    val next = eventArgs.getSerializable("ARG_NEXT_REGISTER_STEP") as NextRegisterStep
    eventArgs.remove("ARG_ACTIVE_USER")
    eventArgs.remove("ARG_NEXT_REGISTER_STEP")
    val nextArgs = if (eventArgs.isEmpty) null else eventArgs
    val version = ApplicationUtil.getVersionName(requireContext())
    val nextFragment = nextRegisterStepFragmentFactory.createNextRegisterStepFragment(
        version,
        next,
        nextArgs,
        activeUser
    )
    // VERIFY_PHONE and PRE_REGISTRATION open with no back-stack entry, so pressing back from them
    // cannot return to the screen they replaced.
    val addToBackStack = !arrayListOf(
      NextRegisterStep.VERIFY_PHONE,
      NextRegisterStep.PRE_REGISTRATION
    ).contains(next)
    openFragment(
        TAG,
        R.id.frameLayout_registration_container,
        addToBackStack
    ) { nextFragment }
  }

  private fun openPasswordReset(eventArgs: Bundle) {
    // The factory lambda reads the authentication toggle only when no fragment exists under
    // ResetPasswordFragment.TAG. A missing role or token defaults to "", and a missing user id to
    // 0.
    openFragment(ResetPasswordFragment.TAG, R.id.frameLayout_registration_container, false) {

      if (featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2).isEnabled) {
        loginV2()
      } else {
        ResetPasswordFragment.newInstance(
          eventArgs.getString(
            ResetPasswordFragment.ARG_KEY_ROLE,
            ""
          ),
          eventArgs.getInt(ResetPasswordFragment.ARG_KEY_USER_ID),
          eventArgs.getString(
            ResetPasswordFragment.ARG_KEY_RESET_TOKEN,
            ""
          )
        )
      }
    }
  }

  /**
   * Any user found in the arguments is dispatched as active first. A reset payload opens password
   * reset; otherwise the flow starts at the user's nextRegisterStep, or VERIFY_PHONE when there is
   * no user or no step.
   */
  private fun navigate(resetPasswordPayload: ResetPasswordPayload?) {
    val activeUser = arguments?.getParcelable<User>(ARG_USER)
    if (activeUser != null) {
      setActiveUser(activeUser)
    }
    if (resetPasswordPayload != null) {
      openPasswordReset(ResetPasswordFragment.createBundleFrom(resetPasswordPayload))
    } else {
      // When the post-teen dashboard toggle is on, CHILD_PENDING_PARENT_COMPLETION=true is carried
      // as an extra argument.
      val eventArgs: Bundle? = if (postTeenRegDashboardEnabled) {
        bundleOf(NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION.name to true)
      } else {
        null
      }
      navigateViaNextRegisterStep(
          OnboardingNavigationHelper.createNextRegisterStepArgumentBundle(
              eventArgs,
              activeUser,
              activeUser?.nextRegisterStep ?: NextRegisterStep.VERIFY_PHONE
          )
      )
    }
  }

  private fun getResetPasswordPayload(deeplink: Uri): ResetPasswordPayload? {
    var resetPasswordPayload: ResetPasswordPayload? = null

    // Only NumberFormatException is caught.
    try {
      // prepare resetPasswordPayload
      val host = URLDecoder.decode(deeplink.host, "UTF-8")  // Convert to UTF-8 to decode any url chars
      // The host only has to contain "reset-password", and the path must have exactly three
      // segments. For example, segments parent/42/abc give role "parent", user id 42 and token
      // "abc", while parent/x/abc is logged and gives null.
      if (host.contains(ROUTE_RESET_PASSWORD) && deeplink.pathSegments.size == 3) {
        val role = deeplink.pathSegments[0]
        val userId = deeplink.pathSegments[1].toInt()  // May throw NumberFormatException
        val resetPasswordToken = deeplink.pathSegments[2]

        resetPasswordPayload = ResetPasswordPayload(role, userId, resetPasswordToken)
      }

    } catch (e: NumberFormatException) {
      GLLog.e(TAG, "unable to convert userId string in reset password deeplink to integer")
    }

    return resetPasswordPayload
  }

  private fun setActiveUser(activeUser: User) {
    onboardingPresenter.dispatch(OnboardingAction.SetActiveUser(activeUser))
  }

  private fun activeUser(): User? {
    // Read from the view model's current uiModel, so it is null until a user has been set there.
    return onboardingViewModel.uiModel().user
  }

  override fun showToast(toastMessage: ToastMessage) {
    toaster.show(toastMessage)
  }

  override fun dismissToast() {
    toaster.dismiss()
  }

  override fun dismissIndefiniteToast() {
    toaster.dismissIndefinite()
  }

  private fun handlePreventBackPressed(): Boolean {
    // let the fragment in the container decide whether the back press is allowed
    childFragmentManager.findFragmentById(R.id.frameLayout_registration_container).let { onBackPressListener ->
      if (onBackPressListener is OnBackPressListener) {
        return onBackPressListener.shouldAllowBackPress(true)
      }
    }
    return true
  }

  private val toolbarCallbacks: FragmentManager.FragmentLifecycleCallbacks =
    object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)
        // Only EducationalAppOpenFragment hides the toolbar when it starts; other children leave
        // it as it is.
        if (f !is EducationalAppOpenFragment) return

        hideToolbar()
      }
    }

  /**
   * Also called by the HideNav branch of navigate.
   */
  fun hideToolbar() {
    binding.toolbarNavigation.hideToolbar()
  }

  private fun continueUserRegistration(preRegisteredUser: User) {
    // Some traces: CHILD with no step goes to COMPLETE_PLACEHOLDER, and CHILD with
    // COMPLETE_PLACEHOLDER goes to CONFIRM_AGE. PARENT with either goes to PARENT_EMAIL. APPROVER
    // with COMPLETE_PLACEHOLDER keeps that step, because the elvis there never applies. APPROVER
    // with no step reaches else and gets VERIFY_PHONE.
    val nextRegisterStep = when {
      preRegisteredUser.role == Role.APPROVER &&
          preRegisteredUser.nextRegisterStep == NextRegisterStep.COMPLETE_PLACEHOLDER ->
        preRegisteredUser.nextRegisterStep ?: NextRegisterStep.CONFIRM_ROLE
      preRegisteredUser.role == Role.CHILD &&
          preRegisteredUser.nextRegisterStep == NextRegisterStep.COMPLETE_PLACEHOLDER ->
        NextRegisterStep.CONFIRM_AGE
      preRegisteredUser.role == Role.CHILD &&
          preRegisteredUser.nextRegisterStep.isNull() ->
        NextRegisterStep.COMPLETE_PLACEHOLDER
      preRegisteredUser.role == Role.PARENT &&
          preRegisteredUser.nextRegisterStep == NextRegisterStep.COMPLETE_PLACEHOLDER ->
        NextRegisterStep.PARENT_EMAIL
      preRegisteredUser.role == Role.PARENT &&
          preRegisteredUser.nextRegisterStep.isNull() ->
        NextRegisterStep.PARENT_EMAIL
      else -> preRegisteredUser.nextRegisterStep ?: NextRegisterStep.VERIFY_PHONE
    }
    openNextStep(nextRegisterStep)
  }

  override fun openNextStep(step: NextRegisterStep) {
    openNextStep(step, null)
  }

  override fun openNextStep(step: NextRegisterStep, args: Bundle?) {
    Timber.v("openNextStep: %s", step)
    // Does not navigate itself; it only dispatches the step and its optional arguments.
    onboardingPresenter.dispatch(OnboardingAction.NextStep(step, args))
  }

  override fun onNextRegisterStepComplete(
    needsVerify: Boolean,
    failedVerify: Boolean,
    accountType: String,
    user: User?,
    initialFundingAmount: BigDecimal?
  ) {
    // The action carries the inverse of needsVerify together with initialFundingAmount, so
    // needsVerify=false is dispatched as true.
    onboardingPresenter.dispatch(OnboardingAction.NextRegisterStepComplete(!needsVerify, initialFundingAmount))
  }

  override fun onUpdatedUser(user: User) {
    setActiveUser(user)
  }
  private fun startMainActivity() {
    onboardingPresenter.dispatch(OnboardingAction.Navigated)
    // Host "launch" is neither "growth" nor a reset-password host, so route hands this URI to the
    // external deep-link router.
    val uri = Uri.parse("greenlightme://launch")
    route(uri)
  }

  private fun showDeactivationLogoutReasonAccordingToRole(userRole: Role) {
    // CHILD and APPROVER get error toasts and PARENT a success toast; any other role shows
    // nothing.
    when (userRole) {
      Role.CHILD -> showToast(
          ToastMessage.error(
              getString(
                  R.string.onboarding_child_deactivated_account
              )
          )
      )
      Role.APPROVER -> {
        showToast(
            ToastMessage.error(
                getString(
                    R.string.onboarding_approver_deactivated_account
                )
            )
        )
      }
      Role.PARENT -> showToast(
          ToastMessage.success(
              getString(
                  R.string.onboarding_please_log_in_again
              )
          )
      )
      else -> {}
    }
  }

  /**
   * The toaster configuration uses the coordinator layout, while the toaster field is built on
   * binding.root.
   */
  override fun provideViewRoot(): View = binding.coordinatorLayoutWelcomeRoot
}

/**
 * navigate between different fragments in onboarding
 */
@Deprecated("Use Fragment.findExternalDeepLinkRouter instead")
fun Fragment.findOnboardingNavigationController(): OnboardingNavigationController {
    // some fragments are children, some fragments are just hosted
    var targetFragment: Fragment? = this
    // At each level, starting with this fragment, it checks the fragment itself and then its
    // parent manager's primary navigation fragment, then moves to the parent. It throws once the
    // top is passed with no match.
    while (targetFragment != null) {
        if (targetFragment is OnboardingNavigationController) {
            return targetFragment
        }
        val primaryNav = targetFragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNav is OnboardingNavigationController) {
            return primaryNav
        }
        targetFragment = targetFragment.parentFragment
    }
    throw IllegalStateException("Fragment $this does not have a OnboardingNavigationController set")
}
