/*
 * Supplies ParentPayLinkValuePropViewModel objects to Dagger, building each one with a
 * SchedulersProvider fetched from the stored provider when get is called.
 */
package me.greenlight.social.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class ParentPayLinkValuePropViewModel_Factory implements Factory<ParentPayLinkValuePropViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ParentPayLinkValuePropViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ParentPayLinkValuePropViewModel get() {
    // A fresh view model is constructed on every call, and nothing is kept between calls.
    return newInstance(schedulersProvider.get());
  }

  public static ParentPayLinkValuePropViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ParentPayLinkValuePropViewModel_Factory(schedulersProvider);
  }

  public static ParentPayLinkValuePropViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new ParentPayLinkValuePropViewModel(schedulersProvider);
  }
}
