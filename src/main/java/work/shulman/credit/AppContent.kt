package work.shulman.credit

import androidx.compose.runtime.Composable
import app.session.WindowLayoutContent

/** The activity's content: the theme around the navigation host. */
@Composable
fun MainActivity.AppContent() = WindowLayoutContent(this, 1)()
