package me.greenlight.dashboard.ui

/** Stable singleton for ApprovalCard */
internal val ComposableSingletonsApprovalCard13Request3: () -> Unit = {}
