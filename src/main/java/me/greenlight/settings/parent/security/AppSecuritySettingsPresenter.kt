/*
 * Connects the security settings view to its model: it renders data from the model's subjects,
 * forwards the view's events as actions and routes navigation to the view. start() does all the
 * wiring, and stop() does nothing.
 */
package me.greenlight.settings.parent.security

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class AppSecuritySettingsPresenter constructor(
    schedulers: SchedulersProvider,
    model: Model<AppSecuritySettingsAction, AppSecuritySettingsState, AppSecuritySettingsUiModel>,
    val view: AppSecuritySettingsView
) : FragmentPresenter<AppSecuritySettingsAction, AppSecuritySettingsState, AppSecuritySettingsUiModel>(
    schedulers,
    model
) {

    companion object {
        private val TAG: String = AppSecuritySettingsPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // Each subject gets its own subscription held in compositeDisposable; an error is only
        // logged, and that subscription then ends.
        model.uiModel().getModelSubjects().forEach { model ->
            compositeDisposable.add(model.subscribe({ result ->
                view.renderFromDataModel(result)
            }, { e ->
                Timber.e("Error emitting render object: $e")
            }))
        }
        actions(view.events())
        navigation(
            dispatcher = {
                view.navigate(it)
            }
        )
    }

    /**
     * Sends an action straight to the model, outside the view's events() stream.
     */
    fun dispatch(action: AppSecuritySettingsAction) {
        model.dispatch(action)
    }

    override fun stop() {}
}
