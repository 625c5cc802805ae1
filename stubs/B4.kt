// Stand-in for app library code: a context holder and language codes.
package B4

import android.content.Context
import java.util.Locale

class a_2(@JvmField val b: Context) {
    companion object {
        /** Parses a language code such as `de` or `pt_BR`. */
        fun a(languageCode: String): Locale = Locale.forLanguageTag(languageCode.replace('_', '-'))
    }
}
