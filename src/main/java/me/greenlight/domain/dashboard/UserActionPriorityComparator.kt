/*
 * Orders onboarding user actions by priority alone, with the lowest value first when sorted.
 */
package me.greenlight.domain.dashboard

import kotlin.comparisons.compareValues
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse

class UserActionPriorityComparator<T> : Comparator<OnboardingUserActionResponse> {
    @Suppress("UnsafeCast")
    override fun compare(first: OnboardingUserActionResponse, second: OnboardingUserActionResponse): Int {
        // Equal priorities compare as 0, so their order is left to the sort.
        return compareValues(
            first.priority,
            second.priority
        )
    }
}
