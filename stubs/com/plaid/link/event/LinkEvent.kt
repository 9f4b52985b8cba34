/* Stand-in for the bank-linking (Link) SDK, which the registry does not serve: only the members the app calls. */
package com.plaid.link.event

/** A step of a Link session, passed to the listener set with Plaid.setLinkEventListener. */
class LinkEvent(val eventName: LinkEventName, val metadata: LinkEventMetadata)

/** The event's name, e.g. OPEN, TRANSITION_VIEW, EXIT; toString gives it. */
data class LinkEventName(val json: String) {
    override fun toString(): String = json
}

/** The screen a TRANSITION_VIEW event moved to. */
data class LinkEventViewName(val jsonValue: String)

class LinkEventMetadata(
    val viewName: LinkEventViewName? = null,
    val institutionSearchQuery: String? = null,
    val institutionId: String? = null,
    val institutionName: String? = null,
    val errorCode: String? = null,
    val errorType: String? = null,
    val errorMessage: String? = null,
)
