/*
 * Renders a direct deposit screen from a view model's state flow, showing a shimmer placeholder
 * while loading, an error view with retry, or the routing and account details with copy, download
 * and learn-more actions. In the data state each user action is forwarded to the view model, which
 * answers by putting a one-shot event into the state. HandleDataUiEvent runs that event's side
 * effect (clipboard, browser, toast or opening a PDF) once, then reports the event id back so the
 * view model can clear it. Downloading the form first goes through a storage permission check that
 * applies only on Android 10 and below.
 */
package me.greenlight.ssg.spend.directdeposit

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.common.extensions.requireActivity
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ssg.R
import me.greenlight.ssg.external.CommonDeeplink
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.spend.SpendNavGraph
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Entry composable; by default the view model comes from its Dagger factory, so a different
 * childId needs a different factory call, and null is passed through unchanged.
 */
@SpendNavGraph
@Composable
public fun DirectDepositScreen(
  modifier: Modifier = Modifier,
  childId: String? = null,
  viewModel: DirectDepositViewModel = daggerViewModel<DirectDepositViewModel, DirectDepositViewModel.Factory> {
    // The lambda receives the Factory, and childId is captured from this function's parameter.
    it.create(childId)
  },
) {
  // Records a screen impression each time the screen resumes, not only on first composition.
  SpendAnalytics.ImpressScreenOnResume(SpendAnalytics.Screen.DirectDeposit)

  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
  // updates made in the background are picked up on return.
  val state by viewModel.state.collectAsStateWithLifecycle()
  // Null when no dispatcher owner is provided; the back tap then does nothing, because of the safe
  // call below.
  val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

  Screen(modifier.testTag("DirectDeposit:screen")) {
    Column {
      // The nav bar gets an empty title, so only the back affordance is shown.
      Component.TopNavBar.Back.Base(
        "",
        { backPressedDispatcher?.onBackPressed() },
      )

      // Binding state to a local val lets the when branches smart-cast; the delegated property
      // itself cannot be smart-cast.
      when (val uiState = state) {
        is DirectDepositViewModel.UiState.Loading -> {
          Loading(Modifier.padding(GLUiTheme.spacing.md))
        }

        is DirectDepositViewModel.UiState.Error -> {
          // Retry goes back through loadData, which is expected to move the state to Loading and
          // then Data or Error again.
          ErrorComponent({ viewModel.loadData() })
        }

        is DirectDepositViewModel.UiState.Data -> {
          // A pending event is handled alongside the content, so the content stays on screen while
          // a toast, clipboard write or download result is processed.
          uiState.uiEvent?.let { uiEvent ->
            HandleDataUiEvent(
              uiEvent = uiEvent,
              onEventHandled = { viewModel.clearEvent(it) },
            )
          }

          // Both copy callbacks and both button callbacks go straight to the view model; the
          // loading flag reflects an in-progress PDF download.
          DirectDepositContent(
            title = uiState.title,
            description = uiState.description,
            routingTitle = uiState.routingTitle,
            routingNumber = uiState.routingNumber,
            accountTitle = uiState.accountTitle,
            accountNumber = uiState.accountNumber,
            disclaimerText = uiState.disclaimerText,
            onCopyIconClick = viewModel::onClickCopy,
            downloadButton = uiState.pdfDownloadButton,
            learnMoreButton = uiState.helpButton,
            onDownloadFormClick = viewModel::onClickDownloadForm,
            onLearnMoreClick = viewModel::onClickLearnMore,
            loading = uiState.downloading,
            modifier = modifier,
          )
        }
      }
    }
  }
}

