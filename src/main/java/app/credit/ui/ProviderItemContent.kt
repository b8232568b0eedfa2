/*
 * Renders one row of a lazy provider list by index, in one of two kinds fixed by the constructor
 * used. Kind 0 reads a ProviderSection and hands m3.a a ProviderDetailContent built from that
 * section, its expanded flag and whether uiState lists the provider as connecting. Kind 1 reads
 * the Provider at the index and calls ProviderItem with its skipped flag, stored credentials,
 * connecting flag and three actions. Each action is rebuilt only when q.i or q.g reports a change
 * or q.H() returns Composer.Empty.
 */
package app.credit.ui

import G.B
import G.m3
import G.p
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import shared.ProviderItem
import app.viewmodel.AnalysisViewModel
import app.viewmodel.ProvidersState
import work.shulman.credit.data.Provider

/**
 * The primary constructor is private, so kind 0 always carries an ArrayList of sections in source
 * and kind 1 always carries the toggle function; the casts in invoke rely on this pairing.
 */
class ProviderItemContent private constructor(
    private val kind: Int,
    // Holds the section list for kind 0, the toggle callback for kind 1
    private val source: Any?,
    private val providers: List<Provider>,
    private val repository: AnalysisViewModel,
    private val uiState: State<ProvidersState>,
) : (Any?, Any?, Any?, Any?) -> Any? {

    constructor(
        sections: ArrayList<ProviderSection>,
        providers: List<Provider>,
        repository: AnalysisViewModel,
        uiState: State<ProvidersState>,
    ) : this(0, sections, providers, repository, uiState)

    constructor(
        providers: List<Provider>,
        repository: AnalysisViewModel,
        onToggle: Function3<*, *, *, *>,
        uiState: State<ProvidersState>,
    ) : this(1, onToggle, providers, repository, uiState)

    override fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?
    ): Any? = when(kind) {
        0 -> {
            val it=p1 as androidx.compose.foundation.lazy.LazyItemScope
            val index = p2 as Int
            val q=p3 as ComposerImpl
            val p=p4 as Int
            var localP = p
            // The values 2 and 4 come from q.g(it), and 16 and 32 from q.e(index), each only when
            // its mask is clear in p. The result must equal 146 under mask 147 before q.y() is
            // asked. For example, p = 0 with both checks false yields 18 and draws, while p = 146
            // is left unchanged and may reach q.M().
            if (p and 6 == 0) localP = p or if (q.g(it)) 4 else 2
            if (p and 48 == 0) localP = localP or if (q.e(index)) 32 else 16
            if (localP and 147 == 146 && q.y()) q.M()
            else {
                // index must be a valid position in the section list, or this access throws.
                val section = (source as ArrayList<*>)[index] as ProviderSection
                q.R(-1855568335)
                m3.a(
                    androidx.compose.foundation.layout.w0_2.c(Modifier, 1f),
                    z.e_2.b(12f),
                    (q.l(G.j0_2.a) as G.h0_2).p,
                    0L, 1f, 0.0f, androidx.compose.foundation.o_2.a(1f, (q.l(G.j0_2.a) as G.h0_2
                    ).B
                    ),
                    R.g_2.b( -291298385, ProviderDetailContent(
                        section.provider,
                        section.details,
                        section.expanded.value,
                        uiState.value.bankConnecting.contains(section.provider.id),
                        section.onConnect,
                        section.expanded,
                        section.onRetry,
                        section.provider.supportsLocalConnect(),
                    ), q
                ), q, 12607494, 40
                )
                q.q(false)
            }
            Unit
        }
        else -> {
            val it=p1 as androidx.compose.foundation.lazy.LazyItemScope
            val index = p2 as Int
            val q=p3 as ComposerImpl
            val p=p4 as Int
            var localP = p
            if (p and 6 == 0) localP = p or if (q.g(it)) 4 else 2
            if (p and 48 == 0) localP = localP or if (q.e(index)) 32 else 16
            if (localP and 147 == 146 && q.y()) q.M()
            else {
                val provider = providers[index]
                // This q.R call is closed by the final q.q(false) of the branch, after the three
                // nested q.R and q.q(false) pairs that guard the actions.
                q.R(-1766476896)
                val skipped = uiState.value.skipped.contains(provider.id)
                q.R(774305344)
                // The skip action depends on repository, provider and the toggle function. A
                // change to any of them builds a new LoadAction from them and 1; otherwise the
                // stored value is cast back and reused.
                val changed = q.i(repository) or q.i(provider)
                val onToggle = source as Function3<*, *, *, *>
                val onSkipChanged = changed or q.g(onToggle)
                var onSkip = q.H()
                if (onSkipChanged || onSkip ==
                    Composer.Empty
                ) {
                    onSkip = LoadAction(
                        repository, provider, onToggle, 1
                    )
                    q.b0(onSkip)
                }
                onSkip = onSkip as () -> Any?
                q.q(false)
                q.R(774317236)
                // The clear-skip and connect actions depend only on repository and provider, so a
                // new toggle function does not rebuild them.
                val skipChanged = q.i(repository) or q.i(provider)
                var onClearSkip = q.H()
                if (skipChanged || onClearSkip ==
                    Composer.Empty
                ) {
                    onClearSkip = ActionCallback(
                        repository, 3, provider
                    )
                    q.b0(onClearSkip)
                }
                onClearSkip = onClearSkip as () -> Any?
                q.q(false)
                val credentials = uiState.value
                    .bankCredentials[provider.id]
                // A provider with no entry in bankCredentials gets an empty map, so ProviderItem
                // never receives null credentials.
                val bank_credentials = credentials ?: emptyMap()
                val connecting = uiState.value.bankConnecting.contains(
                    provider.id
                )

                q.R(774325118)
                val connectChanged = q.i(repository) or q.i(provider)
                var onBankConnect = q.H()

                if (connectChanged || onBankConnect == Composer.Empty) {
                    onBankConnect = ConnectResponseHandler(
                        repository, provider, 1
                    )
                    q.b0(onBankConnect)
                }
                // Unlike the two no-argument actions before it, onBankConnect is cast to a
                // one-argument function.
                onBankConnect = onBankConnect as (Any?) -> Any?
                q.q(false)
                ProviderItem(
                    provider = provider,
                    skipped = skipped,
                    onSkip = onSkip,
                    onClearSkip = onClearSkip,
                    bankCredentials = bank_credentials, bankConnecting =
                        connecting,
                    onBankConnect = onBankConnect, q, 0
                )
                q.q(false)
            }
            Unit
        }
     }
}
