/*
 * Lists the four home item kinds in a fixed order, with ordinal-based lookup.
 */
package me.greenlight.learn.ui.model

enum class ParentVisibilityHomeItemType {
    HOME_ITEM_CHILD_SUMMARY,
    HOME_ITEM_LATEST_CHALLENGES,
    HOME_ITEM_SUBJECTS,
    HOME_ITEM_LESSON_CATALOG;


    companion object {
        /**
         * Returns the entry at that position, for example 2 gives HOME_ITEM_SUBJECTS. Any value
         * outside 0..3 throws NoSuchElementException.
         */
        fun byOrdinal(ordinal: Int): ParentVisibilityHomeItemType {
            return values().first { it.ordinal == ordinal }
        }
    }

}
