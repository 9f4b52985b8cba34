/*
 * Converts after-text-change events from the first name field into a first-name change action
 * carrying the field's editable.
 */
package me.greenlight.settings.parent.addchild

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent

internal object FirstNameChangedMapper : (TextViewAfterTextChangeEvent) -> AddChildAction {
    override fun invoke(event: TextViewAfterTextChangeEvent) = AddChildAction.ChangeFirstName(event.editable)
}
