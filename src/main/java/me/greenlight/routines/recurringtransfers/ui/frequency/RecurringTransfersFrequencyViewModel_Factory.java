/*
 * Supplies RecurringTransfersFrequencyViewModel objects through Dagger with no dependencies.
 * create() hands out one shared factory, and each get() builds a new view model.
 */
package me.greenlight.routines.recurringtransfers.ui.frequency;

import dagger.internal.Factory;

public final class RecurringTransfersFrequencyViewModel_Factory implements Factory<RecurringTransfersFrequencyViewModel> {
  @Override
  public RecurringTransfersFrequencyViewModel get() {
    return newInstance();
  }

  public static RecurringTransfersFrequencyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringTransfersFrequencyViewModel newInstance() {
    return new RecurringTransfersFrequencyViewModel();
  }

  /**
   * The nested holder delays creating the shared factory until create() first touches it. JVM
   * class initialization guarantees that happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final RecurringTransfersFrequencyViewModel_Factory INSTANCE = new RecurringTransfersFrequencyViewModel_Factory();
  }
}
