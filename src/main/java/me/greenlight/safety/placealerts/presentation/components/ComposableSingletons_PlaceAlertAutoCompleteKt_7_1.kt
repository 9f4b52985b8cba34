package me.greenlight.safety.placealerts.presentation.components

// Search text callback that ignores every change.
internal val ComposableSingletonsPlaceAlertAutoCompleteKt.noOpSearchTextChanged: (String) -> Unit
  get() = {}
