// Maps R8-renamed names of androidx.compose.runtime onto the real library: typealiases for the
// public types, extension members named as the renamed members, and `d_2` for the merged facade.
@file:JvmName("R8Runtime")
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST", "FunctionName", "ClassName", "ObjectPropertyName")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Composer.compoundKeyHash, read under the name compositeKeyHash. */
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/**
 * Plain stand-in for the internal Invalidation, used only by the copied comparator
 * (app.util.sort.ElementComparator order 2), which orders invalidations by [b], their location.
 */
class U_2(@JvmField val b: Int)

/** ControlledComposition.recordWriteOf(value) */
fun ControlledComposition.y(value: Any?) = recordWriteOf(value as Any)


/** `n_2.Companion` through the typealias. */
val Composer.Companion.Companion: Composer.Companion get() = this

fun Composer.T(key: Int): Composer = startRestartGroup(key)
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()
fun Composer.R(key: Int) = startReplaceGroup(key)
fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()
/** ComposerImpl.end(isNode) (private in the library): ends a node or a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.y(): Boolean = skipping
fun Composer.M() = skipToGroupEnd()
fun Composer.H(): Any? = rememberedValue()
fun Composer.b0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.O() = startDefaults()
fun Composer.x(): Boolean = defaultsInvalid
fun Composer.r() = endDefaults()
val Composer.Q: Int get() = compoundKeyHash
val Composer.P: Boolean get() = inserting
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.V() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.e0() = useNode()

/** `comp.b.h()`: the parent context's effect coroutine context; `b` stands for the composer itself. */
val Composer.b: Composer get() = this
fun Composer.h(): CoroutineContext = applyCoroutineContext

/** `scope.d = block` sets the restart block. */
var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** MutableFloatState.floatValue */
fun MutableFloatState.e(): Float = floatValue

/** The runtime's internal StructuralEqualityPolicy object. */
object a0_2 {
    @JvmField
    val l: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** R8-merged facade of runtime top-level functions. */
object d_2 {
    /** updateChangedFlags */
    @JvmStatic
    fun U(flags: Int): Int = R8RuntimeFlags.updateChangedFlags(flags)

    /** Updater(composer).set(value, block) */
    @JvmStatic
    fun Q(composer: Composer, value: Any?, block: Any) = Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

    @JvmStatic
    fun <T> v(flow: StateFlow<T>, composer: Composer): State<T> {
        val block: @Composable () -> State<T> = { flow.collectAsState() }
        return (block as (Composer, Int) -> State<T>)(composer, 0)
    }

    @JvmStatic
    fun <T> J(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    @JvmStatic
    fun H(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic
    fun <T> D(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun e(composer: Composer, key: Any?, block: Any) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    fun f(key1: Any?, key2: Any?, block: Any, composer: Composer) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }

    /** DisposableEffect(key, effect) */
    @JvmStatic
    fun d(key: Any?, effect: Any, composer: Composer) {
        val content: @Composable () -> Unit = { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        // The changed argument is ignored and 0 is passed instead, so the provider treats its
        // arguments as uncertain, unlike a compiled call, which forwards the caller's flags.
        val provider: @Composable () -> Unit = { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
        (provider as (Composer, Int) -> Unit)(composer, 0)
    }

    /** SideEffect(effect) */
    @JvmStatic
    fun g(effect: () -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = { SideEffect(effect) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The coroutine scope that rememberCoroutineScope() builds: a child job of the composition's context. */
    @JvmStatic
    fun z(composer: Composer): CoroutineScope {
        val context = composer.applyCoroutineContext
        return CoroutineScope(context + Job(context[Job]))
    }
}

/** Plain stand-in for the runtime's internal CompositionScopedCoroutineScopeCanceller: cancels the scope when forgotten. */
class z_2(@JvmField val g: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = g.coroutineContext[Job]?.cancel() ?: Unit
    override fun onAbandoned() = g.coroutineContext[Job]?.cancel() ?: Unit
}

/** Plain stand-in for the runtime's internal LaunchedEffectImpl: runs the task while remembered. */
class Y_2(private val context: CoroutineContext, private val task: Any) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        // Cancels the old job without a message, unlike the runtime's LaunchedEffectImpl, which
        // gives one when it cancels a job that is still running.
        job?.cancel()
        job = kotlinx.coroutines.CoroutineScope(context).launch(block = task as suspend CoroutineScope.() -> Unit)
    }
    override fun onForgotten() { job?.cancel(); job = null }
    override fun onAbandoned() { job?.cancel(); job = null }
}

/** Composer.Empty, read as a getter through `n_2.Companion`. */
fun Composer.Companion.getEmpty(): Any = Composer.Empty

/** State.value, read as a getter. */
fun <T> State<T>.getValue(): T = value

/** MutableState.value = [value], written as a setter. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
