/*
 * String identifiers for first-app-open screens, kept as constants so callers share one spelling.
 * The feature list has separate variants for Max and Infinity.
 */
package me.greenlight.onboarding.firstappopen

object FirstAppOpenScreen {
  const val ORDER_CUSTOM_CARD = "orderCustomCardScreen"
  const val SETUP_INVEST_PROFILE = "setUpInvestProfileScreen"
  const val FAMILY_LOCATION_SHARING_SETUP = "familyLocationSharingSetUp"
  const val VERIFY_FUNDING = "verifyFundingSourceScreen"
  const val FEATURE_LIST = "featureListScreen"
  const val FEATURE_LIST_MAX = "featureListScreenMax"
  const val FEATURE_LIST_INFINITY = "featureListScreenInfinity"
  const val EXPERIENCE_COMPARISON = "experienceComparisonScreen"
}
