/* Stand-in for the bank-linking (Link) SDK, which the registry does not serve: only the members the app calls. */
package com.plaid.link

import android.app.Application
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.event.LinkEvent

/** Builds a configuration from its builder block, e.g. `linkTokenConfiguration { token = linkToken }`. */
fun linkTokenConfiguration(block: LinkTokenConfiguration.Builder.() -> Unit): LinkTokenConfiguration =
    LinkTokenConfiguration.Builder().apply(block).build()

/** Entry point: creates session handlers and holds the one process-wide event listener. */
object Plaid {

    @Volatile
    private var eventListener: ((LinkEvent) -> Unit)? = null

    fun create(application: Application, configuration: LinkTokenConfiguration): PlaidHandler =
        PlaidHandler(application, configuration)

    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        eventListener = listener
    }

    fun clearLinkEventListener() {
        eventListener = null
    }

    internal fun emit(event: LinkEvent) {
        eventListener?.invoke(event)
    }
}
