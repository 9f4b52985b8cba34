package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.contacts.ContactsActivity;
import me.greenlight.app.contacts.ContactsFragment;
import me.greenlight.app.contacts.ContactsFragment_MembersInjector;
import me.greenlight.app.contacts.di.ContactsModule_ContributeContactsFragment;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordUseCaseImpl;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordViewModel;
import me.greenlight.app.main.user.auth.resetpassword.di.ResetPasswordModule_ContributeResetPasswordFragment;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.onboarding.WelcomeUseCaseImpl;
import me.greenlight.app.onboarding.WelcomeViewModel;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingUseCaseImpl;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingViewModel;
import me.greenlight.app.onboarding.bankaccountfunding.di.BankAccountFundingModule_ContributeBankAccountFundingFragment;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeUseCaseImpl;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeViewModel;
import me.greenlight.app.onboarding.confirmage.di.ConfirmAgeModule_ContributeConfirmAgeFragment;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUseCaseImpl;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeViewModel;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeFragment;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeRefreshFragment;
import me.greenlight.app.onboarding.confirmid.ConfirmIdUseCaseImpl;
import me.greenlight.app.onboarding.confirmid.ConfirmIdViewModel;
import me.greenlight.app.onboarding.confirmid.di.ConfirmIdModule_ContributeConfirmIdFragment;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneUseCaseImpl;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneViewModel;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment;
import me.greenlight.app.onboarding.createaccount.CreateAccountUseCaseImpl;
import me.greenlight.app.onboarding.createaccount.CreateAccountViewModel;
import me.greenlight.app.onboarding.createaccount.di.CreateAccountModule_ContributeCreateAccountFragment;
import me.greenlight.app.onboarding.di.WelcomeModuleExt;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordUseCaseImpl;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordViewModel;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordFragment;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordRefreshFragment;
import me.greenlight.app.onboarding.inviteparent.InviteParentUseCaseImpl;
import me.greenlight.app.onboarding.inviteparent.InviteParentViewModel;
import me.greenlight.app.onboarding.inviteparent.di.InviteParentModule_ContributeInviteParentFragment;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaUseCaseImpl;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaViewModel;
import me.greenlight.app.onboarding.inviteparentcoppa.di.InviteParentCoppaModule_ContributeInviteParentCoppaFragment;
import me.greenlight.app.onboarding.login.LoginUseCaseImpl;
import me.greenlight.app.onboarding.login.LoginViewModel;
import me.greenlight.app.onboarding.login.di.LoginModule_ContributeLoginFragment;
import me.greenlight.app.onboarding.login.di.LoginModule_ContributeLoginRefreshFragment;
import me.greenlight.app.onboarding.parentemail.ParentEmailUseCaseImpl;
import me.greenlight.app.onboarding.parentemail.ParentEmailViewModel;
import me.greenlight.app.onboarding.parentemail.di.ParentEmailModule_ContributeParentEmailFragment;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingUseCaseImpl;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingViewModel;
import me.greenlight.app.onboarding.parentinitialfunding.di.ParentInitialFundingModule_ContributeParentInitialFundingFragment;
import me.greenlight.app.onboarding.password.PasswordUseCaseImpl;
import me.greenlight.app.onboarding.password.PasswordViewModel;
import me.greenlight.app.onboarding.password.di.PasswordModule_ContributePasswordFragment;
import me.greenlight.app.onboarding.password.di.PasswordModule_ContributePasswordRefreshFragment;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationUseCaseImpl;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationViewModel;
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountUseCaseImpl;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountViewModel;
import me.greenlight.app.onboarding.selectfundingaccount.di.SelectFundingAccountModule_ContributeSelectFundingAccountFragment;
import me.greenlight.app.onboarding.selectrole.SelectRoleUseCaseImpl;
import me.greenlight.app.onboarding.selectrole.SelectRoleViewModel;
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule_ContributeSelectRoleFragment;
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule_ContributeSelectRoleRefreshFragment;
import me.greenlight.app.onboarding.webreg.WebRegUseCaseImpl;
import me.greenlight.app.onboarding.webreg.WebRegViewModel;
import me.greenlight.app.onboarding.webreg.di.WebRegModule_ContributeWebRegFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUseCaseImpl;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsViewModel;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeAppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeRegKBAQuestionsFragment;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeContactsActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;

