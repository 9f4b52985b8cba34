package me.greenlight.app.refresh.gift.redeem.child

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

/**
 *  ChildRedeemGiftView is the appearance of the scene.
 */
interface ChildRedeemGiftView {
    /**
     *  events is the input from e.g. user interaction.
     */
    fun events(): Observable<ChildRedeemGiftAction>

    /**
     *  render does minimal transformations from the uiModel to update the view in the presentation layer.
     *  This should contain the basic and common view transformations.
     */
    fun render(uiModel: ChildRedeemGiftUiModel, mainUiModel: RefreshUiModel)

    /**
     *  renderFromDataModel does basic transformations from the data model to update the view in the presentation layer.
     *  This implementation should contain the basic and uncommon view transformations that don't fit into a standard render function.
     */
    fun renderFromDataModel(dataModel: ChildRedeemGiftDataModel)

    /**
     *  renderFromState receives the latest ui model and most recent state.
     *  Use this to render based on the most recent state and the ui model.
     *  A good example is displaying an error to the user based on the latest state.
     */
    fun renderFromState(state: ChildRedeemGiftState, uiModel: ChildRedeemGiftUiModel)

    /**
     *  navigate does any transformations outside of the presentation layer e.g. navigation events.
     */
    fun navigate(state: ChildRedeemGiftState)
}
