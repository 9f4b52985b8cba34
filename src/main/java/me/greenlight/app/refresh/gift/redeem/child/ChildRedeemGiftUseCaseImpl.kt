/*
 * Turns each dispatched action into a one-item Flowable holding a state, built synchronously with
 * Flowable.just. Navigated, Noop, Start, Finish and ClickHelp map to Navigated, Noop, Noop,
 * Finished and OpenHelp.
 */
package me.greenlight.app.refresh.gift.redeem.child

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.UserRepository

class ChildRedeemGiftUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val userRepository: UserRepository
) : ChildRedeemGiftUseCase {
    override fun perform(action: ChildRedeemGiftAction): Flowable<out ChildRedeemGiftState> {
        // The when is used as an expression without an else branch, so the compiler requires a
        // branch for every action subtype, and a new action will not build until it is mapped
        // here.
        val state = when (action) {
            is ChildRedeemGiftAction.Navigated -> navigated(action)
            is ChildRedeemGiftAction.Noop -> noop(action)
            is ChildRedeemGiftAction.Start -> start()
            is ChildRedeemGiftAction.Finish -> Flowable.just<ChildRedeemGiftState>(ChildRedeemGiftState.Finished)
            is ChildRedeemGiftAction.ClickHelp -> Flowable.just<ChildRedeemGiftState>(ChildRedeemGiftState.OpenHelp)
        }

        return state
    }

    override fun navigated(action: ChildRedeemGiftAction.Navigated): Flowable<out ChildRedeemGiftState> {
        return Flowable.just<ChildRedeemGiftState>(ChildRedeemGiftState.Navigated)
    }

    override fun noop(action: ChildRedeemGiftAction.Noop): Flowable<out ChildRedeemGiftState> {
        return Flowable.just<ChildRedeemGiftState>(ChildRedeemGiftState.Noop)
    }

    /**
     * Start emits Noop rather than Started, so after a Start action the reducer and the view
     * receive Noop.
     */
    override fun start(): Flowable<out ChildRedeemGiftState> {
        return Flowable.just<ChildRedeemGiftState>(ChildRedeemGiftState.Noop)
    }

    override fun finish(): Flowable<out ChildRedeemGiftState> {
        return Flowable.just<ChildRedeemGiftState>(ChildRedeemGiftState.Finished)
    }
}
