package me.greenlight.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import me.greenlight.app.contacts.ContactsActivity;
import me.greenlight.app.main.CropProfilePictureActivity;
import me.greenlight.app.main.TDOMainActivity;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordViewModel;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.onboarding.WelcomeViewModel;
import me.greenlight.app.onboarding.addchild.AddChildFragment;
import me.greenlight.app.onboarding.addchild.AddChildViewModel;
import me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingViewModel;
import me.greenlight.app.onboarding.bankaccountfunding.di.BankAccountFundingModule_ContributeBankAccountFundingFragment;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeViewModel;
import me.greenlight.app.onboarding.confirmage.di.ConfirmAgeModule_ContributeConfirmAgeFragment;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeViewModel;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeFragment;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeRefreshFragment;
import me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment;
import me.greenlight.app.onboarding.confirmid.ConfirmIdFragment;
import me.greenlight.app.onboarding.confirmid.ConfirmIdViewModel;
import me.greenlight.app.onboarding.confirmid.di.ConfirmIdModule_ContributeConfirmIdFragment;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneViewModel;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment;
import me.greenlight.app.onboarding.createaccount.CreateAccountFragment;
import me.greenlight.app.onboarding.createaccount.CreateAccountViewModel;
import me.greenlight.app.onboarding.createaccount.di.CreateAccountModule_ContributeCreateAccountFragment;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordViewModel;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordFragment;
import me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment;
import me.greenlight.app.onboarding.inviteparent.InviteParentFragment;
import me.greenlight.app.onboarding.inviteparent.InviteParentViewModel;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaViewModel;
import me.greenlight.app.onboarding.inviteparentcoppa.di.InviteParentCoppaModule_ContributeInviteParentCoppaFragment;
import me.greenlight.app.onboarding.login.LoginFragment;
import me.greenlight.app.onboarding.login.LoginViewModel;
import me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment;
import me.greenlight.app.onboarding.parentemail.ParentEmailFragment;
import me.greenlight.app.onboarding.parentemail.ParentEmailViewModel;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingViewModel;
import me.greenlight.app.onboarding.password.PasswordFragment;
import me.greenlight.app.onboarding.password.PasswordViewModel;
import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment;
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationViewModel;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountViewModel;
import me.greenlight.app.onboarding.selectrole.SelectRoleFragment;
import me.greenlight.app.onboarding.selectrole.SelectRoleViewModel;
import me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment;
import me.greenlight.app.onboarding.webreg.WebRegFragment;
import me.greenlight.app.onboarding.webreg.WebRegViewModel;
import me.greenlight.app.referral.HowReferralsWorkActivity;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsViewModel;
import me.greenlight.app.refresh.kyc.kba.app.AppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeAppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.reg.RegKBAQuestionsFragment;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.registration.fund.AddPlaidRegFragment;
import me.greenlight.app.registration.fund.DebitCardFundingFragment;
import me.greenlight.app.registration.fund.ValidateDebitFragment;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeContactsActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeMainActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeAddPlaidRegFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeDebitCardFundingFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeValidateDebitFragment;
import me.greenlight.next.ui.di.ViewModelFactory;
import me.greenlight.push.GLFirebaseMessagingService;
import me.greenlight.push.NotificationActionJobIntentService;
import me.greenlight.service.LogUploadService;

/**
 * Root component. Each field holds a Provider of a subcomponent Factory rather than the factory
 * itself, so a subcomponent is built only when an instance of its key class is injected.
 */
public final class DaggerAppComponent implements AppComponent{
  private Provider<FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory>
      addPlaidRegFragmentSubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory>
      contactsActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory>
      cropProfilePictureActivitySubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory>
      debitCardFundingFragmentSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory>
      gLFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory>
      howReferralsWorkActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory>
      logUploadServiceSubcomponentFactoryProvider;

  /**
   * Despite the module method's name, this factory is the one registered under
   * NotificationActionJobIntentService in the injector map.
   */
  private Provider<ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory>
      notificationActionJobIntentServiceSubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory>
      refreshActivitySubcomponentFactoryProvider;

