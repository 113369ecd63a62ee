/*
 * Creates a Handler whose messages are asynchronous and wraps one built on the main looper as a
 * coroutine dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

fun createMainHandler(looper: Looper): Handler {
    // API 28 and up expose Handler.createAsync, reached here by reflection; it is static, hence
    // the null receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val createAsyncMethod = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        return createAsyncMethod.invoke(null, looper) as Handler
    }
    // Older versions: look up the (Looper, Callback, boolean) constructor, or fall back to a plain Handler.
    val constructor: Constructor<Handler>
    try {
        constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }
    // The true argument asks for asynchronous messages; the callback is left null.
    return constructor.newInstance(looper, null, true)
}

/**
 * If any step throws, the dispatcher is null instead of the error escaping initialization.
 */
private val MAIN_HANDLER_DISPATCHER = runCatching {
    createMainHandler(
            Looper.getMainLooper()
        ).asCoroutineDispatcher()
}.getOrNull()
