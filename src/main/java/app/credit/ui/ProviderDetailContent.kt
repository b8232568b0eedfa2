/*
 * Emits the body of a provider detail card: an outer column holding a header row, an optional
 * error note, the provider's details and card list, and a row of buttons. The header row places a
 * title column, with the uppercased label above the status text, beside Widgets.statusRow. Each
 * layout node is opened with V() and paired with a later q(true) in nested order, and each R(...)
 * call is paired with a q(false) in the same branch. Which connect button appears depends on
 * provider.supportsBrowser2fa, and a retry button is added only when ProviderRules.canRetry allows
 * it.
 */
package app.credit.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.d_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.a_2
import androidx.compose.ui.node.Constructor
import androidx.compose.ui.node.SetModifier
import androidx.compose.ui.node.k_2.Companion as ComposeUiNode
import androidx.compose.ui.text.S_2
import androidx.compose.ui.text.a
import androidx.compose.material3.ColorScheme as Palette
import androidx.compose.material3.Typography as TypeScale
import androidx.compose.ui.text.font.FontWeight
import app.ui.layout.MaterialText as TextElements
import components.ProviderRules
import components.Widgets
import G.h1_2
import keys.CompositeKeys as NodeHashes
import java.util.Locale
import lambdas.KeyedLambdas as LambdaCache
import nodes.NodePolicies as LayoutNodeUpdates
import theme.Buttons
import theme.LocalColors
import theme.LocalTypography
import work.shulman.credit.data.Provider

