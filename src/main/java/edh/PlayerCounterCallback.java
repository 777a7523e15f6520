/*
 * Single-callback interface through which EDH counter views report commander-damage changes.
 */
package edh;

/**
 * Receives commander-damage changes: the owner's player id, the new damage of the slot, the slot
 * 1-5 and whether the damage went up.
 */
public interface PlayerCounterCallback {
    void applyLifeDelta(int playerId, int value, int slot, boolean damageUp);
}
