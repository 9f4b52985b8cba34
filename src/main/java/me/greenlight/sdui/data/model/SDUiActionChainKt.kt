/*
 * Provides top-level helpers for building chains. actionChain links a sequence of actions so each
 * one succeeds into the next. The extension functions start a link directly from an SDUiAction.
 */
package me.greenlight.sdui.data.model

fun actionChain(action: Any, vararg next: Any): SDUiActionChain {
    fun toLink(item: Any): SDUiActionChain.Link {
        // Wraps a plain action in a Link and passes a Link through as is. Any other type throws
        // IllegalStateException.
        return when (item) {
            is SDUiAction -> {
                SDUiActionChain.Link(item)
            }
            is SDUiActionChain.Link -> {
                item
            }
            else -> error(
                "Only ${SDUiAction::class.simpleName} or " +
                    "${SDUiActionChain.Link::class.simpleName} " +
                    "are supported as action chain links. " +
                    "Invalid: $item"
            )
        }
    }
    val actions = (listOf(action) + next).map { toLink(it) }
    // Chain together by iterating over actions from
    // the last to the first.
    // Point each link's onSuccess
    // to the link that follows it.
    val finalLink = actions.reversed().reduce { nextLink, link ->
        link.onSuccess(nextLink)
    }
    // For example, actionChain(a, b, c) reduces [c, b, a] to a, then b, then c along the success
    // path. Any onSuccess already set on a passed Link, other than the last, is replaced.
    return SDUiActionChain(finalLink)
}

/**
 * Builds a link whose action is the raw string id rather than an SDUiAction.
 */
fun action(id: String): SDUiActionChain.Link {
    return SDUiActionChain.Link(id)
}
fun SDUiAction.onSuccess(link: SDUiActionChain.Link): SDUiActionChain.Link {
    return SDUiActionChain.Link(this, link)
}
fun SDUiAction.onSuccess(action: SDUiAction): SDUiActionChain.Link {
    return onSuccess(SDUiActionChain.Link(action))
}
fun SDUiAction.onFailure(link: SDUiActionChain.Link): SDUiActionChain.Link {
    return SDUiActionChain.Link(this, onFailure = link)
}
fun SDUiAction.onFailure(action: SDUiAction): SDUiActionChain.Link {
    return onFailure(SDUiActionChain.Link(action))
}
