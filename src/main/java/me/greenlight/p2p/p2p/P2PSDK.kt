/*
 * Serves as the single entry point a host app uses to start the peer-to-peer feature. init builds
 * the Dagger component from the host-supplied configuration, along with a shared disposable and a
 * payment-carousel generator. tearDown releases all three. The open methods swap fragments into a
 * host container, each with back-stack support. getPaymentCarousel is the only method that reads
 * the init state, and it hands carousel work to the generator under the shared disposable. init
 * must run before daggerComponent, tearDown or getPaymentCarousel is used.
 */
package me.greenlight.p2p.p2p

import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import me.greenlight.p2p.p2p.di.DaggerP2PComponent
import me.greenlight.p2p.p2p.di.P2PComponent
import me.greenlight.p2p.p2p.di.P2PDataModule
import me.greenlight.p2p.p2p.di.P2PModule
import me.greenlight.p2p.p2p.ui.home.P2PFragment
import me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalFragment
import me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator
import me.greenlight.platform.arch.view.RxViewGenerator
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import me.greenlight.platform.core.data.p2p.models.PayLinkApprovalType
import me.greenlight.platform.core.data.p2p.models.PaymentModel

/**
 * A Kotlin object is a process-wide singleton, so this state is shared by every caller until
 * tearDown clears it.
 */
object P2PSDK {

    /**
     * This is null before init and after tearDown, and daggerComponent relies on that to report
     * misuse.
     */
    private var p2PComponent: P2PComponent? = null
    /**
     * This is lateinit, so calling tearDown before the first init throws
     * UninitializedPropertyAccessException. After tearDown it stays disposed until the next init
     * replaces it.
     */
    private lateinit var disposable: CompositeDisposable
    /**
     * getPaymentCarousel uses this null check as its guard, so a call made before init or after
     * tearDown does nothing at all.
     */
    internal var paymentCarouselViewGenerator: PaymentCarouselViewGenerator? = null

    /**
     * Internal code reads the component through here, which throws IllegalStateException instead
     * of returning null when init has not run or tearDown has cleared it.
     */
    internal val daggerComponent: P2PComponent
        get() = p2PComponent ?: throw IllegalStateException("P2PSDK#init has not yet been called")

    /**
     * Calling init again replaces the component, the disposable and the generator without
     * disposing the old disposable.
     */
    fun init(configuration: P2PSDKConfiguration) {
        p2PComponent = DaggerP2PComponent.builder()
            .p2PModule(
                P2PModule(
                    configuration.activity,
                    configuration.networking,
                    configuration.analytics,
                    configuration.featureToggleProvider,
                    configuration.schedulersProvider,
                    configuration.toaster,
                    configuration.toolbarController,
                    configuration.settings,
                    configuration.resourceProvider,
                    configuration.identityProvider
                )
            )
            .p2PDataModule(P2PDataModule(configuration.apiBaseUrl, configuration.stargatewayBaseUrl))
            .build()

        // A fresh CompositeDisposable is needed on each init, because a disposed one immediately
        // disposes anything added to it afterwards.
        disposable = CompositeDisposable()

        paymentCarouselViewGenerator = PaymentCarouselViewGenerator(
            configuration.activity, configuration.schedulersProvider
        )

    }

    /**
     * The component and the generator are cleared, so daggerComponent throws and
     * getPaymentCarousel does nothing until init runs again.
     */
    fun tearDown() {
        p2PComponent = null
        disposable.dispose()
        paymentCarouselViewGenerator = null
    }

    /**
     * This replaces whatever is in containerId and adds the change to the back stack under
     * "P2PFragment", so Back pops back to the previous content with the same fade used on entry.
     */
    fun openP2PHome(fragmentManager: FragmentManager, containerId: Int) {
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .replace(containerId, P2PFragment.newInstance(), "P2PFragment")
            .addToBackStack("P2PFragment")
            .commit()
    }

    /**
     * Only the transaction ID and child list go to the fragment, marked PAY_LINK_WITH_API. The tag
     * and back-stack name are always "FragmentDuringPushNotification".
     */
    fun openPayLinkApprovalApiFlow(
        fragmentManager: FragmentManager,
        containerId: Int,
        transactionId: String,
        isChildFlow: Boolean,
        listOfChildIds: ArrayList<ChildPayLinkModel>
    ) {
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .replace(
                containerId,
                PayLinkApprovalFragment.newInstance(
                    transactionId = transactionId,
                    type = PayLinkApprovalType.PAY_LINK_WITH_API,
                    isChildFlow = isChildFlow,
                    listOfChildIds = listOfChildIds
                ),
                "FragmentDuringPushNotification"
            )
            .addToBackStack("FragmentDuringPushNotification")
            .commit()
    }

    /**
     * Every display field is passed in directly with type PAY_LINK. The caller's tag serves as
     * both the fragment tag and the back-stack name, so it can be used later to find or pop this
     * entry.
     */
    fun openPayLinkApprovalFlow(
        fragmentManager: FragmentManager,
        containerId: Int,
        amount: BigDecimal,
        transactionTitle: String,
        transactionDescription: String,
        senderName: String,
        receiverName: String,
        receiverImageUrl: String,
        transactionId: String,
        isChildFlow: Boolean = false,
        finalizedAt: String? = null,
        receiverBucketDestination: String,
        tag: String
    ) {
        // This uses the SDK's own slide-and-fade navigation animations instead of the platform
        // fades used by the other two open methods.
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.navigation_enter_from_right_long,
                R.anim.navigation_fade_out,
                R.anim.navigation_enter_from_left_long,
                R.anim.navigation_fade_out
            )
            .replace(
                containerId,
                PayLinkApprovalFragment.newInstance(
                    amount = amount,
                    type = PayLinkApprovalType.PAY_LINK,
                    transactionTitle = transactionTitle,
                    transactionDescription = transactionDescription,
                    senderFirstName = senderName,
                    receiverFirstName = receiverName,
                    receiverImage = receiverImageUrl,
                    payLinkId = transactionId,
                    isChildFlow = isChildFlow,
                    finalizedAt = finalizedAt,
                    receiverBucketDestination = receiverBucketDestination
                ),
                tag
            )
            .addToBackStack(tag)
            .commit()
    }

    /**
     * This produces no return value. The carousel result reaches the host only through callbacks,
     * and a tap on a payment is reported through onNavigateToPayLinkApprovalListener.
     */
    fun getPaymentCarousel(
        activeParentUserId: Int,
        listOfChildPayLinkModel: List<ChildPayLinkModel>,
        isChildFlow: Boolean,
        callbacks: RxViewGenerator.RxViewGeneratorCallbacks,
        onNavigateToPayLinkApprovalListener: (PaymentModel, Boolean) -> Unit
    ) {
        // The shared disposable is passed both as the container for the returned subscription and
        // as an argument, so the generator can register its own inner work. tearDown then cancels
        // all of it in one call.
        paymentCarouselViewGenerator?.let {
            disposable.add(
                it.loadPaymentsCarousel(
                    activeParentUserId,
                    listOfChildPayLinkModel,
                    callbacks,
                    isChildFlow,
                    onNavigateToPayLinkApprovalListener,
                    disposable
                )
            )
        }
    }
}
