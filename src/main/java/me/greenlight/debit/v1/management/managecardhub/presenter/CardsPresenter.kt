/*
 * Connects a CardsView to a card-hub model. start() renders the model's state stream on the view
 * and forwards each data model from the UI model's subjects to the view on the main scheduler. It
 * also feeds view events in as actions and routes navigation back to the view. dispatch() lets
 * callers push actions into the model directly.
 */
package me.greenlight.debit.v1.management.managecardhub.presenter

import me.greenlight.debit.v1.management.managecardhub.CardsAction
import me.greenlight.debit.v1.management.managecardhub.CardsUiModel
import me.greenlight.debit.v1.management.managecardhub.CardsState
import me.greenlight.debit.v1.management.managecardhub.CardsView
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

open class CardsPresenter(
    schedulers: SchedulersProvider,
    model: Model<CardsAction, CardsState, CardsUiModel>,
    private val view: CardsView,
    private val onSubscribeAction: (() -> Unit)? = null
) :
    FragmentPresenter<CardsAction, CardsState, CardsUiModel>(schedulers, model) {

    override fun tag(): String = TAG

    override fun start() {
        // The optional onSubscribeAction runs when the state stream is subscribed, not when
        // start() is called.
        render(
            model.model()
                .doOnSubscribe { onSubscribeAction?.invoke() }
        ) {
            view.render(it)
        }

        // Each subject gets its own subscription held in compositeDisposable; an error is only
        // logged, and it ends that subject's stream.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject
                .observeOn(schedulers.main())
                .doOnNext {
                    Timber.tag(TAG).d(it.toString())
                }
                .doOnSubscribe {
                    Timber.e("Subscribed to $subject")
                }
                .subscribe({ dataModel ->
                    view.renderFromDataModel(dataModel)
                }, {
                    Timber.e("Error emitting render object: $it")
                })
            )
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {
    }

    fun dispatch(action: CardsAction) {
        model.dispatch(action)
    }

    companion object {
        private val TAG: String = CardsPresenter::class.java.simpleName
    }
}
