/*
 * Creates EditFundingAccountViewModel objects on request. get() reads a SchedulersProvider from
 * the stored provider at call time and hands it to newInstance, so each get() builds a new view
 * model rather than reusing one.
 */
package me.greenlight.settings.parent.funding.sources.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class EditFundingAccountViewModel_Factory implements Factory<EditFundingAccountViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public EditFundingAccountViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EditFundingAccountViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static EditFundingAccountViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new EditFundingAccountViewModel_Factory(schedulersProvider);
  }

  /**
   * Builds from a SchedulersProvider already in hand, with no Provider involved.
   */
  public static EditFundingAccountViewModel newInstance(SchedulersProvider schedulers) {
    return new EditFundingAccountViewModel(schedulers);
  }
}
