/*
 * Toast actions in three severities, each carrying either a text message or a resource id. The
 * public constructors set exactly one of the two. The private constructors forward both values to
 * the sealed base, which owns equality, hashing and the text form.
 */
package me.greenlight.sdui.action.internal

import java.util.UUID

import androidx.annotation.VisibleForTesting

import me.greenlight.sdui.data.model.SDUiAction

public sealed class ShowToast(@VisibleForTesting internal val message: String?, @VisibleForTesting internal val resId: Int?) : SDUiAction {
    public class Info private constructor(message: String?, resId: Int?) : ShowToast(message, resId) {
        public constructor(message: String) : this(message = message, resId = null)
        public constructor(resId: Int) : this(message = null, resId = resId)

        override val id: String = UUID.randomUUID().toString()
    }

    public class Warning private constructor(resId: Int? = null, message: String? = null) : ShowToast(message, resId) {
        public constructor(message: String) : this(message = message, resId = null)
        public constructor(resId: Int) : this(message = null, resId = resId)

        override val id: String = UUID.randomUUID().toString()
    }

    public class Error private constructor(resId: Int? = null, message: String? = null) : ShowToast(message, resId) {
        public constructor(message: String) : this(message = message, resId = null)
        public constructor(resId: Int) : this(message = null, resId = resId)

        override val id: String = UUID.randomUUID().toString()
    }

    /**
     * Equality requires the same concrete subclass plus an equal message and resId; the random id
     * is ignored, so two Info("x") instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShowToast

        if (message != other.message) return false
        if (resId != other.resId) return false

        return true
    }

    /**
     * Hashes only message and resId to stay consistent with equals; for example, resId 5 with no
     * message gives 0 * 31 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (resId ?: 0)
        return result
    }

    /**
     * Prints whichever field is set, for example ShowToast(message=Hi), and never names the
     * subclass.
     */
    override fun toString(): String {
        val messageKey = if (message != null) "message=$message" else ""
        val resIdKey = if (resId != null) "resId=$resId" else ""

        return "ShowToast(${messageKey}${resIdKey})"
    }
}
