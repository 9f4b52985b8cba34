/*
 * Maps each after-text-change event from a text field to a ChangeFirstName action carrying the
 * event's editable content.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent

import io.reactivex.functions.Function

internal object FirstNameChangeMapper :
    Function<TextViewAfterTextChangeEvent, AddChildAction.ChangeFirstName> {

    override fun apply(str: TextViewAfterTextChangeEvent): AddChildAction.ChangeFirstName =
        AddChildAction.ChangeFirstName(str.editable)

}
