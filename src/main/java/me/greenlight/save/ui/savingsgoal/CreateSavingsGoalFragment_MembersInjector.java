/*
 * Populates six fields of a CreateSavingsGoalFragment from javax.inject providers held since
 * construction: toolbar controller, view-model factory, toaster, feature toggles, social-share
 * configuration and settings. injectMembers draws one value from each provider per call, in
 * declaration order, and passes it to a static setter that assigns the field directly, so those
 * fields must be reachable from this package. The static setters accept plain values and can be
 * used alone, for instance to set a single field.
 */
package me.greenlight.save.ui.savingsgoal;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.app.refresh.SocialShareConfigInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.save.di.ViewModelFactory;

public final class CreateSavingsGoalFragment_MembersInjector implements MembersInjector<CreateSavingsGoalFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * This field is named like the value it yields, but it is the Provider wrapper. get on it
   * returns the FeatureToggleProvider that the fragment stores in its featureToggleProvider field.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider;

  private final Provider<Settings> settingsProvider;

  public CreateSavingsGoalFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider,
      Provider<Settings> settingsProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.socialShareConfigInterfaceProvider = socialShareConfigInterfaceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CreateSavingsGoalFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider,
      Provider<Settings> settingsProvider) {
    // create is interchangeable with the constructor and keeps the same argument order; nothing is
    // resolved until injectMembers runs.
    return new CreateSavingsGoalFragment_MembersInjector(toolbarControllerProvider, viewModelFactoryProvider, toasterProvider, featureToggleProvider, socialShareConfigInterfaceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(CreateSavingsGoalFragment instance) {
    // The six assignments run in a fixed order. If a provider throws partway, the fragment keeps
    // the values set so far and its later fields stay as they were. Calling injectMembers again
    // replaces all six with whatever each provider returns then.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectSocialShareConfigInterface(instance, socialShareConfigInterfaceProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment.toolbarController")
  public static void injectToolbarController(CreateSavingsGoalFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateSavingsGoalFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment.toaster")
  public static void injectToaster(CreateSavingsGoalFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(CreateSavingsGoalFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // The argument is stored without checks, so a null toggle provider reaches the fragment
    // unchanged.
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment.socialShareConfigInterface")
  public static void injectSocialShareConfigInterface(CreateSavingsGoalFragment instance,
      SocialShareConfigInterface socialShareConfigInterface) {
    instance.socialShareConfigInterface = socialShareConfigInterface;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment.settings")
  public static void injectSettings(CreateSavingsGoalFragment instance, Settings settings) {
    // This is the last field written by injectMembers, reached only after the five earlier
    // providers succeed.
    instance.settings = settings;
  }
}
