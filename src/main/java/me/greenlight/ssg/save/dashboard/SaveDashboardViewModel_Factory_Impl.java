/*
 * Exposes SaveDashboardViewModel_Factory through the SaveDashboardViewModel.Factory interface,
 * turning create(id, savedStateHandle) into a call to the delegate's get.
 */
package me.greenlight.ssg.save.dashboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveDashboardViewModel_Factory_Impl implements SaveDashboardViewModel.Factory {
  private final SaveDashboardViewModel_Factory delegateFactory;

  SaveDashboardViewModel_Factory_Impl(SaveDashboardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveDashboardViewModel create(String id, SavedStateHandle savedStateHandle) {
    return delegateFactory.get(id, savedStateHandle);
  }

  // The returned provider always hands back the single adapter created here. DaggerSaveComponent
  // stores it and also puts it in its map of assisted factories.
  public static Provider<SaveDashboardViewModel.Factory> create(
      SaveDashboardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SaveDashboardViewModel_Factory_Impl(delegateFactory));
  }
}
