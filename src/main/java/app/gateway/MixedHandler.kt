/*
 * A single class stands in for many different callbacks, chosen by the constructor that builds it.
 * Each constructor fixes an integer kind and a delegate object, and each interface method casts
 * the delegate to the type it needs and forwards to it. So calling a method that does not match
 * the constructor used fails with a ClassCastException. Only get, onEvent and the kind-only
 * constructor branch on kind; the other methods depend only on the delegate's runtime type.
 */
package app.gateway

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContentInfo

import androidx.recyclerview.widget.RecyclerView

import c3.u0_2

import com.google.android.gms.internal.ads.of

import i2.N_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.json.JSONObject

import p3.B_2
import p3.D_2
import p3.K_2

class MixedHandler : of,
    J.c_2,
    S.c_2,
    Y3.b_2,
    q2.a_2,
    A4.o_2,
    j.n_2,
    n3.a_2,
    B_2,
    p5.d_2,
    s3.d_2 {

    /**
     * Read only by get, onEvent and the kind-only constructor; the other methods ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor, and every method casts it without checking, so it must
     * match the methods that will later be called.
     */
    @JvmField
    val delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kinds 6, 23 and 28 build their own delegate; every other kind gets an empty
     * ConcurrentHashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.delegate = when (kind) {
            // Picks one of two builder calls depending on whether the device runs API level 26 (O)
            // or newer.
            6 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) K.m_2(this) else K.l_2(this)
            23 -> Handler(Looper.getMainLooper())
            28 -> q2.q_2()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    constructor(fileStore: f3.c_2) {
        this.kind = 18
        // readCachedSettings later reads this file from the directory held in fileStore.n.
        this.delegate = File(fileStore.n, "com.crashlytics.settings.json")
    }

    constructor(function: c5.l_2?) {
        this.kind = 10
        this.delegate = function as d5.i_2?
    }

    constructor(context: Context) {
        this.kind = 9
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        val marker = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // The marker is not backed up, so a missing marker next to stored data means a restore
        if (!marker.exists()) {
            try {
                // createNewFile returns true only when it made the file, so the restore check runs
                // at most once until the marker is deleted.
                if (marker.createNewFile()) {
                    // Locks on this, the same monitor that @Synchronized clearPreferences uses.
                    val empty = synchronized(this) {
                        (delegate as SharedPreferences).all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                // Failure is only logged and the preferences stay untouched; with no marker
                // created, the check runs again on the next construction.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(block: c5.p_2?) {
        this.kind = 27
        this.delegate = block as W4.h_2?
    }

    constructor(data: ClipData?, flags: Int) {
        this.kind = 5
        // A null ClipData throws NullPointerException here because of the non-null assertion.
        this.delegate = ContentInfo.Builder(data!!, flags)
    }

    /**
     * Builds the ContentInfo from the builder's current state, so flags, extras and link URI set
     * through m, d and l must come before this call.
     */
    override fun c(): J.f_2 {
        return J.f_2(
            A0.l_2(
                (delegate as ContentInfo.Builder).build()
            ))
    }

    override fun m(flags: Int) {
        (delegate as ContentInfo.Builder).setFlags(flags)
    }

    override fun d(extras: Bundle?) {
        (delegate as ContentInfo.Builder).setExtras(extras)
    }

    override fun l(uri: Uri?) {
        (delegate as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * Both slot lookups return null for every index.
     */
    fun getSlot(which: Int): K.k_2? = null

    fun resolveSlot(which: Int): K.k_2? = null

    /**
     * Ignores all four arguments; it calls Y only when the delegate's ad is non-null.
     */
    override fun n(category: String?, action: Int, label: String?, isClick: Boolean) {
        (delegate as AdHost).ad
            ?.Y()
    }

    fun onActionResult(actionId: Int, requestCode: Int, data: Bundle?): Boolean = false

    override fun onSuccess() {
        (delegate as q2.i_2).b(null)
    }

    override fun s(classId: p3.f_2?, companionObject: Any?, tag: Any?): Any? {
        // When the flag is false, the call is forwarded with a null second argument; when it is
        // true, tag is returned unchanged.
        if (!(companionObject as Boolean)) {
            return (delegate as s3.d_2).s(classId, null, tag)
        }
        return tag
    }

    /**
     * The encoder writes into stringWriter. On IOException the exception is dropped and whatever
     * was written up to that point is returned.
     */
    fun toJsonString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = delegate as F3.d_2
            val encoder = F3.e(
                stringWriter,
                config.a,
                config.b,
                config.c,
                config.d)
            encoder.h(value)
            encoder.j()
            // Flushes so that output held by the encoder reaches stringWriter before the writer is
            // read below.
            encoder.b.flush()
        } catch (iOException: IOException) {

        }
        return stringWriter.toString()
    }

    /**
     * Returns null either when the file is absent or when reading or JSON parsing throws. The
     * finally block passes the stream to the close helper on every path.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        try {
            val settingsFile = delegate as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            fileInputStream = FileInputStream(settingsFile)
            return JSONObject(Z2.f_2.i(fileInputStream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics",
                "Failed to fetch cached settings",
                e)
            return null
        } finally {
            Z2.f_2.b(fileInputStream, "Error while closing settings cache file.")
        }
    }

    override fun f(
        call: u3.g_2?,
        descriptor: D_2?,
        first: K_2?,
        second: K_2?) {
        val handler = p3.h_2(this, call, second)
        (delegate as p3.m_2).q(handler)
    }

    override fun e(call: Z.a_2,
        result: A4.n_2) {
        if ("check" == call.m) {
            result.b((delegate as V0.f_2).E())
            return
        }
        result.d()
    }

    override fun a(menu: j.h_2?,
        allMenusAreClosing: Boolean) {
        if (menu is j.s_2) {
            menu.w.j().c(false)
        }
        (delegate as k.h_2).p
            ?.a(menu, allMenusAreClosing)
    }

    override fun i(
        collector: p5.e?,
        continuation: Continuation<Any?>?): Any? {
        // A resumed call carries the sign bit in its label; otherwise a new frame is started
        val frame: p5.a_2
        // Subtracting Int.MIN_VALUE clears that bit; for example, a stored label of Int.MIN_VALUE
        // or 1 becomes 1.
        if (continuation is p5.a_2 && (continuation.r and Int.MIN_VALUE) != 0) {
            continuation.r -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = p5.a_2(this, continuation)
        }
        val result = frame.p
        val safeCollector: W4.c_2
        when (frame.r) {
            0 -> {
                c2.f_2.J(result)
                val collecting = q5.n_2(collector, frame.m!!)
                try {
                    frame.o = collecting
                    // The label is set before the delegate runs, so a later resume enters branch 1
                    // instead of starting again.
                    frame.r = 1
                    if ((delegate as c5.p_2).f(collecting, frame) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (t: Throwable) {
                    // l runs on every exit: after normal completion below, and here before a
                    // failure is rethrown.
                    collecting.l()
                    throw t
                }
                safeCollector = collecting
            }
            1 -> {
                // On resume, the collector stored in frame.o before suspension is used.
                safeCollector = frame.o
                try {
                    c2.f_2.J(result)
                } catch (t: Throwable) {
                    safeCollector.l()
                    throw t
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        safeCollector.l()
        return Unit
    }

    override fun b(
        completer: S.b_2?): Any? {
        return (delegate as c5.l_2).h(completer)
    }

    override fun get(): Any? {
        // Any kind other than 12 assumes the delegate's get returns an S.i_2.
        when (kind) {
            12 -> {
                val appContext = (delegate as Y3.c_2).l
                return W.e.a(MixedHandler(V3.r_2.o), V3.s_2(appContext, 1))
            }

            else -> {
                val store = (delegate as R4.a_2).get() as S.i_2
                return Z3.n_2(store)
            }
        }
    }

    fun onEvent(event: M2.e) {
        // Kind 7 passes event.a as a string code and event.b through; every other kind ignores the
        // event and calls d(false).
        when (kind) {
            7 -> {
                val code = event.a.toString()
                (delegate as A4.n_2).c(null, code, event.b)
            }

            else -> {
                (delegate as N_2).d(false)
            }
        }
    }

    override fun j(menu: j.h_2?): Boolean {
        val presenter = delegate as k.h_2
        // The presenter's own menu is never forwarded and always reports false.
        if (menu === presenter.n) {
            return false
        }
        // A null presenter.p also yields false.
        return presenter.p?.j(menu) ?: false
    }

    override fun k(
        call: u3.g_2?) {

    }

    override fun g(result: q2.h_2): Any {
        val source = delegate as e2.h_2
        // The cast to q2.q_2 only happens when h() is false, because of short-circuit evaluation.
        if (result.h() || (result as q2.q_2).d) {
            return result
        } else {
            val exception = result.e()
            if (exception is S1.d_2) {
                val statusCode = exception.l.l
                // Codes 43001, 43002, 43003 and 17 fall back to source.n.a(). Of the rest, 43000
                // and 15 are replaced by new failures, and any other code returns the original
                // result. For example, code 15 fails this test and the 43000 test, then matches
                // the timeout branch.
                if (statusCode != 43001
                    && statusCode != 43002
                    && statusCode != 43003
                    && statusCode != 17
                ) {
                    if (statusCode == 43000) {
                        return u0_2.A(
                            Exception("Failed to get app set ID due to an " + "internal error. Please try again later.")
                        )
                    } else {
                        if (statusCode == 15) {
                            return u0_2.A(
                                Exception("The operation to get app set ID " + "timed out. Please try again later.")
                            )
                        } else {
                            return result
                        }
                    }
                } else {
                    return source.n.a()
                }
            } else {
                // Failures whose exception is not an S1.d_2 pass through unchanged.
                return result
            }
        }
    }

    /**
     * Looks the name up as a string resource in the app's own package, optionally in another
     * language.
     */
    fun getLocalizedString(
        name: String,
        languageCode: String?): String? {
        val source = delegate as B4.a_2
        val localizedContext: Context = if (languageCode != null) {
            val locale = B4.a_2.a(languageCode)
            // Copies the current configuration so that setting the locale does not alter the
            // configuration of the shared resources.
            val configuration = Configuration(source.b.resources.configuration)
            configuration.setLocale(locale)
            source.b.createConfigurationContext(configuration)
        } else {
            source.b
        }
        val identifier = localizedContext.resources.getIdentifier(
            name, "string", source.b.packageName)

        // getIdentifier returns 0 when no such resource exists, and this method then returns null.
        if (identifier != 0) {
            return localizedContext.resources.getString(identifier)
        }
        return null
    }

    @Synchronized
    fun clearPreferences() {
        (delegate as SharedPreferences).edit().clear().commit()
    }

    fun removeItemAt(pos: Int) {
        val source = delegate as RecyclerView
        val child = source.getChildAt(pos)
        // Animation cleanup only happens when a child exists at pos, but removeViewAt is called
        // either way.
        if (child != null) {
            RecyclerView.r(child)
            child.clearAnimation()
        }
        source.removeViewAt(pos)
    }

    companion object {
        /**
         * String templates turn a null argument into "null"; for example, joinTagged("a", null)
         * gives "a|T|null|*".
         */
        @JvmStatic
        fun joinTagged(first: String?, second: String?) = "$first|T|$second|*"
    }

}
