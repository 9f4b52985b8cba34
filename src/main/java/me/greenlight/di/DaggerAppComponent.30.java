package me.greenlight.di;

import javax.inject.Provider;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordUseCaseImpl_Factory;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordViewModel_Factory;
import me.greenlight.app.main.user.auth.resetpassword.di.ResetPasswordModule_ContributeResetPasswordFragment;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.onboarding.WelcomeUseCaseImpl_Factory;
import me.greenlight.app.onboarding.WelcomeViewModel_Factory;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingUseCaseImpl;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingUseCaseImpl_Factory;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingViewModel;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingViewModel_Factory;
import me.greenlight.app.onboarding.bankaccountfunding.di.BankAccountFundingModule_ContributeBankAccountFundingFragment;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeUseCaseImpl;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeUseCaseImpl_Factory;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeViewModel;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeViewModel_Factory;
import me.greenlight.app.onboarding.confirmage.di.ConfirmAgeModule_ContributeConfirmAgeFragment;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUseCaseImpl;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUseCaseImpl_Factory;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeViewModel;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeViewModel_Factory;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeFragment;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeRefreshFragment;
import me.greenlight.app.onboarding.confirmid.ConfirmIdUseCaseImpl;
import me.greenlight.app.onboarding.confirmid.ConfirmIdUseCaseImpl_Factory;
import me.greenlight.app.onboarding.confirmid.ConfirmIdViewModel;
import me.greenlight.app.onboarding.confirmid.ConfirmIdViewModel_Factory;
import me.greenlight.app.onboarding.confirmid.di.ConfirmIdModule_ContributeConfirmIdFragment;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneUseCaseImpl;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneUseCaseImpl_Factory;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneViewModel;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneViewModel_Factory;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment;
import me.greenlight.app.onboarding.createaccount.CreateAccountUseCaseImpl;
import me.greenlight.app.onboarding.createaccount.CreateAccountUseCaseImpl_Factory;
import me.greenlight.app.onboarding.createaccount.CreateAccountViewModel;
import me.greenlight.app.onboarding.createaccount.CreateAccountViewModel_Factory;
import me.greenlight.app.onboarding.createaccount.di.CreateAccountModule_ContributeCreateAccountFragment;
import me.greenlight.app.onboarding.di.WelcomeModuleExt;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordUseCaseImpl;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordUseCaseImpl_Factory;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordViewModel_Factory;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordFragment;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordRefreshFragment;
import me.greenlight.app.onboarding.inviteparent.InviteParentUseCaseImpl_Factory;
import me.greenlight.app.onboarding.inviteparent.InviteParentViewModel_Factory;
import me.greenlight.app.onboarding.inviteparent.di.InviteParentModule_ContributeInviteParentFragment;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaUseCaseImpl_Factory;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaViewModel_Factory;
import me.greenlight.app.onboarding.inviteparentcoppa.di.InviteParentCoppaModule_ContributeInviteParentCoppaFragment;
import me.greenlight.app.onboarding.login.LoginUseCaseImpl_Factory;
import me.greenlight.app.onboarding.login.LoginViewModel;
import me.greenlight.app.onboarding.login.LoginViewModel_Factory;
import me.greenlight.app.onboarding.login.di.LoginModule_ContributeLoginFragment;
import me.greenlight.app.onboarding.login.di.LoginModule_ContributeLoginRefreshFragment;
import me.greenlight.app.onboarding.parentemail.ParentEmailUseCaseImpl_Factory;
import me.greenlight.app.onboarding.parentemail.ParentEmailViewModel_Factory;
import me.greenlight.app.onboarding.parentemail.di.ParentEmailModule_ContributeParentEmailFragment;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingUseCaseImpl_Factory;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingViewModel_Factory;
import me.greenlight.app.onboarding.parentinitialfunding.di.ParentInitialFundingModule_ContributeParentInitialFundingFragment;
import me.greenlight.app.onboarding.password.PasswordUseCaseImpl_Factory;
import me.greenlight.app.onboarding.password.PasswordViewModel_Factory;
import me.greenlight.app.onboarding.password.di.PasswordModule_ContributePasswordFragment;
import me.greenlight.app.onboarding.password.di.PasswordModule_ContributePasswordRefreshFragment;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationUseCaseImpl_Factory;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationViewModel_Factory;
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountUseCaseImpl_Factory;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountViewModel_Factory;
import me.greenlight.app.onboarding.selectfundingaccount.di.SelectFundingAccountModule_ContributeSelectFundingAccountFragment;
import me.greenlight.app.onboarding.selectrole.SelectRoleUseCaseImpl_Factory;
import me.greenlight.app.onboarding.selectrole.SelectRoleViewModel_Factory;
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule_ContributeSelectRoleFragment;
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule_ContributeSelectRoleRefreshFragment;
import me.greenlight.app.onboarding.webreg.WebRegUseCaseImpl_Factory;
import me.greenlight.app.onboarding.webreg.WebRegViewModel_Factory;
import me.greenlight.app.onboarding.webreg.di.WebRegModule_ContributeWebRegFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUseCaseImpl_Factory;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsViewModel_Factory;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeAppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeRegKBAQuestionsFragment;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AccountManagementRepositoryImpl;
import me.greenlight.data.repository.AuthRepositoryImpl;
import me.greenlight.data.repository.CardRepositoryImpl;
import me.greenlight.data.repository.DeeplinkRepositoryImpl;
import me.greenlight.data.repository.FundingRepositoryImpl;
import me.greenlight.data.repository.IdentityRepositoryImpl;
import me.greenlight.data.repository.OptimizelyRepositoryImpl;
import me.greenlight.data.repository.RegistrationRepositoryImpl;
import me.greenlight.data.repository.RulesRepositoryImpl;
import me.greenlight.data.repository.UserRepositoryImpl;
import me.greenlight.data.settings.Settings;
import me.greenlight.data.settings.SettingsImpl;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;

