/*
 * Sealed set of user events for the educational app-open screen: OnStart carries the level-up-free
 * entry flag and texts, the others report clicks, a hero swipe position or a tapped URL.
 */
package me.greenlight.growth.educationalappopen.features.appopen

sealed class EducationalAppOpenAction {
  data class OnStart(
    val isLevelUpFreeEnabled: Boolean,
    val levelUpFreeEntryTitle: String,
    val levelUpFreeEntrySubtitle: String,
  ) : EducationalAppOpenAction()
  object OnGetStartedClick : EducationalAppOpenAction()
  object OnSignInClick : EducationalAppOpenAction()
  object OnLevelUpFreeClick : EducationalAppOpenAction()
  data class OnHeroSwipe(val index: Int) : EducationalAppOpenAction()
  data class OnHyperlinkClick(val url: String) : EducationalAppOpenAction()
}
