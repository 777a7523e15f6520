/*
 * Reads and writes the player_table and broj_playera_table rows through Room. Each write wraps a
 * small Function1 object (PlayerLifeUpdate, PlayerCounterUpdate and others) that holds its
 * arguments and a kind selector. That object is passed with the database to performSuspending, and
 * the result is handed back in continuation-passing form. The reads return LiveData that Room's
 * invalidation tracker refreshes, wrapped so that null rows never reach observers.
 */
package app.player.db;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.z0_2;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.RoomDatabase;
import sa.CoroutineUtils;
import kotlin.coroutines.Continuation;

/** Data access for the player tables; every write runs suspended inside a transaction. */
public final class PlayerDao {
   public final RoomDatabase db;
   public final EntityInsertAdapter playerInsertAdapter;
   /**
    * Both adapters are built once per DAO: variant 0 writes player_table and variant 1 writes
    * broj_playera_table.
    */
   public final EntityInsertAdapter brojPlayeraInsertAdapter;

   public PlayerDao(RoomDatabase db) {
      this.db = db;
      this.playerInsertAdapter = new EntityInsertAdapter(0);
      this.brojPlayeraInsertAdapter = new EntityInsertAdapter(1);
   }

   public final Object insertPlayer(PlayerEntity player, Continuation continuation) {
      // If the call suspends, the COROUTINE_SUSPENDED marker must go back to the caller so the
      // coroutine resumes later. Otherwise the write has finished and Unit is returned.
      Object result = CoroutineUtils.performSuspending(continuation, new z0_2(this, 2, player), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh1(int value, String text, Continuation continuation) {
      // The kind handed to PlayerEdhBackgroundUpdate does not follow the edh number: Edh1 passes 4, Edh2 2,
      // Edh3 3, Edh4 1, Edh5 0. Arguments go as text, value, kind, which is not this method's
      // order.
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerEdhBackgroundUpdate(text, value, 4), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh2(int value, String text, Continuation continuation) {
      // Kind 2, following the mapping described above updatePlayerEdh1.
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerEdhBackgroundUpdate(text, value, 2), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh3(int value, String text, Continuation continuation) {
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerEdhBackgroundUpdate(text, value, 3), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh4(int value, String text, Continuation continuation) {
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerEdhBackgroundUpdate(text, value, 1), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh5(int value, String text, Continuation continuation) {
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerEdhBackgroundUpdate(text, value, 0), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updateLife(int playerId, int value, int kind, Continuation continuation) {
      // This call is not read-only and runs in a transaction. PlayerLifeUpdate takes (life,
      // playerId, kind), so value and playerId swap places here. Example: updateLife(7, 20, 3, c)
      // sets life_total to 20 on the row with id 7.
      return DBUtil.performSuspending(this.db, false, true, new PlayerLifeUpdate(value, playerId, kind), continuation);
   }

   public final Object updateCounter(int playerId, int kind, boolean enabled, Continuation continuation) {
      // Unlike updateLife, the arguments pass straight through in the same order.
      return DBUtil.performSuspending(this.db, false, true, new PlayerCounterUpdate(playerId, kind, enabled), continuation);
   }

   public final Object updatePlayerColor(int playerId, String color, Continuation continuation) {
      // This reuses PlayerEdhBackgroundUpdate with kind 5, passing the colour as the text and the
      // player id in the int slot.
      return DBUtil.performSuspending(this.db, false, true, new PlayerEdhBackgroundUpdate(color, playerId, 5), continuation);
   }

   /** Kind 0 sets the player count, 1 resets every life to the value, 2 sets the starting life. */
   public final Object updateSettings(int value, int kind, Continuation continuation) {
      return DBUtil.performSuspending(this.db, false, true, new PlayerQueries(value, kind), continuation);
   }

   public final Object setDeductLifeOnCommanderDamage(boolean on, Continuation continuation) {
      return DBUtil.performSuspending(this.db, false, true, new BrojPlayeraQueries(on, 0), continuation);
   }

   public final Object setAds(boolean on, Continuation continuation) {
      return DBUtil.performSuspending(this.db, false, true, new BrojPlayeraQueries(on, 1), continuation);
   }

   /** The player row, read again whenever player_table changes. */
   public final LiveData<PlayerEntity> playerLiveData(int id) {
      // The false argument means the query runs outside a transaction. PlayerQueries with kind 3
      // serves as the read function, with the player id in its value slot.
      return skipNull(this.db.getInvalidationTracker().createLiveData(new String[]{"player_table"}, false, new PlayerQueries(id, 3)));
   }

   /** The settings row, read again whenever broj_playera_table changes. */
   public final LiveData<BrojPlayeraEntity> settingsLiveData() {
      // BrojPlayeraQueries with kind 2 is the read; the boolean passed with it is false.
      return skipNull(this.db.getInvalidationTracker().createLiveData(new String[]{"broj_playera_table"}, false, new BrojPlayeraQueries(false, 2)));
   }

   /** Forwards only non-null values: on a fresh install the first read runs before the seed rows exist. */
   private static <T> LiveData<T> skipNull(LiveData<T> source) {
      MediatorLiveData<T> result = new MediatorLiveData<>();
      // A null result is dropped, so observers keep the last row they got. If a row is deleted,
      // observers receive no update.
      result.addSource(source, value -> {
         if (value != null) {
            result.setValue(value);
         }
      });
      return result;
   }
}
