/*
 * Maps every Unit emission to the single ClickSelectChildGender action object, ignoring the input
 * value.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.functions.Function

import kotlin.Unit

internal object ClickSelectChildGenderMapper : Function<Unit, AddChildAction.ClickSelectChildGender> {

    override fun apply(it: Unit): AddChildAction.ClickSelectChildGender =
        AddChildAction.ClickSelectChildGender

}
