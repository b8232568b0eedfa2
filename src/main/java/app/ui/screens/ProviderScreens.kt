/*
 * Provides Compose screen functions for choosing providers, picking a date range, following
 * generation phases and signing in. It also provides a navigation host that attaches a graph to a
 * controller, replays saved state and handles deep links, plus a few plain helpers. Data flows
 * downward. DateRangeStep turns the form's dates into a day count for DateRangeCard. StepContent
 * turns form state into a phase number that drives PhaseIndicator, RotatingTipCard, StepStatusText
 * and CountdownLabel. NavHostWithRoute builds a graph that NavHostWithGraph installs before it
 * shows entries and calls DialogHost. Each composable folds its argument checks into a dirty mask,
 * may skip its body, keeps values between calls with comp.H() and comp.b0(), and replaces a kept
 * value only when a key changed or the slot holds Composer.Empty; it ends by storing a restart
 * object built from its arguments.
 */
package app.ui.screens

import A.I0_2
import A.T_2
import A.Z_2
import G.C2_2
import G.G3
import G.K3
import G.L3
import G.j0_2
import G.m3
import G.u2_2
import T.K_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.foundation.BorderScreens.BorderModifierNodeElement
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Y_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.C0
import androidx.compose.ui.layout.V_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.E0_2
import androidx.compose.ui.platform.K0_2
import androidx.compose.ui.platform.c0
import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.text.S_2
import components.FlowScreenRestart
import components.ModifierBlock
import components.ScreenRestart
import components.StepBubbleRestart
import components.StepIndicatorContent
import components.StepIndicatorRestart
import components.StepItem
import java.io.Closeable
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Collections
import s.G0_2
import t1.E
import t1.P_2
import t1.Q_2
import t1.d0_2
import viewmodel.DetectionState
import app.viewmodel.GenerateState as FormState
import app.viewmodel.ProvidersState
import app.viewmodel.AnalysisViewModel as ReportViewModel
import app.viewmodel.AnalysisStep as ScanJob
import app.viewmodel.SessionState as SignInState
import widgets.CompletionEffect
import app.credit.ui.ComposableCallback
import widgets.CountdownRestart
import app.credit.ui.ReportScreenLambda
import widgets.DateRangeCardRestart
import widgets.ElapsedTimerEffect
import widgets.NavHostContent
import widgets.NavigationBarContent
import widgets.NavigationBarRestart
import widgets.PendingSignInEffect
import widgets.PhaseDotDrawer
import widgets.PhaseIndicatorRestart
import widgets.PhaseLineDrawer
import widgets.ProviderSelectionBottomBar
import widgets.ProviderSelectionContent
import widgets.ProviderSelectionSingletons
import widgets.PulsingIconRestart
import widgets.SignInContent
import widgets.SignedInEffect
import widgets.StepReadyCheck
import widgets.StepStatusRestart
import widgets.TextContent
import widgets.TipCardRestart
import widgets.TipRotationEffect
import work.shulman.credit.data.Provider
import G.*
import T.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.layout.*
import androidx.compose.ui.node.*
import androidx.compose.ui.text.*
import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.style.*
import n2.*
import p1.*
import r0.*
import s.*

abstract class ProviderScreens {

    abstract fun findView(id: Int): View

    abstract fun hasView(): Boolean

