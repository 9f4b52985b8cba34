/*
 * Packs the app-open screen's arguments into an Android Bundle under the string keys in the
 * companion object, so any code reading that Bundle must look values up with these same constants.
 * One injected singleton instance serves every caller.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Singleton
@ExcludeFromGeneratedCoverageReport
public class EducationalAppOpenBundleFactory @Inject constructor() {

  /**
   * Writer and reader share these keys, so changing a value without changing every reader makes
   * that argument come back missing.
   */
  public companion object {
    public const val ARG_PRIMARY_CTA_TEXT: String = "ARG_PRIMARY_CTA_TEXT"
    public const val ARG_SECONDARY_CTA_TEXT: String = "ARG_SECONDARY_CTA_TEXT"
    public const val ARG_VERSION_NAME: String = "ARG_VERSION_NAME"
    public const val ARG_IS_LEVEL_UP_FREE_ENABLED: String = "ARG_IS_LEVEL_UP_FREE_ENABLED"
    public const val ARG_LEVEL_UP_FREE_ENTRY_TITLE: String = "ARG_LEVEL_UP_FREE_ENTRY_TITLE"
    public const val ARG_LEVEL_UP_FREE_ENTRY_SUBTITLE: String = "ARG_LEVEL_UP_FREE_ENTRY_SUBTITLE"
  }
  
  public fun createBundle(
    primaryCtaText: String?,
    secondaryCtaText: String?,
    versionName: String,
    isLevelUpFreeEnabled: Boolean,
    levelUpFreeEntryTitle: String,
    levelUpFreeEntrySubtitle: String,
  ): Bundle {
    return Bundle().apply {
      // Both CTA texts may be null, and putString stores the null, so a reader gets null for that
      // key.
      putString(ARG_PRIMARY_CTA_TEXT, primaryCtaText)
      putString(ARG_SECONDARY_CTA_TEXT, secondaryCtaText)
      putString(ARG_VERSION_NAME, versionName)
      putBoolean(ARG_IS_LEVEL_UP_FREE_ENABLED, isLevelUpFreeEnabled)
      putString(ARG_LEVEL_UP_FREE_ENTRY_TITLE, levelUpFreeEntryTitle)
      putString(ARG_LEVEL_UP_FREE_ENTRY_SUBTITLE, levelUpFreeEntrySubtitle)
    }
  }
}
