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
        // From API 28 the static Handler.createAsync(Looper) is looked up by reflection; on these
        // versions a missing method is not caught here.
        return if (Build.VERSION.SDK_INT >= 28) {
            val methodName = "createAsync"

            val clsObtain = Handler::class.java.getDeclaredMethod(methodName,
                    Looper::class.java)

            val invoke = clsObtain.invoke(null, looper)

            invoke as Handler
        } else {
            // Below 28 the three-argument constructor is called with a null callback and true as
            // its last argument, matching what createAsync provides.
            try {
                val clsInput0 = Looper::class.java

                val clsInput1 = Handler.Callback::class.java
                val clsInput2 = Boolean::class.javaPrimitiveType!!

                val clsInput = arrayOf<Class<*>>(clsInput0, clsInput1, clsInput2)

                val factory = Handler::class.java.getDeclaredConstructor(*clsInput)

                factory.newInstance(looper, null, true)
            } catch (exception: java.lang.NoSuchMethodException) {
                // Three-argument constructor not found; fall back to Handler(looper).
                Handler(looper)
            }
        }
    }
}
