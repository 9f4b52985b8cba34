/*
 * Builds ChildPayLinkValuePropViewModel instances. get() takes a SchedulersProvider from the
 * stored provider and passes it through newInstance to the view model's constructor.
 */
package me.greenlight.social.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class ChildPayLinkValuePropViewModel_Factory implements Factory<ChildPayLinkValuePropViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ChildPayLinkValuePropViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChildPayLinkValuePropViewModel get() {
    // The factory holds no instance, so each call constructs a separate view model with its own
    // schedulers value.
    return newInstance(schedulersProvider.get());
  }

  public static ChildPayLinkValuePropViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChildPayLinkValuePropViewModel_Factory(schedulersProvider);
  }

  public static ChildPayLinkValuePropViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new ChildPayLinkValuePropViewModel(schedulersProvider);
  }
}
