/*
 * Event emitted by the child list adapter when a row is tapped, carrying that row's model.
 */
package me.greenlight.settings.parent.family.adapter

import me.greenlight.settings.parent.family.adapter.model.ChildModel

internal sealed class ChildRecyclerViewAction {
  data class ChildItemClicked(val childModel: ChildModel) : ChildRecyclerViewAction()
}
