/*
 * Holds what the app-open screen renders: the carousel position, its list of hero slides, and the
 * level-up-free entry's flag and text. INITIAL_STATE seeds the view model with five slides built
 * from bundled resources, heroIndex 0 and the level-up-free entry disabled. The view model only
 * derives later states by copying with changed fields, so the slide list carries over from
 * INITIAL_STATE unchanged.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import me.greenlight.growth.educationalappopen.R

/**
 * heroIndex is a plain Int, and nothing here ties it to educationalHeroEntries; with the five
 * initial slides, in-range positions are 0 to 4.
 */
data class EducationalAppOpenViewState(
    val heroIndex: Int,
    val educationalHeroEntries: List<EducationalHeroEntry>,
    val isLevelUpFreeEnabled: Boolean,
    val levelUpFreeEntryTitle: String,
    val levelUpFreeEntrySubtitle: String
) {
    companion object {
        /**
         * The level-up-free flag starts false and its title and subtitle start as empty strings
         * until OnStart copies in the caller's values.
         */
        val INITIAL_STATE = EducationalAppOpenViewState(
            heroIndex = 0,
            educationalHeroEntries = listOf(
                EducationalHeroEntry(
                    imageResource = R.drawable.growth_educationalappopen_dashboard_card,
                    imageContentDescriptionResource = R.string.growth_educationalappopen_landing_page_edu1_content_description,
                    titleResource = R.string.growth_educationalappopen_landing_page_edu1_title
                ),
                EducationalHeroEntry(
                    imageResource = R.drawable.growth_educationalappopen_teens,
                    imageContentDescriptionResource = R.string.growth_educationalappopen_landing_page_edu2_content_description,
                    titleResource = R.string.growth_educationalappopen_landing_page_edu2_title
                ),
                EducationalHeroEntry(
                    imageResource = R.drawable.growth_educationalappopen_earn,
                    imageContentDescriptionResource = R.string.growth_educationalappopen_landing_page_edu3_content_description,
                    titleResource = R.string.growth_educationalappopen_landing_page_edu3_title
                ),
                EducationalHeroEntry(
                    imageResource = R.drawable.growth_educationalappopen_invest,
                    imageContentDescriptionResource = R.string.growth_educationalappopen_landing_page_edu4_content_description,
                    titleResource = R.string.growth_educationalappopen_landing_page_edu4_title
                ),
                EducationalHeroEntry(
                    imageResource = R.drawable.growth_educationalappopen_infinity,
                    imageContentDescriptionResource = R.string.growth_educationalappopen_landing_page_edu5_content_description,
                    titleResource = R.string.growth_educationalappopen_landing_page_edu5_title
                )
            ),
            isLevelUpFreeEnabled = false,
            levelUpFreeEntryTitle = "",
            levelUpFreeEntrySubtitle = ""
        )
    }
}
