/*
 * Being abstract, with a private constructor and no body, it can have no instance.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

abstract class AddApproverDataModel private constructor()
