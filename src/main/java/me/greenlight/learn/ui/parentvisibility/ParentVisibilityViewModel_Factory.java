/*
 * Builds ParentVisibilityViewModel instances whose only dependency is a SchedulersProvider; get
 * fetches it from the stored provider and hands it to newInstance, which calls the constructor.
 */
package me.greenlight.learn.ui.parentvisibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentVisibilityViewModel_Factory implements Factory<ParentVisibilityViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ParentVisibilityViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ParentVisibilityViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static ParentVisibilityViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ParentVisibilityViewModel_Factory(schedulersProvider);
  }

  // Constructs a new view model on every call, so get never reuses an earlier instance.
  public static ParentVisibilityViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new ParentVisibilityViewModel(schedulersProvider);
  }
}
