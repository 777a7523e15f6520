/*
 * Immutable value holder for one row of broj_playera_table: six public final fields set once by
 * the constructor, with equals, hashCode and toString built from all six, so two instances made
 * from the same row compare equal.
 */
package app.player.db;

public final class BrojPlayeraEntity {
    public final int playerId;
    public final int lifeResetCount;
    public final boolean ads;
    public final boolean deductLifeOnCommanderDamage;
    public final int whatsNew;
    public final boolean consentAllowed;

    /**
     * Arguments map one-to-one onto fields in the column order of broj_playera_table, and no range
     * or consistency checks are done.
     */
    public BrojPlayeraEntity(int playerId, int lifeResetCount, boolean ads, boolean deductLifeOnCommanderDamage, int whatsNew, boolean consentAllowed) {
        this.playerId = playerId;
        this.lifeResetCount = lifeResetCount;
        this.ads = ads;
        this.deductLifeOnCommanderDamage = deductLifeOnCommanderDamage;
        this.whatsNew = whatsNew;
        this.consentAllowed = consentAllowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrojPlayeraEntity)) {
            return false;
        }
        BrojPlayeraEntity brojPlayeraEntity = (BrojPlayeraEntity) obj;
        if (this.playerId != brojPlayeraEntity.playerId) {
            return false;
        }
        if (this.lifeResetCount != brojPlayeraEntity.lifeResetCount) {
            return false;
        }
        if (this.ads != brojPlayeraEntity.ads) {
            return false;
        }
        if (this.deductLifeOnCommanderDamage != brojPlayeraEntity.deductLifeOnCommanderDamage) {
            return false;
        }
        if (this.whatsNew != brojPlayeraEntity.whatsNew) {
            return false;
        }
        if (this.consentAllowed != brojPlayeraEntity.consentAllowed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and booleans count as 1231 or
        // 1237. For example, playerId 1 with every other int 0 and every boolean false gives
        // 66670612. Large values wrap around silently in int arithmetic.
        return (((((((((this.playerId * 31) + this.lifeResetCount) * 31) + (this.ads ? 1231 : 1237)) * 31) + (this.deductLifeOnCommanderDamage ? 1231 : 1237)) * 31) + this.whatsNew) * 31) + (this.consentAllowed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Three fields are labelled by their column names rather than their field names.
        return "BrojPlayeraEntity(broj_playera_id="+this.playerId+", life_reset_broj="+this.lifeResetCount+", oglasi="+this.ads+", deductLifeOnCommanderDamage="+this.deductLifeOnCommanderDamage+", whatsNew="+this.whatsNew+", consentAllowed="+this.consentAllowed+")";
    }
}
