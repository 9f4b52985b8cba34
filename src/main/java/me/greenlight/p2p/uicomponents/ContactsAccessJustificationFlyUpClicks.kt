/*
 * Click events the contacts-access fly-up emits: allow access, or enter the contact manually.
 */
package me.greenlight.p2p.uicomponents

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

internal sealed class ContactsAccessJustificationFlyUpClicks : FlyUpClicks {
    object ClickAllowAccess : ContactsAccessJustificationFlyUpClicks()
    object ClickEnterManually : ContactsAccessJustificationFlyUpClicks()
}
