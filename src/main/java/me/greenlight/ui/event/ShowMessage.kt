/*
 * Models a user-facing message event in three severities, each holding either literal text or a
 * string resource id, which message() turns into text during composition. Equality and hashing
 * also include the inherited id, so two events with the same text remain distinct.
 */
package me.greenlight.ui.event

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

sealed class ShowMessage private constructor(
    private val message: String?,
    private val resId: Int?
) : UiEvent() {

    class Info private constructor(message: String?, resId: Int?) :
        ShowMessage(message, resId) {
        constructor(message: String) : this(message, null)
        /**
         * A null resId leaves both fields null, so a later message() call throws
         * IllegalStateException.
         */
        constructor(resId: Int?) : this(null, resId)
    }

    class Warning private constructor(resId: Int? = null, message: String? = null) :
        ShowMessage(message, resId) {
        constructor(message: String) : this(null, message)
        constructor(resId: Int?) : this(resId, null)
    }

    class Error private constructor(resId: Int? = null, message: String? = null) :
        ShowMessage(message, resId) {
        constructor(message: String) : this(null, message)
        constructor(resId: Int?) : this(resId, null)
    }

    @Composable
    fun message(): String {
        // Literal text takes precedence over the resource id; reading LocalContext is why this
        // must run inside composition.
        return message ?: if (resId != null) {
            LocalContext.current.resources.getString(resId)
        } else error("Invalid state, neither message nor resId was provided")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps an Info and a Warning with identical text unequal.
        if (javaClass != other?.javaClass) return false

        other as ShowMessage

        if (message != other.message) return false
        if (resId != other.resId) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (resId ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        val messageDbg = message?.let { "message=$it" } ?: ""
        val resDbg = resId?.let { "resId=$it" } ?: ""
        return "ShowMessage($messageDbg$resDbg)"
    }
}
