package com.drameza.ui.view.genericrecyclerviewadapter

/**
 * Implemented by the row Views, since the adapter casts each inflated layout to this type. When
 * dynamic measurements are on, populateFakeData then setCurrentHeightLayoutParam run at creation.
 * showData runs on every bind.
 */
interface RecyclerViewRow<T> {

    /**
     * Sets the layout width of the row view. Called with the computed width when dynamic
     * measurements are used and there is more than one item.
     */
    fun setCurrentWidthLayoutParam(
        currentWidth: Int,
    )

    /**
     * This will be the data that is to be shown by the row view.
     */
    fun showData(
        data: T,
    )

    /**
     * This method should set the current height as 0 and then post once a size has been found. It is
     * also possible to use this method to fake data. It is up to the recyclerview adapter user to do this, but this location is given to allow this
     * nifty trick.
     */
    fun populateFakeData(
        currentWidth: Int,
    ): Int

    /**
     * This method should set the current height to the final height of the view after populating the fake data.
     */
    fun setCurrentHeightLayoutParam(
        height: Int,
    )

    /**
     * This method is used to set on click listener interface for each individual row. This will
     * provide responsibility to the caller.
     */
    fun setOnClickListeners(
        data: T,
        onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<T>,
    )
}
