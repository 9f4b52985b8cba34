/*
 * Declares the single method a component calls to inject fields into the family location sharing
 * foreground service.
 */
package me.greenlight.safety.requestlocation;

public interface FamilyLocationSharingForegroundService_GeneratedInjector {
  void injectFamilyLocationSharingForegroundService(
      FamilyLocationSharingForegroundService familyLocationSharingForegroundService);
}
