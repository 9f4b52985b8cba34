/*
 * Sends a user's traits to Segment by calling identify on the Analytics instance obtained from the
 * given context.
 */
package me.greenlight.analytics.behavior

import android.content.Context

import com.segment.analytics.Analytics
import com.segment.analytics.Traits

import me.greenlight.asUserEnvId

class InvestTraitHandlerImpl(private val context: Context) : InvestTraitHandler {
    override fun updateUserTraits(
        uId: Int,
        role: String,
        email: String?,
        phone: String?,
        learnModeStatus: Boolean
    ) {
        // The same derived id is used both as the userId trait and inside the fallback email.
        val envUserId = uId.asUserEnvId()
        Analytics.with(context).identify(
            Traits().apply {
                put("userId", envUserId)
                put("role", role)
                put("invest_learn_mode", learnModeStatus)
                putEmail(email ?: "$envUserId@placeholder.email")
                putPhone(phone)
            }
        )
    }
}
