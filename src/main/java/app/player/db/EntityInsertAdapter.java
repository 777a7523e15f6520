/*
 * Binds an entity's fields to the placeholders of an INSERT OR REPLACE statement, for one of two
 * tables chosen by variant. createQuery supplies the SQL and bind fills its placeholders by
 * position, so both switches must list the same columns in the same order. PlayerDao builds one
 * instance per table.
 */
package app.player.db;

import q9.Intrinsics;
import sa.CoroutineUtils;
import androidx.sqlite.SQLiteStatement;

public final class EntityInsertAdapter extends CoroutineUtils {
   // 0 inserts PlayerEntity rows, anything else BrojPlayeraEntity rows.
   public final int variant;

   public EntityInsertAdapter(int variant) {
      super(0);
      this.variant = variant;
   }

   @Override
   public final void bind(SQLiteStatement statement, Object value) {
      // The cases here must match the cases in createQuery. Case 0 casts the value to
      // PlayerEntity, so handing it a BrojPlayeraEntity fails with a ClassCastException.
      switch(this.variant) {
      case 0: {
         PlayerEntity entity = (PlayerEntity)value;
         Intrinsics.e(statement, "statement");
         statement.bindLong(1, (long)entity.playerId);
         statement.bindLong(2, (long)entity.lifeTotal);
         statement.bindLong(3, (long)entity.lifeInfect);
         statement.bindLong(4, (long)entity.lifeCommander);
         statement.bindLong(5, (long)entity.lifeEnergy);
         // Booleans are written as 1 or 0 because SQLite has no boolean column type.
         statement.bindLong(6, (long)(entity.counterInfect ? 1 : 0));
         statement.bindLong(7, (long)(entity.counterCommander ? 1 : 0));
         statement.bindLong(8, (long)(entity.counterEnergy ? 1 : 0));
         String background = entity.bojaBackground;
         // bojaBackground is the only string here that is tested for null; a null is stored as SQL
         // NULL.
         if (background == null) {
            statement.bindNull(9);
         } else {
            statement.bindText(9, background);
         }

         // Positions 10 to 19 follow createQuery's column list: first the five edh lives, then the
         // five edh backgrounds.
         statement.bindLong(10, (long)entity.edh1Life);
         statement.bindLong(11, (long)entity.edh2Life);
         statement.bindLong(12, (long)entity.edh3Life);
         statement.bindLong(13, (long)entity.edh4Life);
         statement.bindLong(14, (long)entity.edh5Life);
         statement.bindText(15, entity.edh1Background);
         statement.bindText(16, entity.edh2Background);
         statement.bindText(17, entity.edh3Background);
         statement.bindText(18, entity.edh4Background);
         statement.bindText(19, entity.edh5Background);
         return;
      }
      default: {
         // Any variant other than 0 lands here, so the value must be a BrojPlayeraEntity.
         BrojPlayeraEntity entity = (BrojPlayeraEntity)value;
         Intrinsics.e(statement, "statement");
         statement.bindLong(1, (long)entity.playerId);
         statement.bindLong(2, (long)entity.lifeResetCount);
         statement.bindLong(3, (long)(entity.ads ? 1 : 0));
         statement.bindLong(4, (long)(entity.deductLifeOnCommanderDamage ? 1 : 0));
         statement.bindLong(5, (long)entity.whatsNew);
         statement.bindLong(6, (long)(entity.consentAllowed ? 1 : 0));
         return;
      }
      }
   }

   @Override
   public final String createQuery() {
      switch(this.variant) {
      case 0:
         // There are 19 placeholders, one for each bind in case 0. A row that conflicts on a
         // unique key is replaced rather than rejected.
         return "INSERT OR REPLACE INTO `player_table` (`id_playera`,`life_total`,`life_infect`,`life_commander`,`life_energy`,`counter_infect`,`counter_commander`,`counter_energy`,`boja_background`,`player_edh_1_life`,`player_edh_2_life`,`player_edh_3_life`,`player_edh_4_life`,`player_edh_5_life`,`player_edh_1_background`,`player_edh_2_background`,`player_edh_3_background`,`player_edh_4_background`,`player_edh_5_background`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
         // There are six placeholders, one for each bind in the default branch.
         return "INSERT OR REPLACE INTO `broj_playera_table` (`broj_playera_id`,`life_reset_broj`,`oglasi`,`deductLifeOnCommanderDamage`,`whatsNew`,`consentAllowed`) VALUES (?,?,?,?,?,?)";
      }
   }
}
