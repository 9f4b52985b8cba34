/*
 * Holds one nullable Dagger component for the SDK. Reading daggerComponent throws
 * IllegalStateException while it is null, and tearDown sets it back to null.
 */
package me.greenlight.growth.teenpreviewdashboard

import me.greenlight.growth.teenpreviewdashboard.di.TeenPreviewDashboardComponent

object TeenPreviewDashboardSDK {

  private var sdkComponent: TeenPreviewDashboardComponent? = null

  internal val daggerComponent: TeenPreviewDashboardComponent
    get() = checkNotNull(sdkComponent) { "TeenPreviewDashboardSDK#init has not yet been called" }

  fun tearDown() {
    sdkComponent = null
  }
}
