/*
 * Connects a family settings view to its model. It subscribes to every model subject and renders
 * each emitted data model on the main scheduler. It then routes view events and navigation through
 * the base presenter and dispatches the view's launch action last.
 */
package me.greenlight.settings.parent.family

import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

import timber.log.Timber

internal class ParentFamilySettingsPresenter(
        schedulers: SchedulersProvider,
        model: Model<ParentFamilySettingsAction, ParentFamilySettingsState, ParentFamilySettingsUiModel>,
        val view: ParentFamilySettingsView
) : FragmentPresenter<ParentFamilySettingsAction, ParentFamilySettingsState, ParentFamilySettingsUiModel>(schedulers, model)
{

    override fun tag() = TAG

    override fun start()
    {
        // Each subscription is added to compositeDisposable. An error is only logged at debug
        // level under the shortened tag, and in RxJava it ends that subject's subscription.
        model.uiModel().getModelSubjects().forEach { modelSubject ->
            compositeDisposable.add(
                    modelSubject.observeOn(schedulers.main()).subscribe(
                            { dataModel -> view.renderFromDataModel(dataModel) },
                            { e -> Timber.tag(TAG.truncateLongTag()).d(e) }
                    )
            )
        }
        actions(view.events())
        navigation { view.navigate(it) }
        // This runs after the subscriptions above, so any data model emitted in response already
        // has a subscriber.
        model.dispatch(view.launch())
    }

    override fun stop()
    {
        // NO-OP
    }

    /**
     * Lets callers outside the view event stream send an action straight to the model.
     */
    fun dispatch(action: ParentFamilySettingsAction)
    {
        model.dispatch(action)
    }

    companion object
    {
        private const val TAG = "ParentFamilySettingsPresenter"
    }
}
