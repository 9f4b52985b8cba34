package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.personalization.UserTraitsResponse

/**
 * Fallback for an error in the user traits request: no traits.
 */
object UserTraitsFallback : (Throwable) -> UserTraitsResponse? {
    /**
     * Null stands for no traits; the cause is neither logged nor kept.
     */
    override fun invoke(throwable: Throwable): UserTraitsResponse? = null
}
