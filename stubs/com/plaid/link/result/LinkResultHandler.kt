/* Stand-in for the bank-linking (Link) SDK, which the registry does not serve: only the members the app calls. */
package com.plaid.link.result

import android.app.Activity
import android.content.Intent

/** Reads a Link session's result from onActivityResult and routes it to [onSuccess] or [onExit]. */
class LinkResultHandler(
    private val onSuccess: (LinkSuccess) -> Unit,
    private val onExit: (LinkExit) -> Unit,
) {

    /** @return true when the result was a Link result (and was routed), false otherwise. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != LINK_REQUEST_CODE) return false
        val publicToken = data?.getStringExtra(EXTRA_PUBLIC_TOKEN)
        if (resultCode == Activity.RESULT_OK && publicToken != null) {
            val accounts = listOfNotNull(data.getStringExtra(EXTRA_ACCOUNT_ID)?.let { LinkAccount(it) })
            onSuccess(LinkSuccess(publicToken, LinkSuccessMetadata(accounts)))
        } else {
            val error = data?.getStringExtra(EXTRA_ERROR_CODE)?.let { LinkError(LinkErrorCode.convert(it)) }
            val status = data?.getStringExtra(EXTRA_EXIT_STATUS)?.let { LinkExitMetadataStatus(it) }
            onExit(LinkExit(error, LinkExitMetadata(status)))
        }
        return true
    }

    companion object {
        const val LINK_REQUEST_CODE = 3364
        const val EXTRA_PUBLIC_TOKEN = "link_public_token"
        const val EXTRA_ACCOUNT_ID = "link_account_id"
        const val EXTRA_ERROR_CODE = "link_error_code"
        const val EXTRA_EXIT_STATUS = "link_exit_status"
    }
}

class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata)

class LinkSuccessMetadata(val accounts: List<LinkAccount>, val institution: LinkInstitution? = null)

data class LinkAccount(val id: String)

data class LinkInstitution(val id: String, val name: String)

class LinkExit(val error: LinkError?, val metadata: LinkExitMetadata)

class LinkError(val errorCode: LinkErrorCode)

class LinkExitMetadata(val status: LinkExitMetadataStatus?)

data class LinkExitMetadataStatus(val jsonValue: String)

/** An error code; codes compare by their text. */
data class LinkErrorCode(val json: String) {
    companion object {
        fun convert(json: String): LinkErrorCode = LinkErrorCode(json)
    }
}
