/*
 * Declares a sealed type with no subclasses, so it has no variants.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

sealed class ViewApproverDataModel {



}
