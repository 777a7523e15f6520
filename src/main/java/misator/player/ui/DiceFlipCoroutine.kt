/*
 * Runs as the coroutine body once the panel's dice ViewFlipper is flipping: it allows 1.5 s of
 * flipping and 2 s of the chosen face. Then the flipper is hidden and the main group and the
 * counter groups come back. The face depends only on the shared pick, the panel's playerIndex and
 * singlePlayer.
 */
package misator.player.ui

import android.view.View
import com.quabetec.misator.view.PlayerCustomView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import state.PlayerState
import kotlin.coroutines.Continuation

/**
 * Ends the dice flip that rollDice starts: after the flipping it shows one face, then brings the
 * panel back. The picked player gets face 6 and the others the pick's value (3-5); a single player
 * gets the value (1-5). [continuation] is the null the Java caller passes.
 */
class DiceFlipCoroutine(
    private val view: PlayerCustomView,
    private val state: PlayerState,
    private val singlePlayer: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500)
        val flipper = PlayerCustomView.viewFlipperOf(view)
        flipper.stopFlipping()
        // Example: with several players and a pick of player 3 with value 4, panel 3 shows 6 and
        // every other panel shows 4; with singlePlayer the value is shown even on the picked
        // panel.
        val face = if (!singlePlayer && state.player == view.playerIndex) 6 else state.value
        val dice = when (face) {
            1 -> PlayerCustomView.dice1Of(view)
            2 -> PlayerCustomView.dice2Of(view)
            3 -> PlayerCustomView.dice3Of(view)
            4 -> PlayerCustomView.dice4Of(view)
            5 -> PlayerCustomView.dice5Of(view)
            else -> PlayerCustomView.dice6Of(view)
        }
        // displayedChild takes an index, so the face view is looked up by its position in the
        // flipper.
        flipper.displayedChild = flipper.indexOfChild(dice)
        delay(2000)
        flipper.visibility = View.GONE
        PlayerCustomView.groupMainOf(view).visibility = View.VISIBLE
        // rollDice left the shown counter groups INVISIBLE
        val groups = listOf(
            PlayerCustomView.groupInfectOf(view),
            PlayerCustomView.groupCommanderOf(view),
            PlayerCustomView.groupEnergyOf(view)
        )
        // Only INVISIBLE groups come back; GONE ones stay hidden.
        for (group in groups) {
            if (group.visibility == View.INVISIBLE) {
                group.visibility = View.VISIBLE
            }
        }
        if (groups.any { it.visibility == View.VISIBLE }) {
            view.showCounterZone()
        }
    }
}
