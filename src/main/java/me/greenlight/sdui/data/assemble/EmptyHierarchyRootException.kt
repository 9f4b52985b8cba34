package me.greenlight.sdui.data.assemble

/**
 * Thrown when the root component of an experience is absent after processing.
 */
class EmptyHierarchyRootException : IllegalStateException("The experience has no root component to display")
