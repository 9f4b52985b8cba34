package me.greenlight.domain.dashboard

import kotlin.jvm.internal.Ref

/** On a location polling error, keeps the current family map state. */
internal class FamilyOverviewLocationErrorFallback(
  private val currentFamilyMapState: Ref.ObjectRef<DashboardState.StartSafetyFamilyMapWidget>
) : (Throwable) -> DashboardState.StartSafetyFamilyMapWidget {
  /**
   * Errors never clear the map; the last stored state is emitted again.
   */
  override fun invoke(throwable: Throwable): DashboardState.StartSafetyFamilyMapWidget = currentFamilyMapState.element
}
