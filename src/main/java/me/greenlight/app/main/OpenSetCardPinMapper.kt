/*
 * Pairs an html string from the stream with the user and child given at construction, producing
 * one OpenSetCardPin deeplink user-action state.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.User

internal class OpenSetCardPinMapper(
    private val user: User,
    private val child: User
) : Function<String, TDOMainState.HandleDeeplink.UserActions.OpenSetCardPin> {
    override fun apply(html: String): TDOMainState.HandleDeeplink.UserActions.OpenSetCardPin =
        TDOMainState.HandleDeeplink.UserActions.OpenSetCardPin(user, child, html)
}
