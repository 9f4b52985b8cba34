/*
 * Declares the single method through which a DrivingReportFragment receives its members.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport;

public interface DrivingReportFragment_GeneratedInjector {
  void injectDrivingReportFragment(DrivingReportFragment fragment);
}
