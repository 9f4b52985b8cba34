/*
 * Joins the latest screen UI model and main UI model into one Pair, screen model first, for the
 * presenter's combineLatest.
 */
package me.greenlight.app.main.user.auth.change

import io.reactivex.functions.BiFunction

import me.greenlight.app.main.TDOMainUiModel

internal
object PairRenderFunction : BiFunction<ChangePasswordUiModel, TDOMainUiModel, Pair<ChangePasswordUiModel, TDOMainUiModel>> {

    override fun apply(model: ChangePasswordUiModel, mainModel: TDOMainUiModel): Pair<ChangePasswordUiModel, TDOMainUiModel> =
            model to mainModel
}
