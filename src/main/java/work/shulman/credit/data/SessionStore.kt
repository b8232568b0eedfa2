package work.shulman.credit.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import work.shulman.credit.R

// One DataStore per process, whichever context (application or activity base) asks first.
private val Context.sessionPreferences by preferencesDataStore("session")

/** The app's persisted settings: locale, server base URL, pending report job, model and session token. */
class SessionStore(context: Context) {
    // Prefers the application context so every caller shares one DataStore, and falls back to the
    // given context when applicationContext is null.
    private val store = context.applicationContext?.sessionPreferences ?: context.sessionPreferences
    val defaultBaseUrl = context.getString(R.string.default_base_url)

    // Emits again on every change. A missing key reads as the string resource default.
    val baseUrl: Flow<String> = store.data.map { it[BASE_URL] ?: defaultBaseUrl }

    // An unset locale reads as "en".
    suspend fun getLocale(): String = read(LOCALE) ?: "en"

    suspend fun currentLocale(): String = getLocale()

    suspend fun setLocale(tag: String) = write(LOCALE, tag)

    suspend fun currentBaseUrl(): String = baseUrl.first()

    // Only trailing slashes are stripped, so "host/api//" is stored as "host/api" and "/" alone is
    // stored as "".
    suspend fun setBaseUrl(url: String) = write(BASE_URL, url.trimEnd('/'))

    suspend fun currentPendingJobId(): String? = read(PENDING_JOB_ID)

    // Passing null clears the stored job id.
    suspend fun setPendingJobId(id: String?) = write(PENDING_JOB_ID, id)

    suspend fun setAnthropicModel(model: String) = write(ANTHROPIC_MODEL, model)

    suspend fun currentSessionToken(): String? = read(SESSION_TOKEN)

    suspend fun setSessionToken(token: String?) = write(SESSION_TOKEN, token)

    // Takes one snapshot and suspends until the store has loaded. It does not keep observing.
    private suspend fun read(key: Preferences.Key<String>): String? = store.data.first()[key]

    // A null value removes the key, so later reads see null or the default again.
    private suspend fun write(key: Preferences.Key<String>, value: String?) {
        store.edit { if (value == null) it.remove(key) else it[key] = value }
    }

    private companion object {
        val LOCALE = stringPreferencesKey("locale")
        val BASE_URL = stringPreferencesKey("base_url")
        val PENDING_JOB_ID = stringPreferencesKey("pending_job_id")
        val ANTHROPIC_MODEL = stringPreferencesKey("anthropic_model")
        val SESSION_TOKEN = stringPreferencesKey("session_token")
    }
}
