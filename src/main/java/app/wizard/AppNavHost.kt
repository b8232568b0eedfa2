package app.wizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import app.credit.model.ReviewState
import app.credit.ui.CategorySelection
import work.shulman.credit.data.TransactionRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import app.credit.ui.ContentLambda
import app.credit.ui.HistoryComposableSingletons
import app.credit.ui.ProviderLoadCoroutine
import app.credit.ui.StatementImportScreen
import app.credit.ui.PreferencesContentLambda
import app.credit.ui.rememberStatementImporter
import app.viewmodel.LoadPreferencesJob
import kotlinx.coroutines.launch
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import app.credit.ui.ReportBody
import app.credit.ui.ReportPanelLambda
import kotlinx.coroutines.CoroutineScope
import app.credit.ui.ReportScreen
import app.credit.ui.ViewModelCallback
import providers.isProviderConfigured
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.credit.ui.ActionBarContent
import app.ui.screens.ProviderScreens
import app.nav.SwitchFunction
import app.viewmodel.AnalysisViewModel
import app.viewmodel.AppViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import work.shulman.credit.CreditApp
import work.shulman.credit.R

/** The app's screens: the session check, sign-in, the report wizard once signed in, the finished report, and the
 * preferences with the statement import. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun AppNavHost(
    navController: NavHostController,
    windowInfo: WindowAdaptiveInfo,
    events: SharedFlow<PendingPairing>,
    results: MutableSharedFlow<PendingSignIn>,
) {
    val app = CreditApp.from(LocalContext.current.applicationContext as android.app.Application)
    // Called above the NavHost, so every destination below shares this one view model and its
    // states.
    val viewModel: AnalysisViewModel = viewModel(factory = AppViewModelFactory(app))
    val session by viewModel.sessionState.collectAsState()
    // Logging out clears the session: whatever screen shows, the app goes back to sign-in.
    LaunchedEffect(session.signedIn) {
        // The session screen makes this choice itself, and sign-in needs no move, so a null route
        // and both of these are left alone.
        if (!session.signedIn && navController.currentDestination?.route !in setOf(null, "session", "signin")) {
            navController.navigate("signin", SwitchFunction(10) as NavOptionsBuilder.() -> Unit)
        }
    }
    // The session check comes first, so nothing shows a signed-in screen before the stored session
    // has loaded.
    NavHost(navController, startDestination = "session") {
        composable("session") {
            // Keyed on both flags, so the effect runs again once loading ends and acts only on the
            // settled state.
            LaunchedEffect(session.loading, session.signedIn) {
                if (!session.loading) {
                    // A run left pending when the app last closed goes on at the date step, where its progress and
                    // outcome show; the store is read first, as the resumed run clears it before its state moves on.
                    val pending = session.signedIn && viewModel.sessionStore().currentPendingJobId() != null
                    // Read once, not collected: the choice below uses the run's state as it stands
                    // when loading ends.
                    val run = viewModel.generateState.value
                    // Navigation runs on the main thread.
                    withContext(Dispatchers.Main) {
                        navController.navigate(if (session.signedIn) "wizard/providers" else "signin") {
                            // The check screen leaves the back stack, so back from sign-in or the
                            // wizard never returns to it.
                            popUpTo("session") { inclusive = true }
                        }
                        // Dates goes on top of providers, so back from the resumed run still
                        // reaches provider selection.
                        if (pending || run.running || run.reportLoading || run.report != null || run.error != null) {
                            navController.navigate("wizard/dates")
                        }
                    }
                }
            }
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(stringResource(R.string.session_checking))
            }
        }
        composable("signin") {
            // Remembered per controller, so sign-in keeps one callback across recompositions.
            val onSignedIn = remember(navController) {
                {
                    // The sign-in link and the session update both report success; only the first moves on.
                    if (navController.currentDestination?.route == "signin") {
                        navController.navigate("wizard/providers", SwitchFunction(6) as NavOptionsBuilder.() -> Unit)
                    }
                }
            }
            // Compiled call form: the composer is passed explicitly and changed is 0.
            ProviderScreens.SignInEffects(viewModel, results, onSignedIn, currentComposer, 0)
        }
        composable("wizard/providers") {
            val onBack = remember(navController) { { navController.popBackStack() } }
            val onComplete = remember(navController) {
                { if (navController.currentDestination?.route == "wizard/providers") navController.navigate("wizard/dates") }
            }
            val bankWebView by viewModel.bankWebView.collectAsState()
            // While a bank web view is open it takes the whole screen; closing it clears the state
            // and brings back provider selection.
            if (bankWebView != null) ActionBarContent(viewModel, { viewModel.bankWebView.value = null }, 0, 1).invoke(currentComposer, 0)
            else Box {
                ProviderScreens.ProviderSelectionScreen(viewModel, windowInfo, onBack, onComplete, currentComposer, 0)
                TextButton({ navController.navigate("preferences") }, Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(8.dp)) {
                    Text(stringResource(R.string.action_settings))
                }
            }
        }
        composable("pair/{providerId}/{token}") { entry ->
            val args = entry.arguments!!
            PairingScreen(viewModel, PendingPairing(args.getString("providerId")!!, args.getString("token")!!, "")) {
                // Returns to provider selection and keeps it on the stack, dropping the pairing
                // screen and anything above it.
                navController.popBackStack("wizard/providers", false)
            }
        }
        composable("preferences") {
            val tab = remember { mutableStateOf(0) }
            // A local copy seeded from the current state, so the settings show at once before the
            // load ends.
            val preferences = remember { mutableStateOf(viewModel.preferencesState.value) }
            LaunchedEffect(Unit) {
                // The collector starts before the load, so the state the load sets reaches the
                // copy.
                launch { viewModel.preferencesState.collect { preferences.value = it } }
                LoadPreferencesJob(viewModel)
            }
            Scaffold(topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.action_settings)) },
                    navigationIcon = { IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                    actions = { TextButton({ navController.navigate("import") }) { Text(stringResource(R.string.action_import_statement)) } },
                )
            }) { padding -> PreferencesContentLambda(viewModel, tab, preferences, 1).invoke(padding, currentComposer, 0) }
        }
        composable("import") {
            val title = remember { mutableStateOf<String?>(null) }
            val subtitle = remember { mutableStateOf<String?>(null) }
            val busy = remember { mutableStateOf(false) }
            val importer = rememberStatementImporter(viewModel.api)
            Scaffold(topBar = {
                TopAppBar(title = {}, navigationIcon = { IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } })
            }) { padding -> StatementImportScreen(0, padding, importer, LocalContext.current, title, subtitle, busy) }
        }
        composable("wizard/dates") {
            val run = viewModel.generateState.collectAsState()
            val state by run
            val premium = viewModel.premiumState.collectAsState()
            val providers by viewModel.providersState.collectAsState()
            // A provider counts only when its credentials are complete and it is not skipped. A
            // provider with no stored credentials is checked against an empty map.
            val selected = providers.providers.filter {
                isProviderConfigured(it, providers.bankCredentials[it.id] ?: emptyMap()) && it.id !in providers.skipped
            }
            val onBack = remember(navController) { { navController.popBackStack() } }
            val onReport = remember(navController) {
                { if (navController.currentDestination?.route == "wizard/dates") navController.navigate("report", SwitchFunction(8) as NavOptionsBuilder.() -> Unit) }
            }
            // Loading the finished report counts as busy, as well as the run itself.
            val busy = state.running || state.reportLoading
            // A run resumed at start ends here too, without the button's callback.
            LaunchedEffect(busy, state.report) { if (!busy && state.report != null) onReport() }
            Scaffold(bottomBar = {
                ReportPanelLambda(busy, state.running, selected.isNotEmpty(), viewModel, onReport, onBack).invoke(currentComposer, 0)
            }) { padding ->
                ReportBody(busy, ArrayList(selected.map { it.id }), viewModel, false, run, premium).invoke(padding, currentComposer, 0)
            }
        }
        composable("report") {
            val onNewReport = remember(navController) {
                // Remembered so that recomposition does not build a new callback object.
                ViewModelCallback(viewModel, { navController.navigate("wizard/providers", SwitchFunction(10) as NavOptionsBuilder.() -> Unit) }, 2)
            }
            val onReconfigure = remember(navController) {
                ViewModelCallback(viewModel, { navController.navigate("wizard/dates", SwitchFunction(8) as NavOptionsBuilder.() -> Unit) }, 3)
            }
            // Ends with Unit so the lambda is () -> Unit and not the Boolean that popBackStack
            // returns.
            val onBack = remember(navController) { { navController.popBackStack(); Unit } }
            val onHistory = remember(navController) { { navController.navigate("history") } }
            val onReview = remember(navController) { { navController.navigate("wizard/review") } }
            ReportScreen(viewModel, windowInfo, onNewReport, onReconfigure, onBack, onHistory, onReview)
        }
        composable("wizard/review") {
            // The open report's transactions; a row's chips pick its category, kept until "Save changes", the chips below
            // file the selected rows at once.
            val report = viewModel.generateState.collectAsState().value.report
            // Remembered without a key: rows come from the report at first composition, and a
            // later report change does not reset the selection or edits.
            val review = remember { mutableStateOf(ReviewState(rows = report?.transactions.orEmpty())) }
            val categories = report?.categories.orEmpty().mapNotNull { it.label }
            // Success changes nothing here; only an error is stored, as the review's message.
            val onSaved: CategorySelection = { _, error -> if (error != null) review.value = review.value.copy(message = error) }
            // A row's chips, in the compiled form ListItemsContent calls: (row, composer, changed).
            val rowChips = { row: TransactionRow, composer: Composer, _: Int ->
                val id = row.id ?: ""
                val chips: @Composable () -> Unit = {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        ContentLambda(row, categories, { review.value = review.value.copy(selected = review.value.selected + id) },
                            { category: String -> review.value = review.value.copy(edits = review.value.edits + (id to category)) }, 4).invoke(this, currentComposer, 0)
                    }
                }
                (chips as (Composer, Int) -> Unit)(composer, 0)
            }
            val onConfirm = {
                review.value.edits.forEach { (id, category) -> viewModel.updateCategory(id, category, null, onSaved) }
                navController.popBackStack()
            }
            Scaffold(topBar = {
                TopAppBar(title = {}, navigationIcon = { IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } })
            }, bottomBar = {
                FlowRow(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) { ContentLambda(categories, viewModel, onSaved, review).invoke(this, currentComposer, 0) }
            }) { padding -> ContentLambda(review, viewModel, rowChips, onConfirm).invoke(padding, currentComposer, 0) }
        }
        composable("history") {
            val history = viewModel.historyState.collectAsState()
            val onOpened = remember(navController) {
                { navController.navigate("report", SwitchFunction(8) as NavOptionsBuilder.() -> Unit) }
            }
            val onNewReport = remember(navController) {
                ViewModelCallback(viewModel, { navController.navigate("wizard/providers", SwitchFunction(10) as NavOptionsBuilder.() -> Unit) }, 2)
            }
            // The same load runs on entry and again on each refresh.
            val load = ProviderLoadCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
            val scope = rememberCoroutineScope()
            LaunchedEffect(Unit, load)
            Scaffold(topBar = {
                TopAppBar(
                    title = { HistoryComposableSingletons.historyTitle.invoke(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                    actions = { ContentLambda(viewModel, { navController.navigate("preferences") }, { scope.launch(block = load) }, {}).invoke(this, currentComposer, 0) },
                )
            }) { padding -> ContentLambda(history, viewModel, onOpened, onNewReport, 0).invoke(padding, currentComposer, 0) }
        }
    }
}
