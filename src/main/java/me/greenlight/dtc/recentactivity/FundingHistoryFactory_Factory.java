/*
 * Supplies FundingHistoryFactory objects, which take no dependencies, through one shared factory
 * object.
 */
package me.greenlight.dtc.recentactivity;

import dagger.internal.Factory;

public final class FundingHistoryFactory_Factory implements Factory<FundingHistoryFactory> {
  @Override
  public FundingHistoryFactory get() {
    // Each call builds a new FundingHistoryFactory; only this factory object is shared.
    return newInstance();
  }

  public static FundingHistoryFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FundingHistoryFactory newInstance() {
    return new FundingHistoryFactory();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which JVM class initialization makes lazy and
     * thread-safe.
     */
    private static final FundingHistoryFactory_Factory INSTANCE = new FundingHistoryFactory_Factory();
  }
}
