package app.player.db;

import androidx.lifecycle.z0_2;

import b9.Unit;
import g9.CoroutineSingletons;
import q1.QueryExecutor;
import sa.CoroutineUtils;
import t3.EdhContinuation;

/** Data access for the player tables; every write runs suspended inside a transaction. */
public final class PlayerDao {
   public final QueryExecutor db;
   public final EntityInsertAdapter playerInsertAdapter;
   public final EntityInsertAdapter brojPlayeraInsertAdapter;

   public PlayerDao(QueryExecutor db) {
      this.db = db;
      this.playerInsertAdapter = new EntityInsertAdapter(0);
      this.brojPlayeraInsertAdapter = new EntityInsertAdapter(1);
   }

   /**
    * Returns COROUTINE_SUSPENDED when the write suspends, and the caller must pass it up
    * unchanged. Otherwise the write has finished and Unit is returned.
    */
   public final Object insertPlayer(PlayerEntity player, PlayerDaoContinuation continuation) {
      Object result = CoroutineUtils.performSuspending(continuation, new z0_2(this, 2, player), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh1(int value, String text, EdhContinuation continuation) {
      // The kind handed to PlayerTextUpdate does not follow the edh number: Edh1 passes 4, Edh2 2,
      // Edh3 3, Edh4 1, Edh5 0. Arguments go as text, value, kind, which is not this method's
      // order.
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerTextUpdate(text, value, 4), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh2(int value, String text, EdhContinuation continuation) {
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerTextUpdate(text, value, 2), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh3(int value, String text, EdhContinuation continuation) {
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerTextUpdate(text, value, 3), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh4(int value, String text, EdhContinuation continuation) {
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerTextUpdate(text, value, 1), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updatePlayerEdh5(int value, String text, EdhContinuation continuation) {
      Object result = CoroutineUtils.performSuspending(continuation, new PlayerTextUpdate(text, value, 0), this.db, false, true);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