  /**
   * Contributed by the ContributeMainActivity module method, but keyed under TDOMainActivity in
   * the injector map.
   */
  private Provider<ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory>
      tDOMainActivitySubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory>
      validateDebitFragmentSubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory>
      welcomeActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for one WelcomeActivity. It is an inner, non-static class so its maps can read
   * the outer component's provider fields alongside its own.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent {
    /**
     * Fragment factory providers declared here belong to this activity's subcomponent, so
     * fragments injected through it resolve against the welcome activity's graph.
     */
    private Provider<ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory>
        confirmPhoneFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory>
        confirmPhoneRefreshFragmentSubcomponentFactoryProvider;

    private Provider<CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>
        createAccountFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory>
        confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.Factory>
        confirmCodeRefreshFragmentSubcomponentFactoryProvider;

    private Provider<AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory>
            addChildFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory>
        confirmAgeFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.Factory>
        confirmIdFragmentSubcomponentFactoryProvider;

    private Provider<InviteParentCoppaModule_ContributeInviteParentCoppaFragment.InviteParentCoppaFragmentSubcomponent.Factory>
        inviteParentCoppaFragmentSubcomponentFactoryProvider;

    private Provider<BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.Factory>
        bankAccountFundingFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>
        forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory>
            appKBAQuestionsFragmentSubcomponentFactoryProvider;

