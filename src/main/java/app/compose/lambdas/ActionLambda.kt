/*
 * Bundles many unrelated zero-argument callbacks into one class: each instance holds a target, a
 * payload and an integer kind. invoke picks the branch for that kind and casts target and payload
 * to the types that branch needs. The branches cover text-field state writes, keyboard actions,
 * sheet expansion, registry pruning, event forwarding, layer and clip creation, handle
 * positioning, set iteration, node-chain traversal, placement, view removal, scroll tracking,
 * result delivery, a preferences file path and task completion. Apart from what a branch writes
 * into its target or payload, nothing is kept between calls. If kind is paired with the wrong
 * target or payload types, the error appears as a ClassCastException when invoke runs, not at
 * construction.
 */
package app.compose.lambdas

import android.content.Context
import android.view.KeyEvent
import arrays.GrowableArray
import bridge.Binding
import channels.ValueSink
import collection.OpenHashSet
import concurrency.TaskScope
import events.CallbackNode
import events.Event
import functions.ComposeAction
import geometry.Bounds
import geometry.PackedOffset
import handlers.ResultHandler
import interop.InteropView
import layers.LayerOwner
import material.Entry
import material.EntryKey
import material.EntryRegistry
import material.PartialExpandBlock
import material.SheetState
import material.SheetValue
import results.ResultData
import semantics.SemanticsConfig
import shapes.ShapeMath
import support.CoroutineLauncher
import support.UnmatchedBranchException
import units.PixelOffset
import units.PixelSize
import util.MathUtils
import work.WorkItem
import workers.TaskRunner

import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.y
import androidx.compose.ui.text.a
import androidx.compose.ui.text.b
import androidx.compose.ui.text.d
import androidx.compose.ui.text.f
import androidx.compose.ui.text.g
import androidx.compose.ui.text.h
import androidx.compose.ui.text.input.b
import androidx.compose.ui.text.input.c
import androidx.compose.ui.text.input.e

