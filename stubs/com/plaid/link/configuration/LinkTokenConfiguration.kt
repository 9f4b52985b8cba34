/* Stand-in for the bank-linking (Link) SDK, which the registry does not serve: only the members the app calls. */
package com.plaid.link.configuration

/** What a Link session is opened with: the link token that the app's backend issued. */
class LinkTokenConfiguration(val token: String) {

    class Builder {
        var token: String? = null

        fun build(): LinkTokenConfiguration =
            LinkTokenConfiguration(requireNotNull(token) { "A link token is required" })
    }
}
