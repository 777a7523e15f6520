package app.profileinstaller

import app.player.db.BrojPlayeraEntity
import app.player.db.PlayerEntity

/**
 * Builds a player row from the argument names the seeding code uses; they map in order onto the
 * columns (uid the id, orderTotal the life total, wp/bp/streak the infect, commander and energy
 * lives, the three flags the counters, colorProclaimer the colour, formaA..S the commander damage
 * and playerC..palette the opponents' colours).
 */
fun PlayerEntity(
    uid: Int, orderTotal: Int, wp: Int, bp: Int, streak: Int,
    isProclaimer: Boolean, isFirstGoal: Boolean, isGamePros: Boolean, colorProclaimer: String?,
    formaA: Int, formaB: Int, formaC: Int, formaD: Int, formaS: Int,
    playerC: String, playerD: String, playerS: String, playerMsg: String, palette: String
): PlayerEntity = app.player.db.PlayerEntity(
    uid, orderTotal, wp, bp, streak, isProclaimer, isFirstGoal, isGamePros, colorProclaimer,
    formaA, formaB, formaC, formaD, formaS, playerC, playerD, playerS, playerMsg, palette
)

/**
 * Builds the settings row from the argument names the seeding code uses: id the number of players,
 * bojePerma the starting life, isPriceChanged the ads flag, isBrojPlayera the commander-damage
 * flag, isUnclear whatsNew and doubleDiv the consent flag.
 */
fun BrojPlayeraEntity(
    id: Int, bojePerma: Int, isPriceChanged: Boolean, isBrojPlayera: Boolean, isUnclear: Int, doubleDiv: Boolean
): BrojPlayeraEntity = app.player.db.BrojPlayeraEntity(id, bojePerma, isPriceChanged, isBrojPlayera, isUnclear, doubleDiv)