    /**
     * Builds the class-to-injector-factory map used for dispatching. The size hint 41 equals the
     * number of put calls below; keep it in step when adding or removing an entry. Keys are exact
     * classes: the dispatching injector looks up the runtime class of the instance, so each
     * concrete fragment, activity or service needs its own entry. An entry for one class does not
     * cover another, which is why KBAQuestionsFragment, RegKBAQuestionsFragment and
     * AppKBAQuestionsFragment are each listed. The Providers are stored, not invoked, so no
     * subcomponent factory is created while the map is built. The map is rebuilt on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(41)
          .put(LogUploadService.class, logUploadServiceSubcomponentFactoryProvider)
          .put(NotificationActionJobIntentService.class, notificationActionJobIntentServiceSubcomponentFactoryProvider)
          .put(GLFirebaseMessagingService.class, gLFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(CropProfilePictureActivity.class, cropProfilePictureActivitySubcomponentFactoryProvider)
          .put(TDOMainActivity.class, tDOMainActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, welcomeActivitySubcomponentFactoryProvider)
          .put(ContactsActivity.class, contactsActivitySubcomponentFactoryProvider)
          .put(RefreshActivity.class, refreshActivitySubcomponentFactoryProvider)
          .put(HowReferralsWorkActivity.class, howReferralsWorkActivitySubcomponentFactoryProvider)
          .put(DebitCardFundingFragment.class, debitCardFundingFragmentSubcomponentFactoryProvider)
          .put(AddPlaidRegFragment.class, addPlaidRegFragmentSubcomponentFactoryProvider)
          .put(ValidateDebitFragment.class, validateDebitFragmentSubcomponentFactoryProvider)
          .put(ConfirmPhoneFragment.class, confirmPhoneFragmentSubcomponentFactoryProvider)
          .put(ConfirmPhoneRefreshFragment.class, confirmPhoneRefreshFragmentSubcomponentFactoryProvider)
          .put(SelectRoleFragment.class, selectRoleFragmentSubcomponentFactoryProvider)
          .put(SelectRoleRefreshFragment.class, selectRoleRefreshFragmentSubcomponentFactoryProvider)
          .put(ParentEmailFragment.class, parentEmailFragmentSubcomponentFactoryProvider)
          .put(CreateAccountFragment.class, createAccountFragmentSubcomponentFactoryProvider)
          .put(ConfirmAgeFragment.class, confirmAgeFragmentSubcomponentFactoryProvider)
          .put(ConfirmIdFragment.class, confirmIdFragmentSubcomponentFactoryProvider)
          .put(ConfirmCodeFragment.class, confirmCodeFragmentSubcomponentFactoryProvider)
          .put(ConfirmCodeRefreshFragment.class, confirmCodeRefreshFragmentSubcomponentFactoryProvider)
          .put(AddChildFragment.class, addChildFragmentSubcomponentFactoryProvider)
          .put(SelectFundingAccountFragment.class, selectFundingAccountFragmentSubcomponentFactoryProvider)
          .put(ParentInitialFundingFragment.class, parentInitialFundingFragmentSubcomponentFactoryProvider)
          .put(InviteParentFragment.class, inviteParentFragmentSubcomponentFactoryProvider)
          .put(InviteParentCoppaFragment.class, inviteParentCoppaFragmentSubcomponentFactoryProvider)
          .put(BankAccountFundingFragment.class, bankAccountFundingFragmentSubcomponentFactoryProvider)
          .put(RegistrationConfirmationFragment.class, registrationConfirmationFragmentSubcomponentFactoryProvider)
          .put(ParentPendingRegistrationFragment.class, parentPendingRegistrationFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider)
          .put(LoginRefreshFragment.class, loginRefreshFragmentSubcomponentFactoryProvider)
          .put(PasswordFragment.class, passwordFragmentSubcomponentFactoryProvider)
          .put(PasswordRefreshFragment.class, passwordRefreshFragmentSubcomponentFactoryProvider)
          .put(ForgotPasswordFragment.class, forgotPasswordFragmentSubcomponentFactoryProvider)
          .put(ForgotPasswordRefreshFragment.class, forgotPasswordRefreshFragmentSubcomponentFactoryProvider)
          .put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentFactoryProvider)
          .put(WebRegFragment.class, webRegFragmentSubcomponentFactoryProvider)
          .put(KBAQuestionsFragment.class, kBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(RegKBAQuestionsFragment.class, regKBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(AppKBAQuestionsFragment.class, appKBAQuestionsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates a fragment injector from the class-keyed map. The second map is for keys given as
     * class-name strings; none are used, so it is empty. Entries keyed by activity and service
     * classes are never matched when the instance is a Fragment. Injecting a fragment whose class
     * has no entry makes DispatchingAndroidInjector's inject throw IllegalArgumentException. A new
     * injector and map are made on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Pairs each ViewModel class with its Provider. The size hint 21 equals the number of put
     * calls; keep it in step with the entries. Providers are not called here, so a ViewModel is
     * only constructed when one is requested through the returned map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(21)
          .put(WelcomeViewModel.class, welcomeViewModelProvider)
          .put(ConfirmPhoneViewModel.class, confirmPhoneViewModelProvider)
          .put(SelectRoleViewModel.class, selectRoleViewModelProvider)
          .put(ParentEmailViewModel.class, parentEmailViewModelProvider)
          .put(CreateAccountViewModel.class, createAccountViewModelProvider)
          .put(ConfirmAgeViewModel.class, confirmAgeViewModelProvider)
          .put(ConfirmIdViewModel.class, confirmIdViewModelProvider)
          .put(ConfirmCodeViewModel.class, confirmCodeViewModelProvider)
          .put(AddChildViewModel.class, addChildViewModelProvider)
          .put(SelectFundingAccountViewModel.class, selectFundingAccountViewModelProvider)
          .put(ParentInitialFundingViewModel.class, parentInitialFundingViewModelProvider)
          .put(InviteParentViewModel.class, inviteParentViewModelProvider)
          .put(InviteParentCoppaViewModel.class, inviteParentCoppaViewModelProvider)
          .put(BankAccountFundingViewModel.class, bankAccountFundingViewModelProvider)
          .put(RegistrationConfirmationViewModel.class, registrationConfirmationViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(PasswordViewModel.class, passwordViewModelProvider)
          .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
          .put(WebRegViewModel.class, webRegViewModelProvider)
          .put(KBAQuestionsViewModel.class, kBAQuestionsViewModelProvider)
          .build();
    }

    /**
     * Each call builds a fresh ViewModel map and a new ViewModelFactory around it.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
