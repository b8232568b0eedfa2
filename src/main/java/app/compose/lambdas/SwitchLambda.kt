/*
 * Packs many unrelated one-argument callbacks into a single class: each instance stores three
 * captured values plus a case number, and invoke casts the argument and captures to the types its
 * case expects before running that body. The cases cover text-field value updates and drawing,
 * edit command dispatch, view drawing, launching value updates, placement of measured children,
 * saveable-state registration, drop-target search, focus search, scroll dispatch, back-callback
 * registration, graphics layer setup and transform-origin selection. What a capture means depends
 * entirely on caseId, so the constructor call and the branch must agree on the order of captures,
 * as the secondary constructors show by reordering their arguments.
 */
package app.compose.lambdas

import android.view.DragEvent
import animation.AnimatedState
import app.ui.layout.CompletionLambda
import app.ui.layout.ValueState
import app.ui.layout.ValueUpdateBlock
import backhandlers.BackCallback
import backhandlers.ProgressBackCallback
import backpress.BackDispatcher
import concurrency.Launchers
import concurrency.NoBranchMatchedException
import concurrency.Task
import dragdrop.DropTargetNode
import dragevents.DropEvent
import draggable.DraggableOffsetNode
import entries.Entry
import focus.FocusTarget
import geometry.Offsets
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import owners.EntryOwner
import placement.PlacedChild
import saveable.DisposeCallback
import saveable.RegistryHolder
import saveable.StateHolder
import scope.TaskScope
import scrolling.ScrollSource
import snapshots.StateList
import transitions.EnterSpec
import transitions.EnterSpecImpl
import transitions.ExitSpec
import transitions.ExitSpecImpl
import transitions.TransitionEntry
import transitions.VisibilityPhase
import units.PackedOffset
import units.PixelDensity
import util.MathUtils
import viewholder.FactoryViewHolder
import viewholder.ViewHolder
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.d
import androidx.compose.ui.graphics.Companion
import androidx.compose.ui.graphics.a
import androidx.compose.ui.graphics.e
import androidx.compose.ui.graphics.g
import androidx.compose.ui.graphics.o
import androidx.compose.ui.graphics.getCenter_SzJe1aQ
import androidx.compose.ui.graphics.drawscope.a0
import androidx.compose.ui.graphics.drawscope.j
import androidx.compose.ui.layout.A
import androidx.compose.ui.layout.roundToPx
import androidx.compose.ui.text.a
import androidx.compose.ui.text.g
import androidx.compose.ui.text.input.a
import scrolling.Companion
import scrolling.getUserInput_WNlRxjI

/**
 * One-argument lambda shared by several call sites; [caseId] selects which body runs
 * and the three captures hold that body's captured values.
 */
class SwitchLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Focus-search form: builds case 8 with the target to skip first, the object whose f field is
     * checked against the target second, and the callback to consult third.
     */
    constructor(target: FocusTarget?, focusOwner: androidx.compose.ui.focus.b_2, onFound: (Any?) -> Any?) : this(target, focusOwner, onFound, 8)

    /**
     * Edit-command form: builds case 2 and swaps the first two arguments, so the change callback
     * becomes firstCapture and the value secondCapture, matching how case 2 reads them.
     */
    constructor(
        value: androidx.compose.ui.text.input.TextFieldValue,
        onValueChange: (Any?) -> Any?,
        session: Ref.ObjectRef<androidx.compose.ui.text.input.TextInputSession>
    ) : this(onValueChange, value, session, 2)

    /**
     * Placement form: builds caseId 19, which has no branch of its own and so runs the else
     * branch; the Boolean argument is not stored, state goes to secondCapture and current goes to
     * thirdCapture.
     */
    constructor(list: ArrayList<*>, current: PlacedChild?, unused: Boolean, state: androidx.compose.runtime.MutableState<*>) : this(list, state, current, 19)

    /**
     * Every branch casts argument and captures without checks, so a wrong type for the case fails
     * with ClassCastException. Most cases return Unit, while cases 6, 15 and 18 return a
     * DisposeCallback, 13 and 14 a CallbackRemoval, 7 a traversal decision, 8 a Boolean and 17 an
     * O0_2 value.
     */
    override fun invoke(argument: Any?): Any? {
        return when (this.caseId) {
            0 -> {
                // Stores the new value and reports the text only when it changed.
                val newValue = argument as androidx.compose.ui.text.input.TextFieldValue
                (this.secondCapture as androidx.compose.runtime.MutableState<Any?>).value = newValue
                val textState = this.thirdCapture as androidx.compose.runtime.MutableState<Any?>
                // The comparison runs before textState is overwritten; swapping these steps would
                // make unchanged always true and the callback would never fire.
                val unchanged = (textState.value as String?) == newValue.a.g
                val annotated = newValue.a
                // textState is written even when nothing changed, so afterwards it always holds
                // newValue.a.g.
                textState.value = annotated.g
                if (!unchanged) {
                    val onValueChange = this.firstCapture as (Any?) -> Any?
                    onValueChange.invoke(annotated.g)
                }
                Unit
            }

            1 -> {
                val drawScope = argument as androidx.compose.ui.graphics.drawscope.DrawScope
                val textLayoutState = this.firstCapture as TextLayoutState
                val layoutResult = textLayoutState.layoutResult()
                // When layoutResult() returns null the whole draw is skipped and Unit is still
                // returned.
                if (layoutResult != null) {
                    val canvas = drawScope.a0().j()
                    val helper = TextFieldHelper.Companion
                    // Both ranges are unwrapped through their a field, so the helper receives the
                    // raw range values rather than TextRange objects.
                    val selectionRange = (textLayoutState.selectionRangeState.value as androidx.compose.ui.text.TextRange).a
                    val previewRange = (textLayoutState.previewRangeState.value as androidx.compose.ui.text.TextRange).a
                    val highlightColor = textLayoutState.highlightColor
                    helper.`draw_Q1vqE60$foundation_release`(
                        canvas,
                        this.secondCapture as androidx.compose.ui.text.input.TextFieldValue,
                        selectionRange,
                        previewRange,
                        this.thirdCapture as androidx.compose.ui.text.input.y_2,
                        layoutResult.value,
                        textLayoutState.highlightPaint,
                        highlightColor
                    )
                }
                Unit
            }

            2 -> {
                val commands = argument as List<*>
                val helper = TextFieldHelper.Companion
                // The session is read from the ObjectRef at call time, not at construction, so a
                // session stored into the ref later is still used; it may be null.
                val session = (this.thirdCapture as Ref.ObjectRef<*>).element as androidx.compose.ui.text.input.TextInputSession?
                helper.`onEditCommand$foundation_release`(
                    commands,
                    this.secondCapture as androidx.compose.ui.text.input.TextFieldValue,
                    this.firstCapture as (Any?) -> Any?,
                    session
                )
                Unit
            }

            3 -> {
                val canvas = (argument as androidx.compose.ui.graphics.drawscope.DrawScope).a0().j()
                val viewHolder: ViewHolder = this.firstCapture as FactoryViewHolder
                // Drawing is skipped when the view's visibility equals 8; otherwise isDrawing is
                // raised for the draw and lowered afterwards, even when there is no owner to draw
                // through.
                if (viewHolder.view.visibility != 8) {
                    viewHolder.isDrawing = true
                    val layoutNode = this.secondCapture as androidx.compose.ui.node.G_2
                    val rootView = layoutNode.o
                    val owner = if (rootView == null) null else rootView
                    // The Android canvas wrapper is created and drawn into only when layoutNode.o
                    // is non-null.
                    if (owner != null) {
                        val androidCanvas = androidx.compose.ui.graphics.d_2.a(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        (this.thirdCapture as FactoryViewHolder).draw(androidCanvas)
                    }
                    viewHolder.isDrawing = false
                }
                Unit
            }

            4 -> {
                // Launches the update and runs the captured callback once it completes.
                val target = (argument as Number).toFloat()
                val valueState = this.secondCapture as ValueState
                // The float argument becomes the target of a ValueUpdateBlock over the captured
                // ValueState; the launched task is used only to attach the completion handler
                // built from the same state and the third capture.
                val updateBlock = ValueUpdateBlock(valueState, target, null)
                val task = Launchers.launch(this.firstCapture as TaskScope, null, null, updateBlock, 3)
                val completion = CompletionLambda(valueState, this.thirdCapture as () -> Any?, 1)
                task.invokeOnCompletion(completion)
                Unit
            }

            5 -> {
                val placementScope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
                // When A() on the measure scope is true, the node is placed at the anchor position
                // of the target value instead of its current offset.
                val lookingAhead = (this.firstCapture as androidx.compose.ui.layout.MeasureScope).A()
                val node = this.secondCapture as DraggableOffsetNode
                val offset = if (lookingAhead) {
                    node.state.anchors().positionOf(node.state.targetValueState.value)
                } else {
                    node.state.currentOffset()
                }
                // Only one axis carries the offset: Horizontal puts it on x and Vertical puts it
                // on y, the other staying 0. For example an offset of 12.6 with Vertical places at
                // x 0 and y MathUtils.roundToInt(12.6).
                val orientation = node.orientation
                val x = if (orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != androidx.compose.foundation.gestures.Orientation.Vertical) 0.0f else offset
                val roundedX = MathUtils.roundToInt(x)
                val roundedY = MathUtils.roundToInt(y)
                androidx.compose.ui.layout.PlacementScopes.d(placementScope, this.thirdCapture as androidx.compose.ui.layout.Placeable, roundedX, roundedY)
                Unit
            }

            6 -> {
                val holder = this.firstCapture as StateHolder
                val registries = holder.registries
                val key = this.secondCapture
                // A second registration of the same key in one holder is rejected before any state
                // is touched, so the holder stays unchanged on a duplicate.
                if (registries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // Saved state for the key is dropped once the registry holder takes its place; the
                // returned DisposeCallback covers the same holder and key with 0 as its last
                // argument.
                holder.savedStates.remove(key)
                val registryHolder = this.thirdCapture as RegistryHolder
                holder.registries.put(key, registryHolder)
                DisposeCallback(registryHolder, holder, key, 0)
            }

            7 -> {
                // Stops the traversal at the first registered drop target that contains the drag position.
                val node = argument as androidx.compose.ui.node.D0_2
                val dropTarget = node as DropTargetNode
                // The owner is looked up from the node in secondCapture; only nodes contained in
                // its drag-and-drop manager's b collection are tested.
                val owner = androidx.compose.ui.node.f_2.w(this.secondCapture as DropTargetNode) as androidx.compose.ui.platform.D_2
                if ((owner.dragAndDropManager as androidx.compose.ui.platform.B0_2).b.contains(dropTarget)) {
                    val dragEvent = (this.thirdCapture as DropEvent).platformEvent as DragEvent
                    // The drag position comes from the platform DragEvent x and y and is tested
                    // with MathUtils.containsPoint against the candidate node.
                    if (MathUtils.containsPoint(dropTarget, Offsets.offsetOf(dragEvent.x, dragEvent.y))) {
                        (this.firstCapture as Ref.ObjectRef<Any?>).element = node
                        return androidx.compose.ui.node.B0_2.CancelTraversal
                    }
                }
                androidx.compose.ui.node.B0_2.ContinueTraversal
            }

            8 -> {
                val target = argument as FocusTarget
                // Reaching the target held in firstCapture returns false without calling onFound;
                // any other target equal to f of secondCapture throws instead.
                if (target == this.firstCapture as FocusTarget?) {
                    false
                } else {
                    if (target == (this.secondCapture as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    // Otherwise the callback decides, and its result must be a Boolean or the cast
                    // fails.
                    val onFound = this.thirdCapture as (Any?) -> Any?
                    onFound.invoke(target) as Boolean
                }
            }

            9 -> {
                // Cancels the running animation when the scroll delta is not fully consumed.
                val delta = (argument as Number).toFloat()
                val node = this.firstCapture as androidx.compose.foundation.gestures.k_2
                // node.v sets the direction: when false the delta is negated before dispatch and
                // the consumed amount is multiplied by the same sign afterwards, so consumed is in
                // the caller's direction.
                val sign = if (node.v) 1.0f else -1.0f
                val scaled = sign * delta
                val scrollLogic = node.u
                val available = scrollLogic.d(scrollLogic.g(scaled))
                val source = ScrollSource.Companion.getUserInput_WNlRxjI()
                val dispatchLogic = (this.thirdCapture as androidx.compose.foundation.gestures.w0_2).a
                val consumed = scrollLogic.f(
                    scrollLogic.d(androidx.compose.foundation.gestures.z0_2.a(dispatchLogic, dispatchLogic.h, available, source))
                ) * sign
                // Only magnitudes are compared. For example delta 10 with 6 consumed cancels the
                // task with a message ending (6.0 < 10.0); with 10 consumed the task keeps
                // running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" +
                            consumed + " < " + delta + ")"
                    val task = this.secondCapture as Task
                    val cancellation = CancellationException(message)
                    cancellation.initCause(null)
                    task.cancel(cancellation)
                }
                Unit
            }

            10 -> {
                val placementScope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
                val node = this.firstCapture as androidx.compose.foundation.layout.k0
                // node.t is called with the measure scope and yields a packed offset whose high 32
                // bits are x and low 32 bits y; for example 0x0000000A00000014 unpacks to x 10 and
                // y 20.
                val packedOffset = (node.t.invoke(this.secondCapture as androidx.compose.ui.layout.MeasureScope) as PackedOffset).packedValue
                val relative = node.u
                val placeable = this.thirdCapture as androidx.compose.ui.layout.Placeable
                // node.u chooses between PlacementScopes.g and PlacementScopes.h for the same
                // coordinates; only the h call passes the extra null and 12.
                if (relative) {
                    androidx.compose.ui.layout.PlacementScopes.g(
                        placementScope, placeable,
                        (packedOffset shr 32).toInt(), (packedOffset and 0xffffffffL).toInt()
                    )
                } else {
                    androidx.compose.ui.layout.PlacementScopes.h(
                        placementScope, placeable,
                        (packedOffset shr 32).toInt(), (packedOffset and 0xffffffffL).toInt(), null, 12
                    )
                }
                Unit
            }

            11 -> {
                val placementScope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
                val node = this.firstCapture as androidx.compose.foundation.layout.l0_2
                val relative = node.x
                // The measure scope serves as the pixel density, so node.t and node.u are rounded
                // to whole pixels with it.
                val density: PixelDensity = this.thirdCapture as androidx.compose.ui.layout.MeasureScope
                val placeable = this.secondCapture as androidx.compose.ui.layout.Placeable
                // node.x selects PlacementScopes.f over PlacementScopes.d for the same rounded
                // coordinates.
                if (relative) {
                    androidx.compose.ui.layout.PlacementScopes.f(placementScope, placeable, density.roundToPx(node.t), density.roundToPx(node.u))
                } else {
                    androidx.compose.ui.layout.PlacementScopes.d(placementScope, placeable, density.roundToPx(node.t), density.roundToPx(node.u))
                }
                Unit
            }

            12 -> {
                val placementScope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
                val node = this.thirdCapture as androidx.compose.foundation.layout.o0_2
                val padding = node.t
                val measureScope = this.secondCapture as androidx.compose.ui.layout.MeasureScope
                val layoutDirection = measureScope.layoutDirection
                // The left offset depends on layout direction through padding.b, while the top
                // comes from padding.d with no direction; the placeable in firstCapture is placed
                // at that point.
                val left = measureScope.roundToPx(padding.b(layoutDirection))
                val top = measureScope.roundToPx(node.t.d())
                androidx.compose.ui.layout.PlacementScopes.d(placementScope, this.firstCapture as androidx.compose.ui.layout.Placeable, left, top)
                Unit
            }

            13 -> {
                val dispatcher = this.firstCapture as BackDispatcher
                val lifecycleOwner = this.secondCapture as androidx.lifecycle.LifecycleOwner
                val callback = this.thirdCapture as BackCallback
                // The callback is registered against the lifecycle owner, and the returned
                // CallbackRemoval carries 5 and the same callback.
                dispatcher.addCallback(lifecycleOwner, callback)
                CallbackRemoval(5, callback)
            }

            14 -> {
                val dispatcher = this.firstCapture as BackDispatcher
                val lifecycleOwner = this.secondCapture as androidx.lifecycle.LifecycleOwner
                val callback = this.thirdCapture as ProgressBackCallback
                // Same as case 13 but for a ProgressBackCallback, with 6 instead of 5 as the
                // CallbackRemoval's first argument.
                dispatcher.addCallback(lifecycleOwner, callback)
                CallbackRemoval(6, callback)
            }

            // Only builds the DisposeCallback from the list, the untyped second capture and the
            // entry; nothing is added to the list here, unlike case 18.
            15 -> DisposeCallback(this.firstCapture as StateList, this.secondCapture, this.thirdCapture as TransitionEntry)

            16 -> {
                val graphicsScope = argument as androidx.compose.ui.graphics.GraphicsLayerScope
                val alpha = this.firstCapture as AnimatedState?
                graphicsScope.a(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = this.secondCapture as AnimatedState?
                graphicsScope.e(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                graphicsScope.g(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = this.thirdCapture as AnimatedState?
                graphicsScope.o(
                    if (origin != null) (origin.value as androidx.compose.ui.graphics.O0_2).a
                    else androidx.compose.ui.graphics.O0_2.Companion.getCenter_SzJe1aQ()
                )
                Unit
            }

            17 -> {
                // Picks the transform origin of the phase's scale, falling back to the other side's scale.
                val ordinal = (argument as VisibilityPhase).ordinal
                val enter = this.secondCapture as EnterSpec
                val exit = this.thirdCapture as ExitSpec
                // Ordinal 0 prefers the enter scale's origin, ordinal 2 prefers the exit scale's,
                // and ordinal 1 returns the first capture as is; any other ordinal throws
                // NoBranchMatchedException.
                val origin: androidx.compose.ui.graphics.O0_2? = if (ordinal == 0) {
                    val enterScale = (enter as EnterSpecImpl).data.scale
                    if (enterScale != null) {
                        androidx.compose.ui.graphics.O0_2(enterScale.origin)
                    } else {
                        val exitScale = (exit as ExitSpecImpl).data.scale
                        if (exitScale != null) androidx.compose.ui.graphics.O0_2(exitScale.origin) else null
                    }
                } else if (ordinal == 1) {
                    this.firstCapture as androidx.compose.ui.graphics.O0_2?
                } else if (ordinal == 2) {
                    val exitScale = (exit as ExitSpecImpl).data.scale
                    if (exitScale != null) {
                        androidx.compose.ui.graphics.O0_2(exitScale.origin)
                    } else {
                        val enterScale = (enter as EnterSpecImpl).data.scale
                        if (enterScale != null) androidx.compose.ui.graphics.O0_2(enterScale.origin) else null
                    }
                } else throw NoBranchMatchedException()
                // When no origin was found, including a null first capture at ordinal 1, the
                // center value is used, so the returned O0_2 is never built from null.
                val packed = if (origin != null) origin.a else androidx.compose.ui.graphics.O0_2.Companion.getCenter_SzJe1aQ()
                androidx.compose.ui.graphics.O0_2(packed)
            }

            18 -> {
                val entry = this.secondCapture as Entry
                val list = this.firstCapture as StateList
                // The entry is added to the list at once; the returned DisposeCallback holds the
                // owner, entry and list with 2 as its last argument.
                list.add(entry)
                DisposeCallback(this.thirdCapture as EntryOwner, entry, list, 2)
            }

            else -> {
                // Places every child except the current one, then the current one last.
                val placementScope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
                val children = this.firstCapture as ArrayList<*>
                val size = children.size
                for (index in 0 until size) {
                    val child = children[index] as PlacedChild
                    // current is compared by identity, so a child that is equal but a distinct
                    // object is still placed in the loop.
                    val current = this.thirdCapture as PlacedChild?
                    if (child !== current) {
                        child.placeIn(placementScope)
                    }
                }
                // Placing current after the loop puts it last: for children A, B, C with current B
                // the order is A, C, B. A null current places the list in order only, and a
                // current absent from the list is still placed here.
                val current = this.thirdCapture as PlacedChild?
                if (current != null) {
                    current.placeIn(placementScope)
                }
                (this.secondCapture as androidx.compose.runtime.MutableState<*>).value
                Unit
            }
        }
    }
}
