package me.greenlight.ui.component

// No-op click handler for the dropdown previews.
internal object DropdownMenuItemLambda : Function1<DropdownMenu.DropdownMenuItem, Unit> {
  /**
   * The chosen item is ignored, so selecting an entry in either preview changes nothing.
   */
  override operator fun invoke(it: DropdownMenu.DropdownMenuItem) {}
}
