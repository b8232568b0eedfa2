package app.credit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringArrayResource
import widgets.TextContent
import widgets.compose
import work.shulman.credit.R

/** The tip text that ComposableSingletons2 caches: the first report tip, drawn as the tip card draws its text. */
object TipTextContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        TextContent(stringArrayResource(R.array.report_tips).first(), 2)(currentComposer, 0)
    }
}
