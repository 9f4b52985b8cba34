/*
 * Builds ViewApproverUseCaseImpl objects for Dagger from a schedulers provider and a registration
 * repository provider. get asks each provider for a value on every call and passes both to
 * newInstance, which calls the constructor. The factory caches nothing, so any scoping comes from
 * whatever wraps it.
 */
package me.greenlight.app.refresh.parent.settings.approver.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;

public final class ViewApproverUseCaseImpl_Factory implements Factory<ViewApproverUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public ViewApproverUseCaseImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public ViewApproverUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get());
  }

  public static ViewApproverUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new ViewApproverUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand; the argument order
   * matches the constructor.
   */
  public static ViewApproverUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      RegistrationRepository registrationRepository) {
    return new ViewApproverUseCaseImpl(schedulersProvider, registrationRepository);
  }
}
