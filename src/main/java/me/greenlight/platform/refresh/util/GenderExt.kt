/*
 * Maps a Gender to pronoun string resource ids; MALE and FEMALE get their own strings and every
 * other value falls back to a neutral one.
 */
package me.greenlight.platform.refresh.util

import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.refresh.R

fun Gender.toGenderPronounsResId(): Int {
    return when (this) {
        Gender.MALE -> R.string.male_pronoun
        Gender.FEMALE -> R.string.female_pronoun
        else -> R.string.they_them_their_pronoun
    }
}

/**
 * The receiver is nullable here, so a null Gender also takes the else branch.
 */
fun Gender?.toObjectivePronoun3rdPersonSingularResId(): Int {
    return when (this) {
        Gender.MALE -> R.string.male_objective_pronoun_3rd_person_singular
        Gender.FEMALE -> R.string.female_objective_pronoun_3rd_person_singular
        else -> R.string.non_binary_objective_pronoun_3rd_person_singular
    }
}
