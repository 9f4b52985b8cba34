/*
 * Fills the injectable fields of an EditAddressFragment from six providers. injectMembers first
 * sets the refresh interface through RefreshFragment_MembersInjector. It then sets schedulers,
 * analytics and family manager through BaseEditFragment_MembersInjector. Last it sets the
 * fragment's own context and Places API key with this class's methods. No provider is called until
 * injectMembers runs, and each is asked once per call.
 */
package me.greenlight.settings.parent.profile.edit;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.di.GooglePlacesApiKey;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.settings.parent.profile.edit.base.BaseEditFragment_MembersInjector;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Feeds the Places key. Its qualifier is carried on injectGooglePlacesApiKey, not on this
   * field's type.
   */
  private final Provider<String> googlePlacesApiKeyProvider;

  /**
   * Only stores the six providers. The parameter order must match create, since both pass the
   * providers by position.
   */
  public EditAddressFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Context> appContextProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.appContextProvider = appContextProvider;
    this.googlePlacesApiKeyProvider = googlePlacesApiKeyProvider;
  }

  public static MembersInjector<EditAddressFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Context> appContextProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    return new EditAddressFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, appContextProvider, googlePlacesApiKeyProvider);
  }

  /**
   * The fields shared with the base types are written through their own injectors, which hold
   * those setters. Only appContext and googlePlacesApiKey are set by this class, after the shared
   * fields.
   */
  @Override
  public void injectMembers(EditAddressFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseEditFragment_MembersInjector.injectFamilyManager(instance, familyManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectGooglePlacesApiKey(instance, googlePlacesApiKeyProvider.get());
  }

  /**
   * Writes the field directly, so appContext cannot be private. The given context is stored with
   * no check.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.profile.edit.EditAddressFragment.appContext")
  public static void injectAppContext(EditAddressFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * GooglePlacesApiKey marks which String binding feeds this field, keeping it apart from any
   * other String the graph supplies.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.profile.edit.EditAddressFragment.googlePlacesApiKey")
  @GooglePlacesApiKey
  public static void injectGooglePlacesApiKey(EditAddressFragment instance,
      String googlePlacesApiKey) {
    instance.googlePlacesApiKey = googlePlacesApiKey;
  }
}
