/*
 * Models an action chain as an immutable linked structure in which each Link holds an action and
 * optional next links for success and failure. The builder methods never change the receiver; each
 * returns a copy with one branch replaced, so calls can be chained. The chain adds a chain-level
 * failure action and a link used when any link fails. The Resolved variants hold only SDUiAction
 * values and add a failure timeout.
 */
package me.greenlight.sdui.data.model

import java.util.UUID
import kotlin.time.Duration

class SDUiActionChain(
    internal val head: Link,
    internal val onFailure: SDUiAction? = null,
    internal val onAnyLinkFailure: Link? = null,
) : SDUiAction {
    /**
     * Each instance gets a fresh random id, and id is part of equals and hashCode, so two chains
     * built from identical links are never equal.
     */
    override val id: String = UUID.randomUUID().toString()

    /**
     * action is typed Any, so it can hold an SDUiAction or a plain string id. Equality and hashing
     * compare the action and both branches recursively.
     */
    class Link(
        internal val action: Any,
        internal val onSuccess: Link? = null,
        internal val onFailure: Link? = null,
    ) {
        // Returns a new link that keeps this action and the failure branch. The receiver is left
        // unchanged.
        fun onSuccess(link: Link): Link {
            return Link(action, link, onFailure)
        }
        fun onSuccess(action: SDUiAction): Link {
            return onSuccess(Link(action))
        }
        fun onFailure(link: Link): Link {
            return Link(action, onSuccess, link)
        }
        fun onFailure(action: SDUiAction): Link {
            return onFailure(Link(action))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != this.javaClass) return false
            other as Link
            if (this.action != other.action) return false
            if (this.onSuccess != other.onSuccess) return false
            if (this.onFailure != other.onFailure) return false
            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + (onSuccess?.hashCode() ?: 0)
            result = 31 * result + (onFailure?.hashCode() ?: 0)
            return result
        }

        // Define a Node in the chain
        data class Resolved(
            internal val action: SDUiAction,
            internal val onSuccess: Resolved? = null,
            internal val onFailure: Resolved? = null,
        )
    }

    fun onFailure(action: SDUiAction): SDUiActionChain {
        return SDUiActionChain(head, action, onAnyLinkFailure)
    }

    fun onAnyLinkFailure(action: Link): SDUiActionChain {
        return SDUiActionChain(head, onFailure, action)
    }
    fun onAnyLinkFailure(action: SDUiAction): SDUiActionChain {
        return onAnyLinkFailure(Link(action))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SDUiActionChain) return false
        if (this.head != other.head) return false
        if (this.onFailure != other.onFailure) return false
        if (this.onAnyLinkFailure != other.onAnyLinkFailure) return false
        if (this.id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = head.hashCode()
        result = 31 * result + (onFailure?.hashCode() ?: 0)
        result = 31 * result + (onAnyLinkFailure?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * This resolved form carries a failure timeout, which the unresolved chain does not have.
     */
    data class Resolved(
        override val id: String,
        val head: Link.Resolved,
        val onFailure: SDUiAction?,
        val onAnyLinkFailure: Link.Resolved?,
        val failureTimeout: Duration,
    ) : SDUiAction
}