@Composable
internal fun DirectDepositContent(
  title: String,
  description: String,
  routingTitle: String,
  routingNumber: String,
  accountTitle: String,
  accountNumber: String,
  disclaimerText: String,
  onCopyIconClick: (number: String, numberType: String) -> Unit,
  downloadButton: DirectDepositDTO.Button,
  learnMoreButton: DirectDepositDTO.Button,
  onDownloadFormClick: () -> Unit,
  onLearnMoreClick: () -> Unit,
  loading: Boolean,
  modifier: Modifier = Modifier,
) {
  val context = LocalContext.current
  // The launcher result is remembered with onDownloadFormClick as its key, so a new click handler
  // from the caller replaces the callback instead of a stale one being used.
  val permissionLauncher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.RequestMultiplePermissions(),
    onResult = remember(onDownloadFormClick) {
      { permissionsResult ->
        val permissionsGranted = permissionsResult.values.fold(permissionsResult.isNotEmpty()) { acc, isPermissionGranted ->
          acc && isPermissionGranted
        }
        // On denial nothing is called and no message is shown, so the user can tap the button
        // again to retry.
        if (permissionsGranted) {
          onDownloadFormClick()
        }
      }
    },
  )
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = GLUiTheme.spacing.md),
  ) {
    Element.Text.Display3(title)
    Element.Text.Body1(description)
    Element.Space.Vertical.Lg()

    // Both cards share onCopyIconClick; each card supplies its own number and a label built from
    // its title, so the view model can tell them apart.
    DepositAccountCard(
      label = routingTitle,
      number = routingNumber,
      icon = Icon.Copy,
      iconTestTag = "DirectDeposit:copyRoutingNumberIcon",
      onIconClick = onCopyIconClick,
      modifier = modifier,
    )

    Element.Space.Vertical.Lg()

    DepositAccountCard(
      label = accountTitle,
      number = accountNumber,
      icon = Icon.Copy,
      iconTestTag = "DirectDeposit:copyAccountNumberIcon",
      onIconClick = onCopyIconClick,
      modifier = modifier,
    )

    Element.Space.Vertical.Lg()

    // The tap goes through the permission helper, and onDownloadFormClick runs either directly or
    // later from the launcher's result callback.
    Element.Button.Tertiary.Full(
      text = downloadButton.title,
      onClick = {
        requestDownloadPermissionsIfNeeded(
          context = context,
          launcher = permissionLauncher,
          onPermissionsGranted = onDownloadFormClick,
        )
      },
      icon = Icon.byName(downloadButton.icon),
      modifier = Modifier.testTag("DirectDeposit:downloadDirectDepositFormCta"),
      loading = loading,
    )

    Element.Space.Vertical.Lg()

    Element.Button.Text.Full(
      text = learnMoreButton.title,
      onClick = onLearnMoreClick,
      icon = Icon.byName(learnMoreButton.icon),
      modifier = Modifier.testTag("DirectDeposit:learnMoreCta"),
    )

    Element.Space.Vertical.Lg()

    Element.Text.Caption(
      text = disclaimerText,
    )
  }
}

@Composable
private fun DepositAccountCard(
  label: String,
  number: String,
  icon: Icon,
  iconTestTag: String,
  onIconClick: (number: String, numberType: String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Element.Card.Flat(
    modifier = modifier.fillMaxWidth(),
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Column(
        modifier = Modifier.weight(1f),
      ) {
        Element.Text.Title4(
          text = label,
        )

        Element.Text.Body2(
          text = number,
        )
      }

      // The clipboard label is a formatted string resource built around the card's title and is
      // passed to the callback as numberType.
      val copyClipboardLabel =
        stringResource(id = R.string.ssg_account_copy_label, label)
      // The click handler sends the displayed number together with the formatted label, so what
      // gets copied is exactly the text shown in the card.
      icon.Sm(
        modifier = Modifier
          .clickable { onIconClick(number, copyClipboardLabel) }
          .testTag(iconTestTag),
      )
    }
  }
}

/**
 * Only on API 29 and below are both external storage permissions checked; if both are granted, the
 * download starts at once, otherwise the launcher asks for them and its callback starts the
 * download. On API 30 and above the download starts without any check.
 */
private fun requestDownloadPermissionsIfNeeded(
  context: Context,
  launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
  onPermissionsGranted: () -> Unit,
) {
  // Storage permissions are only requested up to Android 10
  if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
    val waitingPermissions = arrayOf(
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    // all requires both permissions, so if only one is missing, both are requested again together.
    val isGranted = waitingPermissions
      .all {
        ContextCompat.checkSelfPermission(
          context,
          it,
        ) == PackageManager.PERMISSION_GRANTED
      }
    if (isGranted) {
      onPermissionsGranted()
    } else {
      launcher.launch(waitingPermissions)
    }
  } else {
    onPermissionsGranted()
  }
}

/**
 * Each branch runs its side effect in a LaunchedEffect keyed on the event, so recompositions with
 * the same event don't repeat it; a new event instance restarts it. Composition locals and string
 * resources are read outside the effect because they need a composable scope.
 */
