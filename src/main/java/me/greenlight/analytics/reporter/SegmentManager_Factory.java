/*
 * Builds SegmentManager objects for Dagger from four dependencies: an Android Context, a
 * SegmentTrackReporter, a SegmentScreenReporter and a DeviceAuthentication. The factory only
 * stores providers; get() resolves each one, in the order listed, and hands the results to
 * newInstance, which forwards them unchanged to the SegmentManager constructor. create() and the
 * constructor take the same four providers in the same order.
 */
package me.greenlight.analytics.reporter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.analytics.reporter.segment.SegmentScreenReporter;
import me.greenlight.platform.analytics.reporter.segment.SegmentTrackReporter;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;

public final class SegmentManager_Factory implements Factory<SegmentManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SegmentTrackReporter> trackReporterProvider;

  private final Provider<SegmentScreenReporter> screenReporterProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  public SegmentManager_Factory(Provider<Context> contextProvider,
      Provider<SegmentTrackReporter> trackReporterProvider,
      Provider<SegmentScreenReporter> screenReporterProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    this.contextProvider = contextProvider;
    this.trackReporterProvider = trackReporterProvider;
    this.screenReporterProvider = screenReporterProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
  }

  @Override
  public SegmentManager get() {
    // Each provider is asked once per call, so a graph that binds these unscoped gives every new
    // SegmentManager its own reporters and authentication object.
    return newInstance(contextProvider.get(), trackReporterProvider.get(), screenReporterProvider.get(), deviceAuthenticationProvider.get());
  }

  public static SegmentManager_Factory create(Provider<Context> contextProvider,
      Provider<SegmentTrackReporter> trackReporterProvider,
      Provider<SegmentScreenReporter> screenReporterProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider) {
    return new SegmentManager_Factory(contextProvider, trackReporterProvider, screenReporterProvider, deviceAuthenticationProvider);
  }

  /**
   * The two reporter parameters are distinct types, so a swapped argument fails to compile rather
   * than mixing track and screen reporting.
   */
  public static SegmentManager newInstance(Context context, SegmentTrackReporter trackReporter,
      SegmentScreenReporter screenReporter, DeviceAuthentication deviceAuthentication) {
    return new SegmentManager(context, trackReporter, screenReporter, deviceAuthentication);
  }
}
