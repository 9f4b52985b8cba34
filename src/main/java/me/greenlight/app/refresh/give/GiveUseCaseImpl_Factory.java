/*
 * Produces GiveUseCaseImpl objects from a schedulers provider and a rules repository provider.
 * Each get() resolves both providers and builds a new object through newInstance. The factory
 * holds no instance, so any reuse depends on how the graph wraps this factory.
 */
package me.greenlight.app.refresh.give;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RulesRepository;

public final class GiveUseCaseImpl_Factory implements Factory<GiveUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RulesRepository> rulesProvider;

  public GiveUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RulesRepository> rulesProvider) {
    this.schedulersProvider = schedulersProvider;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public GiveUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), rulesProvider.get());
  }

  public static GiveUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<RulesRepository> rulesProvider) {
    return new GiveUseCaseImpl_Factory(schedulersProvider, rulesProvider);
  }

  /**
   * A direct construction path that needs no providers. get() goes through this method, so every
   * instance is built the same way.
   */
  public static GiveUseCaseImpl newInstance(SchedulersProvider schedulers, RulesRepository rules) {
    return new GiveUseCaseImpl(schedulers, rules);
  }
}
