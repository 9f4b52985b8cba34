/*
 * Translates clicks from the child pronoun fly-up into pick-gender actions for the add-child flow.
 */
package me.greenlight.settings.parent.addchild

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

import me.greenlight.app.refresh.SelectChildGenderPronounFlyUpClicks
import me.greenlight.platform.core.data.user.Gender

// Maps every pronoun choice from the fly-up, not only the male one
internal object MaleGenderSelectedMapper : (FlyUpClicks) -> AddChildAction {
    /**
     * Each pronoun click maps to one Gender constant, for example NonBinaryPronounSelected becomes
     * PickedGender(Gender.NON_BINARY); any other FlyUpClicks subtype yields Noop rather than an
     * error.
     */
    override fun invoke(event: FlyUpClicks): AddChildAction = when (event) {
        is SelectChildGenderPronounFlyUpClicks.MalePronounSelected -> AddChildAction.PickedGender(Gender.MALE)
        is SelectChildGenderPronounFlyUpClicks.FemalePronounSelected -> AddChildAction.PickedGender(Gender.FEMALE)
        is SelectChildGenderPronounFlyUpClicks.NonBinaryPronounSelected -> AddChildAction.PickedGender(Gender.NON_BINARY)
        is SelectChildGenderPronounFlyUpClicks.PreferNotToSaySelected -> AddChildAction.PickedGender(Gender.PREFER_NOT_TO_SAY)
        else -> AddChildAction.Noop
    }
}
