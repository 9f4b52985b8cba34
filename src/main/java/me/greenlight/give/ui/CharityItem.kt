/*
 * Describes one tile in the charity grid: its label and icon resources, a numeric category id and
 * a kind string. The companion holds the fixed list of tiles. The search and current tiles use id
 * 0 and their own kind tags, and every other tile is a category with its own id.
 */
package me.greenlight.give.ui

import me.greenlight.give.R

data class CharityItem(
    val stringRes: Int,
    val drawableRes: Int,
    val categoryId: Int,
    val category: String
) {
    companion object {
        const val SEARCH = "search"
        const val CURRENT = "current"
        const val CATEGORY = "category"

        /**
         * List order is not id order: community (10) sits right after arts (2), so an id cannot be
         * used as a list index. Ids 1 to 11 each appear exactly once.
         */
        val charityItemList = listOf(
            CharityItem(R.string.give_charity_search, R.drawable.give_ic_search, 0, SEARCH),
            CharityItem(R.string.give_charity_current, R.drawable.give_ic_current, 0, CURRENT),
            CharityItem(R.string.give_charity_animals, R.drawable.give_ic_animals, 1, CATEGORY),
            CharityItem(R.string.give_charity_arts, R.drawable.give_ic_arts, 2, CATEGORY),
            CharityItem(R.string.give_charity_community, R.drawable.give_ic_community, 10, CATEGORY),
            CharityItem(R.string.give_charity_education, R.drawable.give_ic_education, 3, CATEGORY),
            CharityItem(
                R.string.give_charity_environment,
                R.drawable.give_ic_environment,
                4,
                CATEGORY
            ),
            CharityItem(R.string.give_charity_health, R.drawable.give_ic_health, 5, CATEGORY),
            CharityItem(R.string.give_charity_rights, R.drawable.give_ic_rights, 8, CATEGORY),
            CharityItem(R.string.give_charity_services, R.drawable.give_ic_services, 6, CATEGORY),
            CharityItem(R.string.give_charity_global, R.drawable.give_ic_global, 7, CATEGORY),
            CharityItem(R.string.give_charity_religion, R.drawable.give_ic_religion, 9, CATEGORY),
            CharityItem(R.string.give_charity_research, R.drawable.give_ic_research, 11, CATEGORY)
        )
    }
}
