/*
 * Makes ContentSegmentViewModel instances whose only dependency is a SchedulersProvider. Each
 * get() fetches the schedulers from the stored provider and passes them to newInstance, which
 * calls the constructor, so no instance is cached here. create wraps a given provider in a new
 * factory.
 */
package me.greenlight.learn.ui.segment.content;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentSegmentViewModel_Factory implements Factory<ContentSegmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ContentSegmentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContentSegmentViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static ContentSegmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ContentSegmentViewModel_Factory(schedulersProvider);
  }

  public static ContentSegmentViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new ContentSegmentViewModel(schedulersProvider);
  }
}
