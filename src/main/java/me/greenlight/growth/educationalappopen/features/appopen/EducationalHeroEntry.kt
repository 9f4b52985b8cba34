/*
 * Describes one carousel slide as Android resource IDs for its image, image description and title.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EducationalHeroEntry(
    @DrawableRes val imageResource: Int,
    @StringRes val imageContentDescriptionResource: Int,
    @StringRes val titleResource: Int
)
