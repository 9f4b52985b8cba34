/*
 * Click events that the pronoun fly-ups emit, one for each option that can be tapped.
 */
package me.greenlight.app.refresh

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

/**
 * This is sealed, so a when over it lists exactly these four objects.
 */
sealed class SelectChildGenderPronounFlyUpClicks : FlyUpClicks {
    object MalePronounSelected : SelectChildGenderPronounFlyUpClicks()
    object FemalePronounSelected : SelectChildGenderPronounFlyUpClicks()
    object NonBinaryPronounSelected : SelectChildGenderPronounFlyUpClicks()
    object PreferNotToSaySelected : SelectChildGenderPronounFlyUpClicks()
}
