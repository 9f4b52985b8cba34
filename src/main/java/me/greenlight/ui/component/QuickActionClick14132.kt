package me.greenlight.ui.component

// No-op click handler used by the quick action previews
internal val quickActionClick14132: () -> Unit = {}
