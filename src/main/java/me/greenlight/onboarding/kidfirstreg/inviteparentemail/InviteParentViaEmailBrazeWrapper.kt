/*
 * Logs a parent invitation as a Braze custom event named "Parent Invite Sent", with the parent's
 * email attached under the parent_email property.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public class InviteParentViaEmailBrazeWrapper @Inject constructor() {

    public fun inviteParentViaBraze(
        context: Context,
        parentEmail: String
    ) {
        // The Braze instance is looked up from the given Context on every call, so this class
        // keeps no reference to it.
        Braze.getInstance(context).logCustomEvent(
            "Parent Invite Sent",
            BrazeProperties(mapOf("parent_email" to parentEmail))
        )
    }
}
