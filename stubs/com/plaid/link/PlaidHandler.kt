/* Stand-in for the bank-linking (Link) SDK, which the registry does not serve: only the members the app calls. */
package com.plaid.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.event.LinkEvent
import com.plaid.link.event.LinkEventMetadata
import com.plaid.link.event.LinkEventName
import com.plaid.link.result.LinkResultHandler
import java.util.UUID

/**
 * One Link session. There is no bank-linking service behind this stand-in: opening the session
 * links one account at once and hands the result back to the opener's onActivityResult, where the
 * app's [LinkResultHandler] reads it, as the SDK's own screen would on finishing. The public token
 * is bound to the session's link token ("public-" + link token), for the app's backend to exchange.
 */
class PlaidHandler internal constructor(
    application: Application,
    private val configuration: LinkTokenConfiguration,
) {

    private val main = Handler(Looper.getMainLooper())

    fun open(fragment: Fragment): Boolean {
        Plaid.emit(LinkEvent(LinkEventName("OPEN"), LinkEventMetadata()))
        main.post {
            if (!fragment.isAdded) return@post
            Plaid.emit(LinkEvent(LinkEventName("HANDOFF"), LinkEventMetadata()))
            @Suppress("DEPRECATION")
            fragment.onActivityResult(LinkResultHandler.LINK_REQUEST_CODE, Activity.RESULT_OK, successIntent())
        }
        return true
    }

    private fun successIntent(): Intent = Intent()
        .putExtra(LinkResultHandler.EXTRA_PUBLIC_TOKEN, "public-" + configuration.token)
        .putExtra(LinkResultHandler.EXTRA_ACCOUNT_ID, UUID.randomUUID().toString())
}
