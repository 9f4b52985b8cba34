/*
 * Groups content variants in one sealed hierarchy where each subtype exposes its items through the
 * shared list. Item-bearing variants override list with a typed list, while single-value variants
 * pass an empty one.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.ui.reward.shop.TermsPromo

sealed class HomeData(
    open val list: List<*>
) {
    /**
     * The base list stays empty here, so readers of list see no items, and the data travels in
     * termsPromo instead.
     */
    data class TermsAndConditionList(val termsPromo: TermsPromo) : HomeData(emptyList<Any>())

    data class ThemeLessonsList(
        override val list: List<ThemeLessonsData>,
        val themeSubjectId: String?,
        val loading: Boolean = false,
        val error: Boolean = false
    ) : HomeData(list)

    data class HeaderList(override val list: List<HomeHeaderData>) : HomeData(list)

    data class SubjectList(
        override val list: List<SubjectItem>,
        val error: Boolean = false,
    ) : HomeData(list)

    data class CustomServiceCode(val serviceCode: String) : HomeData(emptyList<Any>())

    data class ReferAFriendList(val title: String, val buttonText: String): HomeData(emptyList<Any>())
}
