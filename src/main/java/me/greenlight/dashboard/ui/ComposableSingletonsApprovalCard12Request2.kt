package me.greenlight.dashboard.ui

/** Stable singleton for ApprovalCard */
internal val ComposableSingletonsApprovalCard12Request2: () -> Unit = {}
