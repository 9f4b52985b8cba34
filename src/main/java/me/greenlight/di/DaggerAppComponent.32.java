package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment_MembersInjector;
import me.greenlight.app.onboarding.bankaccountfunding.di.BankAccountFundingModule_ContributeBankAccountFundingFragment;
import me.greenlight.app.onboarding.inviteparent.InviteParentFragment;
import me.greenlight.app.onboarding.inviteparent.InviteParentFragment_MembersInjector;
import me.greenlight.app.onboarding.inviteparent.di.InviteParentModule_ContributeInviteParentFragment;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment_MembersInjector;
import me.greenlight.app.onboarding.inviteparentcoppa.di.InviteParentCoppaModule_ContributeInviteParentCoppaFragment;
import me.greenlight.app.onboarding.login.LoginFragment;
import me.greenlight.app.onboarding.login.LoginFragment_MembersInjector;
import me.greenlight.app.onboarding.login.di.LoginModule_ContributeLoginFragment;
import me.greenlight.app.onboarding.login.di.LoginModule_ContributeLoginRefreshFragment;
import me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment;
import me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment_MembersInjector;
import me.greenlight.app.onboarding.parentinitialfunding.di.ParentInitialFundingModule_ContributeParentInitialFundingFragment;
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment_MembersInjector;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment_MembersInjector;
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment_MembersInjector;
import me.greenlight.app.onboarding.selectfundingaccount.di.SelectFundingAccountModule_ContributeSelectFundingAccountFragment;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;