    // Every member is a @JvmStatic function and the object declares no fields, so any value a
    // composable keeps between calls lives in the Composer it is given, not here.
    companion object {

        /**
         * Writes through MutableState, so composables reading state.value see the new flag through
         * the Compose snapshot system without any separate refresh.
         */
        @JvmStatic
        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        // Suspends until an event arrives whose changes all pass the press check, then returns the first change.
        @JvmStatic
        suspend fun awaitAllPressed(scope: androidx.compose.ui.input.pointer.D_2): Any? {
            // The loop has no exit except the return below, so the coroutine stays suspended
            // across any number of rejected events and ends only by returning a change or by
            // cancellation.
            while (true) {
                val event = scope.a(androidx.compose.ui.input.pointer.PointerEventPass.Main) as androidx.compose.ui.input.pointer.g_2
                // Only events whose c field has bit 0x2 or bit 0x40 set are inspected; any other
                // event is dropped without looking at its changes, and the loop asks for the next
                // one.
                if ((event.c and 0x42) != 0) {
                    val changes = event.a as List<*>
                    val size = changes.size
                    var allPressed = true
                    // One change for which b() is true, h is true or d is false rejects the whole
                    // event; the scan breaks at that change and the remaining ones are not read.
                    for (i in 0 until size) {
                        val change = changes[i] as androidx.compose.ui.input.pointer.s_2
                        if (change.b() || change.h || !change.d) {
                            allPressed = false
                            break
                        }
                    }
                    if (allPressed) {
                        // The first change stands for the whole event, so the caller receives one
                        // change object even when several passed the check.
                        return changes[0]
                    }
                }
            }
        }

        // Binary search for the interval whose start is the last one not above the target.
        @JvmStatic
        fun findIntervalIndex(target: Int, intervals: L.d_2): Int {
            // The search runs over indices 0 through intervals.i - 1 of g with low never above
            // high; when intervals.i is 0, high starts at -1, the loop never runs and 0 is
            // returned.
            var high = intervals.i - 1
            var low = 0
            while (low < high) {
                // The midpoint is written as (high - low) / 2 + low, so it never needs the sum
                // high + low. Example with starts [0, 10, 20] and target 15: mid is 1, start 10 is
                // below 15, low moves to 2, items[2] starts at 20, which is above 15, so low falls
                // back to 1 and 1 is returned.
                val mid = (high - low) / 2 + low
                val items = intervals.g
                val start = (items[mid] as w.j_2).a
                if (start != target) {
                    // A start above the target discards mid and everything after it. Example:
                    // starts [0, 10, 20] and target 5 give mid 1 and start 10, high becomes 0, the
                    // loop ends and 0 is returned; a target below the first start also yields 0.
                    if (start >= target) {
                        high = mid - 1
                        continue
                    }
                    low = mid + 1
                    // Peeking at the next start decides whether mid is already the answer. If the
                    // target also reaches items[low], the search continues to the right. Example:
                    // target 25 on [0, 10, 20] moves low to 2, the peek succeeds, the loop ends
                    // with low equal to high, and 2 is returned.
                    if (target >= (items[low] as w.j_2).a) {
                        continue
                    }
                }
                // Reached on an exact match or when the next start lies past the target; in both
                // cases mid is the last interval whose start is at or before the target.
                low = mid
                break
            }
            return low
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable is ignored, so a caller may pass a resource that was never opened.
            if (closeable != null) {
                if (cause == null) {
                    // With no pending throwable, an exception from close() propagates to the
                    // caller unchanged.
                    closeable.close()
                } else {
                    // With a pending throwable, a failure from close() is passed to
                    // ErrorUtils.addSuppressed together with cause and is not rethrown, so this
                    // function never replaces cause with the close failure.
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        ErrorUtils.addSuppressed(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun createEmojiConfig(context: Context): EmojiFontConfig? {
            // The helper type depends on the running SDK level, with 28 as the dividing line. Both
            // variants get the same argument 15, and below they are used only to read the provider
            // package's signatures.
            val helper: K0.h_2 = if (Build.VERSION.SDK_INT >= 28) EmojiConfigHelperApi28(15) else K0.h_2(15)
            val packageManager = context.packageManager
            X1.a_2.w(packageManager, "Package manager required to locate emoji font provider")
            // Providers are found by this action string, so any installed package that exposes a
            // content provider answering it is a candidate.
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Candidates are checked in the order PackageManager returns them. Entries without
            // providerInfo are passed over, and the first one whose application passes the flag
            // test ends the search, so later matches are ignored.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // only a system app may supply the font
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = info
                    break
                }
            }
            val request: androidx.core.provider.FontRequest?
            if (providerInfo != null) {
                // The request is built only when a provider was found. Every failure path below
                // leaves request null, which makes the method return null instead of throwing.
                request = try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // Each signature returned by helper.j for the provider's package becomes one
                    // byte array, and all of them together form a single certificate set.
                    val signatures = helper.j(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // Exactly one certificate set is offered, holding every signature that
                    // helper.j returned for the provider package.
                    val certificateSets: List<List<ByteArray>> = Collections.singletonList(certificates)
                    // The query string names the font asked of the provider; the authority and the
                    // package both come from the chosen system provider.
                    androidx.core.provider.FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that disappears between the query and the signature lookup is
                    // logged with Log.wtf under the emoji tag and becomes a null request rather
                    // than an exception.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            // Null means no usable provider or a failed lookup. Otherwise the request is wrapped
            // in an EmojiFontLoader tied to context, and that loader in turn is wrapped in an
            // EmojiFontConfig.
            return if (request != null) EmojiFontConfig(EmojiFontLoader(context, request)) else null
        }

        @JvmStatic
        fun createFailure(exception: Throwable): m2.m_2 {
            // Keeps a throwable as an ordinary value. DateRangeStep stores such a value and tests
            // it with is m2.m_2, and throwOnFailure rethrows the g field of the wrapper.
            return m2.m_2(exception)
        }

        @JvmStatic
        fun getOrNull(config: r0.m_2, key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): Any? {
            return config.g[key]
        }

        @JvmStatic
        fun buildNavOptions(block: (Any?) -> Any?): P_2 {
            // A fresh Q_2 is configured by block before any field is read, so everything block
            // sets is in place when the fields are copied into options.
            val builder = Q_2()
            block.invoke(builder)
            val options = builder.a
            options.a = builder.b
            options.b = builder.c
            val targetRoute = builder.e
            // A route target takes priority over a numeric one. With builder.e set, options.c is
            // forced to -1 and options.d holds the route; otherwise options.d is cleared and
            // builder.d becomes options.c. Both paths copy builder.f and builder.g into options.e
            // and options.f.
            if (targetRoute != null) {
                val inclusive = builder.f
                val saveState = builder.g
                options.d = targetRoute
                options.c = -1
                options.e = inclusive
                options.f = saveState
            } else {
                val targetId = builder.d
                val inclusive = builder.f
                val saveState = builder.g
                options.c = targetId
                options.d = null
                options.e = inclusive
                options.f = saveState
            }
            val route = options.d
            val navOptions: P_2
            // For a route, the numeric id given to P_2 is the hashCode of
            // E.Companion.createRoute(route), and the route string is also kept in h, so two calls
            // with the same route produce the same id.
            if (route != null) {
                val routeId = E.Companion.createRoute(route).hashCode()
                navOptions = P_2(options.a, options.b, routeId, options.e, options.f, options.g, options.h)
                navOptions.h = route
            } else {
                // Without a route, options.c is used as it stands, which is builder.d from the
                // branch above.
                navOptions = P_2(options.a, options.b, options.c, options.e, options.f, options.g, options.h)
            }
            return navOptions
        }

        @JvmStatic
        fun resources(composer: Composer): Resources {
            // LocalConfiguration is read first and its value discarded; only the resources of the
            // LocalContext value are returned.
            val comp = composer
            comp.l(LocalConfiguration)
            return (comp.l(LocalContext) as Context).resources
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            // Any value that is not an m2.m_2, null included, returns normally; a wrapper has its
            // g throwable rethrown.
            if (result is m2.m_2) {
                throw result.g
            }
        }

        @JvmStatic
        fun collectScrollableNodes(node: r0.r_2, depth: Int, onFound: (Any?) -> Any?) {
            // The stack starts with room for 16 entries and holds nodes still to visit. The outer
            // loop pushes one batch of children each time a node is descended into.
            val stack = L.d_2(arrayOfNulls<r0.r_2>(16))
            // The same three false flags are passed to g for the starting node and for every node
            // descended into later, so every level is listed the same way.
            var children = node.g(false, false, false)
            while (true) {
                stack.d(stack.i, children)
                var descend = false
                // Nodes are taken from the end of the stack, so the most recently pushed children
                // are handled first and the walk goes depth first.
                while (stack.m()) {
                    val current = stack.o(stack.i - 1) as r0.r_2
                    // A node rejected by d1_2.e is dropped together with its whole subtree,
                    // because its children are never pushed.
                    if (!d1_2.e(current)) {
                        continue
                    }
                    val semantics = current.d
                    val entries = semantics.g
                    // A node whose semantics contain the key r0.u_2.i is also dropped with its
                    // subtree.
                    if (entries.containsKey(r0.u_2.i)) {
                        continue
                    }
                    val coordinator = current.c()
                    // Every node that gets this far must have a coordinator; a node without one
                    // stops the walk with an exception rather than being skipped.
                    if (coordinator == null) {
                        ErrorUtils.throwIllegalState("Expected semantics node to have a coordinator.")
                        throw NullPointerException()
                    }
                    // Bounds are rounded to whole pixels with Math.round. Example: a left of 10.4
                    // and a right of 10.6 round to 10 and 11, giving a rect one pixel wide that
                    // still counts as non-empty.
                    val bounds = androidx.compose.ui.layout.x_2.e(coordinator)
                    val left = Math.round(bounds.a_4)
                    val top = Math.round(bounds.b)
                    val right = Math.round(bounds.c)
                    val bottom = Math.round(bounds.d)
                    val rect = androidx.compose.ui.unit.IntRect(left, top, right, bottom)
                    // A rounded rect with zero or negative width or height excludes the node and
                    // its subtree from the walk.
                    if (left < right && top < bottom) {
                        // The test below needs both the r0.l_2.e entry and a ScrollAxisRange whose
                        // b function yields a number above 0. A node missing either falls through,
                        // and its children are searched at the same depth.
                        val action = semantics.g[r0.l_2.e] as ((Any?, Any?) -> Any?)?
                        val range = entries[r0.u_2.p] as androidx.compose.ui.semantics.ScrollAxisRange?
                        if (action != null && range != null && ((range.b as () -> Any?).invoke() as Number).toFloat() > 0.0f) {
                            // Depth counts nested matches only. A match found during a walk at
                            // depth 0 is reported with 1, and matches inside it are searched with
                            // 1 and reported with 2; plain containers never raise it.
                            val childDepth = depth + 1
                            onFound.invoke(q0.l_2(current, childDepth, rect, coordinator))
                            // The match's own subtree is handled by a recursive call, and continue
                            // keeps popping the current stack, so siblings already pushed are
                            // still visited.
                            collectScrollableNodes(current, childDepth, onFound)
                            continue
                        }
                        // Breaking out leaves the remaining stack entries in place; the outer loop
                        // pushes these children on top of them and carries on.
                        children = current.g(false, false, false)
                        descend = true
                        break
                    }
                }
                // The walk ends when the stack empties without any node being descended into.
                if (!descend) {
                    return
                }
            }
        }

        @JvmStatic
        fun StepStatusText(phase: Int, providerCount: Int, itemCount: Int?, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-1601052414)
            // Bits 1 to 3 of changed carry what the caller already knows about phase. Only when
            // they are all zero is phase checked here, adding 4 when comp.e(phase) is true and 2
            // otherwise. The next two arguments follow the same scheme with 32/16 and 256/128.
            var dirty = if ((changed and 6) == 0) (if (comp.e(phase)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.e(providerCount)) 32 else 16)
            }
            // 0x93 selects bit 0 plus the low bit of each argument's slot. Equality with 146
            // (0x92) means bit 0 of changed is clear and all three slots got the 2, 16 or 128
            // result; only then, and only with comp.y() true, is the body skipped.
            if (((if ((changed and 0x180) == 0) dirty or (if (comp.g(itemCount)) 256 else 128) else dirty) and 0x93) == 146 && comp.y()) {
                comp.M()
            } else {
                // Phases 0 and 1 describe progress, phase 3 uses a fixed string, and phase 2 or
                // any other value yields an empty string. StepContent never passes 2 here, since
                // it shows RotatingTipCard for that phase.
                val text: String = when (phase) {
                    0 -> {
                        comp.R(-1042253792)
                        // providerCount is raised to at least 1 before formatting; example: 0
                        // providers still reads as a count of 1.
                        val countText = ScreenUtils.formattedStringResource(2131624267, arrayOf<Any?>(if (providerCount < 1) 1 else providerCount), comp)
                        comp.q(false)
                        countText
                    }
                    1 -> {
                        comp.R(2049970235)
                        comp.R(-1042250066)
                        // A known itemCount is formatted into its own string. When itemCount is
                        // null, the fallback resource is used, which is the same id StepContent
                        // uses as its phase-1 subtitle.
                        val countText = if (itemCount == null) null else ScreenUtils.formattedStringResource(2131624266, arrayOf<Any?>(itemCount), comp)
                        comp.q(false)
                        val result = countText ?: ScreenUtils.stringResource(comp, 2131624269)
                        comp.q(false)
                        result
                    }
                    3 -> {
                        comp.R(-1042245275)
                        val result = ScreenUtils.stringResource(comp, 2131624279)
                        comp.q(false)
                        result
                    }
                    else -> {
                        comp.R(2050206546)
                        comp.q(false)
                        ""
                    }
                }
                // When I2.o_2.T0(text) is true, nothing further is emitted and a restart whose
                // last argument is 0 is stored before returning. All other text reaches the call
                // below, and the restart stored at the end carries 1.
                if (I2.o_2.T0(text)) {
                    comp.s()?.d = StepStatusRestart(phase, providerCount, itemCount, changed, 0)
                    return
                }
                // The text reaches m3.a through TextContent, with shape z.e_2.b(14f) and colour
                // field r of the G.h0_2 read from j0_2.a.
                m3.a(null, z.e_2.b(14f), (comp.l(j0_2.a) as G.h0_2).r, 0L, 0.0f, 0.0f, null,
                    R.g_2.b(-952686115, TextContent(text, 1), comp), comp, 12582912, 121)
            }
            comp.s()?.d = StepStatusRestart(phase, providerCount, itemCount, changed, 1)
        }

        @JvmStatic
        fun RotatingTipCard(extendedMode: Boolean, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-1538697237)
            // Only extendedMode is checked, ORing in 4 or 2; (x and 3) == 2 holds when bit 0 is
            // clear and the check gave 2.
            if (((if ((changed and 6) == 0) (if (comp.h(extendedMode)) 4 else 2) or changed else changed) and 3) == 2 && comp.y()) {
                comp.M()
            } else {
                // The two ids select two string arrays. extendedMode decides which list of tips is
                // shown, and arrayId is then passed as the key of the rotation effect below.
                val arrayId = if (extendedMode) 2130903041 else 2130903040
                val tips = resources(comp).getStringArray(arrayId)
                comp.R(-1619799048)
                // The index state is created once with 0 and then kept, so switching arrays does
                // not reset it; the effect built below receives it as its second argument.
                var indexState = comp.H()
                val composerCompanion = Composer.Companion
                if (indexState == composerCompanion.Empty) {
                    indexState = d_2.J(0, a0_2.l)
                    comp.b0(indexState)
                }
                val tipIndex = indexState as MutableState<Int>
                comp.q(false)
                comp.R(-1619797082)
                val tipsChanged = comp.i(tips)
                var rotation = comp.H()
                // The effect is rebuilt when comp.i(tips) is true, so a new array instance gives
                // TipRotationEffect the new list together with the same index state.
                if (tipsChanged || rotation == composerCompanion.Empty) {
                    rotation = TipRotationEffect(tips, tipIndex, null)
                    comp.b0(rotation)
                }
                val rotationEffect = rotation as (Any?, Any?) -> Any?
                comp.q(false)
                // arrayId is passed as the key alongside the effect, so toggling extendedMode
                // hands over a different key.
                d_2.e(comp, arrayId, rotationEffect)
                // The tip is looked up by the current index. A null result falls back to the first
                // tip, and an empty array gives an empty string; for example, an index the lookup
                // cannot serve shows tips[0].
                var tip = n2.o_2.a0(tips, tipIndex.value) as String?
                if (tip == null) {
                    val first = if (tips.size != 0) tips[0] else null
                    tip = first ?: ""
                }
                // The tip takes the full width through w0_2.c with 1.0f, with the same 14f shape
                // and colour r that StepStatusText uses.
                m3.a(w0_2.c(androidx.compose.ui.r_2.Companion, 1.0f), z.e_2.b(14f), (comp.l(j0_2.a) as G.h0_2).r, 0L, 0.0f, 0.0f, null,
                    R.g_2.b(-1160347792, TextContent(tip, 2), comp), comp, 12582918, 120)
            }
            comp.s()?.d = TipCardRestart(changed, extendedMode)
        }

        @JvmStatic
        fun CountdownLabel(job: ScanJob, extendedMode: Boolean, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-68757147)
            var dirty = if ((changed and 6) == 0) (if (comp.g(job)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(extendedMode)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && comp.y()) {
                comp.M()
            } else {
                val jobId = job.type
                comp.R(-1464460076)
                // The elapsed-time state is rebuilt only when job.type changes, seeded from
                // job.elapsedMs, or from 0 when that is null; a new step within the same type
                // keeps the existing state.
                val idChanged = comp.g(jobId)
                var elapsedHolder = comp.H()
                if (idChanged || elapsedHolder == Composer.Empty) {
                    val startElapsed = job.elapsedMs
                    elapsedHolder = d_2.J(startElapsed ?: 0L, a0_2.l)
                    comp.b0(elapsedHolder)
                }
                val elapsed = elapsedHolder as MutableState<Long>
                comp.q(false)
                comp.R(-1464456497)
                // (dirty and 0xe) == 4 means the job argument was checked and found different.
                // Either that or a new elapsed state object yields a fresh ElapsedTimerEffect.
                val timerChanged = ((dirty and 0xe) == 4) or comp.g(elapsed)
                var timer = comp.H()
                if (timerChanged || timer == Composer.Empty) {
                    timer = ElapsedTimerEffect(job, elapsed, null)
                    comp.b0(timer)
                }
                val timerEffect = timer as (Any?, Any?) -> Any?
                comp.q(false)
                // Both job.step and job.type are passed as keys with the timer effect, so a change
                // to either hands over new keys.
                d_2.f(job.step, job.type, timerEffect, comp)
                // Milliseconds are truncated to whole seconds and split into minutes and
                // zero-padded seconds; example: 75,500 ms gives 75 s and the text 1:15.
                val totalSeconds = elapsed.value / 1000
                val secondsPerMinute = 60L
                val elapsedText = String.format("%d:%02d", totalSeconds / secondsPerMinute, totalSeconds % secondsPerMinute)
                // The expected duration is 40 seconds in extended mode and 12 otherwise. Example:
                // extended mode at 15 s leaves 25; any time past the limit is clamped to 0.
                var remaining = (if (extendedMode) 40 else 12) - totalSeconds
                if (remaining < 0L) {
                    remaining = 0L
                }
                val remainingText: String
                // A positive remainder is shown as a formatted count of seconds; once it reaches
                // 0, a fixed string takes its place.
                if (remaining > 0L) {
                    comp.R(-1464440624)
                    remainingText = ScreenUtils.formattedStringResource(2131624276, arrayOf<Any?>(remaining), comp)
                    comp.q(false)
                } else {
                    comp.R(-1464438331)
                    remainingText = ScreenUtils.stringResource(comp, 2131624275)
                    comp.q(false)
                }
                // The label joins the elapsed clock and the remaining text with a fixed separator,
                // and it is passed to G3.b with style n and colour s from the theme locals.
                val label = elapsedText + " \u00b7 " + remainingText
                val style = (comp.l(L3.a) as K3).n
                G3.b(label, null, (comp.l(j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, comp, 0, 0, 65530)
            }
            comp.s()?.d = CountdownRestart(job, extendedMode, changed)
        }

        @JvmStatic
        fun DateRangeCard(state: FormState, dayCount: Int?, onStartDateChange: (Any?) -> Any?, onEndDateChange: (Any?) -> Any?,
                          onQuickRange: (Any?) -> Any?, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(2143124497)
            // Five arguments fill five 3-bit slots with 4/2, 32/16, 256/128, 2048/1024 and
            // 16384/8192. 0x2493 compared against 9362 (0x2492) skips the body only when bit 0 is
            // clear and every slot holds its lower value.
            var dirty = if ((changed and 6) == 0) (if (comp.i(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(dayCount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(onStartDateChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(onEndDateChange)) 2048 else 1024)
            }
            if (((if ((changed and 0x6000) == 0) dirty or (if (comp.i(onQuickRange)) 16384 else 8192) else dirty) and 0x2493) == 9362 && comp.y()) {
                comp.M()
            } else {
                // m3.a receives shape z.e_2.b(20f), colour p, the 1f border width and a border
                // from o_2.a in colour B, with ReportScreenLambda as its content.
                val shape = z.e_2.b(20f)
                val borderWidth = 1f
                val colors = j0_2.a
                // The callbacks are cast to typed function types for ReportScreenLambda. Such a
                // cast checks only that the object is a one-argument function, so a mismatched
                // parameter type surfaces only when the callback is invoked.
                m3.a(null, shape, (comp.l(colors) as G.h0_2).p, 0L, borderWidth, 0.0f,
                    androidx.compose.foundation.o_2.a(borderWidth, (comp.l(colors) as G.h0_2).B),
                    R.g_2.b(-1980682218, ReportScreenLambda(state, onStartDateChange as (String) -> Unit, onEndDateChange as (String) -> Unit, dayCount, onQuickRange as (Int) -> Unit), comp),
                    comp, 12607488, 41)
            }
            comp.s()?.d = DateRangeCardRestart(state, dayCount, onStartDateChange, onEndDateChange, onQuickRange, changed, 0)
        }

        @JvmStatic
        fun DialogHost(dialogNavigator: u1.o_2, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(294589392)
            val dirty = if ((changed and 6) == 0) (if (comp.g(dialogNavigator)) 4 else 2) or changed else changed
            // The body runs unless bits 0 and 1 of dirty equal 2 and comp.y() is true; the else
            // branch at the bottom is the skip path.
            if ((dirty and 3) != 2 || !comp.y()) {
                val saveableStateHolder = g0.f_2.a0(comp)
                val backStack = d_2.v(dialogNavigator.b().e, comp)
                val entries = backStack.value as List<*>
                // In inspection mode every back stack entry is kept; otherwise only entries whose
                // lifecycle state at n.d is at least STARTED are kept.
                val inspectionMode = comp.l(K0_2.a) as Boolean
                val entriesChanged = comp.g(entries)
                var visibleHolder = comp.H()
                // The filtered list is rebuilt only when comp.g(entries) is true. Between such
                // rebuilds, TrackEntryLifecycles receives the same SnapshotStateList instance.
                if (entriesChanged || visibleHolder == Composer.Empty) {
                    val visible = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
                    visibleHolder = visible
                    val filtered = ArrayList<Any?>()
                    for (item in entries) {
                        val entry = item as t1.l_2
                        if (inspectionMode || entry.n.d.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                            filtered.add(item)
                        }
                    }
                    visible.addAll(filtered)
                    comp.b0(visibleHolder)
                }
                val visibleEntries = visibleHolder as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                // TrackEntryLifecycles receives every back stack entry, not only the visible ones,
                // together with the shared visible list.
                TrackEntryLifecycles(visibleEntries, backStack.value as List<*>, comp, 0)
                val transitionsInProgress = d_2.v(dialogNavigator.b().f, comp)
                var disposeHolder = comp.H()
                if (disposeHolder == Composer.Empty) {
                    // The dispose list is created once and never rebuilt. The content of each
                    // dialog and the transition effect below all receive this same instance.
                    disposeHolder = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>()
                    comp.b0(disposeHolder)
                }
                val dialogsToDispose = disposeHolder as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                comp.R(1361037007)
                val iterator = visibleEntries.listIterator()
                while (true) {
                    val cursor = iterator as MutableListIterator<Any?>
                    if (!cursor.hasNext()) {
                        break
                    }
                    val entry = cursor.next() as t1.l_2
                    val destination = entry.h as u1.p_2
                    // The dismiss callback for an entry is rebuilt when comp.i(entry) is true or
                    // when dialogNavigator's slot shows 4, meaning it was checked and found
                    // different.
                    val navigatorChanged = (dirty and 0xe) == 4
                    val entryChanged = comp.i(entry) or navigatorChanged
                    var dismissHolder = comp.H()
                    if (entryChanged || dismissHolder == Composer.Empty) {
                        dismissHolder = A.h_2(dialogNavigator, 18, entry)
                        comp.b0(dismissHolder)
                    }
                    val onDismiss = dismissHolder as () -> Any?
                    val content = R.g_2.b(1129586364, u1.k_2(entry, dialogNavigator, saveableStateHolder, dialogsToDispose, destination), comp)
                    // Each visible entry is passed to a.a_2.c with its dismiss callback,
                    // destination.p and the content built by u1.k_2, in back stack order.
                    a.a_2.c(onDismiss, destination.p, content, comp, 384)
                }
                comp.q(false)
                val transitioning = transitionsInProgress.value as Set<*>
                // The transition effect is rebuilt when the in-transition state object or
                // dialogNavigator changes, and it receives the current set together with the
                // dispose list.
                val effectChanged = comp.g(transitionsInProgress) or ((dirty and 0xe) == 4)
                var effectHolder = comp.H()
                if (effectChanged || effectHolder == Composer.Empty) {
                    effectHolder = u1.l_2(transitionsInProgress, dialogNavigator, dialogsToDispose, null)
                    comp.b0(effectHolder)
                }
                d_2.f(transitioning, dialogsToDispose, effectHolder as (Any?, Any?) -> Any?, comp)
            } else {
                comp.M()
            }
            comp.s()?.d = T_2(changed, 7, dialogNavigator)
        }

        @JvmStatic
        fun ProviderSelectionScreen(viewModel: ReportViewModel, screenInfo: androidx.compose.material3.adaptive.WindowAdaptiveInfo, onBack: () -> Any?, onComplete: () -> Any?,
                                    composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-1241246984)
            // Only viewModel, onBack and onComplete are folded in; screenInfo's slot (0x30) stays
            // as the caller passed it. The 0x483 mask compared against 1154 looks at bit 0 and the
            // slots of those three arguments.
            var dirty = if ((changed and 6) == 0) (if (comp.i(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(onBack)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(onComplete)) 2048 else 1024)
            }
            if ((dirty and 0x483) == 1154 && comp.y()) {
                comp.M()
            } else {
                // The three view model flows are turned into states through d_2.v, and their
                // values are read again at each use below.
                val providers = d_2.v(viewModel.providersState, comp)
                val form = d_2.v(viewModel.generateState, comp)
                val detected = d_2.v(viewModel.detectionState, comp)
                val allProviders = (providers.value as ProvidersState).providers
                // The selected list keeps the order of providers and feeds both
                // hasScrapeCandidates and the content.
                val selected = ArrayList<Any?>()
                for (item in allProviders) {
                    val provider = item as Provider
                    // A provider with no status entry gets an empty map as its statuses before the
                    // readiness check.
                    var statuses = (providers.value as ProvidersState).statusesById[provider.id] as Map<*, *>?
                    if (statuses == null) {
                        statuses = emptyMap<Any?, Any?>()
                    }
                    // A provider is listed only when it is ready and its id is absent from
                    // skipped. When none qualify, hasScrapeCandidates is false.
                    if (ScreenUtils.isProviderReady(provider, statuses) && !(providers.value as ProvidersState).skipped.contains(provider.id)) {
                        selected.add(item)
                    }
                }
                val isBusy: Boolean
                // The screen counts as busy while a run is going, a report is loading or detection
                // is in progress; any one of the three is enough.
                if (!(form.value as FormState).running && !(form.value as FormState).reportLoading && !(detected.value as DetectionState).isDetecting) {
                    isBusy = false
                } else {
                    isBusy = true
                }
                val hasScrapeCandidates = !selected.isEmpty()
                val hasResult: Boolean
                // hasResult is true whenever the form holds a report, even while isBusy is also
                // true.
                if ((form.value as FormState).report != null) {
                    hasResult = true
                } else {
                    hasResult = false
                }
                val fingerprintState = d_2.v(viewModel.openReportId, comp)
                val fingerprint = fingerprintState.value as String?
                comp.R(1997623752)
                // (dirty and 0x1c00) == 2048 means onComplete was checked and found different.
                // That, or a change in hasResult, isBusy or the fingerprint state, builds a new
                // CompletionEffect.
                val completionChanged = comp.h(hasResult) or comp.h(isBusy) or comp.g(fingerprintState) or ((dirty and 0x1c00) == 2048)
                var completionHolder = comp.H()
                if (completionChanged || completionHolder == Composer.Empty) {
                    val completion = CompletionEffect(hasResult, isBusy, onComplete, fingerprintState, null)
                    comp.b0(completion)
                    completionHolder = completion
                }
                val completionEffect = completionHolder as (Any?, Any?) -> Any?
                comp.q(false)
                val coroutineContext = comp.b.h()
                // A new Y_2 is stored from the context returned by comp.b.h() and the effect
                // whenever hasResult, isBusy or the fingerprint string differs. Here the
                // fingerprint is compared by its value, while the effect above is rebuilt on its
                // state object.
                val keysChanged = comp.g(hasResult) or comp.g(isBusy) or comp.g(fingerprint)
                val launched = comp.H()
                if (keysChanged || launched == Composer.Empty) {
                    comp.b0(Y_2(coroutineContext, completionEffect))
                }
                val topBar = ProviderSelectionSingletons.topBar
                // The bottom bar gets the three derived flags together with the view model and
                // both callbacks; the content gets the filtered list and the raw form and
                // detection states.
                val bottomBar = R.g_2.b(-353880515, ProviderSelectionBottomBar(isBusy, hasScrapeCandidates, hasResult, viewModel, onComplete, onBack), comp)
                val content = ProviderSelectionContent(isBusy, selected, viewModel, hasResult, form, detected)
                // topBar is a shared singleton, while bottomBar and content are built anew on each
                // pass through the body.
                C2_2.a(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, R.g_2.b(666200071, content, comp), comp, 805306800, 505)
            }
            comp.s()?.d = ScreenRestart(viewModel, screenInfo, onBack, onComplete, changed, 3)
        }

        @JvmStatic
        fun PinnableItem(key: Any?, index: Int, pinnedList: app.lazy.D_2, content: R.a_2, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-2079116560)
            // Four argument slots use 4/2, 32/16, 256/128 and 2048/1024. 0x493 compared against
            // 1170 (0x492) requires bit 0 clear and every slot at its lower value.
            var dirty = if ((changed and 6) == 0) (if (comp.i(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.e(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(pinnedList)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && comp.y()) {
                comp.M()
            } else {
                // A new C_2 is made when key or pinnedList differs, so its index state, pin handle
                // and parent state belong to one key in one list.
                val itemChanged = comp.g(key) or comp.g(pinnedList)
                var itemHolder = comp.H()
                if (itemChanged || itemHolder == Composer.Empty) {
                    itemHolder = app.lazy.C_2(key, pinnedList)
                    comp.b0(itemHolder)
                }
                val item = itemHolder as app.lazy.C_2
                val indexState = item.c
                val pinnedHandle = item.e
                val parentState = item.f
                // The index is passed to indexState.f on every pass through the body, so the
                // stored value follows the item when its position changes.
                indexState.f(index)
                val localPinnable = V_2.a
                val parent = comp.l(localPinnable) as app.lazy.C_2?
                val snapshots = T.o_2.Companion
                val currentSnapshot = snapshots.currentThreadSnapshot
                val readObserver = currentSnapshot?.f()
                // The reads and writes up to the finally block run with the snapshot returned by
                // makeCurrentNonObservable. The finally block restores the previous one with the
                // saved read observer even if a call throws.
                val previous = snapshots.makeCurrentNonObservable(currentSnapshot)
                try {
                    // The comparison is by identity: the parent is swapped only when the object
                    // read from V_2.a is a different instance from the recorded one.
                    if (parent !== parentState.value as app.lazy.C_2?) {
                        parentState.value = parent
                        // The pin moves only while item.d.e() is above 0: b() is called on the old
                        // handle first, then a() on the new parent, and the handle then stores the
                        // new parent, which may be null.
                        if (item.d.e() > 0) {
                            val pinned = pinnedHandle.value as app.lazy.C_2?
                            pinned?.b()
                            parent?.a()
                            pinnedHandle.value = parent
                        }
                    }
                } finally {
                    snapshots.restoreNonObservable(currentSnapshot, previous, readObserver)
                }
                val disposeChanged = comp.g(item)
                var disposeHolder = comp.H()
                if (disposeChanged || disposeHolder == Composer.Empty) {
                    // The dispose block is rebuilt when comp.g(item) reports a new C_2, and it is
                    // passed together with the item to d_2.d.
                    disposeHolder = E0_2(19, item)
                    comp.b0(disposeHolder)
                }
                d_2.d(item, disposeHolder as (Any?) -> Any?, comp)
                // (dirty shr 6) and 0x70 moves content's slot from bits 10-12 down to bits 4-6,
                // and 8 is ORed in; example: a content slot value of 2048 becomes 32.
                d_2.a(localPinnable.a(item), content, comp, ((dirty shr 6) and 0x70) or 8)
            }
            comp.s()?.d = w.x_2(key, index, pinnedList, content, changed)
        }

        @JvmStatic
        fun NavHostWithRoute(navController: t1.L_2, startDestination: String, modifier: androidx.compose.ui.r_2,
                             alignment: androidx.compose.ui.e_2, route: String?, enter: (Any?) -> Any?, exit: (Any?) -> Any?,
                             popEnter: (Any?) -> Any?, popExit: (Any?) -> Any?, sizeTransform: ((Any?) -> Any?)?, builder: (Any?) -> Any?,
                             composer: Composer, changed: Int, changed1: Int) {
            val comp = composer
            comp.T(1840250294)
            // Only navController and startDestination are checked here. The constants ORed in next
            // fill the slots of the other arguments whatever their values, so those arguments are
            // never compared here.
            var dirty = if ((changed and 6) == 0) changed or (if (comp.i(navController)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(startDestination)) 32 else 16)
            }
            var dirtyDefaults = 0x1b6d80 or dirty
            if ((changed and 0xc00000) == 0) {
                dirtyDefaults = 0x5b6d80 or dirty
            }
            // 0x30000000 is always ORed in, and 0x2000000 is added when the caller left bits
            // 0x6000000 clear.
            val dirtyAll = 0x30000000 or (if ((changed and 0x6000000) == 0) dirtyDefaults or 0x2000000 else dirtyDefaults)
            // builder lives in the second mask, changed1, in bits 1 to 3 of that mask.
            val dirtyBuilder = if ((changed1 and 6) == 0) changed1 or (if (comp.i(builder)) 4 else 2) else changed1
            val actualModifier: androidx.compose.ui.r_2
            val actualAlignment: androidx.compose.ui.e_2
            val actualRoute: String?
            val actualEnter: (Any?) -> Any?
            val actualExit: (Any?) -> Any?
            val actualPopEnter: (Any?) -> Any?
            val actualPopExit: (Any?) -> Any?
            val actualSizeTransform: ((Any?) -> Any?)?
            if ((0x12492493 and dirtyAll) == 306783378 && (dirtyBuilder and 3) == 2 && comp.y()) {
                // The skip path keeps every argument as passed, so the restart object rebuilds the
                // call with the same values.
                comp.M()
                actualModifier = modifier
                actualAlignment = alignment
                actualRoute = route
                actualEnter = enter
                actualExit = exit
                actualPopEnter = popEnter
                actualPopExit = popExit
                actualSizeTransform = sizeTransform
            } else {
                comp.O()
                val flags: Int
                // With bit 0 of changed set and comp.x() false, the passed arguments are kept. The
                // 0xf03fffff mask clears bits 22 to 27 from flags.
                if ((changed and 1) != 0 && !comp.x()) {
                    comp.M()
                    flags = dirtyAll and 0xf03fffff.toInt()
                    actualModifier = modifier
                    actualAlignment = alignment
                    actualRoute = route
                    actualEnter = enter
                    actualExit = exit
                    actualPopEnter = popEnter
                    actualPopExit = popExit
                    actualSizeTransform = sizeTransform
                } else {
                    // This branch sets the values listed here whatever was passed: the Modifier
                    // companion, TopStart, no route, no sizeTransform, u1.x_2.j for both enter and
                    // popEnter, and u1.x_2.k for both exit and popExit.
                    val modifierCompanion = androidx.compose.ui.r_2.Companion
                    actualAlignment = androidx.compose.ui.e_2.Companion.TopStart
                    val defaultEnter = u1.x_2.j
                    val defaultExit = u1.x_2.k
                    flags = dirtyAll and 0xf03fffff.toInt()
                    actualModifier = modifierCompanion
                    actualRoute = null
                    actualSizeTransform = null
                    actualEnter = defaultEnter
                    actualPopEnter = actualEnter
                    actualExit = defaultExit
                    actualPopExit = actualExit
                }
                comp.r()
                // The graph is rebuilt when startDestination's slot shows 32, the slot at 0xe000
                // shows 16384, or builder's slot shows 4; otherwise the graph stored earlier is
                // reused.
                val graphChanged = ((flags and 0x70) == 32) or ((flags and 0xe000) == 16384) or ((dirtyBuilder and 0xe) == 4)
                var graphHolder = comp.H()
                if (graphChanged || graphHolder == Composer.Empty) {
                    val provider = navController.v
                    // The graph builder gets navController.v, the start destination and the
                    // resolved route. builder fills it in, and c() produces the t1.I_2 graph.
                    val graphBuilder = t1.J_2(provider, startDestination, actualRoute)
                    builder.invoke(graphBuilder)
                    graphHolder = graphBuilder.c()
                    comp.b0(graphHolder)
                }
                val graph = graphHolder as t1.I_2
                val shifted = flags shr 3
                // The graph takes the place of startDestination. The flag expression keeps the
                // slots of navController, modifier and alignment in place and shifts those of
                // enter, exit and sizeTransform down one 3-bit position. It leaves the slots of
                // graph, popEnter and popExit at zero, so NavHostWithGraph checks those itself.
                NavHostWithGraph(navController, graph, actualModifier, actualAlignment, actualEnter, actualExit, actualPopEnter,
                    actualPopExit, actualSizeTransform, comp,
                    (0xe000 and shifted) or (flags and 0x1f8e) or (0x70000 and shifted) or (shifted and 0xe000000))
            }
            // The restart stores the resolved values, not the originals, so a restart reuses
            // whatever the branches above chose.
            comp.s()?.d = u1.r_2(navController, startDestination, actualModifier, actualAlignment, actualRoute, actualEnter,
                actualExit, actualPopEnter, actualPopExit, actualSizeTransform, builder, changed, changed1)
        }

        @JvmStatic
        fun NavHostWithGraph(navController: t1.L_2, graph: t1.I_2, modifier: androidx.compose.ui.r_2,
                             alignment: androidx.compose.ui.e_2, enter: (Any?) -> Any?, exit: (Any?) -> Any?, popEnter: (Any?) -> Any?,
                             popExit: (Any?) -> Any?, sizeTransform: ((Any?) -> Any?)?, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-1964664536)
            // Nine slots are folded in, each with its own pair of values, from 4/2 up to
            // 67108864/33554432. 0x2492493 compared against 38347922 skips only with bit 0 clear
            // and every slot at its lower value.
            var dirty = if ((changed and 6) == 0) (if (comp.i(navController)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(graph)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.g(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.i(enter)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.i(exit)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (comp.i(popEnter)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (comp.i(popExit)) 8388608 else 4194304)
            }
            val dirtyAll = if ((0x6000000 and changed) == 0) dirty or (if (comp.i(sizeTransform)) 67108864 else 33554432) else dirty
            if ((0x2492493 and dirtyAll) == 38347922 && comp.y()) {
                comp.M()
            } else {
                comp.O()
                if ((changed and 1) != 0 && !comp.x()) {
                    comp.M()
                }
                comp.r()
                // The lifecycle owner is read before any graph work; later it is passed as the key
                // of the lifecycle effect near the end.
                val lifecycleOwner = comp.l(androidx.lifecycle.compose.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
                // A missing ViewModelStoreOwner stops the call with IllegalStateException before
                // the controller is touched.
                val viewModelStoreOwner = p1.b_2.a(comp)
                    ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
                val viewModelStore = viewModelStoreOwner.f()
                val currentViewModel = navController.p
                val viewModelCompanion = t1.t_2.Companion
                // The controller's view model must be the one obtained for this store. It may be
                // replaced only while navController.g is empty; with entries present, the call
                // throws.
                val sameStore = currentViewModel == viewModelCompanion.getInstance(viewModelStore)
                val backQueue = navController.g
                if (!sameStore) {
                    if (!backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.p = viewModelCompanion.getInstance(viewModelStore)
                }
                // A controller whose h() reports DESTROYED cannot take a graph while its queue
                // holds entries.
                if (!backQueue.isEmpty() && navController.h() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot set a new graph on a NavController with entries on the back stack after the NavController has been destroyed. Please ensure that your NavHost has the same lifetime as your NavController.")
                }
                // != compares with equals, so this branch runs for a graph that differs by value.
                // A distinct graph object that compares equal takes the else branch further down,
                // which writes its nodes into the existing graph.
                if (navController.c != graph) {
                    val previousGraph = navController.c
                    val navigatorStates = navController.w
                    if (previousGraph != null) {
                        val savedIds = navController.m.keys as Collection<Int>
                        // The loop iterates a copy of the saved ids, so changes that the calls
                        // inside make to navController.m do not alter which ids are visited.
                        for (id in ArrayList(savedIds)) {
                            val destinationId: Int = id
                            // The d flag of every navigator state is true only for the duration of
                            // the navController.u call and is cleared right after. Each id for
                            // which u returns true is then passed to p with true and false.
                            for (state in navigatorStates.values) {
                                (state as t1.q_2).d = true
                            }
                            val restored = navController.u(destinationId, null, buildNavOptions(t1.c_2.k))
                            for (state in navigatorStates.values) {
                                (state as t1.q_2).d = false
                            }
                            if (restored) {
                                navController.p(destinationId, true, false)
                            }
                        }
                        // The old graph's own id l is passed to p with the same true and false
                        // arguments used for each restored id.
                        navController.p(previousGraph.l, true, false)
                    }
                    // The new graph is installed before any saved state is replayed, so the
                    // lookups through navController.d below run after the swap.
                    navController.c = graph
                    val savedState = navController.d
                    val navigatorProvider = navController.v
                    if (savedState != null) {
                        // For each saved navigator name, navigatorProvider.b(name) is called and
                        // the matching bundle is read; the bundle is not stored anywhere in this
                        // function.
                        val names = savedState.getStringArrayList("android-support-nav:controller:navigatorState:names")
                        if (names != null) {
                            for (name in names) {
                                navigatorProvider.b(name)
                                savedState.getBundle(name)
                            }
                        }
                    }
                    val savedBackStack = navController.e
                    val context = navController.a
                    if (savedBackStack != null) {
                        // Saved entries are rebuilt in order. A missing destination aborts with an
                        // exception naming the id and the last entry of the queue; otherwise the
                        // entry is appended to the back queue and passed to its navigator's state
                        // holder.
                        for (parcelable in savedBackStack) {
                            val entryState = parcelable as t1.n_2
                            val destinationId = entryState.h
                            val destination = navController.d(destinationId, null)
                            if (destination == null) {
                                val message = Z_2.l("Restoring the Navigation back stack failed: destination ",
                                    E.Companion.getDisplayName(context, destinationId),
                                    " cannot be found from the current destination ")
                                val last = backQueue.n() as t1.l_2?
                                throw IllegalStateException(message.append(last?.h).toString())
                            }
                            val entry = entryState.a(context, destination, navController.h(), navController.p)
                            val navigator = navigatorProvider.b(destination.g)
                            // State holders are created on first need for each navigator and
                            // stored in navController.w, so later entries for the same navigator
                            // share one holder.
                            var stateHolder = navigatorStates[navigator]
                            if (stateHolder == null) {
                                stateHolder = t1.q_2(navController, navigator)
                                navigatorStates[navigator] = stateHolder
                            }
                            val navigatorState = stateHolder as t1.q_2
                            backQueue.addLast(entry)
                            navigatorState.a(entry)
                            val parent = entry.h.h
                            // An entry whose destination has a parent is linked through
                            // navController.j to the entry that navController.f returns for the
                            // parent's id.
                            if (parent != null) {
                                navController.j(entry, navController.f(parent.l))
                            }
                        }
                        navController.x()
                        // Clearing navController.e makes the restore run only once; a later graph
                        // change finds nothing to replay.
                        navController.e = null
                    }
                    // Navigators whose b flag is false get a state holder in a, reused from
                    // navController.w when one exists, and are then marked b = true, so each
                    // navigator is attached at most once.
                    val navigators = n2.D_2.R(navigatorProvider.a).values
                    val unattached = ArrayList<d0_2>()
                    for (item in navigators) {
                        if (!(item as d0_2).b) {
                            unattached.add(item)
                        }
                    }
                    for (navigator in unattached) {
                        var stateHolder = navigatorStates[navigator]
                        if (stateHolder == null) {
                            stateHolder = t1.q_2(navController, navigator)
                            navigatorStates[navigator] = stateHolder
                        }
                        navigator.a = stateHolder as t1.q_2
                        navigator.b = true
                    }
                    // With a graph and an empty queue, the controller either follows a deep link
                    // or goes to the graph itself. When entries are already present,
                    // navController.b() is called instead.
                    if (navController.c != null && backQueue.isEmpty()) {
                        // navController.f is set to true after a deep link is handled, and while
                        // it is true this branch goes straight to the root graph instead of
                        // reading the intent again.
                        if (!navController.f) {
                            val activity = navController.b
                            if (activity != null) {
                                val intent = activity.intent
                                if (intent != null) {
                                    val extras = intent.extras
                                    var deepLinkIds: IntArray?
                                    if (extras != null) {
                                        // Any exception while reading the id array is logged and
                                        // treated as no ids, so a malformed extra falls back to
                                        // intent matching or to the root graph.
                                        deepLinkIds = try {
                                            extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                        } catch (e: Exception) {
                                            Log.e("NavController", "handleDeepLink() could not extract deepLink from " + intent, e)
                                            null
                                        }
                                    } else {
                                        deepLinkIds = null
                                    }
                                    var deepLinkArgs: ArrayList<Bundle>? = extras?.getParcelableArrayList("android-support-nav:controller:deepLinkArgs")
                                    val globalArgs = Bundle()
                                    // A bundle stored under the deep-link extras key seeds
                                    // globalArgs, which every destination bundle copies later.
                                    val deepLinkExtras = extras?.getBundle("android-support-nav:controller:deepLinkExtras")
                                    if (deepLinkExtras != null) {
                                        globalArgs.putAll(deepLinkExtras)
                                    }
                                    // Without explicit ids, the value topGraph.n returns for
                                    // A.i0_2(intent) is used; when it is non-null, its destination
                                    // g is turned into a path of ids.
                                    if (deepLinkIds == null || deepLinkIds.size == 0) {
                                        val topGraph = navController.i(backQueue)
                                        val match = topGraph.n(A.i0_2(intent), true, topGraph)
                                        if (match != null) {
                                            val matchedDestination = match.g
                                            val hierarchy = n2.n_2<E>()
                                            var current: E = matchedDestination
                                            // Walking up from the match, a destination is kept
                                            // unless it is its parent's start node, that is,
                                            // parent.q equals its l. Example: match 5 sits in
                                            // graph 3 whose start is 4, and graph 3 sits in root 1
                                            // whose start is 3; 5 is kept, 3 is dropped, 1 is
                                            // kept, giving ids [1, 5].
                                            while (true) {
                                                val parent = current.h
                                                if (parent == null || parent.q != current.l) {
                                                    hierarchy.addFirst(current)
                                                }
                                                if (parent == null) {
                                                    val hierarchyList = n2.p_2.v0(hierarchy)
                                                    val ids = ArrayList<Int>(n2.r_2.T(hierarchyList, 10))
                                                    for (destination in hierarchyList as Iterable<E>) {
                                                        ids.add(destination.l)
                                                    }
                                                    deepLinkIds = n2.p_2.u0(ids)
                                                    // Arguments from the match are added to globalArgs,
                                                    // and deepLinkArgs is set to null, so no
                                                    // per-position bundles are merged for this path.
                                                    val matchArgs = matchedDestination.b(match.h)
                                                    if (matchArgs != null) {
                                                        globalArgs.putAll(matchArgs)
                                                    }
                                                    deepLinkArgs = null
                                                    break
                                                }
                                                current = parent
                                            }
                                        }
                                    }
                                    // Validation walks every id before any navigation. The first
                                    // id must equal the root graph's l, each later id is searched
                                    // with m in the current search graph, and the display name of
                                    // the first missing id is kept.
                                    if (deepLinkIds != null && deepLinkIds.size != 0) {
                                        var searchGraph: t1.I_2? = navController.c
                                        val idCount = deepLinkIds.size
                                        var position = 0
                                        var invalidDestination: String?
                                        while (true) {
                                            if (position >= idCount) {
                                                invalidDestination = null
                                                break
                                            }
                                            val destinationId = deepLinkIds[position]
                                            val found: E?
                                            if (position == 0) {
                                                val startGraph = navController.c!!
                                                found = if (startGraph.l == destinationId) navController.c else null
                                            } else {
                                                found = searchGraph!!.m(destinationId, searchGraph, false, null)
                                            }
                                            if (found == null) {
                                                invalidDestination = E.Companion.getDisplayName(context, destinationId)
                                                break
                                            }
                                            // After a non-final graph, the search graph descends
                                            // through start nodes for as long as they are graphs,
                                            // so the next id is looked up inside the innermost
                                            // start graph.
                                            if (position != deepLinkIds.size - 1 && found is t1.I_2) {
                                                searchGraph = found
                                                while (true) {
                                                    val graphNode = searchGraph!!
                                                    if (graphNode.m(graphNode.q, graphNode, false, null) !is t1.I_2) {
                                                        break
                                                    }
                                                    searchGraph = graphNode.m(graphNode.q, graphNode, false, null) as t1.I_2
                                                }
                                            }
                                            position++
                                        }
                                        if (invalidDestination == null) {
                                            // The original intent is stored under the deep-link
                                            // intent key in globalArgs, so every destination
                                            // bundle carries it.
                                            globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                            val argsCount = deepLinkIds.size
                                            val args = arrayOfNulls<Bundle>(argsCount)
                                            for (i in 0 until argsCount) {
                                                val bundle = Bundle()
                                                // Each bundle is globalArgs plus, when present, the
                                                // bundle at the same position in deepLinkArgs, whose
                                                // keys override the global ones.
                                                bundle.putAll(globalArgs)
                                                if (deepLinkArgs != null) {
                                                    val extra = deepLinkArgs[i] as Bundle?
                                                    if (extra != null) {
                                                        bundle.putAll(extra)
                                                    }
                                                }
                                                args[i] = bundle
                                            }
                                            // 0x10000000 and 0x8000 are
                                            // Intent.FLAG_ACTIVITY_NEW_TASK and
                                            // FLAG_ACTIVITY_CLEAR_TASK. NEW_TASK without
                                            // CLEAR_TASK restarts the activity stack, both
                                            // together navigate through every id in place, and no
                                            // NEW_TASK navigates only to the last id.
                                            val flags = intent.flags
                                            val newTask = 0x10000000 and flags
                                            if (newTask != 0 && (flags and 0x8000) == 0) {
                                                // CLEAR_TASK (32768) is added to the intent itself
                                                // before it joins the activity list.
                                                intent.addFlags(32768)
                                                val intents = ArrayList<Intent>()
                                                var component = intent.component
                                                if (component == null) {
                                                    component = intent.resolveActivity(context.packageManager)
                                                }
                                                if (component != null) {
                                                    val insertAt = intents.size
                                                    try {
                                                        // Each parent activity intent is inserted at the
                                                        // same index, so those found earlier shift right and
                                                        // the list ends up root first. Example: C with
                                                        // parent B with parent A gives [B], then [A, B], and
                                                        // finally [A, B, C] once C is appended.
                                                        var parentIntent = g0.f_2.K(context, component)
                                                        while (parentIntent != null) {
                                                            intents.add(insertAt, parentIntent)
                                                            parentIntent = g0.f_2.K(context, parentIntent.component)
                                                        }
                                                    } catch (e: PackageManager.NameNotFoundException) {
                                                        Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                                                        // A parent component that cannot be resolved is
                                                        // logged and rethrown as IllegalArgumentException,
                                                        // which ends the deep link handling.
                                                        throw IllegalArgumentException(e)
                                                    }
                                                }
                                                intents.add(intent)
                                                if (intents.isEmpty()) {
                                                    throw IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities")
                                                }
                                                val intentArray = intents.toTypedArray()
                                                val first = intentArray[0]
                                                // Only the first intent gets 268484608, which
                                                // combines NEW_TASK, CLEAR_TASK and
                                                // FLAG_ACTIVITY_TASK_ON_HOME. The current activity
                                                // then finishes, and overridePendingTransition(0, 0)
                                                // is called.
                                                intentArray[0] = Intent(first).addFlags(268484608)
                                                context.startActivities(intentArray, null)
                                                activity.finish()
                                                activity.overridePendingTransition(0, 0)
                                            } else if (newTask != 0) {
                                                // When the queue is not empty, the root graph's id
                                                // is first passed to navController.p. Then each id
                                                // is navigated to in turn, with options that
                                                // buildNavOptions builds from c0(destination, 21,
                                                // navController).
                                                if (!backQueue.isEmpty()) {
                                                    val startGraph = navController.c!!
                                                    navController.p(startGraph.l, true, false)
                                                }
                                                for (i in 0 until deepLinkIds.size) {
                                                    val destinationId = deepLinkIds[i]
                                                    val destinationArgs = args[i]
                                                    val destination = navController.d(destinationId, null)
                                                    // A destination that cannot be found by id at this
                                                    // point throws, naming the id and the last back
                                                    // queue entry.
                                                    if (destination == null) {
                                                        val message = Z_2.l("Deep Linking failed: destination ",
                                                            E.Companion.getDisplayName(context, destinationId),
                                                            " cannot be found from the current destination ")
                                                        val last = backQueue.n() as t1.l_2?
                                                        throw IllegalStateException(message.append(last?.h).toString())
                                                    }
                                                    navController.l(destination, destinationArgs, buildNavOptions(c0(destination, 21, navController)))
                                                }
                                                navController.f = true
                                            } else {
                                                // Without NEW_TASK, only the last id is navigated
                                                // to; earlier ids only move graphCursor into nested
                                                // graphs. The options name the root graph's id and
                                                // pass true in the position that buildNavOptions
                                                // fills from builder.f.
                                                var graphCursor: t1.I_2? = navController.c
                                                val idTotal = deepLinkIds.size
                                                for (i in 0 until idTotal) {
                                                    val destinationId = deepLinkIds[i]
                                                    val destinationArgs = args[i]
                                                    val destination: E?
                                                    if (i == 0) {
                                                        // Position 0 is taken as the root graph without
                                                        // another id check, since validation already
                                                        // required the first id to match it.
                                                        destination = navController.c
                                                    } else {
                                                        destination = graphCursor!!.m(destinationId, graphCursor, false, null)
                                                    }
                                                    if (destination == null) {
                                                        throw IllegalStateException("Deep Linking failed: destination "
                                                            + E.Companion.getDisplayName(context, destinationId)
                                                            + " cannot be found in graph " + graphCursor)
                                                    }
                                                    if (i != deepLinkIds.size - 1) {
                                                        if (destination is t1.I_2) {
                                                            graphCursor = destination
                                                            while (true) {
                                                                val graphNode = graphCursor!!
                                                                if (graphNode.m(graphNode.q, graphNode, false, null) !is t1.I_2) {
                                                                    break
                                                                }
                                                                graphCursor = graphNode.m(graphNode.q, graphNode, false, null) as t1.I_2
                                                            }
                                                        }
                                                    } else {
                                                        val startGraph = navController.c!!
                                                        val startId = startGraph.l
                                                        navController.l(destination, destinationArgs, P_2(false, false, startId, true, false, 0, 0))
                                                    }
                                                }
                                                navController.f = true
                                            }
                                        } else {
                                            // Ids that fail validation are logged at info level,
                                            // and the controller goes to the root graph with no
                                            // arguments instead.
                                            Log.i("NavController", "Could not find destination " + invalidDestination
                                                + " in the navigation graph, ignoring the deep link from " + intent)
                                            navController.l(navController.c!!, null, null)
                                        }
                                    } else {
                                        navController.l(navController.c!!, null, null)
                                    }
                                } else {
                                    navController.l(navController.c!!, null, null)
                                }
                            } else {
                                navController.l(navController.c!!, null, null)
                            }
                        } else {
                            navController.l(navController.c!!, null, null)
                        }
                    } else {
                        // A non-empty queue after the graph swap bypasses both deep links and
                        // start navigation.
                        navController.b()
                    }
                } else {
                    // For an equal graph, each node of the new graph is written into the current
                    // graph's node table under the key found at the same index; a slot below 0
                    // from q.a_2.a skips the write.
                    val nodes = graph.p
                    val nodeCount = nodes.f()
                    for (i in 0 until nodeCount) {
                        val node = nodes.g(i) as E
                        val currentGraph = navController.c!!
                        val nodeKey = currentGraph.p.d(i)
                        val graphForNodes = navController.c!!
                        val currentNodes = graphForNodes.p
                        if (currentNodes.g) {
                            p.n_2.a(currentNodes)
                        }
                        val keys = currentNodes.h
                        val slot = q.a_2.a(currentNodes.j, nodeKey, keys)
                        if (slot >= 0) {
                            val values = currentNodes.i
                            values[slot] = node
                        }
                    }
                    // Each back stack entry then has its destination resolved again. Starting from
                    // navController.c, each destination of its old hierarchy is looked up by id
                    // with m in the graph reached so far, and the final result replaces entry.h.
                    for (entry in backQueue as Iterable<t1.l_2>) {
                        val hierarchy = E.Companion.getHierarchy(entry.h).toList()
                        val reversed = n2.E(hierarchy)
                        var newDestination: E = navController.c!!
                        val iterator = reversed.iterator()
                        while (true) {
                            val listIterator = (iterator as K_2).h as ListIterator<*>
                            if (!listIterator.hasPrevious()) {
                                break
                            }
                            val destination = listIterator.previous() as E
                            if (destination == navController.c && newDestination == graph || newDestination !is t1.I_2) {
                                continue
                            }
                            val parentGraph = newDestination as t1.I_2
                            newDestination = parentGraph.m(destination.l, parentGraph, false, null)!!
                        }
                        entry.h = newDestination
                    }
                }
                // Entries are shown only when the provider returns a u1.h_2 for the name
                // composable. Otherwise a restart with last argument 1 is stored and the function
                // returns, which also bypasses DialogHost.
                val composableNavigator = navController.v.b("composable")
                val navigator: u1.h_2? = if (composableNavigator is u1.h_2) composableNavigator else null
                if (navigator == null) {
                    comp.s()?.d = u1.z_2(navController, graph, modifier, alignment, enter, exit, popEnter, popExit, sizeTransform, changed, 1)
                    return
                }
                val backStack = d_2.v(navigator.b().e, comp)
                val composerCompanion = Composer.Companion
                var progressHolder = comp.H()
                if (progressHolder == composerCompanion.Empty) {
                    // The progress value and the predictive flag are created once and then passed
                    // to the back handler, the enter and exit blocks, the seek effect and the
                    // spec.
                    progressHolder = d_2.H(0.0f)
                    comp.b0(progressHolder)
                }
                val progress = progressHolder as MutableFloatState
                var predictiveHolder = comp.H()
                if (predictiveHolder == composerCompanion.Empty) {
                    predictiveHolder = d_2.J(false, a0_2.l)
                    comp.b0(predictiveHolder)
                }
                val inPredictiveBack = predictiveHolder as MutableState<Boolean>
                // canGoBack is true only when the composable back stack holds more than one entry.
                val canGoBack = (backStack.value as List<*>).size > 1
                val backChanged = comp.g(backStack) or comp.g(navigator)
                var backHolder = comp.H()
                if (backChanged || backHolder == composerCompanion.Empty) {
                    val backHandler = u1.s_2(navigator, backStack, progress, inPredictiveBack, null)
                    comp.b0(backHandler)
                    backHolder = backHandler
                }
                X1.a_2.d(canGoBack, backHolder as (Any?, Any?) -> Any?, comp, 0)
                // The lifecycle block is rebuilt when comp.i reports a different navController or
                // lifecycleOwner, and it is passed to d_2.d with lifecycleOwner.
                val lifecycleChanged = comp.i(navController) or comp.i(lifecycleOwner)
                var lifecycleHolder = comp.H()
                if (lifecycleChanged || lifecycleHolder == composerCompanion.Empty) {
                    lifecycleHolder = c0(navController, 22, lifecycleOwner)
                    comp.b0(lifecycleHolder)
                }
                d_2.d(lifecycleOwner, lifecycleHolder as (Any?) -> Any?, comp)
                val saveableStateHolder = g0.f_2.a0(comp)
                val allVisibleEntries = d_2.v(navController.j, comp)
                var visibleHolder = comp.H()
                if (visibleHolder == composerCompanion.Empty) {
                    // The visible-entries state is built once from allVisibleEntries and then
                    // kept. The same object goes to the dispose block, the spec, the content and
                    // the finish effect.
                    visibleHolder = d_2.D(A.p_2(allVisibleEntries, 2))
                    comp.b0(visibleHolder)
                }
                val visibleEntries = visibleHolder as State<*>
                // A null result from n2.p_2.j0 over the visible list bypasses the whole transition
                // block, leaving only the DialogHost step.
                val backStackEntry = n2.p_2.j0(visibleEntries.value as List<*>) as t1.l_2?
                var mapHolder = comp.H()
                if (mapHolder == composerCompanion.Empty) {
                    // The map is created once and passed to both the spec and the finish effect,
                    // so they share one instance.
                    mapHolder = LinkedHashMap<Any?, Any?>()
                    comp.b0(mapHolder)
                }
                val entryMap = mapHolder as Map<*, *>
                comp.R(653364988)
                if (backStackEntry != null) {
                    // popEnter counts as changed when its slot (mask 0x380000) shows 1048576, or,
                    // when the slot bits do not settle it, when comp.g(popEnter) reports a
                    // difference. enter counts as changed when its slot shows 16384.
                    val enterChanged = comp.g(navigator) or
                        ((((dirtyAll and 0x380000) xor 0x180000) > 1048576 && comp.g(popEnter)) || (dirtyAll and 0x180000) == 1048576) or
                        ((dirtyAll and 0xe000) == 16384)
                    var enterHolder = comp.H()
                    if (enterChanged || enterHolder == composerCompanion.Empty) {
                        val enterBlock = u1.A_2(navigator, popEnter, enter, inPredictiveBack, 0)
                        comp.b0(enterBlock)
                        enterHolder = enterBlock
                    }
                    val finalEnter = enterHolder as (Any?) -> Any?
                    val exitChanged = comp.g(navigator) or
                        ((((0x1c00000 and dirtyAll) xor 0xc00000) > 8388608 && comp.g(popExit)) || (dirtyAll and 0xc00000) == 8388608) or
                        ((0x70000 and dirtyAll) == 131072)
                    // The exit block follows the same rule with popExit at mask 0x1c00000 and exit
                    // at 0x70000. Both blocks share inPredictiveBack and differ only in their last
                    // argument, 0 or 1.
                    var exitHolder = comp.H()
                    if (exitChanged || exitHolder == composerCompanion.Empty) {
                        val exitBlock = u1.A_2(navigator, popExit, exit, inPredictiveBack, 1)
                        comp.b0(exitBlock)
                        exitHolder = exitBlock
                    }
                    val finalExit = exitHolder as (Any?) -> Any?
                    val sizeChanged = (0xe000000 and dirtyAll) == 67108864
                    // Apart from an empty slot, the only trigger for rebuilding the size block is
                    // sizeTransform's slot showing 67108864.
                    var sizeHolder = comp.H()
                    if (sizeChanged || sizeHolder == composerCompanion.Empty) {
                        sizeHolder = T.c_2(3, sizeTransform)
                        comp.b0(sizeHolder)
                    }
                    val finalSizeTransform = sizeHolder as (Any?) -> Any?
                    val navigatorChanged = comp.g(navigator)
                    var disposeHolder = comp.H()
                    if (navigatorChanged || disposeHolder == composerCompanion.Empty) {
                        disposeHolder = c0(visibleEntries, 23, navigator)
                        comp.b0(disposeHolder)
                    }
                    // The dispose block is passed with the constant key true, so the key never
                    // differs between passes; only the block itself is rebuilt when the navigator
                    // changes.
                    d_2.d(true, disposeHolder as (Any?) -> Any?, comp)
                    var transitionHolder = comp.H()
                    if (transitionHolder == composerCompanion.Empty) {
                        // The transition state is created once from the first backStackEntry seen;
                        // later entries are handed to the effects below, not to this slot.
                        transitionHolder = s.i0_2(backStackEntry)
                        comp.b0(transitionHolder)
                    }
                    val transitionState = transitionHolder as s.i0_2
                    val transition = G0_2.c(transitionState, "entry", comp, s.i0_2.s_3 or 0x30)
                    // During predictive back, the seek effect receives the progress value as its
                    // key. Otherwise the animate effect receives the current backStackEntry as its
                    // key.
                    if (booleanValue(inPredictiveBack)) {
                        comp.R(-1218260648)
                        val progressValue = progress.e()
                        val seekChanged = comp.g(backStack) or comp.i(transitionState)
                        var seekHolder = comp.H()
                        if (seekChanged || seekHolder == composerCompanion.Empty) {
                            seekHolder = u1.t_2(transitionState, backStack, progress, null)
                            comp.b0(seekHolder)
                        }
                        d_2.e(comp, progressValue, seekHolder as (Any?, Any?) -> Any?)
                        comp.q(false)
                    } else {
                        comp.R(-1218005611)
                        val animateChanged = comp.i(transitionState) or comp.i(backStackEntry) or comp.g(transition)
                        var animateHolder = comp.H()
                        if (animateChanged || animateHolder == composerCompanion.Empty) {
                            animateHolder = u1.v_2(transitionState, backStackEntry, transition, null)
                            comp.b0(animateHolder)
                        }
                        d_2.e(comp, backStackEntry, animateHolder as (Any?, Any?) -> Any?)
                        comp.q(false)
                    }
                    val specChanged = comp.i(entryMap) or comp.g(navigator) or comp.g(finalEnter) or comp.g(finalExit) or comp.g(finalSizeTransform)
                    var specHolder = comp.H()
                    if (specChanged || specHolder == composerCompanion.Empty) {
                        specHolder = u1.w_2(entryMap, navigator, finalEnter, finalExit, finalSizeTransform, visibleEntries, inPredictiveBack)
                        comp.b0(specHolder)
                    }
                    // The content shows visibleEntries through NavHostContent with the saveable
                    // state holder and the predictive flag. The flag expression moves modifier's
                    // slot down to bits 4-6 and keeps alignment's bits 10-12, matching their
                    // positions in AnimatedEntryContent.
                    ScreenParts.AnimatedEntryContent(transition, modifier, specHolder as (Any?) -> Any?, alignment, u1.x_2.i,
                        R.g_2.b(820763100, NavHostContent(saveableStateHolder, inPredictiveBack, visibleEntries, 3), comp), comp,
                        ((dirtyAll shr 3) and 0x70) or 0x36000 or (dirtyAll and 0x1c00))
                    val currentState = transition.a.b()
                    val targetState = transition.d.value
                    val finishChanged = comp.g(transition) or comp.i(navController) or comp.g(navigator) or comp.i(entryMap)
                    var finishHolder = comp.H()
                    if (finishChanged || finishHolder == composerCompanion.Empty) {
                        val finishBlock = u1.y_2(transition, navController, entryMap, visibleEntries, navigator, null)
                        comp.b0(finishBlock)
                        finishHolder = finishBlock
                    }
                    // The finish effect receives the transition's current and target states as its
                    // two keys, together with the map and the visible entries.
                    d_2.f(currentState, targetState, finishHolder as (Any?, Any?) -> Any?, comp)
                }
                comp.q(false)
                // DialogHost runs only when the provider returns a u1.o_2 for the name dialog;
                // without one, the restart carries 2, while a normal finish carries 0.
                val dialogNavigatorValue = navController.v.b("dialog")
                val dialogNavigator: u1.o_2? = if (dialogNavigatorValue is u1.o_2) dialogNavigatorValue else null
                if (dialogNavigator == null) {
                    comp.s()?.d = u1.z_2(navController, graph, modifier, alignment, enter, exit, popEnter, popExit, sizeTransform, changed, 2)
                    return
                }
                DialogHost(dialogNavigator, comp, 0)
            }
            comp.s()?.d = u1.z_2(navController, graph, modifier, alignment, enter, exit, popEnter, popExit, sizeTransform, changed, 0)
        }

        /**
         * NavHostWithGraph reads the predictive flag through this function to choose between the
         * seek branch and the animate branch.
         */
        @JvmStatic
        fun booleanValue(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        @JvmStatic
        fun PhaseIndicator(currentPhase: Int, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(921012082)
            val dirty = if ((changed and 6) == 0) (if (comp.e(currentPhase)) 4 else 2) or changed else changed
            // The second slot is checked against the constant 4 rather than an argument. Callers
            // that pass 48 set bits 4 and 5, which bypasses that check.
            if (((if ((changed and 0x30) == 0) dirty or (if (comp.e(4)) 32 else 16) else dirty) and 0x13) == 18 && comp.y()) {
                comp.M()
            } else {
                // activeAlpha comes from s.d_2.d over the range 0.4f to 1.0f, with 900 given to
                // s.d_2.m and the labels phase and active-alpha; it is one of the keys of every
                // dot drawer.
                val activeAlpha = s.d_2.d(s.d_2.k("phase", comp, 0), 0.4f, 1.0f, s.d_2.j(s.d_2.m(900, 0, null, 6), 2, 4),
                    "active-alpha", comp, 29112, 0)
                val spacing = androidx.compose.foundation.layout.k_2(8f)
                val centerVertically = androidx.compose.ui.e_2.Companion.CenterVertically
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                // The measure policy from r0_2.a takes 8f spacing and vertical centring. The node
                // setup that follows sets the measure policy, locals, key hash and modifier before
                // any child is emitted.
                val measurePolicy = r0_2.a(spacing, centerVertically, comp, 54)
                val keyHash = comp.Q
                val localMap = comp.n()
                val materialized = androidx.compose.ui.a_2.d(comp, modifierCompanion)
                val nodeCompanion = androidx.compose.ui.node.k_2.Companion
                val constructor = nodeCompanion.Constructor
                comp.V()
                if (comp.P) {
                    comp.m(constructor)
                } else {
                    comp.e0()
                }
                d_2.Q(comp, measurePolicy, nodeCompanion.SetMeasurePolicy)
                d_2.Q(comp, localMap, nodeCompanion.SetResolvedCompositionLocals)
                val setKeyHash = nodeCompanion.SetCompositeKeyHash
                if (comp.P || comp.H() != keyHash) {
                    l.B_2.k(keyHash, comp, keyHash, setKeyHash)
                }
                d_2.Q(comp, materialized, nodeCompanion.SetModifier)
                comp.R(-436664545)
                // Exactly four dots are emitted. Dots below currentPhase use colour j, the dot
                // equal to it uses colour a at size 12f, and later ones use colour B at 10f.
                // Example: currentPhase 2 marks dots 0 and 1 done, dot 2 current and dot 3
                // pending; a value of 4 or more marks all four done and none current.
                for (index in 0 until 4) {
                    val isComplete = index < currentPhase
                    val isCurrent = index == currentPhase
                    val dotColor: Long
                    if (isComplete) {
                        comp.R(-436659546)
                        dotColor = (comp.l(j0_2.a) as G.h0_2).j
                        comp.q(false)
                    } else if (isCurrent) {
                        comp.R(-436657531)
                        dotColor = (comp.l(j0_2.a) as G.h0_2).a
                        comp.q(false)
                    } else {
                        comp.R(-436655668)
                        dotColor = (comp.l(j0_2.a) as G.h0_2).B
                        comp.q(false)
                    }
                    val dotSize = if (isCurrent) 12f else 10f
                    val rowModifier = androidx.compose.ui.r_2.Companion
                    val dotModifier = w0_2.h(rowModifier, dotSize)
                    comp.R(-436649204)
                    // The dot drawer is rebuilt when isCurrent, the colour or activeAlpha changes,
                    // so the drawer for the current dot follows the changing alpha.
                    val dotChanged = comp.h(isCurrent) or comp.f(dotColor) or comp.g(activeAlpha)
                    var dotHolder = comp.H()
                    if (dotChanged || dotHolder == Composer.Empty) {
                        dotHolder = PhaseDotDrawer(isCurrent, dotColor, activeAlpha)
                        comp.b0(dotHolder)
                    }
                    val drawDot = dotHolder as (Any?) -> Any?
                    comp.q(false)
                    androidx.compose.foundation.o_2.b(dotModifier, drawDot, comp, 0)
                    comp.R(-436637523)
                    // Three connectors sit between the four dots. The one after dot i uses colour
                    // j at 0.7 alpha when i < currentPhase and B otherwise; phase 2, for example,
                    // colours the connectors after dots 0 and 1.
                    if (index < 3) {
                        val lineColor: Long
                        if (index < currentPhase) {
                            comp.R(-436633744)
                            lineColor = androidx.compose.ui.graphics.D_2.b(0.7f, (comp.l(j0_2.a) as G.h0_2).j)
                            comp.q(false)
                        } else {
                            comp.R(-436630996)
                            lineColor = (comp.l(j0_2.a) as G.h0_2).B
                            comp.q(false)
                        }
                        // Each connector is 18f by 2f, and its drawer is rebuilt only when
                        // lineColor changes.
                        val lineModifier = w0_2.i(rowModifier, 18f, 2f)
                        comp.R(-436626749)
                        val lineChanged = comp.f(lineColor)
                        var lineHolder = comp.H()
                        if (lineChanged || lineHolder == Composer.Empty) {
                            lineHolder = PhaseLineDrawer(lineColor)
                            comp.b0(lineHolder)
                        }
                        val drawLine = lineHolder as (Any?) -> Any?
                        comp.q(false)
                        androidx.compose.foundation.o_2.b(lineModifier, drawLine, comp, 6)
                    }
                    comp.q(false)
                }
                comp.q(false)
                comp.q(true)
            }
            comp.s()?.d = PhaseIndicatorRestart(currentPhase, changed)
        }

        @JvmStatic
        fun TrackEntryLifecycles(visibleEntries: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>, entries: List<*>, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(1537894851)
            val dirty = if ((changed and 6) == 0) (if (comp.i(visibleEntries)) 4 else 2) or changed else changed
            if (((if ((changed and 0x30) == 0) dirty or (if (comp.i(entries)) 32 else 16) else dirty) and 0x13) == 18 && comp.y()) {
                comp.M()
            } else {
                val inspectionMode = comp.l(K0_2.a) as Boolean
                // One lifecycle effect is set up for each entry in the full list, with the entry's
                // lifecycle n as the key; each effect receives the shared visible list and its own
                // entry.
                for (entry in entries as List<t1.l_2>) {
                    val lifecycle = entry.n
                    // The observer is rebuilt when inspection mode, the visible list or the entry
                    // differs.
                    val observerChanged = comp.h(inspectionMode) or comp.i(visibleEntries) or comp.i(entry)
                    var observerHolder = comp.H()
                    if (observerChanged || observerHolder == Composer.Empty) {
                        observerHolder = u1.n_2(visibleEntries, entry, inspectionMode)
                        comp.b0(observerHolder)
                    }
                    d_2.d(lifecycle, observerHolder as (Any?) -> Any?, comp)
                }
            }
            comp.s()?.d = A.n_2(changed, 10, visibleEntries, entries)
        }

        @JvmStatic
        fun StepContent(modifier: androidx.compose.ui.r_2, formState: FormState, providers: ArrayList<*>, extendedMode: Boolean,
                        composer: Composer, changed: Int) {
            val comp = composer
            comp.T(1822843145)
            // Four slots: modifier 4/2, formState 32/16, providers 256/128 and extendedMode
            // 2048/1024. 0x493 compared against 1170 skips only when bit 0 is clear and all four
            // slots hold their lower value.
            var dirty = if ((changed and 6) == 0) (if (comp.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(formState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(providers)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (comp.h(extendedMode)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && comp.y()) {
                comp.M()
            } else {
                val finishing = formState.reportLoading
                val job = formState.analysisStep
                val phase: Int
                // Order matters: reportLoading wins over the step type. Example: reportLoading
                // true while the type is analyzing still gives phase 3; a null step or an unknown
                // type gives 0.
                if (finishing) {
                    phase = 3
                } else if (job?.type == "analyzing") {
                    phase = 2
                } else if (job?.type == "building") {
                    phase = 1
                } else {
                    phase = 0
                }
                val title: String
                val subtitle: String
                val icon: String
                // Each phase picks a title, a subtitle and an icon string, and the same phase
                // number later drives PhaseIndicator and the status area.
                when (phase) {
                    0 -> {
                        comp.R(705290868)
                        title = ScreenUtils.stringResource(comp, 2131624278)
                        subtitle = ScreenUtils.stringResource(comp, 2131624277)
                        comp.q(false)
                        icon = "\ud83d\udcb3"
                    }
                    1 -> {
                        comp.R(705482510)
                        title = ScreenUtils.stringResource(comp, 2131624270)
                        subtitle = ScreenUtils.stringResource(comp, 2131624269)
                        comp.q(false)
                        icon = "\ud83e\uddee"
                    }
                    2 -> {
                        comp.R(705679794)
                        title = ScreenUtils.stringResource(comp, 2131624274)
                        subtitle = ScreenUtils.stringResource(comp, 2131624273)
                        comp.q(false)
                        icon = "\ud83e\udde0"
                    }
                    else -> {
                        comp.R(705876520)
                        title = ScreenUtils.stringResource(comp, 2131624280)
                        subtitle = ScreenUtils.stringResource(comp, 2131624279)
                        comp.q(false)
                        icon = "\ud83d\udce6"
                    }
                }
                // The column fills the available size, has 24f padding on both axes, and passes
                // CenterHorizontally to v_2.a for its children.
                val filled = modifier.then(w0_2.c)
                val padded = androidx.compose.foundation.layout.b_2.p(filled, 24f, 24f)
                val centerHorizontally = androidx.compose.ui.e_2.Companion.CenterHorizontally
                val measurePolicy = androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.layout.n_2.e,
                    centerHorizontally, comp, 54)
                val keyHash = comp.Q
                val localMap = comp.n()
                val materialized = androidx.compose.ui.a_2.d(comp, padded)
                val nodeCompanion = androidx.compose.ui.node.k_2.Companion
                val constructor = nodeCompanion.Constructor
                comp.V()
                if (comp.P) {
                    comp.m(constructor)
                } else {
                    comp.e0()
                }
                d_2.Q(comp, measurePolicy, nodeCompanion.SetMeasurePolicy)
                d_2.Q(comp, localMap, nodeCompanion.SetResolvedCompositionLocals)
                val setKeyHash = nodeCompanion.SetCompositeKeyHash
                if (comp.P || comp.H() != keyHash) {
                    l.B_2.k(keyHash, comp, keyHash, setKeyHash)
                }
                d_2.Q(comp, materialized, nodeCompanion.SetModifier)
                PulsingIcon(icon, comp, 0)
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                androidx.compose.foundation.layout.b_2.d(comp, w0_2.d(modifierCompanion, 16f))
                val typography = L3.a
                val titleStyle = S_2.a((comp.l(typography) as K3).f, 0L, 0L, androidx.compose.ui.text.font.r_2.Companion.SemiBold, null,
                    0L, 0, 0L, null, null, 16777211)
                val textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion
                G3.b(title, null, 0L, 0L, null, null, null, 0L, null, textAlignCompanion.Center,
                    0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 65022)
                androidx.compose.foundation.layout.b_2.d(comp, w0_2.d(modifierCompanion, 6f))
                val subtitleStyle = (comp.l(typography) as K3).k
                val subtitleColor = (comp.l(j0_2.a) as G.h0_2).s
                G3.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, textAlignCompanion.Center,
                    0L, 0, false, 0, 0, null, subtitleStyle, comp, 0, 0, 65018)
                androidx.compose.foundation.layout.b_2.d(comp, w0_2.d(modifierCompanion, 20f))
                // 48 fills bits 4 and 5 of PhaseIndicator's mask, so it does not run its own check
                // of the constant 4.
                PhaseIndicator(phase, comp, 48)
                androidx.compose.foundation.layout.b_2.d(comp, w0_2.d(modifierCompanion, 20f))
                // A bar at 70 percent width and 6f height, clipped by z.e_2.a(), is passed to
                // u2_2.b between the indicator and the status area.
                u2_2.b(g0.f_2.t(w0_2.d(w0_2.c(modifierCompanion, 0.7f), 6f), z.e_2.a()), 0L, 0L, 0, 0.0f, comp, 0)
                androidx.compose.foundation.layout.b_2.d(comp, w0_2.d(modifierCompanion, 20f))
                // Phase 2 shows a rotating tip. Any other phase shows StepStatusText with the
                // provider count and formState.totalTransactions, passing 0 so that StepStatusText
                // checks all its slots.
                if (phase == 2) {
                    comp.R(1390244912)
                    // (dirtyAll shr 9) and 0xe moves extendedMode's slot from bits 10-12 to bits
                    // 1-3, the first slot of RotatingTipCard; example: 2048 becomes 4.
                    RotatingTipCard(extendedMode, comp, (dirtyAll shr 9) and 0xe)
                    comp.q(false)
                } else {
                    comp.R(1390308741)
                    StepStatusText(phase, providers.size, formState.totalTransactions, comp, 0)
                    comp.q(false)
                }
                comp.R(44857509)
                // The countdown appears only in phase 2 with a job whose step is not done.
                // (dirtyAll shr 6) and 0x70 moves extendedMode's slot to bits 4-6, its position in
                // CountdownLabel, so 2048 becomes 32.
                if (phase == 2 && (job != null && job.step != "done")) {
                    androidx.compose.foundation.layout.b_2.d(comp, w0_2.d(modifierCompanion, 14f))
                    CountdownLabel(job, extendedMode, comp, (dirtyAll shr 6) and 0x70)
                }
                comp.q(false)
                comp.q(true)
            }
            comp.s()?.d = ComposableCallback(modifier, formState, providers, extendedMode, changed)
        }

        @JvmStatic
        fun PulsingIcon(icon: String, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(298712584)
            val dirty = if ((changed and 6) == 0) (if (comp.g(icon)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && comp.y()) {
                comp.M()
            } else {
                // pulseScale comes from s.d_2.d over 0.9f to 1.1f, with 1100 given to s.d_2.m and
                // the labels pulse and pulse-scale.
                val pulseScale = s.d_2.d(s.d_2.k("pulse", comp, 0), 0.9f, 1.1f, s.d_2.j(s.d_2.m(1100, 0, null, 6), 2, 4),
                    "pulse-scale", comp, 29112, 0)
                val style = (comp.l(L3.a) as K3).a
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                comp.R(-1552250072)
                val scaleChanged = comp.g(pulseScale)
                var layerHolder = comp.H()
                // The layer block is rebuilt when pulseScale changes and is attached to the text
                // modifier through androidx.compose.ui.graphics.V_2.o.
                if (scaleChanged || layerHolder == Composer.Empty) {
                    layerHolder = ModifierBlock(1, pulseScale)
                    comp.b0(layerHolder)
                }
                val layerBlock = layerHolder as (Any?) -> Any?
                comp.q(false)
                // dirty and 0xe forwards icon's slot unchanged as the first slot of the text call,
                // where icon is again the first argument.
                G3.b(icon, androidx.compose.ui.graphics.V_2.o(modifierCompanion, layerBlock), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, comp, dirty and 0xe, 0, 65532)
            }
            comp.s()?.d = PulsingIconRestart(changed, 0, icon)
        }

        @JvmStatic
        fun StepNavigationBar(firstEnabled: Boolean, secondEnabled: Boolean, onFirstAction: () -> Any?, onSecondAction: () -> Any?,
                              onThirdAction: () -> Any?, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-631535065)
            var dirty = if ((changed and 6) == 0) (if (comp.h(firstEnabled)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(secondEnabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(onFirstAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(onSecondAction)) 2048 else 1024)
            }
            if (((if ((changed and 0x6000) == 0) dirty or (if (comp.i(onThirdAction)) 16384 else 8192) else dirty) and 0x2493) == 9362 && comp.y()) {
                comp.M()
            } else {
                val elevation = 3f
                // m3.a receives colour p and elevation 3f. NavigationBarContent gets the arguments
                // in a different order from this function's parameters, so a change to either
                // signature must keep each flag paired with its callback.
                m3.a(null, null, (comp.l(j0_2.a) as G.h0_2).p, 0L, elevation, 0.0f, null,
                    R.g_2.b(1452196226, NavigationBarContent(secondEnabled, onSecondAction, onFirstAction, firstEnabled, onThirdAction), comp),
                    comp, 12607488, 107)
            }
            comp.s()?.d = NavigationBarRestart(firstEnabled, secondEnabled, onFirstAction, onSecondAction, onThirdAction, changed)
        }

        @JvmStatic
        fun DateRangeStep(modifier: androidx.compose.ui.r_2, viewModel: ReportViewModel, formState: FormState, extendedMode: Boolean,
                          composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-161600880)
            // Four slots: modifier 4/2, viewModel 32/16, formState 256/128 and extendedMode
            // 2048/1024. 0x493 compared against 1170 skips the body only with bit 0 clear and
            // every slot at its lower value.
            var dirty = if ((changed and 6) == 0) (if (comp.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(viewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(formState)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (comp.h(extendedMode)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && comp.y()) {
                comp.M()
            } else {
                val scrollState = androidx.compose.foundation.o_2.i(comp)
                val startDate = formState.startDate
                comp.R(-833638610)
                val startChanged = comp.g(startDate)
                val endDate = formState.endDate
                // The day count is recomputed only when the start or end date string changes;
                // otherwise the stored count is reused.
                val datesChanged = startChanged or comp.g(endDate)
                var daysHolder = comp.H()
                if (datesChanged || daysHolder == Composer.Empty) {
                    var days: Any?
                    try {
                        // Both dates must parse with LocalDate.parse, which expects the ISO
                        // year-month-day form. The result is the signed number of days from start
                        // to end, so an end one day after the start gives 1 and an end before the
                        // start gives a negative count.
                        val start = LocalDate.parse(formState.startDate)
                        val end = LocalDate.parse(endDate)
                        days = ChronoUnit.DAYS.between(start, end).toInt()
                    } catch (e: Throwable) {
                        // Any throwable, such as DateTimeParseException for a malformed date, is
                        // kept as a failure value and then mapped to null, so DateRangeCard
                        // receives null instead of a count.
                        days = createFailure(e)
                    }
                    daysHolder = if (days is m2.m_2) null else days as Int?
                    comp.b0(daysHolder)
                }
                val dayCount = daysHolder as Int?
                comp.q(false)
                // The column scrolls vertically with the scroll state read above, has 16f padding,
                // and passes 16f spacing and Start alignment to v_2.a.
                val scrollable = androidx.compose.foundation.o_2.l(modifier, scrollState)
                val padding = 16f
                val padded = androidx.compose.foundation.layout.b_2.p(scrollable, padding, padding)
                val measurePolicy = androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.layout.k_2(padding),
                    androidx.compose.ui.e_2.Companion.Start, comp, 6)
                val keyHash = comp.Q
                val localMap = comp.n()
                val materialized = androidx.compose.ui.a_2.d(comp, padded)
                val nodeCompanion = androidx.compose.ui.node.k_2.Companion
                val constructor = nodeCompanion.Constructor
                comp.V()
                if (comp.P) {
                    comp.m(constructor)
                } else {
                    comp.e0()
                }
                d_2.Q(comp, measurePolicy, nodeCompanion.SetMeasurePolicy)
                d_2.Q(comp, localMap, nodeCompanion.SetResolvedCompositionLocals)
                val setKeyHash = nodeCompanion.SetCompositeKeyHash
                if (comp.P || comp.H() != keyHash) {
                    l.B_2.k(keyHash, comp, keyHash, setKeyHash)
                }
                d_2.Q(comp, materialized, nodeCompanion.SetModifier)
                val steps = ScreenParts.stepList()
                comp.R(26845496)
                // The ready check is rebuilt only when extendedMode's slot shows 2048, meaning it
                // was checked and found different.
                val readyChanged = (dirtyAll and 0x1c00) == 2048
                var readyHolder = comp.H()
                if (readyChanged || readyHolder == Composer.Empty) {
                    readyHolder = StepReadyCheck(extendedMode)
                    comp.b0(readyHolder)
                }
                val isStepReady = readyHolder as (Any?) -> Any?
                comp.q(false)
                comp.R(26847431)
                var selectHolder = comp.H()
                val composerCompanion = Composer.Companion
                if (selectHolder == composerCompanion.Empty) {
                    // The step select handler is created once with L2.s_2(11) and is never
                    // rebuilt.
                    selectHolder = L2.s_2(11)
                    comp.b0(selectHolder)
                }
                val onSelectStep = selectHolder as (Any?) -> Any?
                comp.q(false)
                // The steps from ScreenParts.stepList() are shown with 2 as the current step,
                // using the ready check and the handler kept above.
                StepIndicator(steps, 2, isStepReady, onSelectStep, null, comp, 3120)
                ScreenParts.SectionHeader(ScreenUtils.stringResource(comp, 2131624392), ScreenUtils.stringResource(comp, 2131624394),
                    ScreenUtils.stringResource(comp, 2131624393), comp, 0)
                comp.R(26856623)
                val errorMessage = formState.error
                // The error banner is emitted only while formState.error is non-null.
                if (errorMessage != null) {
                    ScreenParts.ErrorBanner(errorMessage, comp, 0)
                }
                comp.q(false)
                comp.R(26861647)
                val startRefChanged = comp.i(viewModel)
                var startHolder = comp.H()
                // Each handler is a bound reference to the viewModel method named in its
                // arguments, rebuilt only when comp.i reports a different viewModel.
                if (startRefChanged || startHolder == composerCompanion.Empty) {
                    val reference = I0_2(1, viewModel, ReportViewModel::class.java, "setStartDate", "setStartDate(Ljava/lang/String;)V", 0, 7)
                    comp.b0(reference)
                    startHolder = reference
                }
                comp.q(false)
                val onStartDateChange = startHolder as (Any?) -> Any?
                comp.R(26863277)
                val endRefChanged = comp.i(viewModel)
                var endHolder = comp.H()
                if (endRefChanged || endHolder == composerCompanion.Empty) {
                    val reference = I0_2(1, viewModel, ReportViewModel::class.java, "setEndDate", "setEndDate(Ljava/lang/String;)V", 0, 8)
                    comp.b0(reference)
                    endHolder = reference
                }
                comp.q(false)
                val onEndDateChange = endHolder as (Any?) -> Any?
                comp.R(26864882)
                val rangeRefChanged = comp.i(viewModel)
                var rangeHolder = comp.H()
                if (rangeRefChanged || rangeHolder == composerCompanion.Empty) {
                    val reference = I0_2(1, viewModel, ReportViewModel::class.java, "applyQuickRange", "applyQuickRange(I)V", 0, 9)
                    comp.b0(reference)
                    rangeHolder = reference
                }
                comp.q(false)
                // (dirtyAll shr 6) and 0xe moves formState's slot from bits 7-9 to bits 1-3,
                // DateRangeCard's first slot; example: 256 becomes 4. The other slots are left at
                // zero, so DateRangeCard checks them itself.
                DateRangeCard(formState, dayCount, onStartDateChange, onEndDateChange, rangeHolder as (Any?) -> Any?, comp, (dirtyAll shr 6) and 0xe)
                comp.q(true)
            }
            comp.s()?.d = ComposableCallback(modifier, viewModel, formState, extendedMode, changed)
        }

        @JvmStatic
        fun SignInEffects(viewModel: ReportViewModel, pendingSignInFlow: kotlinx.coroutines.flow.SharedFlow<Any?>, onSignedIn: () -> Any?,
                          composer: Composer, changed: Int) {
            val comp = composer
            comp.T(1678370071)
            // Three slots: viewModel 4/2, pendingSignInFlow 32/16 and onSignedIn 256/128. 0x93
            // compared against 146 decides the skip.
            var dirty = if ((changed and 6) == 0) (if (comp.i(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(pendingSignInFlow)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(onSignedIn)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && comp.y()) {
                comp.M()
            } else {
                val context = comp.l(LocalContext) as Context
                val signInState = d_2.v(viewModel.sessionState, comp)
                var scopeHolder = comp.H()
                val composerCompanion = Composer.Companion
                if (scopeHolder == composerCompanion.Empty) {
                    // The coroutine scope is created once from d_2.z(comp) and wrapped in z_2;
                    // SignInContent gets that same scope through z_2.g on every pass.
                    val scope = d_2.z(comp)
                    val holder = androidx.compose.runtime.z_2(scope)
                    comp.b0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as androidx.compose.runtime.z_2).g
                comp.R(70200385)
                var errorHolder = comp.H()
                val empty = composerCompanion.Empty
                val policy = a0_2.l
                // The error, status and loading states are each created once, starting as null,
                // null and false. Both PendingSignInEffect and SignInContent receive these same
                // instances.
                if (errorHolder == empty) {
                    errorHolder = d_2.J(null, policy)
                    comp.b0(errorHolder)
                }
                val errorState = errorHolder as MutableState<*>
                comp.q(false)
                comp.R(70202305)
                var statusHolder = comp.H()
                if (statusHolder == composerCompanion.Empty) {
                    statusHolder = d_2.J(null, policy)
                    comp.b0(statusHolder)
                }
                val statusState = statusHolder as MutableState<*>
                comp.q(false)
                comp.R(70204185)
                var loadingHolder = comp.H()
                if (loadingHolder == composerCompanion.Empty) {
                    loadingHolder = d_2.J(false, policy)
                    comp.b0(loadingHolder)
                }
                val loadingState = loadingHolder as MutableState<*>
                comp.q(false)
                val primaryColor = androidx.compose.ui.graphics.V_2.C((comp.l(j0_2.a) as G.h0_2).a)
                val signedIn = (signInState.value as SignInState).signedIn
                comp.R(70208649)
                val stateChanged = comp.g(signInState)
                val callbackBits = dirty and 0x380
                // callbackBits == 256 means onSignedIn was checked and found different. That, or a
                // new sign-in state object, rebuilds the signed-in effect, which receives the
                // signedIn boolean as its key.
                val signedInChanged = stateChanged or (callbackBits == 256)
                var signedInHolder = comp.H()
                if (signedInChanged || signedInHolder == composerCompanion.Empty) {
                    signedInHolder = SignedInEffect(onSignedIn, signInState, null)
                    comp.b0(signedInHolder)
                }
                val signedInEffect = signedInHolder as (Any?, Any?) -> Any?
                comp.q(false)
                d_2.e(comp, signedIn, signedInEffect)
                val unit = Unit
                comp.R(70211756)
                // The pending effect is rebuilt when the flow, context or viewModel differs or
                // when onSignedIn's slot shows 256.
                val pendingChanged = comp.i(pendingSignInFlow) or comp.i(context) or comp.i(viewModel) or (callbackBits == 256)
                var pendingHolder = comp.H()
                if (pendingChanged || pendingHolder == composerCompanion.Empty) {
                    val pendingEffect = PendingSignInEffect(pendingSignInFlow, context, viewModel, onSignedIn, statusState, loadingState, errorState, null)
                    comp.b0(pendingEffect)
                    pendingHolder = pendingEffect
                }
                val pendingEffect = pendingHolder as (Any?, Any?) -> Any?
                comp.q(false)
                // Keyed on the constant Unit rather than on any input.
                d_2.e(comp, unit, pendingEffect)
                // C2_2.a receives no bars. SignInContent gets the primary colour together with the
                // shared scope, context and states.
                C2_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                    R.g_2.b(280057064, SignInContent(primaryColor, coroutineScope, context, statusState, errorState, loadingState), comp),
                    comp, 805306368, 511)
            }
            comp.s()?.d = FlowScreenRestart(viewModel, pendingSignInFlow, onSignedIn, changed, 5)
        }

        @JvmStatic
        fun StepBubble(step: StepItem, selected: Boolean, completed: Boolean, enabled: Boolean, onClick: () -> Any?,
                       composer: Composer, changed: Int) {
            val comp = composer
            comp.T(-1191993303)
            // Five slots: step, selected, completed, enabled and onClick. 0x2493 compared against
            // 9362 decides the skip.
            var dirty = if ((changed and 6) == 0) (if (comp.g(step)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.h(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.h(completed)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.h(enabled)) 2048 else 1024)
            }
            if (((if ((changed and 0x6000) == 0) dirty or (if (comp.i(onClick)) 16384 else 8192) else dirty) and 0x2493) == 9362 && comp.y()) {
                comp.M()
            } else {
                val background: Long
                // selected takes priority over completed: colour a when selected, j when only
                // completed, and r otherwise.
                if (selected) {
                    comp.R(1146463566)
                    background = (comp.l(j0_2.a) as G.h0_2).a
                    comp.q(false)
                } else if (completed) {
                    comp.R(1146465167)
                    background = (comp.l(j0_2.a) as G.h0_2).j
                    comp.q(false)
                } else {
                    comp.R(1146466805)
                    background = (comp.l(j0_2.a) as G.h0_2).r
                    comp.q(false)
                }
                val textColor: Long
                // Text is White on a selected or completed bubble. Otherwise it is colour s,
                // dimmed to 0.4 alpha when the bubble is disabled; example: not selected, not
                // completed and disabled gives s at 0.4.
                if (!selected && !completed) {
                    if (enabled) {
                        comp.R(1146471063)
                        textColor = (comp.l(j0_2.a) as G.h0_2).s
                        comp.q(false)
                    } else {
                        comp.R(1146473497)
                        textColor = androidx.compose.ui.graphics.D_2.b(0.4f, (comp.l(j0_2.a) as G.h0_2).s)
                        comp.q(false)
                    }
                } else {
                    comp.R(1146469420)
                    comp.q(false)
                    textColor = androidx.compose.ui.graphics.D_2.Companion.White
                }
                comp.R(1146474827)
                // Only a selected bubble has border colour a; all others use Transparent with the
                // same 2f width, so the bubble's size does not depend on selection.
                val borderColor = if (selected) (comp.l(j0_2.a) as G.h0_2).a else androidx.compose.ui.graphics.D_2.Companion.Transparent
                comp.q(false)
                // The content description joins label and detail with a colon, and the semantics
                // block is rebuilt only when that text changes.
                val description = step.label + ": " + step.detail
                val modifierCompanion = androidx.compose.ui.r_2.Companion
                comp.R(1146480715)
                val descriptionChanged = comp.g(description)
                var semanticsHolder = comp.H()
                if (descriptionChanged || semanticsHolder == Composer.Empty) {
                    semanticsHolder = ModifierBlock(0, description)
                    comp.b0(semanticsHolder)
                }
                val semanticsBlock = semanticsHolder as (Any?) -> Any?
                comp.q(false)
                val semanticsModifier = r0.o_2.a(modifierCompanion, false, semanticsBlock)
                val borderWidth = 2f
                val shape = z.e_2.a
                val border = C0(borderColor)
                // The chain applies, in order, the semantics modifier, the border, b_2.o with 2f,
                // w0_2.h with 32f, g0.f_2.t with the shape, o_2.d with the background colour, and
                // o_2.h with enabled and onClick.
                val bubbleModifier = androidx.compose.foundation.o_2.h(androidx.compose.foundation.o_2.d(g0.f_2.t(w0_2.h(
                    androidx.compose.foundation.layout.b_2.o(semanticsModifier.then(BorderModifierNodeElement(borderWidth, border, shape)), borderWidth),
                    32f), shape), background, androidx.compose.ui.graphics.V_2.a_4), enabled, null, onClick, 6)
                // r_2.e receives Center alignment, and the single child is the step number in the
                // SemiBold variant of style h.
                val boxPolicy = androidx.compose.foundation.layout.r_2.e(androidx.compose.ui.e_2.Companion.Center, false)
                val keyHash = comp.Q
                val localMap = comp.n()
                val materialized = androidx.compose.ui.a_2.d(comp, bubbleModifier)
                val nodeCompanion = androidx.compose.ui.node.k_2.Companion
                val constructor = nodeCompanion.Constructor
                comp.V()
                if (comp.P) {
                    comp.m(constructor)
                } else {
                    comp.e0()
                }
                val setKeyHash = l.B_2.j(nodeCompanion, comp, boxPolicy, comp, localMap)
                if (comp.P || comp.H() != keyHash) {
                    l.B_2.k(keyHash, comp, keyHash, setKeyHash)
                }
                d_2.Q(comp, materialized, nodeCompanion.SetModifier)
                G3.b(step.number.toString(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    S_2.a((comp.l(L3.a) as K3).h, 0L, 0L, androidx.compose.ui.text.font.r_2.Companion.SemiBold, null,
                        0L, 0, 0L, null, null, 16777211), comp, 0, 0, 65530)
                comp.q(true)
            }
            comp.s()?.d = StepBubbleRestart(step, selected, completed, enabled, onClick, changed)
        }

        @JvmStatic
        fun StepIndicator(steps: List<*>, currentStep: Int, isStepReady: (Any?) -> Any?, onSelectStep: (Any?) -> Any?,
                          modifier: androidx.compose.ui.r_2?, composer: Composer, changed: Int) {
            val comp = composer
            comp.T(1044810117)
            var dirty = if ((changed and 6) == 0) (if (comp.i(steps)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.e(currentStep)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(isStepReady)) 256 else 128)
            }
            // 0x6000 is always ORed into the value tested below, so the skip test depends on bit 0
            // and the other four slots.
            val actualModifier: androidx.compose.ui.r_2?
            if ((((if ((changed and 0xc00) == 0) dirty or (if (comp.i(onSelectStep)) 2048 else 1024) else dirty) or 0x6000) and 0x2493) == 9362 && comp.y()) {
                comp.M()
                actualModifier = modifier
            } else {
                // The body starts from the Modifier companion, extended to full width, without
                // reading the modifier argument, and that companion is what the restart stores.
                actualModifier = androidx.compose.ui.r_2.Companion
                val filled = w0_2.c(actualModifier, 1.0f)
                // m3.a receives shape z.e_2.b(20f), colour p and the values 1f and 2f, with
                // StepIndicatorContent holding the steps, the current index and both callbacks.
                m3.a(filled, z.e_2.b(20f), (comp.l(j0_2.a) as G.h0_2).p, 0L, 1f, 2f, null,
                    R.g_2.b(792634570, StepIndicatorContent(steps, currentStep, isStepReady, onSelectStep), comp), comp, 12804096, 72)
            }
            comp.s()?.d = StepIndicatorRestart(steps, currentStep, isStepReady, onSelectStep, actualModifier, changed)
        }
    }
}
