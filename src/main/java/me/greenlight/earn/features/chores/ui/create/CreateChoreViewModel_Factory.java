/*
 * Builds CreateChoreViewModel instances for Dagger from six dependencies: schedulers, allowance
 * and chores repositories, a resource provider, a due-date formatter and analytics. The
 * constructor only stores providers. get resolves all six in a fixed order and passes them to
 * newInstance, which calls the view model constructor. Each get call therefore produces a new view
 * model, and any reuse of instances is left to whatever calls get.
 */
package me.greenlight.earn.features.chores.ui.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.features.allowance.data.AllowanceRepository;
import me.greenlight.earn.features.chores.data.ChoresDueDateFormatter;
import me.greenlight.earn.features.chores.data.ChoresRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreateChoreViewModel_Factory implements Factory<CreateChoreViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<ChoresRepository> choresRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChoresDueDateFormatter> choresDueDateFormatterProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreateChoreViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChoresDueDateFormatter> choresDueDateFormatterProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.choresDueDateFormatterProvider = choresDueDateFormatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreateChoreViewModel get() {
    // Providers resolve left to right, in the constructor's parameter order; a failure in an
    // earlier provider stops the later ones from being resolved.
    return newInstance(schedulersProvider.get(), allowanceRepositoryProvider.get(), choresRepositoryProvider.get(), resourceProvider.get(), choresDueDateFormatterProvider.get(), analyticsProvider.get());
  }

  public static CreateChoreViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChoresDueDateFormatter> choresDueDateFormatterProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreateChoreViewModel_Factory(schedulersProvider, allowanceRepositoryProvider, choresRepositoryProvider, resourceProvider, choresDueDateFormatterProvider, analyticsProvider);
  }

  /**
   * Can be called directly with dependencies that are already built, bypassing the providers. No
   * null checks are made on the arguments here, and they are passed positionally in the same order
   * as the view model constructor's parameters.
   */
  public static CreateChoreViewModel newInstance(SchedulersProvider schedulersProvider,
      AllowanceRepository allowanceRepository, ChoresRepository choresRepository,
      ResourceProvider resourceProvider, ChoresDueDateFormatter choresDueDateFormatter,
      Analytics analytics) {
    return new CreateChoreViewModel(schedulersProvider, allowanceRepository, choresRepository, resourceProvider, choresDueDateFormatter, analytics);
  }
}
