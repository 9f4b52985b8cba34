/*
 * Builds AddApproverUseCaseImpl objects from a schedulers provider and a registration repository.
 * get resolves both providers and passes them to newInstance, which calls the constructor. Unlike
 * the add-child use case, no user repository is involved.
 */
package me.greenlight.app.refresh.parent.settings.approver.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;

public final class AddApproverUseCaseImpl_Factory implements Factory<AddApproverUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public AddApproverUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public AddApproverUseCaseImpl get() {
    // A new use case is built on every call, since neither get nor newInstance keeps the result.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get());
  }

  public static AddApproverUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new AddApproverUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without Provider wrappers.
   */
  public static AddApproverUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository) {
    return new AddApproverUseCaseImpl(schedulers, registrationRepository);
  }
}