/**
 * Single holder of the shared bindings. Every fragment subcomponent below reads these same
 * provider fields and applicationModule, so replacing one of them changes what every onboarding
 * screen receives.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<ProfileConfigImpl> profileConfigImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Passed straight into the static ApplicationModule_*Factory methods on each injection rather
   * than wrapped in a Provider field. Settings, credentials and credentials storage are therefore
   * not cached in this class; whether two fragments share one instance depends on the module
   * method.
   */
  private final ApplicationModule applicationModule;

  /**
   * Declared as an inner, non-static class so the nested factories and subcomponents can read the
   * enclosing component's provider fields without holding their own copies. A subcomponent built
   * here always draws from the one DaggerAppComponent that owns this instance.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements
          ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease
              .WelcomeActivitySubcomponent {

    /**
     * Each factory below is also an inner class, so it can be created only through an existing
     * WelcomeActivitySubcomponentImpl. Every create call builds a new, separate subcomponent.
     */
    private final class LoginRefreshFragmentSubcomponentFactory
        implements
            LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent create(
          LoginRefreshFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent exists,
        // so inject is never reached with a null from this path.
        Preconditions.checkNotNull(fragment);
        return new LoginRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentFactory
        implements LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent create(
          LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InviteParentFragmentSubcomponentFactory
        implements
            InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent
            .Factory {
      @Override
      public InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent
          create(InviteParentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InviteParentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InviteParentCoppaFragmentSubcomponentFactory
        implements
            InviteParentCoppaModule_ContributeInviteParentCoppaFragment
            .InviteParentCoppaFragmentSubcomponent.Factory {
      @Override
      public InviteParentCoppaModule_ContributeInviteParentCoppaFragment
          .InviteParentCoppaFragmentSubcomponent create(InviteParentCoppaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InviteParentCoppaFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegistrationConfirmationFragmentSubcomponentFactory
        implements
            RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment
            .RegistrationConfirmationFragmentSubcomponent.Factory {
      @Override
      public RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment
          .RegistrationConfirmationFragmentSubcomponent create(RegistrationConfirmationFragment
          fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegistrationConfirmationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentPendingRegistrationFragmentSubcomponentFactory
        implements
            RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment
            .ParentPendingRegistrationFragmentSubcomponent.Factory {
      @Override
      public RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment
          .ParentPendingRegistrationFragmentSubcomponent create(ParentPendingRegistrationFragment
          fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentPendingRegistrationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentInitialFundingFragmentSubcomponentFactory
        implements
            ParentInitialFundingModule_ContributeParentInitialFundingFragment
            .ParentInitialFundingFragmentSubcomponent.Factory {
      @Override
      public ParentInitialFundingModule_ContributeParentInitialFundingFragment
          .ParentInitialFundingFragmentSubcomponent create(ParentInitialFundingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentInitialFundingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BankAccountFundingFragmentSubcomponentFactory
        implements
            BankAccountFundingModule_ContributeBankAccountFundingFragment
            .BankAccountFundingFragmentSubcomponent.Factory {
      @Override
      public BankAccountFundingModule_ContributeBankAccountFundingFragment
          .BankAccountFundingFragmentSubcomponent create(BankAccountFundingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BankAccountFundingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectFundingAccountFragmentSubcomponentFactory
        implements
            SelectFundingAccountModule_ContributeSelectFundingAccountFragment
            .SelectFundingAccountFragmentSubcomponent.Factory {
      @Override
      public SelectFundingAccountModule_ContributeSelectFundingAccountFragment
          .SelectFundingAccountFragmentSubcomponent create(SelectFundingAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectFundingAccountFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Gives LoginRefreshFragment the widest set of members here: the four shared ones plus
     * settings, credentials and credentials storage. It receives the same set as LoginFragment.
     */
    private final class LoginRefreshFragmentSubcomponentImpl
        implements
            LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent {
      private LoginRefreshFragmentSubcomponentImpl(LoginRefreshFragment fragment) {}

      @Override
      public void inject(LoginRefreshFragment fragment) {
        injectLoginRefreshFragment(fragment);
      }

      /**
       * Sets members on the passed instance in place and returns that same object; inject discards
       * the return value. A member the fragment declares with no matching call below is not set by
       * this method.
       */
      private LoginRefreshFragment injectLoginRefreshFragment(LoginRefreshFragment instance) {
        // Each get() asks the provider again on every injection. Whether two fragments end up with
        // the same object is decided by how the provider was bound, not by this method.
        LoginRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        LoginRefreshFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        LoginRefreshFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        LoginRefreshFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Settings, credentials and credentials storage come from applicationModule on each call,
        // unlike the four shared members, which come from provider fields.
        LoginRefreshFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory
            .settings(applicationModule));
        LoginRefreshFragment_MembersInjector.injectCredentials(instance,
            ApplicationModule_CredentialsFactory.credentials(applicationModule));
        LoginRefreshFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentImpl
        implements
            LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Must stay in step with LoginRefreshFragment's set. If a member is dropped here and not
       * there, the two login screens would differ in what they receive.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        LoginFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        LoginFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        LoginFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        LoginFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory
            .settings(applicationModule));
        LoginFragment_MembersInjector.injectCredentials(instance, ApplicationModule_CredentialsFactory.credentials(applicationModule));
        LoginFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class InviteParentFragmentSubcomponentImpl
        implements
            InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent {
      private InviteParentFragmentSubcomponentImpl(InviteParentFragment fragment) {}

      @Override
      public void inject(InviteParentFragment fragment) {
        injectInviteParentFragment(fragment);
      }

      /**
       * Gets only the four members every fragment here shares: schedulers, view model factory,
       * analytics and feature toggle. It gets no settings or credentials.
       */
      private InviteParentFragment injectInviteParentFragment(InviteParentFragment instance) {
        InviteParentFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InviteParentFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InviteParentFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InviteParentFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class InviteParentCoppaFragmentSubcomponentImpl
        implements
            InviteParentCoppaModule_ContributeInviteParentCoppaFragment
            .InviteParentCoppaFragmentSubcomponent {
      private InviteParentCoppaFragmentSubcomponentImpl(InviteParentCoppaFragment fragment) {}

      @Override
      public void inject(InviteParentCoppaFragment fragment) {
        injectInviteParentCoppaFragment(fragment);
      }

      /**
       * Receives exactly the same four members as InviteParentFragment and nothing more.
       */
      private InviteParentCoppaFragment injectInviteParentCoppaFragment(
          InviteParentCoppaFragment instance) {
        InviteParentCoppaFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InviteParentCoppaFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InviteParentCoppaFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InviteParentCoppaFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class RegistrationConfirmationFragmentSubcomponentImpl
        implements
            RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment
            .RegistrationConfirmationFragmentSubcomponent {
      private RegistrationConfirmationFragmentSubcomponentImpl(RegistrationConfirmationFragment
          fragment) {}

      @Override
      public void inject(RegistrationConfirmationFragment fragment) {
        injectRegistrationConfirmationFragment(fragment);
      }

      /**
       * Adds settings to the four shared members. It gets no credentials and no credentials
       * storage.
       */
      private RegistrationConfirmationFragment injectRegistrationConfirmationFragment(
          RegistrationConfirmationFragment instance) {
        RegistrationConfirmationFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        RegistrationConfirmationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        RegistrationConfirmationFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RegistrationConfirmationFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        RegistrationConfirmationFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class ParentPendingRegistrationFragmentSubcomponentImpl
        implements
            RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment
            .ParentPendingRegistrationFragmentSubcomponent {
      private ParentPendingRegistrationFragmentSubcomponentImpl(ParentPendingRegistrationFragment
          fragment) {}

      @Override
      public void inject(ParentPendingRegistrationFragment fragment) {
        injectParentPendingRegistrationFragment(fragment);
      }

      /**
       * Adds settings and credentials storage, but not credentials. It is the only fragment
       * outside the login pair that receives credentials storage.
       */
      private ParentPendingRegistrationFragment injectParentPendingRegistrationFragment(
          ParentPendingRegistrationFragment instance) {
        ParentPendingRegistrationFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentPendingRegistrationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentPendingRegistrationFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentPendingRegistrationFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentPendingRegistrationFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        ParentPendingRegistrationFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory
            .credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class ParentInitialFundingFragmentSubcomponentImpl
        implements
            ParentInitialFundingModule_ContributeParentInitialFundingFragment
            .ParentInitialFundingFragmentSubcomponent {
      private ParentInitialFundingFragmentSubcomponentImpl(ParentInitialFundingFragment fragment) {}

      @Override
      public void inject(ParentInitialFundingFragment fragment) {
        injectParentInitialFundingFragment(fragment);
      }

      /**
       * Receives the four shared members plus settings. This is the same set as
       * RegistrationConfirmationFragment and BankAccountFundingFragment.
       */
      private ParentInitialFundingFragment injectParentInitialFundingFragment(
          ParentInitialFundingFragment instance) {
        ParentInitialFundingFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentInitialFundingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentInitialFundingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentInitialFundingFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentInitialFundingFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class BankAccountFundingFragmentSubcomponentImpl
        implements
            BankAccountFundingModule_ContributeBankAccountFundingFragment
            .BankAccountFundingFragmentSubcomponent {
      private BankAccountFundingFragmentSubcomponentImpl(BankAccountFundingFragment fragment) {}

      @Override
      public void inject(BankAccountFundingFragment fragment) {
        injectBankAccountFundingFragment(fragment);
      }

      /**
       * Receives the four shared members plus settings, matching ParentInitialFundingFragment.
       */
      private BankAccountFundingFragment injectBankAccountFundingFragment(
          BankAccountFundingFragment instance) {
        BankAccountFundingFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BankAccountFundingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BankAccountFundingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BankAccountFundingFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BankAccountFundingFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class SelectFundingAccountFragmentSubcomponentImpl
        implements
            SelectFundingAccountModule_ContributeSelectFundingAccountFragment
            .SelectFundingAccountFragmentSubcomponent {
      private SelectFundingAccountFragmentSubcomponentImpl(SelectFundingAccountFragment fragment) {}

      @Override
      public void inject(SelectFundingAccountFragment fragment) {
        injectSelectFundingAccountFragment(fragment);
      }

      /**
       * Receives the four shared members, plus settings, plus profile config. It is the only
       * fragment here that reads profileConfigImplProvider.
       */
      private SelectFundingAccountFragment injectSelectFundingAccountFragment(
          SelectFundingAccountFragment instance) {
        SelectFundingAccountFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SelectFundingAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SelectFundingAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SelectFundingAccountFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        SelectFundingAccountFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        // profileConfigImplProvider is read nowhere else in this class, so this line is its only
        // use among these fragments.
        SelectFundingAccountFragment_MembersInjector.injectProfileConfig(instance, profileConfigImplProvider.get());
        return instance;
      }
    }

    private final class ACM_CACF_AddChildFragmentSubcomponentImpl
        implements me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment
        .AddChildFragmentSubcomponent {
      private ACM_CACF_AddChildFragmentSubcomponentImpl(me.greenlight.app.onboarding.addchild
          .AddChildFragment fragment) {}

      @Override
      public void inject(me.greenlight.app.onboarding.addchild.AddChildFragment fragment) {
        injectAddChildFragment(fragment);
      }
    }
  }
}
