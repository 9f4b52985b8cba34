/*
 * Fills five fields of the old-flow ResetPasswordFragment from Dagger providers: the toaster,
 * schedulers, analytics, the toolbar controller and the factory for the next registration step.
 * injectMembers reads each provider once per call, in that order, and writes each value straight
 * into the fragment. The toaster goes through the onboarding base fragment's injector, and the
 * other four go through the static setters below. Nothing is cached, so calling injectMembers
 * again replaces every field with newly provided values.
 */
package me.greenlight.onboarding.resetpassword.old;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.onboarding.navigation.NextRegisterStepFragmentFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<NextRegisterStepFragmentFactory> nextRegisterStepFragmentFactoryProvider;

  /**
   * Takes one provider per field. create() passes them through in the same order, so both
   * signatures must change together when a field is added or removed.
   */
  public ResetPasswordFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<NextRegisterStepFragmentFactory> nextRegisterStepFragmentFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.nextRegisterStepFragmentFactoryProvider = nextRegisterStepFragmentFactoryProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<NextRegisterStepFragmentFactory> nextRegisterStepFragmentFactoryProvider) {
    return new ResetPasswordFragment_MembersInjector(toasterProvider, schedulersProvider, analyticsProvider, toolbarControllerProvider, nextRegisterStepFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The base fragment's field is set first, before the four fields declared on this fragment.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectNextRegisterStepFragmentFactory(instance, nextRegisterStepFragmentFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so these fields cannot be private. The
   * annotation names the field that each setter targets.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.resetpassword.old.ResetPasswordFragment.schedulers")
  public static void injectSchedulers(ResetPasswordFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.resetpassword.old.ResetPasswordFragment.analytics")
  public static void injectAnalytics(ResetPasswordFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.resetpassword.old.ResetPasswordFragment.toolbarController")
  public static void injectToolbarController(ResetPasswordFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  /**
   * Only the factory object is stored, so no next-step fragment is created during injection.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.resetpassword.old.ResetPasswordFragment.nextRegisterStepFragmentFactory")
  public static void injectNextRegisterStepFragmentFactory(ResetPasswordFragment instance,
      NextRegisterStepFragmentFactory nextRegisterStepFragmentFactory) {
    instance.nextRegisterStepFragmentFactory = nextRegisterStepFragmentFactory;
  }
}
