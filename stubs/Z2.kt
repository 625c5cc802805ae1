// Stand-in for app library code: stream helpers.
package Z2

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object f_2 {
    fun i(stream: InputStream) = stream.bufferedReader().readText()

    fun b(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