internal class ProviderDetailContent(
  private val provider: Provider,
  private val details: Map<String, String?>,
  private val expanded: Boolean,
  private val enabled: Boolean,
  private val onConnect: () -> Unit,
  private val expandedState: MutableState<Boolean>,
  private val onRetry: () -> Unit,
  private val visible: Boolean
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skips the whole group when nothing changed and the composer allows skipping.
    if ((changed and 3) != 2 || !composer.y()) {
      val modifier = Modifier
      // The outer column applies 16f to the base modifier, and its column policy gets a 12f gap
      // with start alignment.
      val paddedModifier = b_2.o(modifier, 16f)
      val spacing = k_2(12f)
      val alignment = Alignment
      val columnPolicy = v_2.a(spacing, alignment.Start, composer, 6)
      val composerImpl = composer
      val columnHash = composerImpl.Q
      val columnLocals = composerImpl.n()
      val columnModifier = a_2.d(composer, paddedModifier)
      val uiNode = ComposeUiNode
      val constructor = uiNode.Constructor
      // Every layout node here repeats one pattern. It captures Q and the locals, calls V(), then
      // m(constructor) when P is set or e0() otherwise. It reruns NodeHashes.update only when P is
      // set or H() differs from the captured value, and finally applies the modifier through
      // SetModifier. A new node must copy all of these steps in this order.
      composerImpl.V()
      if (composerImpl.P) {
        composerImpl.m(constructor)
      } else {
        composerImpl.e0()
      }
      val columnUpdate = LayoutNodeUpdates.setColumnPolicy(uiNode, composer, columnPolicy, composer, columnLocals)
      if (composerImpl.P || composerImpl.H() != columnHash) {
        NodeHashes.update(columnHash, composerImpl, columnHash, columnUpdate)
      }
      d_2.Q(composer, columnModifier, uiNode.SetModifier)
      val spaceBetween = n_2.f
      val centerVertically = alignment.CenterVertically
      // The header row starts from 1.0f on the base modifier, uses the n_2.f arrangement, and
      // centers its children vertically.
      val rowFill = w0_2.c(modifier, 1.0f)
      val rowPolicy = r0_2.a(spaceBetween, centerVertically, composer, 54)
      val rowHash = composerImpl.Q
      val rowLocals = composerImpl.n()
      val rowModifier = a_2.d(composer, rowFill)
      val constructor1 = uiNode.Constructor
      composerImpl.V()
      if (composerImpl.P) {
        composerImpl.m(constructor1)
      } else {
        composerImpl.e0()
      }
      val rowUpdate = LayoutNodeUpdates.setRowPolicy(uiNode, composer, rowPolicy, composer, rowLocals)
      if (composerImpl.P || composerImpl.H() != rowHash) {
        NodeHashes.update(rowHash, composerImpl, rowHash, rowUpdate)
      }
      d_2.Q(composer, rowModifier, uiNode.SetModifier)
      // The title column inside the header row uses a 2f gap and holds the label above the status
      // text.
      val titlePolicy = v_2.a(k_2(2f), alignment.Start, composer, 6)
      val titleHash = composerImpl.Q
      val titleLocals = composerImpl.n()
      val titleModifier = a_2.d(composer, modifier)
      val constructor2 = uiNode.Constructor
      composerImpl.V()
      if (composerImpl.P) {
        composerImpl.m(constructor2)
      } else {
        composerImpl.e0()
      }
      val titleUpdate = LayoutNodeUpdates.setColumnPolicy(uiNode, composer, titlePolicy, composer, titleLocals)
      if (composerImpl.P || composerImpl.H() != titleHash) {
        NodeHashes.update(titleHash, composerImpl, titleHash, titleUpdate)
      }
      d_2.Q(composer, titleModifier, uiNode.SetModifier)
      // Locale.ROOT keeps the uppercasing independent of the device locale, so "inbox" always
      // becomes "INBOX" and never picks up Turkish dotted-I rules.
      val label = provider.label.uppercase(Locale.ROOT)
      val typeScaleLocal = LocalTypography.local
      val labelStyle = (composerImpl.l(typeScaleLocal) as TypeScale).labelMedium
      val colorsLocal = LocalColors.local
      TextElements.text(label, null, (composerImpl.l(colorsLocal) as Palette).secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
      // The status text comes from Widgets.statusLabel and is styled from titleMedium with
      // FontWeight.SemiBold, while the label above uses labelMedium in the secondary color.
      TextElements.text(
        Widgets.statusLabel(provider),
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        S_2.a((composerImpl.l(typeScaleLocal) as TypeScale).titleMedium, 0L, 0L, FontWeight.SemiBold, null, 0L, 0, 0L, null, null, 16777211),
        composer,
        0,
        0,
        65534
      )
      // These q(true) calls pair with the V() openings in reverse order: this one with the title
      // column, the next with the header row, and the two at the end with the button row and the
      // outer column.
      composerImpl.q(true)
      // statusRow follows the title column inside the header row and receives expanded, details
      // and enabled unchanged.
      Widgets.statusRow(provider, expanded, details, enabled, composer, 0)
      composerImpl.q(true)
      val lastErrorMessage = provider.health.lastErrorMessage
      // R(195271625) and the q(false) after the if surround the optional note, so the pairing
      // holds whether lastErrorMessage is null or not.
      composerImpl.R(195271625)
      if (lastErrorMessage != null) {
        // The note appears only for a non-null message. Widgets.errorMessage combines the message
        // with lastErrorCode, and the result is drawn in the error color with bodySmall.
        val message = Widgets.errorMessage(provider.health.lastErrorCode, lastErrorMessage, composer)
        val noteStyle = (composerImpl.l(typeScaleLocal) as TypeScale).bodySmall
        TextElements.text(message, null, (composerImpl.l(colorsLocal) as Palette).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530)
      }
      composerImpl.q(false)
      Widgets.details(provider, details, composer, 0)
      Widgets.cardList(provider.health.localFetch.cards, composer, 0)
      // The button row uses an 8f gap with top alignment. It always holds one connect button and
      // at most one retry button.
      val buttonPolicy = r0_2.a(k_2(8f), alignment.Top, composer, 6)
      val buttonHash = composerImpl.Q
      val buttonLocals = composerImpl.n()
      val buttonModifier = a_2.d(composer, modifier)
      val constructor3 = uiNode.Constructor
      composerImpl.V()
      if (composerImpl.P) {
        composerImpl.m(constructor3)
      } else {
        composerImpl.e0()
      }
      val buttonUpdate = LayoutNodeUpdates.setRowPolicy(uiNode, composer, buttonPolicy, composer, buttonLocals)
      if (composerImpl.P || composerImpl.H() != buttonHash) {
        NodeHashes.update(buttonHash, composerImpl, buttonHash, buttonUpdate)
      }
      d_2.Q(composer, buttonModifier, uiNode.SetModifier)
      // Browser-capable providers click straight through to onConnect and pass false as the third
      // argument. Other providers route the click through a SetStateAction on expandedState and
      // pass !enabled there instead.
      if (provider.supportsBrowser2fa) {
        composerImpl.R(-220188317)
        val content = LambdaCache.remember(-1229894915, { _: Any?, c: Any?, f: Any? -> CreditReportLambda(0, provider)(c, f) }, composer)
        h1_2.b(onConnect, null, false, null, null, null, null, null, null, content, composer, 805306368, 510)
        composerImpl.q(false)
      } else {
        composerImpl.R(-219939325)
        composerImpl.R(-7094688)
        val state = expandedState
        val stateChanged = composerImpl.g(state)
        // This follows the remember pattern. The SetStateAction is stored in the slot and rebuilt
        // only when g(state) is true or the slot still holds Composer.Empty, so recompositions
        // reuse one click handler.
        var remembered = composerImpl.H()
        if (stateChanged || remembered === Composer.Empty) {
          remembered = SetStateAction(state, 7)
          composerImpl.b0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composerImpl.q(false)
        // ConnectButtonLambda receives enabled, provider and visible; visible is read nowhere else
        // in this card.
        val content = LambdaCache.remember(1393883796, ConnectButtonLambda(enabled, provider, visible), composer)
        h1_2.b(onClick, null, !enabled, null, null, null, null, null, null, content, composer, 805306368, 506)
        composerImpl.q(false)
      }
      composerImpl.R(-7058550)
      // The retry button appears only when canRetry(provider, details) holds. Its label comes from
      // ButtonLabels(2, expanded), and its click calls onRetry.
      if (ProviderRules.canRetry(provider, details)) {
        val content = LambdaCache.remember(-664699420, ButtonLabels(2, expanded), composer)
        Buttons.secondary(onRetry, null, false, null, null, null, null, null, null, content, composer, 805306368)
      }
      composerImpl.q(false)
      composerImpl.q(true)
      composerImpl.q(true)
    } else {
      composer.M()
    }
  }
}
