/*
 * A suspend block that waits two seconds, then hides one change text and resets the matching
 * running value kept on owner to 0, so the next tap starts counting from zero.
 */
package misator.player.ui

import android.view.View
import android.widget.TextView
import com.quabetec.misator.view.PlayerCustomView
import com.quabetec.misator.view.edh.EdhClosedView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Hides a running-change text once the taps stop. The caller cancels the previous block on every
 * tap, so only the last one gets past the delay. It then clears the change it showed: kind 2, 1
 * and 0 the panel's life, infect and energy change, kind 24 the change of an EdhClosedView.
 * [continuation] is the null the Java callers pass.
 */
class CounterFlowCoroutine(
    private val text: TextView,
    private val owner: Any,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so a block cancelled by a newer tap ends here and leaves the text
        // and the value untouched.
        delay(2000)
        // GONE, not INVISIBLE: updateInfectText and updateEnergyText only show a GONE text again
        text.visibility = View.GONE
        // owner must be a PlayerCustomView for kinds 0 to 2 and an EdhClosedView for 24; any other
        // kind only hides the text.
        when (kind) {
            2 -> (owner as PlayerCustomView).lifeDelta = 0
            1 -> (owner as PlayerCustomView).infectDelta = 0
            0 -> (owner as PlayerCustomView).energyDelta = 0
            24 -> (owner as EdhClosedView).lifeTotal = 0
        }
    }
}
