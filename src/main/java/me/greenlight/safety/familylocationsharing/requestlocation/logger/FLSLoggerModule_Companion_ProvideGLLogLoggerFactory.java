/*
 * Provides an FLSLogger from FLSLoggerModule.Companion.provideGLLogLogger, which takes no inputs.
 * The factory has no state, so one shared instance is enough.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.safety.core.logger.FLSLogger;

public final class FLSLoggerModule_Companion_ProvideGLLogLoggerFactory implements Factory<FLSLogger> {
  @Override
  public FLSLogger get() {
    return provideGLLogLogger();
  }

  public static FLSLoggerModule_Companion_ProvideGLLogLoggerFactory create() {
    // Every call returns the same instance from InstanceHolder, which is created when the holder
    // class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FLSLogger provideGLLogLogger() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FLSLoggerModule.Companion.provideGLLogLogger());
  }

  private static final class InstanceHolder {
    private static final FLSLoggerModule_Companion_ProvideGLLogLoggerFactory INSTANCE = new FLSLoggerModule_Companion_ProvideGLLogLoggerFactory();
  }
}
