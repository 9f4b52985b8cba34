package me.greenlight.safety.placealerts.presentation.components

// Search text callback that ignores every change.
internal val `ComposableSingletons$PlaceAlertAutoCompleteKt`.noOpSearchTextChanged: (String) -> Unit
  get() = {}
