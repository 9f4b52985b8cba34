/*
 * Fills the injectable fields of an EditEmailFragment from five providers. injectMembers sets the
 * refresh interface through RefreshFragment_MembersInjector. It then sets schedulers, analytics
 * and family manager through BaseEditFragment_MembersInjector, and finally the fragment's own
 * credentials storage. Each provider is asked once per injectMembers call, in that order, and only
 * then.
 */
package me.greenlight.settings.parent.profile.edit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.settings.parent.profile.edit.base.BaseEditFragment_MembersInjector;

public final class EditEmailFragment_MembersInjector implements MembersInjector<EditEmailFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Only stores the providers. The argument order must match create, which passes them by
   * position.
   */
  public EditEmailFragment_MembersInjector(Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Static counterpart of the constructor, returning a new injector each call.
   */
  public static MembersInjector<EditEmailFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new EditEmailFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, credentialsStorageProvider);
  }

  /**
   * The shared fields go through the RefreshFragment and BaseEditFragment injectors. Only
   * credentialsStorage is set by this class, after the shared fields.
   */
  @Override
  public void injectMembers(EditEmailFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseEditFragment_MembersInjector.injectFamilyManager(instance, familyManagerProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * Assigns the field directly, so credentialsStorage cannot be private to the fragment. The value
   * is stored unchecked.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.profile.edit.EditEmailFragment.credentialsStorage")
  public static void injectCredentialsStorage(EditEmailFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
