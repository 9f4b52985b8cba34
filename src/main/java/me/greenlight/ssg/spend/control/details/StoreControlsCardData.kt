/*
 * Groups a title with its LocalStoreControl list; it is used as the Loaded state's optional
 * storeControlsCard.
 */
package me.greenlight.ssg.spend.control.details

data class StoreControlsCardData(val title: String, val controls: List<LocalStoreControl>)
