/*
 * Robolectric tests that build MixedHandler in many roles and check the behaviour of each role
 * against small fakes and stub collaborators. A test passes a collaborator and an int kind to the
 * constructor, or just a kind, then calls the method that role answers. It then checks what the
 * fakes recorded or what the handler's delegate holds. The shared Robolectric application supplies
 * the preferences, files, resources and views that the context-based roles need.
 */
package app.gateway

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.Ad
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MixedHandlerTest {
    /**
     * The Robolectric application is the real context for the preference, settings-file, resource,
     * view and store tests.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Records what a method call is answered with. */
    private class Answers : A4.n_2 {
        val seen = mutableListOf<Any?>()
        override fun b(value: Any?) { seen += value }
        // Each error is kept as one list so that the order of code, message and details can be
        // compared.
        override fun c(a: String?, b: String?, details: Any?) { seen.add(listOf(a, b, details)) }
        override fun d() { seen += "not implemented" }
    }

    /** A suspending block that runs body with the collector and the frame. */
    private class Block(val body: (p5.e, Continuation<Any?>) -> Any?) : W4.h_2() {
        /**
         * The untyped arguments are cast to the collector and the frame, so any other types throw
         * ClassCastException.
         */
        override fun f(a: Any?, b: Any?) = body(a as p5.e, b as Continuation<Any?>)
    }

    /**
     * Builds a task that failed with an S1.d_2 carrying the given status code, which is what the
     * app set ID fallback inspects.
     */
    private fun failed(code: Int) = c3.u0_2.A(S1.d_2(S1.Status(code)))

    @Test
    fun contentInfoCarriesClipFlagsExtrasAndLink() {
        val clip = ClipData.newPlainText("label", "text")
        val extras = Bundle()
        val link = Uri.parse("content://gateway/link")
        val handler = MixedHandler(clip, ContentInfo.SOURCE_CLIPBOARD)
        handler.m(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        handler.d(extras)
        handler.l(link)
        // The values are read back through c().a.a, the ContentInfo that was built, so flags,
        // extras and link set after construction must reach it.
        assertEquals(listOf(clip, ContentInfo.SOURCE_CLIPBOARD, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, extras, link),
            handler.c().a.a.run { listOf(clip, source, flags, extras, linkUri) })
    }

    @Test
    fun accessibilityProviderOnNewReleases() {
        val handler = MixedHandler(6)
        // Kind 6 makes the delegate a K.m_2 whose a points back to this handler.
        assertSame(handler, (handler.delegate as K.m_2).a)
        assertNull(handler.getSlot(0) ?: handler.resolveSlot(0))
        assertFalse(handler.onActionResult(0, 0, null))
    }

    @Test
    fun successCompletesTheTaskWithNull() {
        val handler = MixedHandler(28)
        handler.onSuccess()
        // With kind 28 the delegate is a task, and h() is true only because onSuccess completed it
        // without cancelling it.
        val task = handler.delegate as q2.q_2
        assertTrue(task.h())
        assertNull(task.a!!.getOrThrow())
    }

    @Test
    fun appSetIdFallsBackOrFailsByStatus() {
        val alternative = q2.q_2()
        // The source answers with alternative, so a fallback is proven by getting that exact
        // instance back.
        val handler = MixedHandler(e2.h_2(object : e2.e { override fun a() = alternative }), 0)
        val succeeded = q2.q_2().apply { b("id") }
        val cancelled = q2.q_2().apply { d = true }
        val plainFailure = c3.u0_2.A(IOException())
        val otherStatus = failed(8)
        // Success, cancellation, a failure without a status and status 8 all leave the task
        // untouched.
        for (task in listOf(succeeded, cancelled, plainFailure, otherStatus)) assertSame(task, handler.g(task))
        for (code in listOf(43001, 43002, 43003, 17)) assertSame(alternative, handler.g(failed(code)))
        // Codes 43000 and 15 become new failed tasks whose messages name the cause instead of
        // falling back.
        assertTrue((handler.g(failed(43000)) as q2.h_2).e()!!.message!!.contains("internal error"))
        assertTrue((handler.g(failed(15)) as q2.h_2).e()!!.message!!.contains("timed out"))
    }

    @Test
    fun restoreClearsPreferencesOnce() {
        val preferences = app.getSharedPreferences("com.google.android.gms.appid", 0)
        preferences.edit().putString("token", "old").commit()
        // The first construction empties the whole preference file.
        MixedHandler(app)
        assertTrue(preferences.all.isEmpty())
        preferences.edit().putString("token", "new").commit()
        // The second construction in this run leaves the new token, so the clearing does not
        // repeat.
        MixedHandler(app)
        assertEquals("new", preferences.getString("token", null))
    }

    @Test
    fun cachedSettingsAreReadOrNull() {
        val handler = MixedHandler(f3.c_2(app.filesDir))
        // A missing settings file gives null.
        assertNull(handler.readCachedSettings())
        val file = File(app.filesDir, "com.crashlytics.settings.json")
        file.writeText("{\"cache_duration\":3600}")
        assertEquals(3600, handler.readCachedSettings()!!.getInt("cache_duration"))
        file.writeText("not json")
        // Text that is not JSON also gives null instead of throwing.
        assertNull(handler.readCachedSettings())
    }

    @Test
    fun jsonTextOfMapsListsAndEncodedObjects() {
        // The Pair encoder writes only its first field, the Locale encoder writes toString, and
        // every other class reaches the fallback, which throws IOException.
        fun encode(dropNulls: Boolean, value: Any?) = MixedHandler(F3.d_2(
            mapOf(Pair::class.java to { pair: Any, encoder: F3.e ->
                encoder.b.name("first")
                encoder.h((pair as Pair<*, *>).first)
            }),
            mapOf(Locale::class.java to { locale: Any, encoder: F3.e -> encoder.b.value(locale.toString()) }),
            { _, _ -> throw IOException() },
            dropNulls), 0).toJsonString(value)
        // Locale.GERMANY is written as "de_DE" and the pair (1, 2) as {"first":1}.
        val value = mapOf("s" to "x", "n" to 1, "l" to arrayOf(true, Locale.GERMANY), "z" to null, "p" to (1 to 2))
        assertEquals("{\"s\":\"x\",\"n\":1,\"l\":[true,\"de_DE\"],\"z\":null,\"p\":{\"first\":1}}", encode(false, value))
        // With dropNulls the key "z" disappears entirely instead of being written as null.
        assertEquals("{\"s\":\"x\",\"n\":1,\"l\":[true,\"de_DE\"],\"p\":{\"first\":1}}", encode(true, value))
        // Any() reaches the throwing fallback after 1 is written, and the call still returns the
        // partial text "[1" instead of passing the exception on.
        assertEquals("[1", encode(false, listOf(1, Any())))
    }

    @Test
    fun resolverHandsTheCompleterToTheFunction() {
        val completer = S.b_2()
        val function = object : d5.i_2(), c5.l_2 { override fun h(p: Any?) = listOf(p) }
        // b passes the completer to the function's h and returns h's result unchanged.
        assertEquals(listOf(completer), MixedHandler(function).b(completer))
    }

    @Test
    fun flowCollectEmitsSuspendsAndReleases() {
        val emitted = mutableListOf<Any?>()
        val collector = object : p5.e { override fun emit(value: Any?) { emitted += value } }
        val outcomes = mutableListOf<Result<Any?>>()
        val completion = Continuation<Any?>(EmptyCoroutineContext) { outcomes += it }
        // A block that returns normally makes i return Unit, and emits reach the collector in
        // order.
        assertSame(Unit, MixedHandler(Block { into, _ -> into.emit(1); into.emit(2) }).i(collector, completion))
        assertEquals(listOf(1, 2), emitted)

        var saved: p5.e? = null
        var frame: Continuation<Any?>? = null
        val suspending = MixedHandler(Block { into, resume -> saved = into; frame = resume; COROUTINE_SUSPENDED })
        // The block suspends, so i passes COROUTINE_SUSPENDED up.
        assertSame(COROUTINE_SUSPENDED, suspending.i(collector, completion))
        frame!!.resumeWith(Result.success(null))
        // Resuming the saved frame finishes i, and completion receives Unit.
        assertEquals(listOf(Result.success<Any?>(Unit)), outcomes)
        // Once i has finished, the collector handed to the block refuses further emits.
        assertThrows(IllegalStateException::class.java) { saved!!.emit(3) }

        val failure = IllegalArgumentException()
        val throwing = MixedHandler(Block { into, _ -> saved = into; throw failure })
        // The block's exception propagates as the same instance, and the collector is released on
        // this path too.
        assertSame(failure, assertThrows(IllegalArgumentException::class.java) { throwing.i(collector, completion) })
        assertThrows(IllegalStateException::class.java) { saved!!.emit(4) }

        // The resume bit Int.MIN_VALUE combined with label 2 is a state that i does not recognise,
        // so i throws IllegalStateException.
        val unknownLabel = p5.a_2(suspending, completion).apply { r = Int.MIN_VALUE or 2 }
        assertThrows(IllegalStateException::class.java) { suspending.i(null, unknownLabel) }
    }

    @Test
    fun providersBuildTheStoreFromTheAppContext() {
        val provider = MixedHandler(Y3.c_2(app), 12)
        val store = provider.get() as S.i_2
        assertSame(app, store.b.a)
        assertEquals(emptyMap<Any, Any>(), store.a.b(null))
        // Kind 0 over a provider wraps the store that the provider gives in a Z3.n_2.
        assertSame(app, (MixedHandler(provider, 0).get() as Z3.n_2).a.b.a)
    }

    @Test
    fun onlyCheckIsAnswered() {
        val answers = Answers()
        val handler = MixedHandler(object : V0.f_2 { override fun E() = true }, 0)
        handler.e(Z.a_2("check"), answers)
        handler.e(Z.a_2("other"), answers)
        // Only the method name "check" is answered, with E()'s value; any other name gets the
        // not-implemented answer.
        assertEquals(listOf(true, "not implemented"), answers.seen)
    }

    @Test
    fun eventIsReportedOrRefused() {
        val answers = Answers()
        MixedHandler(answers, 7).onEvent(M2.e(3, "details"))
        // Kind 7 reports the event as an error with a null code, the event's a as text ("3") for
        // the message and b as the details.
        assertEquals(listOf(listOf(null, "3", "details")), answers.seen)
        var told: Boolean? = null
        MixedHandler(object : i2.N_2 { override fun d(value: Boolean) { told = value } }, 0).onEvent(M2.e(3, "details"))
        // The listener role refuses the event by telling it false.
        assertEquals(false, told)
    }

    @Test
    fun menuCallbacks() {
        val root = j.h_2()
        val own = j.h_2()
        val rootClosedWhenHeard = mutableListOf<Boolean>()
        val callback = object : j.n_2 {
            override fun a(menu: j.h_2?, allMenusAreClosing: Boolean) { rootClosedWhenHeard += root.closed }
            override fun j(menu: j.h_2?) = true
        }
        val handler = MixedHandler(k.h_2(own, callback), 0)
        handler.a(j.s_2(root), true)
        // The root of the submenu is already closed by the time the callback hears of it.
        assertEquals(listOf(true), rootClosedWhenHeard)
        // The presenter's own menu is declined, while any other menu goes to the callback, which
        // returns true.
        assertFalse(handler.j(own))
        assertTrue(handler.j(root))
        // Without a callback, every menu is declined.
        assertFalse(MixedHandler(k.h_2(own, null), 0).j(root))
    }

    @Test
    fun localizedStringFromTheAppResources() {
        val handler = MixedHandler(B4.a_2(app), 0)
        assertEquals("Gateway", handler.getLocalizedString("app_name", null))
        assertEquals("Zugang", handler.getLocalizedString("app_name", "de"))
        // A name that has no resource gives null instead of throwing.
        assertNull(handler.getLocalizedString("no_such_name", null))
    }

    @Test
    fun removeItemAtRemovesThatChild() {
        val list = RecyclerView(app)
        val second = View(app)
        list.addView(View(app))
        list.addView(second)
        MixedHandler(list, 0).removeItemAt(0)
        // Only the child at index 0 is removed, so the second view is left alone.
        assertEquals(listOf(second), (0 until list.childCount).map(list::getChildAt))
    }

    @Test
    fun adEventReachesTheHostsAd() {
        var done = 0
        MixedHandler(AdHost(object : Ad() { override fun Y() { done++ } }), 0).n("category", 1, "label", true)
        MixedHandler(AdHost(null), 0).n("category", 1, "label", true)
        // The event reaches Y on a present ad, while a null ad is skipped without failing.
        assertEquals(1, done)
    }

    @Test
    fun lookupForwardsOnlyWithoutCompanion() {
        val handler = MixedHandler(object : s3.d_2 {
            override fun s(classId: p3.f_2?, companionObject: Any?, tag: Any?) = listOf(classId, companionObject, tag)
        }, 0)
        val classId = p3.f_2()
        // Without a companion, the call is forwarded with a null companion.
        assertEquals(listOf(classId, null, "tag"), handler.s(classId, false, "tag"))
        // With a companion, the tag is returned without a lookup.
        assertEquals("tag", handler.s(classId, true, "tag"))
    }

    @Test
    fun callIsDispatchedWithTheSecondKey() {
        val handed = mutableListOf<p3.h_2>()
        val handler = MixedHandler(object : p3.m_2 { override fun q(handler: p3.h_2) { handed += handler } }, 0)
        val call = u3.g_2()
        val second = p3.K_2()
        handler.f(call, p3.D_2(), p3.K_2(), second)
        handler.k(call)
        // k hands over the handler, the call and the second key, while the descriptor and the
        // first key are dropped.
        assertEquals(listOf(listOf(handler, call, second)), handed.map { listOf(it.a, it.b, it.c) })
    }

    @Test
    fun joinTagged() {
        // The two parts are joined as "a|T|b|*".
        assertEquals("a|T|b|*", MixedHandler.joinTagged("a", "b"))
    }

    @Test
    fun otherKindsAndTheWrongRole() {
        assertSame(Looper.getMainLooper(), (MixedHandler(23).delegate as Handler).looper)
        assertEquals(ConcurrentHashMap<Any, Any>(), MixedHandler(20).delegate)
        // Kind 20 has no task delegate, so onSuccess fails its cast.
        assertThrows(ClassCastException::class.java) { MixedHandler(20).onSuccess() }
    }
}
