/*
 * Declares the method that fills a RealTimeDrivingAlertsFragment's injected fields.
 */
package me.greenlight.safety.onboarding;

public interface RealTimeDrivingAlertsFragment_GeneratedInjector {
  void injectRealTimeDrivingAlertsFragment(
      RealTimeDrivingAlertsFragment realTimeDrivingAlertsFragment);
}
