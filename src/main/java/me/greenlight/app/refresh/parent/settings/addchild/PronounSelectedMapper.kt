/*
 * Translates pronoun fly-up clicks into PickedGender actions with MALE, FEMALE or OTHER, and turns
 * any other FlyUpClicks event into Noop.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.app.refresh.parent.settings.addchild.flyup.SelectChildGenderPronounFlyUpClicks

internal object PronounSelectedMapper : Function<FlyUpClicks, AddChildAction> {

    /**
     * Example: a FemalePronounSelected click yields PickedGender(Gender.FEMALE), and a click of
     * any other type yields Noop.
     */
    override fun apply(event: FlyUpClicks): AddChildAction = when (event) {
        is SelectChildGenderPronounFlyUpClicks.MalePronounSelected -> AddChildAction.PickedGender(Gender.MALE)
        is SelectChildGenderPronounFlyUpClicks.FemalePronounSelected -> AddChildAction.PickedGender(Gender.FEMALE)
        is SelectChildGenderPronounFlyUpClicks.OtherPronounSelected -> AddChildAction.PickedGender(Gender.OTHER)
        else -> AddChildAction.Noop
    }

}
