package app.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import app.wizard.PendingPairing
import kotlinx.coroutines.flow.FlowCollector

/** Navigation reactions to app events; kind 4 opens the pairing screen of a pairing link. */
class NavigationCollector(private val kind: Int, private val navController: NavHostController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 4 && value is PendingPairing) {
            // Both parts are URI-encoded so that a slash or other reserved character in them
            // cannot split the route.
            navController.navigate("pair/${Uri.encode(value.providerId)}/${Uri.encode(value.appToken)}")
        }
    }
}