@Composable
private fun HandleDataUiEvent(
  uiEvent: DirectDepositViewModel.Event,
  onEventHandled: (eventId: Long) -> Unit,
) {
  GLLog.d("DBGTest", "handle event: $uiEvent")
  val toaster = LocalToaster.current
  val context = LocalContext.current
  when (uiEvent) {
    is DirectDepositViewModel.Event.CopyToClipboard -> {
      // The clipboard manager is read during composition and then captured by the effect below.
      val clipboardManager = LocalClipboardManager.current
      LaunchedEffect(uiEvent) {
        clipboardManager.setText(AnnotatedString(text = uiEvent.valueToCopy))
        toaster.showToast(
          activity = context.requireActivity(),
          toast = Toaster.ToastMessage.success(message = uiEvent.toastMessage),
        )
        // The event is cleared only after the toast call, so a cancelled effect leaves it pending
        // for the next composition.
        onEventHandled(uiEvent.id)
      }
    }

    is DirectDepositViewModel.Event.OpenWebUrl -> {
      val uriHandler = LocalUriHandler.current
      LaunchedEffect(uiEvent) {
        // The web URL is wrapped into an app deeplink via CommonDeeplink before the URI handler
        // opens it.
        uriHandler.openUri(uri = CommonDeeplink.openUrlDeeplink(url = uiEvent.url))
        onEventHandled(uiEvent.id)
      }
    }

    is DirectDepositViewModel.Event.ShowInfoToast -> {
      // The message is resolved during composition because value() is called here rather than in
      // the coroutine.
      val message = uiEvent.message.value()
      LaunchedEffect(uiEvent) {
        toaster.showToast(
          activity = context.requireActivity(),
          toast = Toaster.ToastMessage.success(message = message),
        )
        onEventHandled(uiEvent.id)
      }
    }

    is DirectDepositViewModel.Event.PdfDownloadCompleted -> {
      // The error text is resolved up front because stringResource cannot be called inside the
      // LaunchedEffect coroutine.
      val pdfOpenErrorMessage = stringResource(R.string.ssg_pdf_open_error)
      LaunchedEffect(uiEvent) {
        // ACTION_VIEW with the PDF MIME type and a read grant lets an external viewer open the
        // downloaded file through its URI.
        val intent = android.content.Intent(Intent.ACTION_VIEW).apply {
          setDataAndType(uiEvent.uri, "application/pdf")
          flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // When no installed app can handle PDFs, startActivity throws ActivityNotFoundException,
        // and an error toast is shown instead.
        try {
          context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          toaster.showToast(
            activity = context.requireActivity(),
            toast = Toaster.ToastMessage.error(message = pdfOpenErrorMessage),
          )
        }

        // Runs whether or not a viewer was found, so a failed open does not leave the event
        // pending.
        onEventHandled(uiEvent.id)
      }
    }

    is DirectDepositViewModel.Event.ShowErrorToast -> {
      val message = uiEvent.message.value()
      LaunchedEffect(uiEvent) {
        toaster.showToast(
          activity = context.requireActivity(),
          toast = Toaster.ToastMessage.error(message = message),
        )
        onEventHandled(uiEvent.id)
      }
    }
  }
}

/**
 * Shows six shimmer blocks at full width, in the heights 94, 94, 94, 56, 56 and 94 dp, spaced like
 * the data layout; loadingSemantics is applied to the whole column.
 */
@Composable
internal fun Loading(modifier: Modifier) {
  Column(
    modifier = modifier.semantics { loadingSemantics() },
  ) {
    Component.rectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(94.dp),
    )
    Element.Space.Vertical.Lg()
    Component.rectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(94.dp),
    )
    Element.Space.Vertical.Lg()
    Component.rectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(94.dp),
    )
    Element.Space.Vertical.Lg()
    Component.rectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(56.dp),
    )
    Element.Space.Vertical.Lg()
    Component.rectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(56.dp),
    )
    Element.Space.Vertical.Lg()
    Component.rectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(94.dp),
    )
  }
}

/**
 * Fills every parameter with sample values and no-op callbacks to render the data layout in the
 * IDE.
 */
@Preview(showBackground = true)
@Composable
private fun DirectDepositContentPreview() {
  GLUiTheme {
    DirectDepositContent(
      title = "Set up direct deposit",
      description = "Use the routing and account numbers below to set up direct deposit in an " +
        "employer account",
      routingTitle = "Routing number",
      routingNumber = "104000008",
      accountTitle = "Account number",
      accountNumber = "1010000001",
      disclaimerText = "Sample accounts are FDIC insured",
      onCopyIconClick = { _, _ -> },
      downloadButton = DirectDepositDTO.Button(
        title = "Download a direct deposit form",
        link = "someUrl",
        icon = "IconDocumentDownload",
      ),
      learnMoreButton = DirectDepositDTO.Button(
        title = "Learn more",
        link = "someUrl",
        icon = "IconArrowRight",
      ),
      onDownloadFormClick = { },
      onLearnMoreClick = { },
      loading = false,
    )
  }
}

@Preview(showBackground = true, name = "Loading")
@Composable
private fun LoadingPreview() {
  GLUiTheme {
    // Uses the same medium padding as the Loading branch in DirectDepositScreen, so the preview
    // matches the running screen.
    Loading(Modifier.padding(GLUiTheme.spacing.md))
  }
}
