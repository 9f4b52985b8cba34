/*
 * Click events the pronoun fly-up emits, one object per option, so subscribers can match them in
 * an exhaustive when.
 */
package me.greenlight.app.refresh.parent.settings.addchild.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class SelectChildGenderPronounFlyUpClicks : FlyUpClicks {

    object MalePronounSelected : SelectChildGenderPronounFlyUpClicks()

    object FemalePronounSelected : SelectChildGenderPronounFlyUpClicks()

    object OtherPronounSelected : SelectChildGenderPronounFlyUpClicks()
}
