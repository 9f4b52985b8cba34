package me.greenlight.sdui.component.standard.containers

/**
 * The direction a list is being scrolled in, as reported by [scrollDirection].
 */
public enum class ScrollDirection {
    UP,
    DOWN,
}
