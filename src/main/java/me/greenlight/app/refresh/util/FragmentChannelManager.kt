package me.greenlight.app.refresh.util

/*
Channels through which FragmentChannelDataModel data models are passed from an initiating Fragment/BottomSheetDialogFragment,
to the Activity and onto the other relevant Fragment/BottomSheetDialogFragment.
 */
class FragmentChannelManager {
    /**
     * Each channel holds at most one listener, so a new assignment replaces the old one. Channels
     * are null until set, so senders must check before invoking.
     */
    var dashboardFragmentChannel: ((FragmentChannelDataModel.DashboardFragmentChannelDateModel) -> Unit)? = null
    var parentDashboardFragmentChannel: ((FragmentChannelDataModel.ParentDashboardFragmentChannelDateModel) -> Unit)? = null
    var parentInvestDashboardFragmentChannel: ((FragmentChannelDataModel.ParentInvestDashboardFragmentChannelDateModel) -> Unit)? = null
    var cardsFragmentChannel: ((FragmentChannelDataModel.CardsFragmentChannelDataModel) -> Unit)? = null
}
