/*
 * Wires the peer-to-peer flow into BaseViewModel. The injected use case is wrapped in a
 * UseCaseTransformer and passed along with a new PeerToPeerReducer and the default
 * PeerToPeerUiModel.
 */
package me.greenlight.p2p.paylink

import javax.inject.Inject
import me.greenlight.p2p.paylink.ui.PeerToPeerUiModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

/**
 * The class's simple name is the last constructor argument, so renaming the class changes that
 * value.
 */
@ExcludeFromGeneratedCoverageReport
class PeerToPeerViewModel @Inject constructor(
    useCase: PeerToPeerUseCase,
) : BaseViewModel<PeerToPeerAction, PeerToPeerState, PeerToPeerUiModel>(
    UseCaseTransformer(useCase),
    PeerToPeerReducer(),
    PeerToPeerUiModel.default(),
    PeerToPeerViewModel::class.java.simpleName
)