/**
 * All three fields are public and immutable. kind must match the target and payload types that one
 * branch of invoke casts to, and any kind outside 0 to 18 falls to the final bounds branch.
 */
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Lambda<Any?>(0), ComposeAction {

    /**
     * Returns Unit for most kinds, true for kinds 1 and 2, and a PackedOffset for kind 7. Kind 12
     * returns the platform call's result, kind 16 returns a File, and the default branch returns a
     * Bounds or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val newState = target as androidx.compose.ui.text.input.TextFieldValue
                val state = payload as androidx.compose.runtime.MutableState<Any?>
                // The state is written only when TextRange.a over the two b fields returns false
                // or the c fields differ, so invoking with an equal value leaves the state
                // untouched.
                if (!androidx.compose.ui.text.TextRange.a(
                        newState.b,
                        (state.value as androidx.compose.ui.text.input.TextFieldValue).b
                    ) ||
                    newState.c != (state.value as androidx.compose.ui.text.input.TextFieldValue).c
                ) {
                    state.value = newState
                }
                return Unit
            }
            1 -> {
                val layout = target as TextLayoutState
                val textState = payload as androidx.compose.ui.text.input.ImeOptions
                // The e field of the ImeOptions is mapped through o_2 before it reaches the
                // layout's keyboard-action callback, and the branch returns true whatever the
                // callback does.
                val action = androidx.compose.ui.text.input.o_2(textState.e)
                layout.onKeyboardAction.invoke(action)
                return true
            }
            2 -> {
                val sheet = target as SheetState
                // confirmValueChange decides whether PartiallyExpanded is allowed, and
                // PartialExpandBlock is launched in the payload scope only on true. The branch
                // returns true either way, so a refused change is still reported as handled.
                val partialAllowed =
                    sheet.swipeState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean
                if (partialAllowed) {
                    val block = PartialExpandBlock(sheet, null)
                    CoroutineLauncher.launch(payload as TaskScope, null, null, block, 3)
                }
                return true
            }
            3 -> {
                val entry = payload as EntryRegistry
                val current = entry.current
                val removed = target as EntryKey
                // Nothing is pruned while the key to remove equals the registry's current key.
                if (removed != current) {
                    val list = entry.entries
                    val ni = list.lastIndex
                    // Stable in-place compaction with j as the write index: every entry whose key
                    // differs from removed is moved down over removed ones. Example: keys [A, R,
                    // B, R] with R removed become [A, B, B, R] with j = 2.
                    var j = 0
                    if (ni >= 0) {
                        var i = 0
                        while (true) {
                            val item = list[i]
                            if ((item as Entry).key != removed) {
                                if (j != i) list[j] = item
                                j++
                            }
                            if (i == ni) break
                            i++
                        }
                    }
                    // Trims the leftover tail from the last index down to j. In the example above,
                    // index 3 and then index 2 are removed, leaving [A, B]; removing from the end
                    // avoids shifting elements.
                    if (j < list.size) {
                        var k = list.lastIndex
                        if (j <= k) {
                            while (true) {
                                list.removeAt(k)
                                if (k == j) break
                                k--
                            }
                        }
                    }
                    // After pruning, if the registry has a scope and that scope's b is non-null, b
                    // is called with the scope and null.
                    val scope = entry.scope
                    if (scope != null) {
                        val owner = scope.b
                        if (owner != null) {
                            owner.b(scope, null)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val node = target as CallbackNode
                // The callback is read from the node when invoke runs, so a callback replaced
                // after construction is the one that receives the event.
                val callback = node.onEvent
                callback.invoke(payload as Event)
                return Unit
            }
            5 -> {
                val layer = (payload as LayerOwner).obtainLayer()
                (target as Ref.ObjectRef<Any?>).element = layer
                return Unit
            }
            6 -> {
                val local = androidx.compose.ui.layout.V_2.a
                val clip = androidx.compose.ui.node.f_2.i(
                    payload as androidx.compose.foundation.O_2,
                    local
                )
                (target as Ref.ObjectRef<Any?>).element = clip
                return Unit
            }
            7 -> {
                // The packed container size is read when invoke runs, and its high 32 bits are
                // used below as the width.
                val containerSize =
                    ((payload as androidx.compose.runtime.MutableState<*>).value as PixelSize).packed
                val selectionMgr = target as androidx.compose.foundation.text.selection.U_2
                // Each missing input returns an unspecified offset instead of throwing: no
                // position from g, no text, no handle or no layout result.
                val handlePosition = selectionMgr.g()
                    ?: return PackedOffset(PackedOffset.Companion.unspecified)

                val text = selectionMgr.d?.textDelegate?.text
                if (text == null || text.g.isEmpty()) {
                    return PackedOffset(PackedOffset.Companion.unspecified)
                }

                // branches follow the declaration order of the handle kinds
                val handle = selectionMgr.p.value as SelectionHandle?
                val branch = if (handle == null) -1 else handle.ordinal + 1
                if (branch == -1) {
                    return PackedOffset(PackedOffset.Companion.unspecified)
                }
                val offset = when (branch) {
                    1, 2 -> selectionMgr.j().b shr 32
                    3 -> selectionMgr.j().b and 0xFFFFFFFFL
                    else -> throw UnmatchedBranchException()
                }
                val cursorOffset = offset.toInt()

                val layoutResult = selectionMgr.d?.layoutResult()
                    ?: return PackedOffset(PackedOffset.Companion.unspecified)

                val textContent = selectionMgr.d?.textDelegate?.text
                    ?: return PackedOffset(PackedOffset.Companion.unspecified)

                // The offset is mapped through b.i and clamped into 0..text length. For example,
                // 120 in a 100-character text becomes 100.
                val clampedOffset = MathUtils.clampInt(
                    selectionMgr.b.i(cursorOffset),
                    0,
                    textContent.g.length
                )
                val handleX = PackedOffset.xOf(
                    layoutResult.toLayoutPosition(handlePosition.packed)
                )
                val layout = layoutResult.value
                val line = layout.f(clampedOffset)
                val lineLeft = layout.g(line)
                val lineRight = layout.h(line)
                // Taking min and max of the line's two edges gives a valid range whichever edge is
                // larger, and the handle x is pinned inside that range.
                val clampedX = MathUtils.clampFloat(handleX, minOf(lineLeft, lineRight), maxOf(lineLeft, lineRight))

                // When the container size is nonzero and clamping moved x by more than half the
                // container width, the result is unspecified. Example: width 400 gives a limit of
                // 200, and x 500 clamped to 260 moves by 240, so no position is returned. A zero
                // size skips this check.
                return if (!PixelSize.equal(containerSize, PixelSize.Companion.zero) &&
                    Math.abs(handleX - clampedX) > ((containerSize shr 32).toInt() / 2)
                ) {
                    PackedOffset(PackedOffset.Companion.unspecified)
                } else {
                    // y is the midpoint between bounds.d and bounds.b for the line; for example,
                    // 40 and 60 give 50.
                    val bounds = layout.b
                    val lineTop = bounds.d(line)
                    PackedOffset(
                        MathUtils.packOffset(
                            clampedX,
                            (bounds.b(line) - lineTop) / 2 + lineTop
                        )
                    )
                }
            }
            8 -> {
                val set = target as OpenHashSet
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata long covers a group of eight slots. last is size - 2, so the final
                // long is never scanned, and an array with fewer than two longs skips the loop.
                val last = metadata.size - 2
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        var group = metadata[i]
                        // a control byte with its high bit clear marks an occupied slot
                        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before last and 7 for the last group. For
                            // i < last, (i - last).inv() is non-negative, so ushr 31 gives 0; for
                            // i == last it is -1, which gives 1.
                            val count = 8 - ((i - last).inv() ushr 31)
                            for (slot in 0 until count) {
                                // The low byte of the shifted group is the current slot's control
                                // byte. The element index is group * 8 + slot, so group 2, slot 3
                                // reads elements[19].
                                if ((group and 0xFFL) < 128L) {
                                    val element = elements[(i shl 3) + slot]
                                    (payload as androidx.compose.runtime.ControlledComposition).y(element)
                                }
                                // Shifting right by 8 brings the next slot's control byte into the
                                // low byte.
                                group = group shr 8
                            }
                            // Only the last group has a partial count, so returning here ends the
                            // scan.
                            if (count != 8) return Unit
                        }
                        if (i == last) return Unit
                        i++
                    }
                }
                return Unit
            }
            9 -> {
                val node = target as androidx.compose.ui.node.G_2
                val chain = node.C
                val mask = 8
                // Only nodes whose flags have bit 8 set are visited. The chain's f is tested
                // first, so a chain with no such node is skipped entirely.
                if (((chain.f as androidx.compose.ui.q_2).j and mask) != 0) {
                    var cur: androidx.compose.ui.q_2? = chain.e as androidx.compose.ui.node.A0_2?
                    while (cur != null) {
                        if ((cur.i_2 and mask) != 0) {
                            // A depth-first walk runs over each matching node's delegates. seq is
                            // created lazily and holds pending nodes only once some node has two
                            // or more matching children.
                            var seq: GrowableArray<androidx.compose.ui.q_2>? = null
                            var cur2: androidx.compose.ui.q_2? = cur
                            while (cur2 != null) {
                                if (cur2 is androidx.compose.ui.node.z0_2) {
                                    val applier = cur2
                                    val enabled = applier.V()
                                    val ref = payload as Ref.ObjectRef<Any?>
                                    // When V() is true, the ref gets a fresh SemanticsConfig with
                                    // merging on, replacing any earlier one. Y() sets clearing on
                                    // whatever config the ref holds, and that config is passed to
                                    // W, so later nodes in the walk share it until V() starts a
                                    // new one.
                                    if (enabled) {
                                        val config = SemanticsConfig()
                                        ref.element = config
                                        config.isMergingDescendants = true
                                    }
                                    if (applier.Y()) {
                                        (ref.element as SemanticsConfig).isClearingSemantics = true
                                    }
                                    applier.W(ref.element as SemanticsConfig)
                                } else if ((cur2.i_2 and mask) != 0 && cur2 is androidx.compose.ui.node.n_2) {
                                    var nested: androidx.compose.ui.q_2? = cur2.u
                                    var count = 0
                                    while (nested != null) {
                                        if ((nested.i_2 and mask) != 0) {
                                            // A single matching child becomes the next node
                                            // directly, without touching seq. Once a second match
                                            // appears, the held child and every further match are
                                            // pushed onto seq.
                                            count++
                                            if (count == 1) {
                                                cur2 = nested
                                            } else {
                                                if (seq == null) seq = GrowableArray(arrayOfNulls<androidx.compose.ui.q_2>(16))
                                                if (cur2 != null) {
                                                    seq.add(cur2)
                                                    cur2 = null
                                                }
                                                seq.add(nested)
                                            }
                                        }
                                        nested = nested.l_3
                                    }
                                    // The walk continues directly only when exactly one child
                                    // matched; otherwise the next node comes from f_2.f over seq.
                                    if (count == 1) continue
                                }
                                cur2 = androidx.compose.ui.node.f_2.f(seq)
                            }
                        }
                        cur = cur.k
                    }
                }
                return Unit
            }
            10 -> {
                val coordinates = target as androidx.compose.ui.node.O_2
                // The placement scope comes from coordinates.a().u?.o, falling back to the
                // placementScope of the D_2 returned by J_2.a.
                val placementScope = coordinates.a().u?.o
                    ?: (androidx.compose.ui.node.J_2.a(coordinates.a) as androidx.compose.ui.platform.D_2).placementScope
                val block = payload as androidx.compose.ui.node.M_2
                val layerBlock = block.G
                val lookaheadCoords = coordinates.a()
                val absoluteOffset = block.H
                val zIndex = block.I
                // PlacementScopes.a runs with the scope before g0 is called. The position passed
                // is block.H plus the coordinates' k, with block.I as zIndex.
                androidx.compose.ui.layout.PlacementScopes.a(placementScope, lookaheadCoords)
                if (layerBlock == null) {
                    lookaheadCoords.g0(
                        PixelOffset.plus(absoluteOffset, lookaheadCoords.k),
                        zIndex,
                        null
                    )
                } else {
                    lookaheadCoords.g0(
                        PixelOffset.plus(absoluteOffset, lookaheadCoords.k),
                        zIndex,
                        layerBlock
                    )
                }
                return Unit
            }
            11 -> {
                val appliedChange = target as androidx.compose.ui.node.w0_2
                // Returns without invoking anything when g.k() yields no callback.
                val callback = appliedChange.g.k()
                    ?: return Unit
                val nodeApplied = payload as androidx.compose.ui.node.T_2
                callback.invoke(
                    androidx.compose.ui.node.S_2(nodeApplied)
                )
                return Unit
            }
            12 -> {
                // The result comes straight from D_2.f with the key event.
                return androidx.compose.ui.platform.D_2.f(
                    target as androidx.compose.ui.platform.D_2,
                    payload as KeyEvent
                )
            }
            13 -> {
                val mgr = target as androidx.compose.ui.platform.D_2
                val group = mgr.androidViewsHandler
                val view = payload as InteropView
                // removeViewInLayout detaches the view without requesting a layout pass. The
                // view's layout node is then removed from holderToLayoutNode and, through the
                // returned node, from layoutNodeToHolder, so both maps stay in step.
                group.removeViewInLayout(view)
                val node2 = mgr.androidViewsHandler.layoutNodeToHolder
                val layoutNode = mgr.androidViewsHandler.holderToLayoutNode.remove(view)
                node2.remove(layoutNode)
                // Zero is the auto importance value in the Android view API.
                view.setImportantForAccessibility(0)
                return Unit
            }
            14 -> {
                val scrollRecord = target as androidx.compose.ui.platform.a1_2
                val horizontalRange = scrollRecord.k
                val verticalRange = scrollRecord.l
                val previousX = scrollRecord.i
                val previousY = scrollRecord.j

                // Each difference is the current range value minus the stored previous one; a
                // missing range or missing previous value counts as 0, so the first call only
                // records a baseline. Example: previous 10 and current 25 give 15.
                val diffX = if (horizontalRange != null && previousX != null) {
                    ((horizontalRange.value as ComposeAction).invoke() as Number).toFloat() - previousX
                } else {
                    0f
                }
                val diffY = if (verticalRange != null && previousY != null) {
                    ((verticalRange.value as ComposeAction).invoke() as Number).toFloat() - previousY
                } else {
                    0f
                }
                // Any nonzero change refreshes the focused node's screen bounds and invalidates d.
                // If the virtual node has a layout node, the ranges are also registered and v is
                // called.
                if (diffX != 0f || diffY != 0f) {
                    val semanticsId = scrollRecord.g
                    val helper = payload as androidx.compose.ui.platform.Q_2
                    val virtualId = helper.z(semanticsId)
                    val focusedNode = helper.o().e(helper.n) as androidx.compose.ui.platform.c1_2?
                    if (focusedNode != null) {
                        try {
                            val nodeInfo = helper.o
                            if (nodeInfo != null) {
                                val rect = helper.f(focusedNode)
                                nodeInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    helper.d.invalidate()
                    val virtualNode = helper.o().e(virtualId) as androidx.compose.ui.platform.c1_2?
                    if (virtualNode != null) {
                        val semanticsNode = virtualNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (horizontalRange != null) {
                                    helper.q.h(virtualId, horizontalRange)
                                }
                                if (verticalRange != null) {
                                    helper.r.h(virtualId, verticalRange)
                                }
                                helper.v(layoutNode)
                            }
                        }
                    }
                }
                // The previous values are refreshed on every call, even when nothing changed, by
                // invoking the range values a second time.
                if (horizontalRange != null) {
                    scrollRecord.i = (horizontalRange.value as ComposeAction).invoke() as Float?
                }
                if (verticalRange != null) {
                    scrollRecord.j = (verticalRange.value as ComposeAction).invoke() as Float?
                }
                return Unit
            }
            15 -> {
                val binding = target as Binding
                val params = payload as ResultData
                val callback = binding.handler as ResultHandler
                callback.handle(params)
                return Unit
            }
            16 -> {
                val ctx = target as Context
                val storeName = "credit_session"
                // Builds the path filesDir/datastore/credit_session.preferences_pb under the
                // application context. Only a File object is created; nothing is read or written.
                val preferencesFileName = "datastore/" + "$storeName.preferences_pb"
                return File(ctx.applicationContext.filesDir, preferencesFileName)
            }
            17 -> {
                val sink = target as ValueSink
                sink.offer(payload)
                return Unit
            }
            18 -> {
                val runner = target as TaskRunner
                // The work item is finished with false as the second argument.
                runner.finish(payload as WorkItem, false)
                return Unit
            }
            else -> {
                // Default branch: a non-null target Bounds is returned unchanged. Otherwise the
                // result is null when Q0().s is false, else a rectangle at the origin with the
                // float size derived from i_2.
                val current = target as Bounds?
                if (current != null) return current

                val pendingAncestor = payload as androidx.compose.ui.node.h0_2
                if (!pendingAncestor.Q0().s) {
                    return null
                }

                val size = ShapeMath.toFloatSize(pendingAncestor.i_2)
                return ShapeMath.rectOf(PackedOffset.Companion.zero, size)
            }
        }
    }
}
