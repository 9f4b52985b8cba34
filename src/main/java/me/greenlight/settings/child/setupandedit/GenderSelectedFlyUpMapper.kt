/*
 * Converts fly-up clicks into setup/edit actions. Each of the three
 * SelectChildGenderPronounFlyUpClicks pronoun selections becomes ClickGenderOption carrying the
 * matching Gender value.
 */
package me.greenlight.settings.child.setupandedit

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

import me.greenlight.app.refresh.SelectChildGenderPronounFlyUpClicks
import me.greenlight.platform.core.data.user.Gender

object GenderSelectedFlyUpMapper : (FlyUpClicks) -> SetupEditAction {
    override operator fun invoke(flyUpClicks: FlyUpClicks): SetupEditAction {
        // Any other FlyUpClicks value maps to Noop, so clicks from other fly-ups fall through
        // without causing a failure.
        return when (flyUpClicks) {
            is SelectChildGenderPronounFlyUpClicks.MalePronounSelected -> SetupEditAction.ClickGenderOption(Gender.MALE)
            is SelectChildGenderPronounFlyUpClicks.FemalePronounSelected -> SetupEditAction.ClickGenderOption(Gender.FEMALE)
            is SelectChildGenderPronounFlyUpClicks.NonBinaryPronounSelected -> SetupEditAction.ClickGenderOption(Gender.NON_BINARY)
            else -> SetupEditAction.Noop
        }
    }
}
