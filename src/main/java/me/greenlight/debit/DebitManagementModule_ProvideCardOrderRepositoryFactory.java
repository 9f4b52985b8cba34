/*
 * Dagger factory for CardOrderRepository. Each get() resolves a DebitModuleConfig and passes it to
 * DebitManagementModule's provide method. Every call produces whatever that method returns, with
 * no caching in this class.
 */
package me.greenlight.debit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.debit.data.remote.repository.CardOrderRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebitManagementModule_ProvideCardOrderRepositoryFactory implements Factory<CardOrderRepository> {
  private final Provider<DebitModuleConfig> configProvider;

  public DebitManagementModule_ProvideCardOrderRepositoryFactory(
      Provider<DebitModuleConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CardOrderRepository get() {
    return provideCardOrderRepository(configProvider.get());
  }

  public static DebitManagementModule_ProvideCardOrderRepositoryFactory create(
      Provider<DebitModuleConfig> configProvider) {
    return new DebitManagementModule_ProvideCardOrderRepositoryFactory(configProvider);
  }

  // Throws NullPointerException if the module returns null, which stops a null repository from
  // spreading into the object graph.
  public static CardOrderRepository provideCardOrderRepository(DebitModuleConfig config) {
    return Preconditions.checkNotNullFromProvides(DebitManagementModule.INSTANCE.provideCardOrderRepository(config));
  }
}
