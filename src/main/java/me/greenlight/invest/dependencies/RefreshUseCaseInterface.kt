/*
 * Exposes a single legacy UseCase typed on the platform's base action and state classes.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.BaseState

interface RefreshUseCaseInterface {
    val refreshUseCase: UseCase<BaseAction, BaseState>
}
