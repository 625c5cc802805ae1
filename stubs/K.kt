// Stand-in for app library code: accessibility providers.
package K

import android.view.accessibility.AccessibilityNodeProvider
import app.gateway.MixedHandler

open class l_2(@JvmField val a: MixedHandler) : AccessibilityNodeProvider()

class m_2(a: MixedHandler) : l_2(a)

class k_2
