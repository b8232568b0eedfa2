/*
 * Draws the content of a connect button: an optional progress spinner followed by a label. The
 * label's string resource depends on loading, provider readiness, stored credentials and
 * allowSkip. The replace group around the spinner is opened and closed whether or not loading is
 * set.
 */
@file:OptIn(InternalComposeApi::class)

package app.credit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.layout.AppColors
import app.ui.layout.LoadingIndicator
import app.ui.layout.LocalAppColors
import app.ui.layout.MaterialText
import strings.StringResources
import work.shulman.credit.data.Provider

class ConnectButtonLambda(
    val loading: Boolean,
    val provider: Provider,
    val allowSkip: Boolean
) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-309884670)
            // The spinner uses the theme's onPrimary colour and is followed by a second layout
            // call; both are emitted only while loading.
            if (loading) {
                val modifier = Modifier
                LoadingIndicator.spinner(
                    androidx.compose.foundation.layout.w0_2.h(modifier, 18.dp),
                    (composer.consume(LocalAppColors) as AppColors).onPrimary,
                    2, 0L, 0,
                    composer, 390, 24
                )
                androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.w0_2.l(modifier, 8.dp))
            }
            composer.endReplaceGroup()

            // Checks run in order, so loading wins over readiness. Not loading, not ready, no
            // stored credentials and allowSkip false gives 2131624012, while the same case with
            // allowSkip true falls through to 2131624015.
            val label = if (loading) {
                2131624013
            } else if (provider.health.localFetch.ready) {
                2131624014
            } else if (!provider.hasStoredCredentials && !allowSkip) {
                2131624012
            } else {
                2131624015
            }
            MaterialText.text(
                StringResources.stringResource(composer, label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070
            )
        }
        return Unit
    }
}
