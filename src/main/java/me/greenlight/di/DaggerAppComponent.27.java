package me.greenlight.di;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.contacts.ContactsActivity;
import me.greenlight.app.contacts.ContactsActivity_MembersInjector;
import me.greenlight.app.contacts.ContactsFragment;
import me.greenlight.app.contacts.di.ContactsModule_ContributeContactsFragment;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.CropProfilePictureActivity;
import me.greenlight.app.main.TDOMainActivity;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.referral.HowReferralsWorkActivity;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountMultiSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountSingleSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestReviewFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestWelcomeFragment;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.refresh.main.di.RefreshModuleExt;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.app.registration.fund.AddPlaidRegFragment;
import me.greenlight.app.registration.fund.DebitCardFundingFragment;
import me.greenlight.app.registration.fund.ValidateDebitFragment;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeContactsActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeMainActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeAddPlaidRegFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeDebitCardFundingFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeValidateDebitFragment;
import me.greenlight.push.GLFirebaseMessagingService;
import me.greenlight.push.NotificationActionJobIntentService;
import me.greenlight.service.LogUploadService;

/**
 * Application-level component. The provider fields are shared by every nested subcomponent, which
 * reads them through the enclosing instance. They must be assigned before any inject method runs,
 * or the first get() throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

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

  private final class RefreshActivitySubcomponentFactory implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent create(
        RefreshActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(instance);
      // A new RefreshModuleExt and MainDataModelModule are built for every RefreshActivity. Module
      // state is never shared between two activity instances.
      return new RefreshActivitySubcomponentImpl(new RefreshModuleExt(), new MainDataModelModule(), instance);
    }
  }

  /**
   * Subcomponent for one ContactsActivity. It owns the ContactsFragment factory provider, which is
   * why that entry appears only in this subcomponent's map.
   */
  private final class ContactsActivitySubcomponentImpl implements ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent {
    private Provider<ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run before any inject call, because the map built in injectContactsActivity
     * reads contactsFragmentSubcomponentFactoryProvider.
     */
    private ContactsActivitySubcomponentImpl(ContactsActivity contactsActivity) {
      initialize(contactsActivity);
    }

    /**
     * Merges the app-wide service, activity and fragment factory providers with this
     * subcomponent's own ContactsFragment entry. ContactsActivity's fragment injector can
     * therefore resolve both the shared fragments and ContactsFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The first argument is only a size hint for the backing map, so a wrong count costs a
      // resize and nothing else. The 13 matches the 13 put calls; update it when an entry is added
      // or removed. Keys are classes, and each must appear once. The raw (Provider) casts are
      // needed because Java generics are invariant: a Provider of a concrete subcomponent factory
      // is not a Provider<AndroidInjector.Factory<?>>, even though every factory here implements
      // that interface.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(LogUploadService.class, (Provider) logUploadServiceSubcomponentFactoryProvider).put(NotificationActionJobIntentService.class, (Provider) notificationActionJobIntentServiceSubcomponentFactoryProvider).put(GLFirebaseMessagingService.class, (Provider) gLFirebaseMessagingServiceSubcomponentFactoryProvider).put(CropProfilePictureActivity.class, (Provider) cropProfilePictureActivitySubcomponentFactoryProvider).put(TDOMainActivity.class, (Provider) tDOMainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(ContactsActivity.class, (Provider) contactsActivitySubcomponentFactoryProvider).put(RefreshActivity.class, (Provider) refreshActivitySubcomponentFactoryProvider).put(HowReferralsWorkActivity.class, (Provider) howReferralsWorkActivitySubcomponentFactoryProvider).put(DebitCardFundingFragment.class, (Provider) debitCardFundingFragmentSubcomponentFactoryProvider).put(AddPlaidRegFragment.class, (Provider) addPlaidRegFragmentSubcomponentFactoryProvider).put(ValidateDebitFragment.class, (Provider) validateDebitFragmentSubcomponentFactoryProvider).put(ContactsFragment.class, (Provider) contactsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a new map and a new DispatchingAndroidInjector; none is cached between
     * activity injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map holds string-keyed bindings and is always empty here, so lookups depend
      // only on the class keys above. A fragment class missing from the class map gets no factory
      // from this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final ContactsActivity contactsActivity) {
      // Each get() returns a new ContactsFragmentSubcomponentFactory, so no factory state carries
      // over between fragment injections.
      this.contactsFragmentSubcomponentFactoryProvider = new Provider<ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory>() {
        @Override
        public ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory get(
            ) {
          return new ContactsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ContactsActivity activity) {
      injectContactsActivity(activity);
    }

    /**
     * Builds the fragment injector on every call. featureToggleImplProvider.get() is also called
     * per injection, so whether two activities share a FeatureToggleImpl depends on how that
     * provider was bound.
     */
    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      ContactsActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ContactsActivity_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      return instance;
    }

    private final class ContactsFragmentSubcomponentImpl implements ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment contactsFragment) {
      }

      @Override
      public void inject(ContactsFragment fragment) {
        injectContactsFragment(fragment);
      }
    }
  }

  /**
   * Keeps only the MainDataModelModule. The fragment subcomponents below take their active child
   * and parent from it. Their shared bindings (schedulers, analytics, feature toggle) come from
   * the outer component.
   */
  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    private final MainDataModelModule mainDataModelModule;

    private RefreshActivitySubcomponentImpl(RefreshModuleExt refreshModuleExt,
        MainDataModelModule mainDataModelModuleParam, RefreshActivity refreshActivity) {
      // The other constructor arguments are not retained by this subcomponent.
      this.mainDataModelModule = mainDataModelModuleParam;
    }

    /**
     * Each fragment screen follows the same pattern. A factory rejects a null fragment with
     * checkNotNull, then creates a per-fragment subcomponent that is an inner class of this
     * activity subcomponent.
     */
    private final class InvestWelcomeFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent create(
          InvestWelcomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvestWelcomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class InvestWelcomeFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent {
      private InvestWelcomeFragmentSubcomponentImpl(InvestWelcomeFragment fragment) {
      }

      @Override
      public void inject(InvestWelcomeFragment fragment) {
        injectInvestWelcomeFragment(fragment);
      }

      /**
       * Outer providers are resolved at injection time, not when the subcomponent is created. A
       * fragment injected twice may therefore receive different instances if those bindings are
       * unscoped.
       */
      private InvestWelcomeFragment injectInvestWelcomeFragment(InvestWelcomeFragment instance) {
        InvestWelcomeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InvestWelcomeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InvestWelcomeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InvestWelcomeFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Child and parent come from the MainDataModelModule that
        // RefreshActivitySubcomponentFactory created for this activity, so every fragment under
        // one RefreshActivity reads the same module instance. The module method is called again on
        // every injection; nothing here caches its result.
        InvestWelcomeFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        InvestWelcomeFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same factory pattern as the welcome screen: a null fragment throws before a subcomponent is
     * created.
     */
    private final class AccountMultiSelectFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent create(
          AccountMultiSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AccountMultiSelectFragmentSubcomponentImpl(instance);
      }
    }

    private final class AccountMultiSelectFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent {
      private AccountMultiSelectFragmentSubcomponentImpl(AccountMultiSelectFragment fragment) {
      }

      @Override
      public void inject(AccountMultiSelectFragment fragment) {
        injectAccountMultiSelectFragment(fragment);
      }

      private AccountMultiSelectFragment injectAccountMultiSelectFragment(
          AccountMultiSelectFragment instance) {
        AccountMultiSelectFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AccountMultiSelectFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AccountMultiSelectFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        AccountMultiSelectFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // This screen injects the parent before the child; the other screens inject the child
        // first. Both values come from the same mainDataModelModule either way.
        AccountMultiSelectFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        AccountMultiSelectFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same factory pattern; the fragment argument is checked for null and then only passed to the
     * constructor.
     */
    private final class AccountSingleSelectFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent create(
          AccountSingleSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AccountSingleSelectFragmentSubcomponentImpl(instance);
      }
    }

    private final class AccountSingleSelectFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent {
      private AccountSingleSelectFragmentSubcomponentImpl(AccountSingleSelectFragment fragment) {
      }

      @Override
      public void inject(AccountSingleSelectFragment fragment) {
        injectAccountSingleSelectFragment(fragment);
      }

      private AccountSingleSelectFragment injectAccountSingleSelectFragment(
          AccountSingleSelectFragment instance) {
        AccountSingleSelectFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AccountSingleSelectFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AccountSingleSelectFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        AccountSingleSelectFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        AccountSingleSelectFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        AccountSingleSelectFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same factory pattern as the other investment-profile screens.
     */
    private final class InvestRiskQuestionsFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent create(
          InvestRiskQuestionsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvestRiskQuestionsFragmentSubcomponentImpl(instance);
      }
    }

    private final class InvestRiskQuestionsFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent {
      private InvestRiskQuestionsFragmentSubcomponentImpl(InvestRiskQuestionsFragment fragment) {
      }

      @Override
      public void inject(InvestRiskQuestionsFragment fragment) {
        injectInvestRiskQuestionsFragment(fragment);
      }

      private InvestRiskQuestionsFragment injectInvestRiskQuestionsFragment(
          InvestRiskQuestionsFragment instance) {
        // Injects the same six members as the other investment-profile screens, from the same
        // sources.
        InvestRiskQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InvestRiskQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InvestRiskQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InvestRiskQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        InvestRiskQuestionsFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        InvestRiskQuestionsFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same factory pattern; a null fragment throws before construction.
     */
    private final class InvestReviewFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent create(
          InvestReviewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvestReviewFragmentSubcomponentImpl(instance);
      }
    }

    private final class InvestReviewFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent {
      private InvestReviewFragmentSubcomponentImpl(InvestReviewFragment fragment) {
      }

      @Override
      public void inject(InvestReviewFragment fragment) {
        injectInvestReviewFragment(fragment);
      }

      private InvestReviewFragment injectInvestReviewFragment(InvestReviewFragment instance) {
        // Schedulers, view model factory, analytics and feature toggle are read afresh on every
        // injection, as on the other screens.
        InvestReviewFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InvestReviewFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InvestReviewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InvestReviewFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        InvestReviewFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        InvestReviewFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }
  }
}
