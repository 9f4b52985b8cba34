/*
 * Sealed root for the items that modelSubjects emit to view.renderFromDataModel.
 */
package me.greenlight.settings.child.invite

sealed class InviteChildDataModel
