package widgets

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.credit.ui.ConnectStatusJob
import app.credit.ui.LoadStatementAction
import app.viewmodel.AnalysisViewModel
import app.viewmodel.SessionState
import app.wizard.PendingSignIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import work.shulman.credit.R

/** The sign-in screen's body: title, the Google button (through LoadStatementAction), progress and errors. */
class SignInContent(
    private val primaryColor: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    private val statusState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val loadingState: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {
    /**
     * The padding argument is cast to PaddingValues, so any other value throws here before
     * anything is drawn.
     */
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = composer.compose {
        // Comparing with true makes a null or non-Boolean value count as not loading.
        val loading = loadingState.value == true
        Column(
            Modifier.fillMaxSize().padding(padding as PaddingValues).padding(24.dp),
            Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.signin_title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Text(stringResource(R.string.signin_subtitle), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
            // A new LoadStatementAction is built on each tap. The button is disabled while
            // loading, so a second tap cannot start another one.
            Button(
                onClick = { LoadStatementAction(primaryColor, scope, context, errorState, loadingState, statusState).invoke() },
                enabled = !loading,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.signin_google)) }
            // The status and error lines show only while their state is non-null. A value that is
            // not a String fails the cast.
            if (loading) CircularProgressIndicator()
            (statusState.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            (errorState.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center) }
        }
    }
}

/** Once the session reads signed in, hands over to onSignedIn. */
class SignedInEffect(private val onSignedIn: () -> Any?, private val sessionState: State<*>, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * This reads the session once, at the moment the effect runs. If it is not signed in yet,
     * nothing happens until the effect runs again. A value that is not a SessionState throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if ((sessionState.value as SessionState).signedIn) onSignedIn()
    }
}

/** SignInEffects' consumer of `creditreport://signin` links: the app's ConnectStatusJob, its states in that job's order. */
@Suppress("UNCHECKED_CAST")
class PendingSignInEffect(
    private val flow: SharedFlow<Any?>,
    private val context: Context,
    private val viewModel: AnalysisViewModel,
    private val onSignedIn: () -> Any?,
    private val statusState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val errorState: MutableState<*>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * These generic casts are unchecked. A state holding another type fails only where
     * ConnectStatusJob reads or writes it, not here. The job runs in the scope the effect is
     * given.
     */
    override suspend fun invoke(scope: CoroutineScope) = ConnectStatusJob(
        flow as SharedFlow<PendingSignIn>, context, viewModel, { onSignedIn() },
        errorState as MutableState<String?>, loadingState as MutableState<Boolean>, statusState as MutableState<String?>,
    ).invoke(scope)
}
