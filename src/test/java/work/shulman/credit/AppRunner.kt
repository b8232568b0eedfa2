package work.shulman.credit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: runs MainActivity against stubs/server, takes the steps of -Dsteps (separated by ';':
 * `tap:TEXT`, `type:FIELD=VALUE`, `back`, `open:creditreport://…`, `browser`: the page the app last opened
 * redirects back into the app, `phone`: the link the app last shared is opened, as by the phone it went to), prints the texts on screen after each
 * step and saves target/screenshots/start.png. Not matched by surefire's *Test pattern.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    /**
     * Order 0 starts the server before the activity rule launches MainActivity against it.
     */
    @get:Rule(order = 0)
    val server = ServerRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        settle()
        show("start")
        // Steps are split on ';', trimmed, and empty ones dropped. With no -Dsteps only the start
        // screen is printed.
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            // Appending "" gives a step without ':' an empty argument instead of an index error.
            when (verb) {
                "tap" -> arg.split('@').let {
                    // An icon is tapped by its label; a row of a list that isn't on the screen is scrolled to first.
                    val text = hasText(it[0], substring = true) or hasContentDescription(it[0], substring = true)
                    val lists = rule.onAllNodes(hasScrollToNodeAction())
                    // Each scrollable list is tried in turn until one reaches the node. Failures
                    // are swallowed, and any() stops at the first success.
                    if (rule.onAllNodes(text).fetchSemanticsNodes().isEmpty()) lists.fetchSemanticsNodes().indices.any { i -> runCatching { lists[i].performScrollToNode(text) }.isSuccess }
                    // TEXT@N taps the Nth match, counting from 1. Without @N the first match is
                    // tapped.
                    rule.onAllNodes(text)[(it.getOrNull(1)?.toInt() ?: 1) - 1].performSemanticsAction(SemanticsActions.OnClick)
                }
                "type" -> arg.split('=', limit = 2).let { (field, value) ->
                    rule.onAllNodes(hasSetTextAction() and hasText(field, substring = true))[0].performTextInput(value)
                }
                "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
                "open" -> open(arg)
                "browser" -> open(server.redirectOf(shadowOf(rule.activity).nextStartedActivity.dataString!!))
                "phone" -> open(shadowOf(rule.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                    .getStringExtra(Intent.EXTRA_TEXT)!!)
                else -> error("unknown step: $step")
            }
            // Every step settles before its screen is printed, so the output shows the state after
            // server replies.
            settle()
            show(step)
        }
        // The native graphics mode on the class makes drawing the decor view produce real pixels.
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and its parent directories are created as
        // needed.
        val png = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    /**
     * Links are delivered the way an incoming VIEW intent would be, on the UI thread.
     */
    private fun open(link: String) = rule.runOnUiThread { rule.activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }

    /** Lets the app's server calls and animations finish, moving Robolectric's paused clock on for the app's polls. */
    private fun settle() {
        // 30 rounds take 3 s of wall time and move the looper clock on by 6 s.
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); rule.waitForIdle() }
    }

    private fun show(step: String) {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // Field contents are bracketed so they stand apart from labels in the printout.
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        // A menu or dialog is a root of its own beside the activity's.
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        println("== $step ==\n" + texts.joinToString("\n") { "  $it" })
    }
}
