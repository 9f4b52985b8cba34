package me.greenlight.ui.element

/**
 * A file-private action that does nothing when invoked.
 */
private val ButtonsPreviewAction: () -> Unit = {}
