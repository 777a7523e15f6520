/*
 * Turns an integer variant, fixed at construction, into different behaviour for several listener
 * callbacks, and also holds database and config helpers. Diagnostic and result callbacks log under
 * the "ProfileInstaller" tag unless the variant is 14. Stack-trace filtering either cuts very deep
 * traces (variant 18) or collapses repeated frame cycles. getDatabase builds one shared Room
 * database under a class lock, with chained migrations. seedPlayers fills it with six player rows
 * and then a settings row inside a write transaction. createConfig builds a sync config that
 * expires an hour after the call.
 */
package app.profileinstaller

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.z0_2
import app.config.ConfigSource
import androidx.room.util.performSuspending
import app.database.RoomCallback
import app.diagnostics.DiagnosticListener
import app.factory.ComponentFactory
import app.player.db.BrojPlayeraEntity
import app.player.db.PlayerEntity
import app.request.RequestConfig
import app.result.ResultListener
import app.scroll.ScrollListener
import app.scroll.ScrollState
import app.stacktrace.StackTraceFilter
import androidx.room.Room
import app.sync.SyncConfig
import app.transform.Transformer
import com.quabetec.misator.data.PlayerBaza
import com.google.android.gms.internal.ads.i4_2
import com.google.android.gms.internal.play_billing.r3_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import org.json.JSONObject

/**
 * The variant field selects the branch each overridden callback takes; the JSON constructor fixes
 * it at 7.
 */
