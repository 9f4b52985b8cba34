/*
 * Wraps components for rendering and flattens a component tree into a parent-before-children list.
 * flatUnwrap hands each wrapper to the predicate and, if it passes, adds the wrapped actual
 * component, then recurses into that component's children when it is a container. Every node
 * reached must already be an SDUiRenderComponent, or the cast throws.
 */
package me.greenlight.sdui.component

fun SDUiComponent.toRenderable(): SDUiComponent = SDUiRenderComponent(this)

internal fun SDUiComponent.asRenderable(): SDUiRenderComponent = this as SDUiRenderComponent

fun SDUiComponent.flatUnwrap(
    shouldInclude: (SDUiRenderComponent) -> Boolean = { true },
): List<SDUiComponent> = buildList {
    unwrapRecursively(this@flatUnwrap, this, shouldInclude)
}

fun Collection<SDUiComponent>.flatUnwrap(
    shouldInclude: (SDUiRenderComponent) -> Boolean = { true },
): List<SDUiComponent> = fold(mutableListOf()) { accumulator, component ->
    return@fold accumulator.apply {
        addAll(component.flatUnwrap(shouldInclude))
    }
}

private fun unwrapRecursively(
    component: SDUiComponent,
    to: MutableList<SDUiComponent>,
    shouldInclude: (SDUiRenderComponent) -> Boolean,
) {
    val wrapped = component.asRenderable()
    val actual = wrapped.actual

    if (shouldInclude(wrapped)) {
        to.add(actual)
    }

    // Children are visited even when the parent was excluded, so the predicate filters single
    // nodes rather than whole subtrees.
    if (actual is SDUiContainer) {
        actual.children.forEach { child -> unwrapRecursively(child, to, shouldInclude) }
    }
}
