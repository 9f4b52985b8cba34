package me.greenlight.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.AppPinAuthenticationFragment;
import me.greenlight.app.auth.di.AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment;
import me.greenlight.app.auth.di.AppAuthenticationModule_ContributeAppPinAuthenticationFragment;
import me.greenlight.app.contacts.ContactsActivity;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.CropProfilePictureActivity;
import me.greenlight.app.main.TDOMainActivity;
import me.greenlight.app.main.TDOMainUseCaseImpl;
import me.greenlight.app.main.TDOMainUseCaseImpl_Factory;
import me.greenlight.app.main.TDOMainViewModel;
import me.greenlight.app.main.TDOMainViewModel_Factory;
import me.greenlight.app.main.di.MainModuleExt;
import me.greenlight.app.main.user.auth.change.ChangePasswordFragment;
import me.greenlight.app.main.user.auth.change.ChangePasswordUseCaseImpl;
import me.greenlight.app.main.user.auth.change.ChangePasswordUseCaseImpl_Factory;
import me.greenlight.app.main.user.auth.change.ChangePasswordViewModel;
import me.greenlight.app.main.user.auth.change.ChangePasswordViewModel_Factory;
import me.greenlight.app.main.user.auth.change.di.ChangePasswordModule_ContributeChangePasswordFragment;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment;
import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.di.WelcomeModuleExt;
import me.greenlight.app.referral.HowReferralsWorkActivity;
import me.greenlight.app.referral.di.ReferralModule_ContributeInAppReferralFragment;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.registration.fund.AddPlaidRegFragment;
import me.greenlight.app.registration.fund.DebitCardFundingFragment;
import me.greenlight.app.registration.fund.ValidateDebitFragment;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepositoryImpl;
import me.greenlight.data.repository.CardRepositoryImpl;
import me.greenlight.data.repository.ChoreRepositoryImpl;
import me.greenlight.data.repository.DeeplinkRepositoryImpl;
import me.greenlight.data.repository.FundingRepositoryImpl;
import me.greenlight.data.repository.GiftRepositoryImpl;
import me.greenlight.data.repository.RewardsRepositoryImpl;
import me.greenlight.data.repository.RulesRepositoryImpl;
import me.greenlight.data.repository.SavingsRepositoryImpl;
import me.greenlight.data.repository.UserRepositoryImpl;
import me.greenlight.data.settings.SettingsImpl;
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
 * Root graph. The Provider fields below are shared by every activity, fragment and service
 * subcomponent nested here. Each subcomponent reads them through DaggerAppComponent.this when it
 * is created or injects, so all of them must be assigned before the first subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fixed for the component's lifetime. Fragment injection calls it directly for credentials
   * storage.
   */
  private final ApplicationModule applicationModule;

  /**
   * Non-final providers of subcomponent factories, one for each class key in the injector map.
   * They are assigned after construction and must be set before any map is built from them.
   */
  private Provider<ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory> logUploadServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory> notificationActionJobIntentServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory> gLFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory> cropProfilePictureActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory> tDOMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory> contactsActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory> refreshActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory> howReferralsWorkActivitySubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory> debitCardFundingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory> addPlaidRegFragmentSubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory> validateDebitFragmentSubcomponentFactoryProvider;

  /**
   * Application-wide providers. Activity and fragment subcomponents capture them by reference, so
   * replacing one after a subcomponent is created does not affect that subcomponent.
   */
  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<CardRepositoryImpl> cardRepositoryImplProvider;

  private Provider<FundingRepositoryImpl> fundingRepositoryImplProvider;

  private Provider<RulesRepositoryImpl> rulesRepositoryImplProvider;

  private Provider<ChoreRepositoryImpl> choreRepositoryImplProvider;

  private Provider<GiftRepositoryImpl> giftRepositoryImplProvider;

  private Provider<RewardsRepositoryImpl> rewardsRepositoryImplProvider;

  private Provider<SavingsRepositoryImpl> savingsRepositoryImplProvider;

  private Provider<DeeplinkRepositoryImpl> deeplinkRepositoryImplProvider;

  private Provider<SettingsImpl> settingsProvider;

  private Provider<CredentialsStorage> credentialsStorageProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Builds one welcome subcomponent per WelcomeActivity instance that is injected.
   */
  private final class WelcomeActivitySubcomponentFactory implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent create(WelcomeActivity instance) {
      // A null activity is rejected here with a NullPointerException, before any subcomponent
      // state exists. It is not left to fail later during injection.
      Preconditions.checkNotNull(instance);
      // Each welcome activity instance gets its own WelcomeModuleExt. Nothing from that module is
      // shared between activity instances.
      return new WelcomeActivitySubcomponentImpl(new WelcomeModuleExt(), instance);
    }
  }

  /**
   * Scoped to one WelcomeActivity. Its nested fragment subcomponents reach back through
   * WelcomeActivitySubcomponentImpl.this for their view-model factory.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent {

    private final class ConfirmPhoneFragmentSubcomponentFactory implements ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory {
      @Override
      public ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent create(ConfirmPhoneFragment instance) {
        // A null fragment is rejected here, before the subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new ConfirmPhoneFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConfirmPhoneFragmentSubcomponentImpl implements ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The same fragment has to be passed again to inject.
       */
      private ConfirmPhoneFragmentSubcomponentImpl(ConfirmPhoneFragment fragment) {
      }

      @Override
      public void inject(ConfirmPhoneFragment fragment) {
        // The returned instance is discarded because the fragment is injected in place.
        injectConfirmPhoneFragment(fragment);
      }

      private ConfirmPhoneFragment injectConfirmPhoneFragment(ConfirmPhoneFragment instance) {
        // The schedulers, analytics and feature toggle are taken from the outer component's
        // providers at the moment of injection, not when the subcomponent is created.
        ConfirmPhoneFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        // The view-model factory comes from the enclosing welcome activity subcomponent, so this
        // fragment only sees ViewModels registered for that activity.
        ConfirmPhoneFragment_MembersInjector.injectViewModelFactory(instance, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmPhoneFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ConfirmPhoneFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Credentials storage is read from applicationModule on every injection. It does not go
        // through credentialsStorageProvider, which the use cases in the main activity
        // subcomponent receive instead.
        ConfirmPhoneFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class ConfirmPhoneRefreshFragmentSubcomponentFactory implements ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory {
      @Override
      public ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent create(
          ConfirmPhoneRefreshFragment instance) {
        // A null fragment fails here, as in the other factories.
        Preconditions.checkNotNull(instance);
        return new ConfirmPhoneRefreshFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConfirmPhoneRefreshFragmentSubcomponentImpl implements ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent {
      /**
       * This injects the same five members, in the same order, as the confirm-phone fragment,
       * using the enclosing welcome activity's view-model factory.
       */
      private ConfirmPhoneRefreshFragment injectConfirmPhoneRefreshFragment(
          ConfirmPhoneRefreshFragment instance) {
        ConfirmPhoneRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ConfirmPhoneRefreshFragment_MembersInjector.injectViewModelFactory(instance, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmPhoneRefreshFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ConfirmPhoneRefreshFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ConfirmPhoneRefreshFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        return instance;
      }
    }
  }

  /**
   * Scoped to one TDOMainActivity. The use-case and view-model providers are per activity
   * instance, while the repositories, settings and credentials providers belong to the outer
   * component.
   */
  private final class TDOMainActivitySubcomponentImpl implements ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent {
    private final MainModuleExt mainModuleExt;

    private Provider<TDOMainUseCaseImpl> tDOMainUseCaseImplProvider;

    private Provider<TDOMainViewModel> tDOMainViewModelProvider;

    private Provider<ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<ChangePasswordUseCaseImpl> changePasswordUseCaseImplProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.Factory> appPinAuthenticationFragmentSubcomponentFactoryProvider;

    private Provider<AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory> appPasswordAuthenticationFragmentSubcomponentFactoryProvider;

    private Provider<ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory> inAppReferralFragmentSubcomponentFactoryProvider;

    private Provider<me.greenlight.app.auth.AppAuthenticationUseCaseImpl> appAuthenticationUseCaseImplProvider;

    private Provider<me.greenlight.app.auth.AppAuthenticationViewModel> appAuthenticationViewModelProvider;

    /**
     * All providers are assigned during construction, so the map getters below never see unset
     * fields once the object exists.
     */
    private TDOMainActivitySubcomponentImpl(MainModuleExt mainModuleExtParam,
        TDOMainActivity activity) {
      this.mainModuleExt = mainModuleExtParam;
      initialize(mainModuleExtParam, activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // There are sixteen entries, matching the capacity of 16. The activity and service keys
      // reuse the outer component's factory providers. Only the last four fragment keys use
      // factories owned by this activity subcomponent. The raw Provider casts let each specific
      // factory provider sit under the wildcard value type, so the entries are never checked at
      // runtime. A new map is built on every call.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(LogUploadService.class, (Provider) logUploadServiceSubcomponentFactoryProvider).put(NotificationActionJobIntentService.class, (Provider) notificationActionJobIntentServiceSubcomponentFactoryProvider).put(GLFirebaseMessagingService.class, (Provider) gLFirebaseMessagingServiceSubcomponentFactoryProvider).put(CropProfilePictureActivity.class, (Provider) cropProfilePictureActivitySubcomponentFactoryProvider).put(TDOMainActivity.class, (Provider) tDOMainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(ContactsActivity.class, (Provider) contactsActivitySubcomponentFactoryProvider).put(RefreshActivity.class, (Provider) refreshActivitySubcomponentFactoryProvider).put(HowReferralsWorkActivity.class, (Provider) howReferralsWorkActivitySubcomponentFactoryProvider).put(DebitCardFundingFragment.class, (Provider) debitCardFundingFragmentSubcomponentFactoryProvider).put(AddPlaidRegFragment.class, (Provider) addPlaidRegFragmentSubcomponentFactoryProvider).put(ValidateDebitFragment.class, (Provider) validateDebitFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(AppPinAuthenticationFragment.class, (Provider) appPinAuthenticationFragmentSubcomponentFactoryProvider).put(me.greenlight.app.auth.AppPasswordAuthenticationFragment.class, (Provider) appPasswordAuthenticationFragmentSubcomponentFactoryProvider).put(me.greenlight.app.referral.InAppReferralFragment.class, (Provider) inAppReferralFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map, for string keys, is empty, so lookups go by class alone. A fragment whose
      // exact class is missing from the first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Only these three ViewModel classes can come from this activity's factory. The map holds
      // providers, not instances, so the ViewModels themselves are obtained only when a provider
      // is asked.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(TDOMainViewModel.class, (Provider) tDOMainViewModelProvider).put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider).put(me.greenlight.app.auth.AppAuthenticationViewModel.class, (Provider) appAuthenticationViewModelProvider).build();
    }

    private ViewModelFactory getViewModelFactory() {
      // A new factory is built on each call over a freshly built map. Fragments injected under
      // this activity each get their own factory object.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters. Each use-case provider is assigned before the view-model provider that takes
     * it. If the pairs were swapped, TDOMainViewModel_Factory.create would receive a null
     * tDOMainUseCaseImplProvider, and the ChangePassword and AppAuthentication view models would
     * likewise get null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModuleExt mainModuleExtParam, final TDOMainActivity activity) {
      // The fragment factory providers come first because they depend on nothing. Each get builds
      // a new factory object, and nothing is cached.
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get(
            ) {
          return new ChangePasswordFragmentSubcomponentFactory();
        }
      };
      this.appPinAuthenticationFragmentSubcomponentFactoryProvider = new Provider<AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.Factory get(
            ) {
          return new AppPinAuthenticationFragmentSubcomponentFactory();
        }
      };
      this.appPasswordAuthenticationFragmentSubcomponentFactoryProvider = new Provider<AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory get(
            ) {
          return new AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentFactory();
        }
      };
      this.inAppReferralFragmentSubcomponentFactoryProvider = new Provider<ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory>() {
        @Override
        public ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory get(
            ) {
          return new RM_CIARF_InAppReferralFragmentSubcomponentFactory();
        }
      };
      // These fourteen outer providers are passed in the order the factory's parameters are
      // declared. Any outer field still null at this point is captured as null, and the failure
      // only shows on the first get.
      this.tDOMainUseCaseImplProvider = TDOMainUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.rulesRepositoryImplProvider, DaggerAppComponent.this.choreRepositoryImplProvider, DaggerAppComponent.this.giftRepositoryImplProvider, DaggerAppComponent.this.rewardsRepositoryImplProvider, DaggerAppComponent.this.savingsRepositoryImplProvider, DaggerAppComponent.this.deeplinkRepositoryImplProvider, DaggerAppComponent.this.settingsProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.featureToggleImplProvider);
      this.tDOMainViewModelProvider = TDOMainViewModel_Factory.create(tDOMainUseCaseImplProvider);
      // Change-password only depends on the schedulers and the auth repository, not on the wider
      // set the main use case takes.
      this.changePasswordUseCaseImplProvider = ChangePasswordUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);
      // The raw Provider cast passes the implementation provider where the factory declares its
      // own parameter type. The type is not checked when the provider is handed over.
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) changePasswordUseCaseImplProvider);
      // App authentication depends only on the schedulers and the credentials storage provider
      // from the outer component.
      this.appAuthenticationUseCaseImplProvider = me.greenlight.app.auth.AppAuthenticationUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.credentialsStorageProvider);
      // This uses the same raw cast as the change-password view model above.
      this.appAuthenticationViewModelProvider = me.greenlight.app.auth.AppAuthenticationViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) appAuthenticationUseCaseImplProvider);
    }
  }
}
