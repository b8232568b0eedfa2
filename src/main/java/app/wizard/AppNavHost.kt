package app.wizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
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
import app.credit.ui.BankWebViewScreen
import app.ui.screens.ProviderScreens
import app.nav.SwitchFunction
import app.viewmodel.AnalysisViewModel
import app.viewmodel.AppViewModelFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import work.shulman.credit.CreditApp
import work.shulman.credit.R

/** The app's screens: the session check, sign-in, and the report wizard once signed in. */
@Composable
fun AppNavHost(
    navController: NavHostController,
    windowInfo: WindowAdaptiveInfo,
    events: SharedFlow<PendingPairing>,
    results: MutableSharedFlow<PendingSignIn>,
) {
    val app = CreditApp.from(LocalContext.current.applicationContext as android.app.Application)
    val viewModel: AnalysisViewModel = viewModel(factory = AppViewModelFactory(app))
    val session by viewModel.sessionState.collectAsState()
    NavHost(navController, startDestination = "session") {
        composable("session") {
            LaunchedEffect(session.loading, session.signedIn) {
                if (!session.loading) {
                    navController.navigate(if (session.signedIn) "wizard/providers" else "signin") {
                        popUpTo("session") { inclusive = true }
                    }
                }
            }
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(stringResource(R.string.session_checking))
            }
        }
        composable("signin") {
            val onSignedIn = remember(navController) {
                {
                    // The sign-in link and the session update both report success; only the first moves on.
                    if (navController.currentDestination?.route == "signin") {
                        navController.navigate("wizard/providers", SwitchFunction(6) as NavOptionsBuilder.() -> Unit)
                    }
                }
            }
            ProviderScreens.SignInEffects(viewModel, results, onSignedIn, currentComposer, 0)
        }
        composable("wizard/providers") {
            val onBack = remember(navController) { { navController.popBackStack() } }
            // The next wizard steps (dates, report) come with their own routes.
            val onComplete = remember { {} }
            val bankWebView by viewModel.bankWebView.collectAsState()
            val providerId = bankWebView
            if (providerId != null) BankWebViewScreen(viewModel, providerId) { viewModel.bankWebView.value = null }
            else ProviderScreens.ProviderSelectionScreen(viewModel, windowInfo, onBack, onComplete, currentComposer, 0)
        }
        composable("pair/{providerId}/{token}") { entry ->
            val args = entry.arguments!!
            PairingScreen(viewModel, PendingPairing(args.getString("providerId")!!, args.getString("token")!!, "")) {
                navController.popBackStack("wizard/providers", false)
            }
        }
    }
}
