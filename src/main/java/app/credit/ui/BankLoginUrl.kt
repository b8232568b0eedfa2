package app.credit.ui

import android.net.Uri
import androidx.compose.runtime.State

/** The number of times the bank page has been asked for, kept in the web view's state. */
fun loadCount(state: State<*>): Int = (state.value as? Int) ?: 0

/**
 * The bank login page [url]; from the second request on it carries the request number, so a new
 * request gives a new URL and the web view loads the page again.
 */
fun bankLoginUrl(count: Int, url: String): String =
    if (count <= 0) url else Uri.parse(url).buildUpon().appendQueryParameter("attempt", count.toString()).build().toString()