/**
 * Root component implementing AppComponent. Its Provider fields are app-wide bindings that the
 * inner subcomponent reads through DaggerAppComponent.this, so each one must be assigned before
 * any subcomponent's initialize runs. initialize copies the field values into factories as they
 * stand at that moment, so a field assigned later would leave a null inside those factories.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountManagementRepositoryImpl> accountManagementRepositoryImplProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private Provider<CardRepositoryImpl> cardRepositoryImplProvider;

  private Provider<CredentialsStorage> credentialsStorageProvider;

  private Provider<DeeplinkRepositoryImpl> deeplinkRepositoryImplProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<FundingRepositoryImpl> fundingRepositoryImplProvider;

  private Provider<IdentityRepositoryImpl> identityRepositoryImplProvider;

  private Provider<OptimizelyRepositoryImpl> optimizelyRepositoryImplProvider;

  private Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

  private Provider<RulesRepositoryImpl> rulesRepositoryImplProvider;

  /**
   * Passed as the first argument to every use case and view model factory in the welcome flow.
   * Keep it first when adding a screen, because create takes its arguments by position.
   */
  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed as the Settings interface. It is a separate field from settingsProvider below.
   * WelcomeUseCaseImpl_Factory takes this one and WebRegUseCaseImpl_Factory takes the other, so
   * the two are not interchangeable when wiring a factory.
   */
  private Provider<Settings> settingProvider;

  /**
   * Typed as SettingsImpl. Only the web registration use case reads it in this file.
   */
  private Provider<SettingsImpl> settingsProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Non-static inner class, so every instance is tied to one DaggerAppComponent and reads its
   * providers directly. Each instance keeps its own provider fields, so two WelcomeActivity
   * subcomponents never share them.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent {
    private Provider<me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory> addChildFragmentSubcomponentFactoryProvider;

    private Provider<me.greenlight.app.onboarding.addchild.AddChildUseCaseImpl> addChildUseCaseImplProvider;

    private Provider<me.greenlight.app.onboarding.addchild.AddChildViewModel> addChildViewModelProvider;

    private Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory> appKBAQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.Factory> bankAccountFundingFragmentSubcomponentFactoryProvider;

    private Provider<BankAccountFundingUseCaseImpl> bankAccountFundingUseCaseImplProvider;

    private Provider<BankAccountFundingViewModel> bankAccountFundingViewModelProvider;

    private Provider<ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory> confirmAgeFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmAgeUseCaseImpl> confirmAgeUseCaseImplProvider;

    private Provider<ConfirmAgeViewModel> confirmAgeViewModelProvider;

    private Provider<ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.Factory> confirmCodeRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmCodeUseCaseImpl> confirmCodeUseCaseImplProvider;

    private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

    private Provider<ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.Factory> confirmIdFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmIdUseCaseImpl> confirmIdUseCaseImplProvider;

    private Provider<ConfirmIdViewModel> confirmIdViewModelProvider;

    private Provider<ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory> confirmPhoneFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory> confirmPhoneRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmPhoneUseCaseImpl> confirmPhoneUseCaseImplProvider;

    private Provider<ConfirmPhoneViewModel> confirmPhoneViewModelProvider;

    private Provider<CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    private Provider<CreateAccountUseCaseImpl> createAccountUseCaseImplProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasswordUseCaseImpl> forgotPasswordUseCaseImplProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    // Sets up the fragment subcomponent factories and the use case and view model providers of the welcome flow.
    private void initialize(final WelcomeModuleExt welcomeModuleExt, final WelcomeActivity welcomeActivityParam) {
      // Each anonymous Provider builds a new factory object on every get() and caches nothing. The
      // factory classes are inner classes of this subcomponent, so they can reach its use case and
      // view model providers. Nothing for a fragment is built until its factory is requested.
      this.confirmPhoneFragmentSubcomponentFactoryProvider = new Provider<ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory get() {
          return new ConfirmPhoneFragmentSubcomponentFactory();
        }
      };

      // The refresh variant of the phone screen has its own subcomponent factory. Only one phone
      // use case and one phone view model provider are wired further down.
      this.confirmPhoneRefreshFragmentSubcomponentFactoryProvider = new Provider<ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory get() {
          return new ConfirmPhoneRefreshFragmentSubcomponentFactory();
        }
      };

      this.selectRoleFragmentSubcomponentFactoryProvider = new Provider<SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent.Factory>() {
        @Override
        public SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent.Factory get() {
          return new SelectRoleFragmentSubcomponentFactory();
        }
      };

      this.selectRoleRefreshFragmentSubcomponentFactoryProvider = new Provider<SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent.Factory>() {
        @Override
        public SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent.Factory get() {
          return new SelectRoleRefreshFragmentSubcomponentFactory();
        }
      };

      this.parentEmailFragmentSubcomponentFactoryProvider = new Provider<ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent.Factory>() {
        @Override
        public ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent.Factory get() {
          return new ParentEmailFragmentSubcomponentFactory();
        }
      };

      this.createAccountFragmentSubcomponentFactoryProvider = new Provider<CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
        @Override
        public CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get() {
          return new CreateAccountFragmentSubcomponentFactory();
        }
      };

      this.confirmAgeFragmentSubcomponentFactoryProvider = new Provider<ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory get() {
          return new ConfirmAgeFragmentSubcomponentFactory();
        }
      };

      this.confirmIdFragmentSubcomponentFactoryProvider = new Provider<ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.Factory get() {
          return new ConfirmIdFragmentSubcomponentFactory();
        }
      };

      this.confirmCodeFragmentSubcomponentFactoryProvider = new Provider<ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory get() {
          return new ConfirmCodeFragmentSubcomponentFactory();
        }
      };

      this.confirmCodeRefreshFragmentSubcomponentFactoryProvider = new Provider<ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.Factory get() {
          return new ConfirmCodeRefreshFragmentSubcomponentFactory();
        }
      };

      // The addchild types are written with their full package names because they are not in the
      // import list. The factory class name is used as it stands.
      this.addChildFragmentSubcomponentFactoryProvider = new Provider<me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory>() {
        @Override
        public me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory get() {
          return new ACM_CACF_AddChildFragmentSubcomponentFactory();
        }
      };

      this.selectFundingAccountFragmentSubcomponentFactoryProvider = new Provider<SelectFundingAccountModule_ContributeSelectFundingAccountFragment.SelectFundingAccountFragmentSubcomponent.Factory>() {
        @Override
        public SelectFundingAccountModule_ContributeSelectFundingAccountFragment.SelectFundingAccountFragmentSubcomponent.Factory get() {
          return new SelectFundingAccountFragmentSubcomponentFactory();
        }
      };

      this.parentInitialFundingFragmentSubcomponentFactoryProvider = new Provider<ParentInitialFundingModule_ContributeParentInitialFundingFragment.ParentInitialFundingFragmentSubcomponent.Factory>() {
        @Override
        public ParentInitialFundingModule_ContributeParentInitialFundingFragment.ParentInitialFundingFragmentSubcomponent.Factory get() {
          return new ParentInitialFundingFragmentSubcomponentFactory();
        }
      };

      this.inviteParentFragmentSubcomponentFactoryProvider = new Provider<InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent.Factory>() {
        @Override
        public InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent.Factory get() {
          return new InviteParentFragmentSubcomponentFactory();
        }
      };

      this.inviteParentCoppaFragmentSubcomponentFactoryProvider = new Provider<InviteParentCoppaModule_ContributeInviteParentCoppaFragment.InviteParentCoppaFragmentSubcomponent.Factory>() {
        @Override
        public InviteParentCoppaModule_ContributeInviteParentCoppaFragment.InviteParentCoppaFragmentSubcomponent.Factory get() {
          return new InviteParentCoppaFragmentSubcomponentFactory();
        }
      };

      this.bankAccountFundingFragmentSubcomponentFactoryProvider = new Provider<BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.Factory>() {
        @Override
        public BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.Factory get() {
          return new BankAccountFundingFragmentSubcomponentFactory();
        }
      };

      // Two fragments are contributed by the registration confirmation module. This one and the
      // parent pending registration factory below are registered separately but get one use case
      // and view model pair further down.
      this.registrationConfirmationFragmentSubcomponentFactoryProvider = new Provider<RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment.RegistrationConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment.RegistrationConfirmationFragmentSubcomponent.Factory get() {
          return new RegistrationConfirmationFragmentSubcomponentFactory();
        }
      };

      this.parentPendingRegistrationFragmentSubcomponentFactoryProvider = new Provider<RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment.ParentPendingRegistrationFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment.ParentPendingRegistrationFragmentSubcomponent.Factory get() {
          return new ParentPendingRegistrationFragmentSubcomponentFactory();
        }
      };

      // The login, password and forgot password screens each have a plain and a refresh fragment
      // factory. Each pair is registered separately, but only one use case and view model chain
      // per screen is wired below.
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };

      this.loginRefreshFragmentSubcomponentFactoryProvider = new Provider<LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.Factory get() {
          return new LoginRefreshFragmentSubcomponentFactory();
        }
      };

      this.passwordFragmentSubcomponentFactoryProvider = new Provider<PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory>() {
        @Override
        public PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory get() {
          return new PasswordFragmentSubcomponentFactory();
        }
      };

      this.passwordRefreshFragmentSubcomponentFactoryProvider = new Provider<PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.Factory>() {
        @Override
        public PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.Factory get() {
          return new PasswordRefreshFragmentSubcomponentFactory();
        }
      };

      this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get() {
          return new ForgotPasswordFragmentSubcomponentFactory();
        }
      };

      this.forgotPasswordRefreshFragmentSubcomponentFactoryProvider = new Provider<ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.Factory>() {
        @Override
        public ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.Factory get() {
          return new ForgotPasswordRefreshFragmentSubcomponentFactory();
        }
      };

      // The reset password types come from the main auth package, not from onboarding. They are
      // still wired into this subcomponent alongside the welcome screens.
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory();
        }
      };

      this.webRegFragmentSubcomponentFactoryProvider = new Provider<WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.Factory>() {
        @Override
        public WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.Factory get() {
          return new WebRegFragmentSubcomponentFactory();
        }
      };

      // Three KBA question fragments are registered: plain, registration and app. They share the
      // single KBA use case and view model pair wired at the end of this method.
      this.kBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory>() {
        @Override
        public KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory get() {
          return new KBAQuestionsFragmentSubcomponentFactory();
        }
      };

      this.regKBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory>() {
        @Override
        public KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory get() {
          return new RegKBAQuestionsFragmentSubcomponentFactory();
        }
      };

      this.appKBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory>() {
        @Override
        public KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory get() {
          return new AppKBAQuestionsFragmentSubcomponentFactory();
        }
      };

      // The widest use case in the flow, taking eleven app-level providers. The arguments are
      // positional and must follow the order of WelcomeUseCaseImpl_Factory.create. This one takes
      // settingProvider, the Settings interface, not the SettingsImpl provider.
      this.welcomeUseCaseImplProvider = WelcomeUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.optimizelyRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.accountManagementRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.rulesRepositoryImplProvider, DaggerAppComponent.this.settingProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      // The raw Provider cast drops the type argument so the Impl provider is accepted where the
      // view model factory declares its own parameter type. Java generics are invariant, so the
      // cast also drops the compile-time check. A use case that does not match what the view model
      // expects fails only when get() is called. The same cast repeats for every view model below.
      this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) welcomeUseCaseImplProvider);

      // From here on each use case provider is assigned before the view model provider that takes
      // it. create stores the field value it receives, so reversing a pair would hand the view
      // model factory a null provider. Dagger factories only store their providers, so no use case
      // or view model is built while initialize runs.
      this.confirmPhoneUseCaseImplProvider = ConfirmPhoneUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider);

      this.confirmPhoneViewModelProvider = ConfirmPhoneViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) confirmPhoneUseCaseImplProvider);

      this.selectRoleUseCaseImplProvider = SelectRoleUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);

      this.selectRoleViewModelProvider = SelectRoleViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) selectRoleUseCaseImplProvider);

      this.parentEmailUseCaseImplProvider = ParentEmailUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.parentEmailViewModelProvider = ParentEmailViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) parentEmailUseCaseImplProvider);

      // The only onboarding use case here, apart from web registration, that takes the deeplink
      // repository.
      this.createAccountUseCaseImplProvider = CreateAccountUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.deeplinkRepositoryImplProvider);

      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) createAccountUseCaseImplProvider);

      this.confirmAgeUseCaseImplProvider = ConfirmAgeUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);

      this.confirmAgeViewModelProvider = ConfirmAgeViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) confirmAgeUseCaseImplProvider);

      // Confirm ID reads both registration and user repositories. The argument order must match
      // ConfirmIdUseCaseImpl_Factory.create.
      this.confirmIdUseCaseImplProvider = ConfirmIdUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      this.confirmIdViewModelProvider = ConfirmIdViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) confirmIdUseCaseImplProvider);

      // Confirm code, login and password are the use cases here that take the feature toggle
      // provider. Adding the toggle to another screen means adding it to that factory's create as
      // well.
      this.confirmCodeUseCaseImplProvider = ConfirmCodeUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.featureToggleImplProvider);

      this.confirmCodeViewModelProvider = ConfirmCodeViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) confirmCodeUseCaseImplProvider);

      // Referenced by full package name, matching the addchild fragment factory above.
      this.addChildUseCaseImplProvider = me.greenlight.app.onboarding.addchild.AddChildUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.addChildViewModelProvider = me.greenlight.app.onboarding.addchild.AddChildViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) addChildUseCaseImplProvider);

      // Takes registration before funding. Bank account funding below takes them the other way
      // round, so check each factory's own create order rather than copying arguments between
      // lines.
      this.selectFundingAccountUseCaseImplProvider = SelectFundingAccountUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider);

      this.selectFundingAccountViewModelProvider = SelectFundingAccountViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) selectFundingAccountUseCaseImplProvider);

      this.parentInitialFundingUseCaseImplProvider = ParentInitialFundingUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.parentInitialFundingViewModelProvider = ParentInitialFundingViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) parentInitialFundingUseCaseImplProvider);

      this.inviteParentUseCaseImplProvider = InviteParentUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.inviteParentViewModelProvider = InviteParentViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) inviteParentUseCaseImplProvider);

      // Takes only the schedulers provider, so it has no repository dependencies.
      this.inviteParentCoppaUseCaseImplProvider = InviteParentCoppaUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider);

      this.inviteParentCoppaViewModelProvider = InviteParentCoppaViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) inviteParentCoppaUseCaseImplProvider);

      this.bankAccountFundingUseCaseImplProvider = BankAccountFundingUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.bankAccountFundingViewModelProvider = BankAccountFundingViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) bankAccountFundingUseCaseImplProvider);

      // Reads credentials storage but no repository.
      this.registrationConfirmationUseCaseImplProvider = RegistrationConfirmationUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.credentialsStorageProvider);

      this.registrationConfirmationViewModelProvider = RegistrationConfirmationViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) registrationConfirmationUseCaseImplProvider);

      // Built the same way as confirm code: schedulers, auth repository, credentials storage, then
      // feature toggle.
      this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.featureToggleImplProvider);

      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) loginUseCaseImplProvider);

      this.passwordUseCaseImplProvider = PasswordUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.featureToggleImplProvider);

      this.passwordViewModelProvider = PasswordViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) passwordUseCaseImplProvider);

      this.forgotPasswordUseCaseImplProvider = ForgotPasswordUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);

      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) forgotPasswordUseCaseImplProvider);

      this.resetPasswordUseCaseImplProvider = ResetPasswordUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);

      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) resetPasswordUseCaseImplProvider);

      // Takes settingsProvider, the SettingsImpl field, not the Settings interface field used by
      // the welcome use case. Its six arguments must follow WebRegUseCaseImpl_Factory.create
      // order.
      this.webRegUseCaseImplProvider = WebRegUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.settingsProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.deeplinkRepositoryImplProvider);

      this.webRegViewModelProvider = WebRegViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) webRegUseCaseImplProvider);

      // The only use case here that reads the identity repository. This is the single chain behind
      // all three KBA question fragments registered above.
      this.kBAQuestionsUseCaseImplProvider = KBAQuestionsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.identityRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      this.kBAQuestionsViewModelProvider = KBAQuestionsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) kBAQuestionsUseCaseImplProvider);
    }

  }
}
