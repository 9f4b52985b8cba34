/*
 * Produces CategorySegmentViewModel instances from a SchedulersProvider provider. get() resolves
 * the provider on every call and passes the result to newInstance, which runs the constructor, so
 * each get() yields a new view model. create builds the factory around a given provider.
 */
package me.greenlight.learn.ui.segment.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategorySegmentViewModel_Factory implements Factory<CategorySegmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public CategorySegmentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CategorySegmentViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static CategorySegmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CategorySegmentViewModel_Factory(schedulersProvider);
  }

  public static CategorySegmentViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new CategorySegmentViewModel(schedulersProvider);
  }
}
