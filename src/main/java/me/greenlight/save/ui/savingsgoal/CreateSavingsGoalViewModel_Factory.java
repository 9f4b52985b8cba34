/*
 * Builds CreateSavingsGoalViewModel instances from providers of schedulers, resources, the rules
 * repository, analytics and social-share configuration. The constructor and create only store the
 * five providers. get resolves each one at call time and forwards the values through newInstance
 * to the view-model constructor, so each get call produces a distinct view model. Parameter order
 * here puts resources second and analytics fourth, unlike the save and parent-paid-interest
 * factories, so positional arguments must not be copied from those.
 */
package me.greenlight.save.ui.savingsgoal;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.SocialShareConfigInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.save.data.RulesRepository;

public final class CreateSavingsGoalViewModel_Factory implements Factory<CreateSavingsGoalViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider;

  public CreateSavingsGoalViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RulesRepository> rulesRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.socialShareConfigInterfaceProvider = socialShareConfigInterfaceProvider;
  }

  @Override
  public CreateSavingsGoalViewModel get() {
    // Each provider is read once per call, left to right, and a throwing provider halts the call
    // before construction.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), rulesRepositoryProvider.get(), analyticsProvider.get(), socialShareConfigInterfaceProvider.get());
  }

  public static CreateSavingsGoalViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ResourceProvider> resourceProvider,
      Provider<RulesRepository> rulesRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SocialShareConfigInterface> socialShareConfigInterfaceProvider) {
    return new CreateSavingsGoalViewModel_Factory(schedulersProvider, resourceProvider, rulesRepositoryProvider, analyticsProvider, socialShareConfigInterfaceProvider);
  }

  public static CreateSavingsGoalViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, RulesRepository rulesRepository, Analytics analytics,
      SocialShareConfigInterface ssci) {
    // The parameter ssci carries the social-share configuration into the view model's fifth
    // constructor argument, and all values are passed unchecked.
    return new CreateSavingsGoalViewModel(schedulersProvider, resourceProvider, rulesRepository, analytics, ssci);
  }
}
