/*
 * Pairs a loading flag with two RxJava PublishSubjects, one per data model type; a PublishSubject
 * replays nothing, so subscribers see only values emitted after they subscribe.
 */
package me.greenlight.settings.parent.family

import io.reactivex.subjects.PublishSubject

data class ParentFamilySettingsUiModel(
    val loading: Boolean = false,
    val activeParent: PublishSubject<ParentFamilySettingsDataModel.ActiveParentDataModel> = PublishSubject.create(),
    val addButtons: PublishSubject<ParentFamilySettingsDataModel.AddButtonsDataModel> = PublishSubject.create()
) {

    /**
     * Returns both subjects with activeParent first.
     */
    fun getModelSubjects(): List<PublishSubject<out ParentFamilySettingsDataModel>> =
        listOf(activeParent, addButtons)

    companion object {
        fun default() = ParentFamilySettingsUiModel()
    }

}
