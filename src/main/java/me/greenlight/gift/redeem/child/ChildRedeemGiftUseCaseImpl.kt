/*
 * Maps every action in perform to a one-item Flowable holding a single state. userRepository and
 * schedulers are injected but read by no method, so each stream emits right when subscribed, on
 * the subscribing thread.
 */
package me.greenlight.gift.redeem.child

import io.reactivex.Flowable
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.repository.UserRepository
import javax.inject.Inject

class ChildRedeemGiftUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository
) : ChildRedeemGiftUseCase {

    /**
     * This when has no else, so it compiles only while these five cases cover every
     * ChildRedeemGiftAction; a new action needs its own branch here.
     */
    override fun perform(action: ChildRedeemGiftAction): Flowable<out ChildRedeemGiftState> {
        return when (action) {
            is ChildRedeemGiftAction.Noop -> {
                noop(action)
            }
            is ChildRedeemGiftAction.Start -> {
                start()
            }
            is ChildRedeemGiftAction.Finish -> {
                // Finish and ClickHelp build their states inline rather than calling finish(), so
                // changing finish() alone does not affect perform.
                Flowable.just(ChildRedeemGiftState.Finished)
            }
            is ChildRedeemGiftAction.ClickHelp -> {
                Flowable.just(ChildRedeemGiftState.OpenHelp)
            }
            is ChildRedeemGiftAction.Navigated -> {
                navigated(action)
            }
        }
    }

    override fun navigated(action: ChildRedeemGiftAction.Navigated): Flowable<out ChildRedeemGiftState> {
        return Flowable.just(ChildRedeemGiftState.Navigated)
    }

    override fun noop(action: ChildRedeemGiftAction.Noop): Flowable<out ChildRedeemGiftState> {
        return Flowable.just(ChildRedeemGiftState.Noop)
    }

    override fun start(): Flowable<out ChildRedeemGiftState> {
        return Flowable.just(ChildRedeemGiftState.Noop)
    }

    override fun finish(): Flowable<out ChildRedeemGiftState> {
        return Flowable.just(ChildRedeemGiftState.Finished)
    }
}
