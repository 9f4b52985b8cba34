/*
 * Fills the injected members of an EditEmailFragment with the same five values the other injectors
 * in this package supply, plus a CredentialsStorage. The providers are stored as final fields at
 * construction and queried only inside injectMembers, where get() is called once on each. The
 * first five results go to static methods of BaseEditFragment_MembersInjector, and the sixth is
 * written by this class's own injectCredentialsStorage.
 */
package me.greenlight.app.refresh.parent.settings.profile.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class EditEmailFragment_MembersInjector implements MembersInjector<EditEmailFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * This is the only dependency not routed through BaseEditFragment_MembersInjector; it is
   * resolved and assigned last in injectMembers.
   */
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public EditEmailFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same six providers in the same
   * order.
   */
  public static MembersInjector<EditEmailFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new EditEmailFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, credentialsStorageProvider);
  }

  @Override
  public void injectMembers(EditEmailFragment instance) {
    // The five shared values are set before credentialsStorage, always in this order. A null
    // provider throws NullPointerException at its get() call, and by then the earlier injections
    // have already run.
    BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    BaseEditFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * Assigns the field directly, so credentialsStorage in EditEmailFragment cannot be private; the
   * annotation names that field by its fully qualified path. Because the method is public and
   * static, it can also be called on its own to set or replace the value without a provider.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment.credentialsStorage")
  public static void injectCredentialsStorage(EditEmailFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