/**
 * Root component. It holds the app-wide analytics and feature-toggle providers, and the nested
 * activity and fragment subcomponents read them directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only when a ContactsFragment is injected. It must be assigned before then, or the get()
   * call throws NullPointerException.
   */
  private Provider<GLAnalytics> analyticsProvider;

  /**
   * Same rule as analyticsProvider: it must be set before the first ContactsFragment injection.
   */
  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  /**
   * This is an inner class rather than static so it and its nested fragment classes can reach the
   * root's provider fields. The activity passed to the constructor is not stored.
   */
  private final class ContactsActivitySubcomponentImpl implements ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent {
    private ContactsActivitySubcomponentImpl(ContactsActivity contactsActivity) {

    }

    /**
     * Sets no members on the activity. All field injection in this tree happens on
     * ContactsFragment.
     */
    @Override
    public void inject(ContactsActivity activity) {
    }

    /**
     * Nested inside the activity subcomponent, so each fragment subcomponent it builds is a child
     * of one ContactsActivitySubcomponentImpl.
     */
    private final class ContactsFragmentSubcomponentFactory implements ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(
          ContactsFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent object is
        // created.
        Preconditions.checkNotNull(instance);
        return new ContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class ContactsFragmentSubcomponentImpl implements ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      /**
       * Keeps no reference to the fragment. Values come from the root providers at inject time,
       * not at construction.
       */
      private ContactsFragmentSubcomponentImpl(ContactsFragment instance) {

      }

      @Override
      public void inject(ContactsFragment fragment) {
        // The returned instance is the same object passed in, so discarding it loses nothing.
        injectContactsFragment(fragment);
      }

      /**
       * Writes analytics first, then the feature toggle, calling get() on each provider at this
       * moment. Every fragment injected asks the providers again rather than reusing a value
       * captured when the subcomponent was built. If one get() throws, the fields set before it
       * stay set and the rest stay unset.
       */
      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ContactsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }
  }

  /**
   * Entry point for the contacts screen's object graph. It builds one activity subcomponent per
   * call with no caching, so two calls give two separate subcomponents.
   */
  private final class ContactsActivitySubcomponentFactory implements ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent create(
        ContactsActivity instance) {
      // Rejects a null activity with NullPointerException, so ContactsActivitySubcomponentImpl is
      // never built without one.
      Preconditions.checkNotNull(instance);
      return new ContactsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity graph for the welcome flow. For most onboarding screens it holds three providers:
   * the factory for that screen's fragment subcomponent, its use case and its view model. Some
   * screens add a second fragment factory for a refresh variant. The fields are not final because
   * they are filled in by initialize after the object starts construction.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent {
    /**
     * The only final field, set from the constructor argument before initialize runs.
     */
    private final WelcomeModuleExt welcomeModuleExt;

    /**
     * Like the other provider fields below, this stays null until initialize assigns it. Code that
     * reads any of them must not run before the constructor returns.
     */
    private Provider<SelectFundingAccountModule_ContributeSelectFundingAccountFragment.SelectFundingAccountFragmentSubcomponent.Factory> selectFundingAccountFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeUseCaseImpl> welcomeUseCaseImplProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    private Provider<CreateAccountUseCaseImpl> createAccountUseCaseImplProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment.RegistrationConfirmationFragmentSubcomponent.Factory> registrationConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationConfirmationUseCaseImpl> registrationConfirmationUseCaseImplProvider;

    private Provider<RegistrationConfirmationViewModel> registrationConfirmationViewModelProvider;

    private Provider<ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent.Factory> parentEmailFragmentSubcomponentFactoryProvider;

    private Provider<WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.Factory> webRegFragmentSubcomponentFactoryProvider;

    private Provider<ParentEmailUseCaseImpl> parentEmailUseCaseImplProvider;

    private Provider<ParentEmailViewModel> parentEmailViewModelProvider;

    private Provider<WebRegUseCaseImpl> webRegUseCaseImplProvider;

    private Provider<WebRegViewModel> webRegViewModelProvider;

    private Provider<SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent.Factory> selectRoleFragmentSubcomponentFactoryProvider;

    private Provider<SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent.Factory> selectRoleRefreshFragmentSubcomponentFactoryProvider;

    private Provider<SelectRoleUseCaseImpl> selectRoleUseCaseImplProvider;

    private Provider<SelectRoleViewModel> selectRoleViewModelProvider;

    private Provider<LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.Factory> loginRefreshFragmentSubcomponentFactoryProvider;

    private Provider<LoginUseCaseImpl> loginUseCaseImplProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.Factory> bankAccountFundingFragmentSubcomponentFactoryProvider;

    private Provider<BankAccountFundingUseCaseImpl> bankAccountFundingUseCaseImplProvider;

    private Provider<BankAccountFundingViewModel> bankAccountFundingViewModelProvider;

    private Provider<SelectFundingAccountUseCaseImpl> selectFundingAccountUseCaseImplProvider;

    private Provider<SelectFundingAccountViewModel> selectFundingAccountViewModelProvider;

    private Provider<ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.Factory> confirmCodeRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmCodeUseCaseImpl> confirmCodeUseCaseImplProvider;

    private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

    private Provider<ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.Factory> confirmIdFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmIdUseCaseImpl> confirmIdUseCaseImplProvider;

    private Provider<ConfirmIdViewModel> confirmIdViewModelProvider;

    private Provider<KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory> kBAQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<KBAQuestionsUseCaseImpl> kBAQuestionsUseCaseImplProvider;

    private Provider<KBAQuestionsViewModel> kBAQuestionsViewModelProvider;

    /**
     * The KBA questions screen has three fragment factories (plain, Reg and App) but one shared
     * use case and view model provider pair.
     */
    private Provider<KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory> regKBAQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory> appKBAQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory> confirmPhoneFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmPhoneUseCaseImpl> confirmPhoneUseCaseImplProvider;

    private Provider<ConfirmPhoneViewModel> confirmPhoneViewModelProvider;

    private Provider<PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

    private Provider<PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.Factory> passwordRefreshFragmentSubcomponentFactoryProvider;

    private Provider<PasswordUseCaseImpl> passwordUseCaseImplProvider;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private Provider<ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory> confirmAgeFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmAgeUseCaseImpl> confirmAgeUseCaseImplProvider;

    private Provider<ConfirmAgeViewModel> confirmAgeViewModelProvider;

    private Provider<InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent.Factory> inviteParentFragmentSubcomponentFactoryProvider;

    private Provider<InviteParentUseCaseImpl> inviteParentUseCaseImplProvider;

    private Provider<InviteParentViewModel> inviteParentViewModelProvider;

    private Provider<InviteParentCoppaModule_ContributeInviteParentCoppaFragment.InviteParentCoppaFragmentSubcomponent.Factory> inviteParentCoppaFragmentSubcomponentFactoryProvider;

    private Provider<InviteParentCoppaUseCaseImpl> inviteParentCoppaUseCaseImplProvider;

    private Provider<InviteParentCoppaViewModel> inviteParentCoppaViewModelProvider;

    /**
     * ParentPendingRegistration reuses the registration confirmation use case and view model
     * providers. It has no pair of its own here.
     */
    private Provider<RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment.ParentPendingRegistrationFragmentSubcomponent.Factory> parentPendingRegistrationFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.Factory> forgotPasswordRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasswordUseCaseImpl> forgotPasswordUseCaseImplProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ResetPasswordUseCaseImpl> resetPasswordUseCaseImplProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    /**
     * Refresh variant for confirm phone. It shares confirmPhoneUseCaseImplProvider and
     * confirmPhoneViewModelProvider with the plain fragment.
     */
    private Provider<ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory> confirmPhoneRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ParentInitialFundingModule_ContributeParentInitialFundingFragment.ParentInitialFundingFragmentSubcomponent.Factory> parentInitialFundingFragmentSubcomponentFactoryProvider;

    private Provider<ParentInitialFundingUseCaseImpl> parentInitialFundingUseCaseImplProvider;

    private Provider<ParentInitialFundingViewModel> parentInitialFundingViewModelProvider;

    private Provider<me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory> addChildFragmentSubcomponentFactoryProvider;

    private Provider<me.greenlight.app.onboarding.addchild.AddChildUseCaseImpl> addChildUseCaseImplProvider;

    private Provider<me.greenlight.app.onboarding.addchild.AddChildViewModel> addChildViewModelProvider;

    private WelcomeActivitySubcomponentImpl(WelcomeModuleExt welcomeModuleExtParam,
        WelcomeActivity welcomeActivity) {
      // Assigned before initialize is called, so anything initialize reaches through this field
      // already sees the module instead of null.
      this.welcomeModuleExt = welcomeModuleExtParam;
      // Runs inside the constructor, so everything it sets is in place before the subcomponent is
      // handed back. The activity is passed through here and not kept in a field of this class.
      initialize(welcomeModuleExtParam, welcomeActivity);

    }
  }
}
