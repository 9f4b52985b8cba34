/*
 * Orders cards by the priority extra, lowest number first. A card without priority counts as
 * Int.MAX_VALUE and sorts last. Equal priorities put the most recently updated card first. For
 * example, "1" against a missing priority gives 1 < MAX_VALUE, so the result is -1.
 */
package me.greenlight.domain.growth.marketing.contentcard

import com.braze.models.cards.Card

class ContentCardPriorityComparator : Comparator<Card> {
    override fun compare(first: Card, second: Card): Int {
        // A priority that is present but not an integer makes toInt throw.
        val firstPriority = first.extras[PRIORITY_KEY]?.toInt() ?: Int.MAX_VALUE
        val secondPriority = second.extras[PRIORITY_KEY]?.toInt() ?: Int.MAX_VALUE

        return when {
            firstPriority > secondPriority -> GREATER_THAN
            firstPriority < secondPriority -> LESSER_THAN
            else -> compareValues(second.updated, first.updated)
        }
    }

    private companion object {
        private val PRIORITY_KEY = ContentCardExtraKey.PRIORITY.value
        private const val GREATER_THAN = 1
        private const val LESSER_THAN = -1

    }
}
