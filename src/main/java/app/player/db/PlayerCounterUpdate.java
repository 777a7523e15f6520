/*
 * Sets one counter flag, commander, energy or infect, on the player_table row with a given id.
 * PlayerDao.updateCounter builds an instance and hands it to Room's DBUtil.performSuspending. Room
 * then calls invoke with a SQLiteConnection, and invoke runs one UPDATE that stores the flag as 1
 * or 0.
 */
package app.player.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q9.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Switches one counter flag of a player row; {@link #kind} selects the column. */
public final class PlayerCounterUpdate implements Function1 {
   /**
    * 0 selects counter_commander, 1 selects counter_energy, and any other value selects
    * counter_infect.
    */
   public final int kind;
   public final boolean enabled;
   public final int playerId;

   /**
    * The parameters arrive as (playerId, kind, enabled), which is the order
    * PlayerDao.updateCounter passes them in.
    */
   public PlayerCounterUpdate(int playerId, int kind, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
      this.playerId = playerId;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         switch(this.kind) {
         case 0:
            return this.updateCounterCommander((SQLiteConnection)connection);
         case 1:
            return this.updateCounterEnergy((SQLiteConnection)connection);
         default:
            return this.updateCounterInfect((SQLiteConnection)connection);
         }
      } catch (Throwable thrown) {
         // Errors from prepare, bind or step leave invoke unchanged, including checked ones that
         // invoke cannot declare.
         throw rethrow(thrown);
      }
   }

   private Unit updateCounterInfect(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      // If no row has this id, step changes nothing and raises no error.
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET counter_infect=? WHERE id_playera=?");

      try {
         _stmt.bindLong(1, (long)(this.enabled ? 1 : 0));
         _stmt.bindLong(2, (long)this.playerId);
         _stmt.step();
      } finally {
         // The statement is closed in finally, so a failed bind or step still releases it.
         _stmt.close();
      }

      return Unit.INSTANCE;
   }

   private Unit updateCounterEnergy(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET counter_energy=? WHERE id_playera=?");

      try {
         _stmt.bindLong(1, (long)(this.enabled ? 1 : 0));
         _stmt.bindLong(2, (long)this.playerId);
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return Unit.INSTANCE;
   }

   private Unit updateCounterCommander(SQLiteConnection _connection) throws Exception {
      Intrinsics.e(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare("UPDATE player_table SET counter_commander=? WHERE id_playera=?");

      try {
         _stmt.bindLong(1, (long)(this.enabled ? 1 : 0));
         _stmt.bindLong(2, (long)this.playerId);
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return Unit.INSTANCE;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
      // RuntimeException return type lets callers write throw rethrow(...) as a statement.
      throw (T) thrown;
   }
}
