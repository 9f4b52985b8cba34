/*
 * Event emitted by the adult list adapter when a row is tapped, carrying that row's model.
 */
package me.greenlight.settings.parent.family.adapter

import me.greenlight.settings.parent.family.adapter.model.AdultModel

internal sealed class AdultRecyclerViewAction {
  data class AdultItemClicked(val adultModel: AdultModel) : AdultRecyclerViewAction()
}
