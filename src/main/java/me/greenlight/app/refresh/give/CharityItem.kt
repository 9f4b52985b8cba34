/*
 * Describes one tile on the give screen: a title string, an icon, a numeric category id and a kind
 * tag. The companion object supplies the fixed list of tiles the adapter shows. Its order is the
 * on-screen order.
 */
package me.greenlight.app.refresh.give

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import me.greenlight.R

/**
 * stringRes and drawableRes hold Android resource ids, not text or images; categoryId and category
 * together say what the tile stands for.
 */
class CharityItem(@StringRes val stringRes: Int,
                  @DrawableRes val drawableRes: Int,
                  val categoryId: Int,
                  val category: String){
    companion object {
        /**
         * The three kind tags let a click handler tell the search and current tiles apart from the
         * category tiles.
         */
        const val SEARCH = "search"
        const val CURRENT = "current"
        const val CATEGORY = "category"

        fun generateCharityList(): List<CharityItem> {
            // Returns a new list on each call. The search and current tiles both use categoryId 0,
            // so only the category tag separates them. The category ids do not follow list order:
            // community, third among the categories, has id 10. A tile's position therefore cannot
            // be used in place of its categoryId.
            return listOf(CharityItem(R.string.charity_search, R.drawable.ic_give_search, 0, SEARCH),
                    CharityItem(R.string.charity_current, R.drawable.ic_give_current, 0, CURRENT),
                    CharityItem(R.string.charity_animals,  R.drawable.ic_give_animals, 1, CATEGORY),
                    CharityItem(R.string.charity_arts,  R.drawable.ic_give_arts, 2, CATEGORY),
                    CharityItem(R.string.charity_community,  R.drawable.ic_give_community, 10, CATEGORY),
                    CharityItem(R.string.charity_education,  R.drawable.ic_give_education, 3, CATEGORY),
                    CharityItem(R.string.charity_environment, R.drawable.ic_give_environment, 4, CATEGORY),
                    CharityItem(R.string.charity_health, R.drawable.ic_give_health, 5, CATEGORY),
                    CharityItem(R.string.charity_rights,  R.drawable.ic_give_rights, 8, CATEGORY),
                    CharityItem(R.string.charity_services,  R.drawable.ic_give_services, 6, CATEGORY),
                    CharityItem(R.string.charity_global,  R.drawable.ic_give_global, 7, CATEGORY),
                    CharityItem(R.string.charity_religion,  R.drawable.ic_give_religion, 9, CATEGORY),
                    CharityItem(R.string.charity_research,  R.drawable.ic_give_research, 11, CATEGORY))
        }
    }
}
