/*
 * Builds PermissionsFunnelViewModel instances from four providers: FunnelStatus,
 * SafetyLocationDataSource, SavedStateHandle and SchedulersProvider. get pulls one value from each
 * provider and passes them to newInstance. newInstance calls the view-model constructor with the
 * arguments in that same order. The constructor and create only store the providers, so no
 * dependency is resolved until get runs.
 */
package me.greenlight.safety.permission.funnel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.safety.core.location.SafetyLocationDataSource;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;

public final class PermissionsFunnelViewModel_Factory implements Factory<PermissionsFunnelViewModel> {
  private final Provider<FunnelStatus> funnelProvider;

  private final Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PermissionsFunnelViewModel_Factory(Provider<FunnelStatus> funnelProvider,
      Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.funnelProvider = funnelProvider;
    this.safetyLocationDataSourceProvider = safetyLocationDataSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Every call builds a new view model and reads each of the four providers again. Nothing is
   * cached in this factory.
   */
  @Override
  public PermissionsFunnelViewModel get() {
    return newInstance(funnelProvider.get(), safetyLocationDataSourceProvider.get(), savedStateHandleProvider.get(), schedulersProvider.get());
  }

  public static PermissionsFunnelViewModel_Factory create(
      Provider<FunnelStatus> funnelProvider,
      Provider<SafetyLocationDataSource> safetyLocationDataSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PermissionsFunnelViewModel_Factory(funnelProvider, safetyLocationDataSourceProvider, savedStateHandleProvider, schedulersProvider);
  }

  /**
   * Builds the view model from values the caller already has, without providers. The parameter
   * order must match the view-model constructor.
   */
  public static PermissionsFunnelViewModel newInstance(FunnelStatus funnel,
      SafetyLocationDataSource safetyLocationDataSource, SavedStateHandle savedStateHandle,
      SchedulersProvider schedulersProvider) {
    return new PermissionsFunnelViewModel(funnel, safetyLocationDataSource, savedStateHandle, schedulersProvider);
  }
}
