/*
 * Has no subclasses here, so renderFromDataModel has nothing to receive.
 */
package me.greenlight.settings.parent.approver.add

sealed class AddApproverDataModel
