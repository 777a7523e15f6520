/*
 * A single Room Migration class carries four schema steps. migrate picks its SQL from kind alone
 * and never reads the from and to versions given to the constructor, so the caller must pair them
 * correctly. Every step only adds columns, each NOT NULL with a DEFAULT, which SQLite needs in
 * order to add a NOT NULL column to a table that may already hold rows; existing rows take the
 * default.
 */
package l2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One schema step of the player database; kind selects it: 7 is 1 to 2, 8 is 2 to 3, 9 is 3 to 4
 * and 10 is 4 to 5.
 */
public final class g_2 extends Migration {
    public final int kind;

    public g_2(int from, int to, int kind) {
        super(from, to);
        this.kind = kind;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Any kind other than 7, 8 or 9 runs the consentAllowed step.
        switch (this.kind) {
            case 7:
                // Commander damage from each of the five opponents, and that opponent's colour. The
                // default colours must be names the views can parse.
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_1_life INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_2_life INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_3_life INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_4_life INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_5_life INTEGER NOT NULL DEFAULT 0");
                // Each opponent slot gets its own default colour, so existing rows start with five
                // distinct colours.
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_1_background TEXT NOT NULL DEFAULT 'crvena'");
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_2_background TEXT NOT NULL DEFAULT 'zuta'");
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_3_background TEXT NOT NULL DEFAULT 'zelena'");
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_4_background TEXT NOT NULL DEFAULT 'teal'");
                db.execSQL("ALTER TABLE player_table ADD COLUMN player_edh_5_background TEXT NOT NULL DEFAULT 'siva'");
                return;
            case 8:
                // INTEGER 0 is Room's false, so existing settings rows start with the option off.
                db.execSQL("ALTER TABLE broj_playera_table ADD COLUMN deductLifeOnCommanderDamage INTEGER NOT NULL DEFAULT 0");
                return;
            case 9:
                db.execSQL("ALTER TABLE broj_playera_table ADD COLUMN whatsNew INTEGER NOT NULL DEFAULT 0");
                return;
            default:
                db.execSQL("ALTER TABLE broj_playera_table ADD COLUMN consentAllowed INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }
}
