/*
 * Fills the injectable fields of TaxDocumentsFamilyListFragment from four Providers that are
 * supplied at construction. injectMembers first sets the inherited refresh interface through the
 * superclass's injector and then sets the fragment's own three fields. It calls get() on each
 * provider every time it runs, so it keeps no instances between calls. The static inject methods
 * assign fields directly, which requires those fields to be writable from this package.
 */
package me.greenlight.taxdocuments.familylist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxDocumentsFamilyListFragment_MembersInjector implements MembersInjector<TaxDocumentsFamilyListFragment> {
  // The providers are stored, not resolved, so a new or scoped value is requested on each
  // injectMembers call.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  public TaxDocumentsFamilyListFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  public static MembersInjector<TaxDocumentsFamilyListFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    // This gives the same result as calling the constructor and exposes it as the MembersInjector
    // interface.
    return new TaxDocumentsFamilyListFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, investAccountIdStoreProvider);
  }

  @Override
  public void injectMembers(TaxDocumentsFamilyListFragment instance) {
    // The superclass field is set first, then the subclass fields, in the order schedulers,
    // familyManager, investAccountIdStore.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.taxdocuments.familylist.TaxDocumentsFamilyListFragment.schedulers")
  public static void injectSchedulers(TaxDocumentsFamilyListFragment instance,
      SchedulersProvider schedulers) {
    // This writes the field directly. A null argument is stored as given, because nothing here
    // checks it.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.taxdocuments.familylist.TaxDocumentsFamilyListFragment.familyManager")
  public static void injectFamilyManager(TaxDocumentsFamilyListFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.taxdocuments.familylist.TaxDocumentsFamilyListFragment.investAccountIdStore")
  public static void injectInvestAccountIdStore(TaxDocumentsFamilyListFragment instance,
      InvestAccountIdStore investAccountIdStore) {
    instance.investAccountIdStore = investAccountIdStore;
  }
}
