package me.greenlight.safety.core.constants

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Use these constants when putting or retrieving items from saved state handles. Use this where possible, before
 * trying other methods like an extension property.
 */
@ExcludeFromGeneratedCoverageReport
internal object SafetyArgs {

  /**
   * The extra when opening an activity to specify what feature should be shown.
   */
  const val ARG_SAFETY_FEATURE = "arg_safety_feature"

  /**
   * The optional extra used to specify what onboarding step the user should start from.
   */
  const val ARG_ONBOARDING_STEP = "ARG_ONBOARDING_STEP"

  /**
   * The flag when opening an activity to specify whether that infinity upsell should be skipped.
   */
  const val ARG_SKIP_INFINITY_UPSELL = "ARG_SKIP_INFINITY_UPSELL"

  /**
   * The dashboard type of the current logged in user.
   */
  const val ARG_DASHBOARD_TYPE = "dashboard_type"
}
