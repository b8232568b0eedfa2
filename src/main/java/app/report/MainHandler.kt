/*
 * Creates Handlers whose messages are asynchronous. On API 28 and later it uses the static
 * createAsync factory through reflection. Earlier versions try the hidden three-argument
 * constructor, and a plain Handler(looper) is the last resort.
 */
package app.report

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandler {
    @JvmField
    val ZERO: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a dispatcher on the main looper; a failure is ignored.
        runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun createHandler(
        looper: Looper
    ): Handler {
        // Reflection failures on this branch are not caught here, so they reach the caller; the
        // init block wraps its call in runCatching.
        return if (Build.VERSION.SDK_INT >= 28) {
            val methodName = "createAsync"

            val createAsync = Handler::class.java.getDeclaredMethod(methodName,
                    Looper::class.java)

            // The null receiver works because createAsync is static.
            val handler = createAsync.invoke(null, looper)

            handler as Handler
        } else {
            try {
                val looperType = Looper::class.java

                val callbackType = Handler.Callback::class.java
                val asyncType = Boolean::class.javaPrimitiveType!!

                val parameterTypes = arrayOf<Class<*>>(looperType, callbackType, asyncType)

                val constructor = Handler::class.java.getDeclaredConstructor(*parameterTypes)

                // The null callback means messages go to handleMessage, and true marks every
                // message posted through this handler as asynchronous.
                constructor.newInstance(looper, null, true)
            } catch (exception: java.lang.NoSuchMethodException) {
                // Three-argument constructor not found; fall back to Handler(looper).
                Handler(looper)
            }
        }
    }
}
