/*
 * Builds PeerToPeerUseCase objects for Dagger from seven providers: schedulers, the peer-to-peer
 * and rules repositories, the family manager, device contacts, settings and resources. The factory
 * only stores the providers. Its get method resolves all seven at call time and forwards them to
 * newInstance, which calls the use case constructor in the same argument order. The create method
 * gives components a way to wire the factory, and newInstance lets callers with ready dependencies
 * skip providers.
 */
package me.greenlight.p2p.paylink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contacts.DeviceContactsRepository;
import me.greenlight.p2p.PeerToPeerRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RulesRepository;

public final class PeerToPeerUseCase_Factory implements Factory<PeerToPeerUseCase> {
  /**
   * There is one provider field per constructor argument. None is resolved until get runs, so
   * building the factory touches no dependency.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PeerToPeerRepository> peerToPeerRepositoryProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<DeviceContactsRepository> deviceContactsRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Providers are stored as given. A null provider would only surface as a NullPointerException
   * when get tries to resolve it.
   */
  public PeerToPeerUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PeerToPeerRepository> peerToPeerRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<DeviceContactsRepository> deviceContactsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.peerToPeerRepositoryProvider = peerToPeerRepositoryProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.deviceContactsRepositoryProvider = deviceContactsRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PeerToPeerUseCase get() {
    // Every call builds a new use case and calls get once on each provider, left to right in field
    // order. A provider that throws stops construction before the constructor runs.
    return newInstance(schedulersProvider.get(), peerToPeerRepositoryProvider.get(), rulesRepositoryProvider.get(), familyManagerProvider.get(), deviceContactsRepositoryProvider.get(), settingsProvider.get(), resourceProvider.get());
  }

  public static PeerToPeerUseCase_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<PeerToPeerRepository> peerToPeerRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<DeviceContactsRepository> deviceContactsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider) {
    return new PeerToPeerUseCase_Factory(schedulersProvider, peerToPeerRepositoryProvider, rulesRepositoryProvider, familyManagerProvider, deviceContactsRepositoryProvider, settingsProvider, resourceProvider);
  }

  /**
   * The seven parameters keep the constructor's order, which is also the order of the factory's
   * fields and of create's parameters.
   */
  public static PeerToPeerUseCase newInstance(SchedulersProvider schedulersProvider,
      PeerToPeerRepository peerToPeerRepository, RulesRepository rulesRepository,
      FamilyManager familyManager, DeviceContactsRepository deviceContactsRepository,
      Settings settings, ResourceProvider resourceProvider) {
    return new PeerToPeerUseCase(schedulersProvider, peerToPeerRepository, rulesRepository, familyManager, deviceContactsRepository, settings, resourceProvider);
  }
}
