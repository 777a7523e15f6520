/*
 * Writes one life value to a single column of the player_table row with a given id; kind chooses
 * which of eight columns. PlayerDao.updateLife builds the object, and Room calls invoke with a
 * SQLiteConnection. Each UPDATE also checks the value's range in SQL: life_total accepts -999 to
 * 999, and every other column accepts -99 to 99. A value out of range matches no row, so the
 * stored value stays as it was and no error is raised.
 */
package app.player.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q9.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Writes one life column of a player row; {@link #kind} selects the column. */
public final class PlayerLifeUpdate implements Function1 {
   /**
    * 0 is life_energy, 1 is player_edh_3_life, 2 is player_edh_1_life, 3 is life_total, 4 is
    * player_edh_2_life, 5 is player_edh_4_life, 6 is life_infect, and any other value is
    * player_edh_5_life.
    */
   public final int kind;
   public final int life;
   public final int playerId;

   /**
    * The parameters arrive as (life, playerId, kind), which matches how PlayerDao.updateLife
    * passes value, playerId and kind.
    */
   public PlayerLifeUpdate(int life, int playerId, int kind) {
      this.kind = kind;
      this.life = life;
      this.playerId = playerId;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         // The kinds do not follow the column numbers. For example, kind 1 writes the edh 3
         // column, not edh 1.
         switch(this.kind) {
         case 0:
            return this.updateLifeEnergy((SQLiteConnection)connection);
         case 1:
            return this.updateEdh3Life((SQLiteConnection)connection);
         case 2:
            return this.updateEdh1Life((SQLiteConnection)connection);
         case 3:
            return this.updateLifeTotal((SQLiteConnection)connection);
         case 4:
            return this.updateEdh2Life((SQLiteConnection)connection);
         case 5:
            return this.updateEdh4Life((SQLiteConnection)connection);
         case 6:
            return this.updateLifeInfect((SQLiteConnection)connection);
         default:
            return this.updateEdh5Life((SQLiteConnection)connection);
         }
      } catch (Throwable thrown) {
         // Errors from prepare, bind or step leave invoke unchanged, including checked ones.
         throw rethrow(thrown);
      }
   }

   private Unit updateLifeTotal(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      // The third placeholder repeats the life value so the range test runs inside SQL. BETWEEN
      // includes both ends: 999 is stored, while 1000 makes the WHERE false and no row changes.
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET life_total=? WHERE id_playera=? AND ? BETWEEN -999 AND 999");

      try {
         int life = this.life;
         int id = this.playerId;
         _stmt.bindLong(1, (long)life);
         _stmt.bindLong(2, (long)id);
         // Positions 1 and 3 must get the same value. Otherwise the value stored would differ from
         // the value whose range was checked.
         _stmt.bindLong(3, (long)life);
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         // The close runs in finally, after the return value is computed and also when step
         // throws.
         _stmt.close();
      }
   }

   private Unit updateLifeInfect(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      // The infect range is narrower than life_total's: -99 is stored, but 100 leaves the row
      // untouched.
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET life_infect=? WHERE id_playera=? AND ? BETWEEN -99 AND 99");

      try {
         int life = this.life;
         int id = this.playerId;
         _stmt.bindLong(1, (long)life);
         _stmt.bindLong(2, (long)id);
         _stmt.bindLong(3, (long)life);
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   private Unit updateLifeEnergy(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      // Energy uses the same -99 to 99 range as infect.
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET life_energy=? WHERE id_playera=? AND ? BETWEEN -99 AND 99");

      try {
         int life = this.life;
         int id = this.playerId;
         _stmt.bindLong(1, (long)life);
         _stmt.bindLong(2, (long)id);
         _stmt.bindLong(3, (long)life);
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   private Unit updateEdh1Life(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      // Every edh column uses the -99 to 99 range and the same bind order: value, id, value.
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET player_edh_1_life=? WHERE id_playera=? AND ? BETWEEN -99 AND 99");

      try {
         int life = this.life;
         int id = this.playerId;
         _stmt.bindLong(1, (long)life);
         _stmt.bindLong(2, (long)id);
         _stmt.bindLong(3, (long)life);
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   private Unit updateEdh2Life(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET player_edh_2_life=? WHERE id_playera=? AND ? BETWEEN -99 AND 99");

      try {
         int life = this.life;
         int id = this.playerId;
         _stmt.bindLong(1, (long)life);
         _stmt.bindLong(2, (long)id);
         _stmt.bindLong(3, (long)life);
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   private Unit updateEdh3Life(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET player_edh_3_life=? WHERE id_playera=? AND ? BETWEEN -99 AND 99");

      try {
         int life = this.life;
         int id = this.playerId;
         _stmt.bindLong(1, (long)life);
         _stmt.bindLong(2, (long)id);
         _stmt.bindLong(3, (long)life);
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   private Unit updateEdh4Life(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET player_edh_4_life=? WHERE id_playera=? AND ? BETWEEN -99 AND 99");

      try {
         int life = this.life;
         int id = this.playerId;
         _stmt.bindLong(1, (long)life);
         _stmt.bindLong(2, (long)id);
         _stmt.bindLong(3, (long)life);
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   private Unit updateEdh5Life(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      // This column is also reached for any kind outside 0 to 6, such as 7 or -1.
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET player_edh_5_life=? WHERE id_playera=? AND ? BETWEEN -99 AND 99");

      try {
         int life = this.life;
         int id = this.playerId;
         _stmt.bindLong(1, (long)life);
         _stmt.bindLong(2, (long)id);
         _stmt.bindLong(3, (long)life);
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the caught Throwable is rethrown unchanged. The
      // RuntimeException return type lets the caller write throw rethrow(...).
      throw (T) thrown;
   }
}
