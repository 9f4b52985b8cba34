package me.greenlight.domain.dashboard.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

/**
 * Navigation clicks that GreenlightPayFlyUp emits: settings or learn-more for parents, contacts
 * for children.
 */
sealed class GreenlightPayFlyUpClicks : FlyUpClicks {
    object NavigateToGreenlightPaySettings : GreenlightPayFlyUpClicks()
    object NavigateToGreenlightPayContacts : GreenlightPayFlyUpClicks()
    object NavigateToLearnMore : GreenlightPayFlyUpClicks()
}