class ProfileInstallerCallback(@JvmField val variant: Int) :
    DiagnosticListener, ResultListener, ScrollListener, StackTraceFilter, Transformer {

    /**
     * Variant 14 stays silent; every other variant logs that the profile is compressed.
     */
    override fun onCompressedProfile() {
        when (variant) {
            14 -> {
            }
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    /**
     * Scrolling is refused for every state, including null.
     */
    override fun canScroll(state: ScrollState?): Boolean {
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun filterStackTrace(stackTrace: Array<out StackTraceElement>): Array<out StackTraceElement> {
        // Variant 18 only trims length; every other variant removes repeated cycles.
        when (variant) {
            18 -> {
                // Keep only the first and last 512 frames of very deep traces
                if (stackTrace.size > 1024) {
                    // For example, a 3000-frame trace keeps frames 0–511 and 2488–2999, which is
                    // 1024 in total; traces of 1024 frames or fewer come back unchanged.
                    val trimmed = arrayOfNulls<StackTraceElement>(1024)
                    System.arraycopy(stackTrace, 0, trimmed, 0, 512)
                    System.arraycopy(stackTrace, stackTrace.size - 512, trimmed, 512, 512)
                    return trimmed as Array<out StackTraceElement>
                }
                return stackTrace
            }
            else -> {
                // Collapse repeated frame sequences, keeping at most ten occurrences of each
                val positions = HashMap<StackTraceElement, Int>()
                val trimmed = arrayOfNulls<StackTraceElement>(stackTrace.size)
                var count = 0
                var repeats = 1
                var index = 0
                // positions holds each frame's latest index. A frame seen before suggests a cycle
                // whose length is the distance back to that index, and the cycle is confirmed by
                // comparing the whole block. For example, 30 frames of "A B" repeated keep the
                // first pair plus nine matched copies, which is 20 frames. Later copies are
                // skipped.
                while (index < stackTrace.size) {
                    val element = stackTrace[index]
                    val previous = positions[element]
                    var next = index
                    var matched = false
                    if (previous != null) {
                        val length = index - previous
                        // The bounds check stops the comparison from reading past the end; an
                        // incomplete repeat at the tail falls through and is copied frame by
                        // frame.
                        if (index + length <= stackTrace.size) {
                            var offset = 0
                            while (offset < length && stackTrace[previous + offset] == stackTrace[index + offset]) {
                                offset++
                            }
                            if (offset >= length) {
                                if (repeats < 10) {
                                    System.arraycopy(stackTrace, index, trimmed, count, length)
                                    count += length
                                    repeats++
                                }
                                // Setting next to the block's last index makes index jump past the
                                // whole block, whether or not it was copied.
                                next = length - 1 + index
                                matched = true
                            }
                        }
                    }
                    if (!matched) {
                        trimmed[count] = stackTrace[index]
                        count++
                        repeats = 1
                        next = index
                    }
                    // The latest index is kept, so the next cycle length is measured from this
                    // occurrence.
                    positions[element] = index
                    index = next + 1
                }
                val result = arrayOfNulls<StackTraceElement>(count)
                System.arraycopy(trimmed, 0, result, 0, count)
                // When nothing was dropped, the original array is returned rather than the copy.
                return if (count < stackTrace.size) result as Array<out StackTraceElement> else stackTrace
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // An input that is not an r3_2 raises ClassCastException at the cast.
        return (input as r3_2).a()
    }

    /**
     * Outside variant 14, the code is mapped to a name. Codes 6, 7 and 8 log at error level with
     * data passed as the throwable, so code 7 with an IOException logs "RESULT_IO_EXCEPTION" with
     * its trace. Other codes log at debug level, and unlisted codes log an empty message.
     */
    override fun onResult(code: Int, data: Any?) {
        when (variant) {
            14 -> {
            }
            else -> {
                val message = when (code) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }
            }
        }
    }

    override fun onScrollStateChanged(state: ScrollState?, offset: Boolean) {
    }

    private fun onReset() {
    }

    private fun onEvent(kod: Int, sebe: Any?) {

    }

    /**
     * The database is built at most once, under a lock on the PlayerBaza class that every caller
     * shares. Later calls return the stored instance.
     */
    fun getDatabase(context: Context): PlayerBaza {
        return PlayerBaza.instance ?: synchronized(PlayerBaza::class.java) {
            // The second check is needed because another thread may have built the database while
            // this one waited for the lock.
            PlayerBaza.instance ?: run {
                val builder = Room.databaseBuilder(context, PlayerBaza::class.java, "player_baza")
                builder.addCallback(RoomCallback(1, context))
                // Room applies these in sequence, so a file at any listed starting version is
                // upgraded one step at a time.
                builder.addMigrations(
                    PlayerBaza.MIGRATION_1_2,
                    PlayerBaza.MIGRATION_2_3,
                    PlayerBaza.MIGRATION_3_4,
                    PlayerBaza.MIGRATION_4_5
                )
                val instance = builder.build()
                // The instance is stored before the lock is released, so later callers take the
                // lock-free path at the first check.
                PlayerBaza.instance = instance
                instance
            }
        }
    }

    fun now(): Long {
        // Variant 23 uses time since boot, which does not jump when the wall clock changes;
        // readings from the two clocks cannot be compared.
        return when (variant) {
            23 -> SystemClock.elapsedRealtime()
            else -> System.currentTimeMillis()
        }
    }

    /**
     * Each component with a non-null name is replaced by its withFactory result, built around a
     * ComponentFactory that holds the name, 1 and the original component. Unnamed components are
     * added as they are. The result keeps the registrar's order and size.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        for (component in registrar.components) {
            var entry: Any? = component
            val name = component.name
            if (name != null) {
                val factory = ComponentFactory(name, 1, component)
                entry = @Suppress("UNCHECKED_CAST") (component as Component<Any?>).withFactory(factory)
            }
            list.add(entry)
        }
        return list
    }

    override fun onScrollLimit(deviceId: Int, source: Int, axis: Int, isStart: Boolean) {
    }

    override fun onScrollProgress(deviceId: Int, source: Int, axis: Int, delta: Int) {
    }

    constructor(json: JSONObject) : this(7) {
        // The opt getters return defaults instead of throwing when a key is missing.
        json.optString("billingPeriod")
        json.optString("priceCurrencyCode")
        json.optString("formattedPrice")
        json.optLong("priceAmountMicros")
        json.optInt("recurrenceMode")
        json.optInt("billingCycleCount")
    }

    companion object {

        @JvmStatic
        suspend fun seedPlayers(baza: PlayerBaza) {
            baza.dao().insertPlayer(
                PlayerEntity(
                    uid = 1,
                    orderTotal = 20,
                    wp = 0,
                    bp = 0,
                    streak = 0,
                    isProclaimer = false,
                    isFirstGoal = false,
                    isGamePros = false,
                    colorProclaimer = "plava",
                    formaA = 0,
                    formaB = 0,
                    formaC = 0,
                    formaD = 0,
                    formaS = 0,
                    playerC = "crvena",
                    playerD = "zuta",
                    playerS = "zelena",
                    playerMsg = "teal",
                    palette = "siva"
                )
            )
            baza.dao().insertPlayer(
                PlayerEntity(
                    uid = 2,
                    orderTotal = 20,
                    wp = 0,
                    bp = 0,
                    streak = 0,
                    isProclaimer = false,
                    isFirstGoal = false,
                    isGamePros = false,
                    colorProclaimer = "crvena",
                    formaA = 0,
                    formaB = 0,
                    formaC = 0,
                    formaD = 0,
                    formaS = 0,
                    playerC = "plava",
                    playerD = "zuta",
                    playerS = "zelena",
                    playerMsg = "teal",
                    palette = "siva"
                )
            )
            baza.dao().insertPlayer(
                PlayerEntity(
                    uid = 3,
                    orderTotal = 20,
                    wp = 0,
                    bp = 0,
                    streak = 0,
                    isProclaimer = false,
                    isFirstGoal = false,
                    isGamePros = false,
                    colorProclaimer = "zuta",
                    formaA = 0,
                    formaB = 0,
                    formaC = 0,
                    formaD = 0,
                    formaS = 0,
                    playerC = "plava",
                    playerD = "crvena",
                    playerS = "zelena",
                    playerMsg = "teal",
                    palette = "siva"
                )
            )
            baza.dao().insertPlayer(
                PlayerEntity(
                    uid = 4,
                    orderTotal = 20,
                    wp = 0,
                    bp = 0,
                    streak = 0,
                    isProclaimer = false,
                    isFirstGoal = false,
                    isGamePros = false,
                    colorProclaimer = "zelena",
                    formaA = 0,
                    formaB = 0,
                    formaC = 0,
                    formaD = 0,
                    formaS = 0,
                    playerC = "plava",
                    playerD = "crvena",
                    playerS = "zuta",
                    playerMsg = "teal",
                    palette = "siva"
                )
            )
            baza.dao().insertPlayer(
                PlayerEntity(
                    uid = 5,
                    orderTotal = 20,
                    wp = 0,
                    bp = 0,
                    streak = 0,
                    isProclaimer = false,
                    isFirstGoal = false,
                    isGamePros = false,
                    colorProclaimer = "teal",
                    formaA = 0,
                    formaB = 0,
                    formaC = 0,
                    formaD = 0,
                    formaS = 0,
                    playerC = "plava",
                    playerD = "crvena",
                    playerS = "zuta",
                    playerMsg = "zelena",
                    palette = "siva"
                )
            )
            baza.dao().insertPlayer(
                PlayerEntity(
                    uid = 6,
                    orderTotal = 20,
                    wp = 0,
                    bp = 0,
                    streak = 0,
                    isProclaimer = false,
                    isFirstGoal = false,
                    isGamePros = false,
                    colorProclaimer = "siva",
                    formaA = 0,
                    formaB = 0,
                    formaC = 0,
                    formaD = 0,
                    formaS = 0,
                    playerC = "plava",
                    playerD = "crvena",
                    playerS = "zuta",
                    playerMsg = "zelena",
                    palette = "teal"
                )
            )
            val dao = baza.dao()
            val settings = BrojPlayeraEntity(
                id = 2,
                bojePerma = 20,
                isPriceChanged = true,
                isBrojPlayera = false,
                isUnclear = 0,
                doubleDiv = false
            )
            // Insert inside a write transaction on the database
            performSuspending(dao.db, false, true, z0_2(dao, 3, settings))
        }

        @JvmStatic
        fun createConfig(callback: ConfigSource): SyncConfig {
            // The config is built fresh on each call, so its expiry is measured from the moment of
            // the call.
            val options = RequestConfig(8, 11)
            val formatOptions = i4_2(true, false, false)
            // One hour from now
            val expiresAt = System.currentTimeMillis() + 3600000
            return SyncConfig(expiresAt, options, formatOptions, 10.0, 1.2, 60)
        }
    }
}
