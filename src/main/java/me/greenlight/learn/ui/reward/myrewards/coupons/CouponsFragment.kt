/*
 * Shows the coupons from the CouponsData passed in the fragment arguments, and sends each user
 * interaction to CouponsViewModel as a CouponsUserAction. On view creation it gets the view model
 * and dispatches ViewScreen with the argument data. render puts each view state's coupon list into
 * the recycler adapter. handleSideEffect turns each CouponsSideEffect into UI work, and the redeem
 * sheet's buttons dispatch further actions that carry the certificate's request id or terms link.
 */
package me.greenlight.learn.ui.reward.myrewards.coupons

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentCouponsBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.model.CouponsData
import me.greenlight.learn.ui.reward.shop.CouponItemsAdapter
import me.greenlight.learn.ui.segment.outro.RedeemFlyUp
import me.greenlight.learn.util.ShareIntentFactory
import me.greenlight.learn.util.saveToGallery
import me.greenlight.learn.util.toUri

class CouponsFragment :
    BaseLearnFragment<FragmentCouponsBinding, CouponsUserAction, CouponsViewState, CouponsSideEffect>() {

    companion object {
        const val TAG = "CouponsFragment"
        /**
         * The same key is written by newInstance and read back in onViewCreated.
         */
        private const val ARG_COUPONS_LIST = "CouponsList"

        /**
         * putSerializable compiles only because CouponsData is Serializable, and the arguments
         * bundle keeps it across re-creation.
         */
        fun newInstance(coupons: CouponsData): CouponsFragment {
            return CouponsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_COUPONS_LIST, coupons)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override lateinit var viewModel: CouponsViewModel

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before the super call, so the lateinit property is set before
        // any base class code runs there, since reading it unset throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CouponsViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        // newInstance sets the arguments and the framework keeps them when it re-creates this
        // fragment, so the bundle is there. The safe cast turns a missing or wrong-typed entry into null, and
        // null is still dispatched.
        val data: CouponsData? = requireArguments().getSerializable(ARG_COUPONS_LIST) as? CouponsData
        viewModel.dispatch(CouponsUserAction.ViewScreen(data))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCouponsBinding {
        return FragmentCouponsBinding.inflate(inflater, container, false).apply {
            // The click lambda reads viewModel only when a coupon is tapped, which is after
            // onViewCreated has assigned it.
            recyclerCouponItem.adapter = CouponItemsAdapter {
                viewModel.dispatch(CouponsUserAction.CouponClicked(it, true))
            }
        }
    }

    override fun render(viewState: CouponsViewState) {
        (binding.recyclerCouponItem.adapter as CouponItemsAdapter).submitList(viewState.coupons)
    }

    override fun handleSideEffect(sideEffect: CouponsSideEffect) {
        // The when covers every subclass of the sealed CouponsSideEffect.
        when (sideEffect) {
            is CouponsSideEffect.ShowRedeemScreen -> {
                // Each button callback captures this side effect, so the sheet's actions refer to
                // the certificate it was opened with.
                RedeemFlyUp(
                    onSaveClick = {
                        viewModel.dispatch(
                            CouponsUserAction.SaveCertificateClicked(
                                sideEffect.certificateData.requestId
                            )
                        )
                    },
                    onShareClick = {
                        viewModel.dispatch(
                            CouponsUserAction.ShareRewardClicked(sideEffect.certificateData.requestId)
                        )
                    },
                    onTermsClick = {
                        viewModel.dispatch(
                            CouponsUserAction.TermsClicked(
                                sideEffect.certificateData.termsLink
                            )
                        )
                    },
                    certificateData = sideEffect.certificateData,
                ).show(childFragmentManager, null)
            }
            is CouponsSideEffect.ShowShareIntent -> {
                // Because the work runs in lifecycleScope, it is cancelled if the fragment's
                // lifecycle is destroyed first.
                lifecycleScope.launch {
                    startActivity(
                        Intent.createChooser(
                            ShareIntentFactory.createShareTextImageIntent(
                                sideEffect.shareText,
                                sideEffect.imageBitmap.toUri(requireContext())
                            ),
                            sideEffect.intentTitle
                        )
                    )
                }
            }
            is CouponsSideEffect.SaveCertificate ->   {
                // The toast is shown right after saveToGallery returns.
                sideEffect.imageBitmap.saveToGallery(requireContext())
                Toast.makeText(
                    requireContext(),
                    R.string.quest_reward_saved,
                    Toast.LENGTH_SHORT
                ).show()
            }
            is CouponsSideEffect.OpenLink -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sideEffect.url)))
            }
        }
    }

    /**
     * Errors passed here are dropped without any user feedback.
     */
    override fun handleError(error: Throwable) {
        return
    }

}
