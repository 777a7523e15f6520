/*
 * Holds one immutable player_table row, with one field per column. EntityInsertAdapter binds the
 * fields in column order. equals, hashCode and toString all cover every field in that same order,
 * so two rows with equal contents compare equal and hash alike.
 */
package app.player.db;

import a1.StringBuilderUtil;
import n1.TextUtil;
import q9.Intrinsics;

public final class PlayerEntity {
   /**
    * The only string field that may be null: equals compares it through Intrinsics.areEqual,
    * hashCode maps null to 0, and the insert adapter binds it as SQL NULL.
    */
   public final String bojaBackground;
   public final boolean counterCommander;
   public final boolean counterEnergy;
   public final boolean counterInfect;
   /**
    * The five edhNLife and edhNBackground pairs map to the player_edh_N_life and
    * player_edh_N_background columns.
    */
   public final int edh1Life;
   public final String edh1Background;
   public final int edh2Life;
   public final String edh2Background;
   public final int edh3Life;
   public final String edh3Background;
   public final int edh4Life;
   public final String edh4Background;
   public final int edh5Life;
   public final String edh5Background;
   public final int lifeCommander;
   public final int lifeEnergy;
   public final int lifeInfect;
   public final int lifeTotal;
   public final int playerId;

   public PlayerEntity(int playerId, int lifeTotal, int lifeInfect, int lifeCommander, int lifeEnergy, boolean counterInfect, boolean counterCommander, boolean counterEnergy, String bojaBackground, int edh1Life, int edh2Life, int edh3Life, int edh4Life, int edh5Life, String edh1Background, String edh2Background, String edh3Background, String edh4Background, String edh5Background) {
      // All five edh backgrounds go through Intrinsics.e with their column names before any field
      // is set; bojaBackground does not.
      Intrinsics.e(edh1Background, "player_edh_1_background");
      Intrinsics.e(edh2Background, "player_edh_2_background");
      Intrinsics.e(edh3Background, "player_edh_3_background");
      Intrinsics.e(edh4Background, "player_edh_4_background");
      Intrinsics.e(edh5Background, "player_edh_5_background");
      this.playerId = playerId;
      this.lifeTotal = lifeTotal;
      this.lifeInfect = lifeInfect;
      this.lifeCommander = lifeCommander;
      this.lifeEnergy = lifeEnergy;
      this.counterInfect = counterInfect;
      this.counterCommander = counterCommander;
      this.counterEnergy = counterEnergy;
      this.bojaBackground = bojaBackground;
      this.edh1Life = edh1Life;
      this.edh2Life = edh2Life;
      this.edh3Life = edh3Life;
      this.edh4Life = edh4Life;
      this.edh5Life = edh5Life;
      this.edh1Background = edh1Background;
      this.edh2Background = edh2Background;
      this.edh3Background = edh3Background;
      this.edh4Background = edh4Background;
      this.edh5Background = edh5Background;
   }

   @Override
   public final boolean equals(Object other) {
      // When both references point to the same object, every comparison is skipped and the method
      // falls through to return true.
      if (this != other) {
         if (!(other instanceof PlayerEntity)) {
            return false;
         }

         PlayerEntity entity = (PlayerEntity)other;
         // Fields are compared in column order, and the method returns false at the first one that
         // differs.
         if (this.playerId != entity.playerId) {
            return false;
         }

         if (this.lifeTotal != entity.lifeTotal) {
            return false;
         }

         if (this.lifeInfect != entity.lifeInfect) {
            return false;
         }

         if (this.lifeCommander != entity.lifeCommander) {
            return false;
         }

         if (this.lifeEnergy != entity.lifeEnergy) {
            return false;
         }

         if (this.counterInfect != entity.counterInfect) {
            return false;
         }

         if (this.counterCommander != entity.counterCommander) {
            return false;
         }

         if (this.counterEnergy != entity.counterEnergy) {
            return false;
         }

         // String fields are compared through Intrinsics.areEqual rather than with ==.
         if (!Intrinsics.areEqual(this.bojaBackground, entity.bojaBackground)) {
            return false;
         }

         if (this.edh1Life != entity.edh1Life) {
            return false;
         }

         if (this.edh2Life != entity.edh2Life) {
            return false;
         }

         if (this.edh3Life != entity.edh3Life) {
            return false;
         }

         if (this.edh4Life != entity.edh4Life) {
            return false;
         }

         if (this.edh5Life != entity.edh5Life) {
            return false;
         }

         if (!Intrinsics.areEqual(this.edh1Background, entity.edh1Background)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.edh2Background, entity.edh2Background)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.edh3Background, entity.edh3Background)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.edh4Background, entity.edh4Background)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.edh5Background, entity.edh5Background)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // This is a polynomial hash with multiplier 31, and booleans contribute 1231 or 1237.
      // Example: playerId 2 and lifeTotal 20 give 2*31+20=82 before the next multiply. int
      // overflow wraps around silently.
      int flagsHash = (((((((this.playerId * 31 + this.lifeTotal) * 31 + this.lifeInfect) * 31 + this.lifeCommander) * 31 + this.lifeEnergy) * 31 + (this.counterInfect ? 1231 : 1237)) * 31
            + (this.counterCommander ? 1231 : 1237)) * 31 + (this.counterEnergy ? 1231 : 1237)) * 31;
      String background = this.bojaBackground;
      // A null bojaBackground adds 0. The trailing *31 gets the running value ready for the next
      // term.
      int lifeHash = ((((((flagsHash + (background == null ? 0 : background.hashCode())) * 31 + this.edh1Life) * 31 + this.edh2Life) * 31 + this.edh3Life) * 31 + this.edh4Life) * 31 + this.edh5Life) * 31;
      // The first four edh backgrounds are folded in one after another through
      // TextUtil.hashCombine with multiplier 31, and each result feeds the next call.
      int hash1 = TextUtil.hashCombine(this.edh1Background, lifeHash, 31);
      int hash2 = TextUtil.hashCombine(this.edh2Background, hash1, 31);
      int hash3 = TextUtil.hashCombine(this.edh3Background, hash2, 31);
      int hash4 = TextUtil.hashCombine(this.edh4Background, hash3, 31);
      // The last background is added without a further multiply, and edh5Background.hashCode() is
      // called on it directly.
      return this.edh5Background.hashCode() + hash4;
   }

   @Override
   public final String toString() {
      // The labels use the column names, not the Java field names.
      StringBuilder builder = new StringBuilder("PlayerEntity(id_playera=");
      builder.append(this.playerId);
      builder.append(", life_total=");
      builder.append(this.lifeTotal);
      builder.append(", life_infect=");
      builder.append(this.lifeInfect);
      builder.append(", life_commander=");
      builder.append(this.lifeCommander);
      builder.append(", life_energy=");
      builder.append(this.lifeEnergy);
      builder.append(", counter_infect=");
      builder.append(this.counterInfect);
      builder.append(", counter_commander=");
      builder.append(this.counterCommander);
      builder.append(", counter_energy=");
      builder.append(this.counterEnergy);
      builder.append(", boja_background=");
      builder.append(this.bojaBackground);
      builder.append(", player_edh_1_life=");
      builder.append(this.edh1Life);
      builder.append(", player_edh_2_life=");
      builder.append(this.edh2Life);
      builder.append(", player_edh_3_life=");
      builder.append(this.edh3Life);
      builder.append(", player_edh_4_life=");
      builder.append(this.edh4Life);
      builder.append(", player_edh_5_life=");
      builder.append(this.edh5Life);
      builder.append(", player_edh_1_background=");
      // The arguments alternate between a field value and the label of the next field, so each
      // call leaves the builder ready for the value that follows.
      TextUtil.appendFields(builder, this.edh1Background, ", player_edh_2_background=", this.edh2Background, ", player_edh_3_background=");
      TextUtil.appendFields(builder, this.edh3Background, ", player_edh_4_background=", this.edh4Background, ", player_edh_5_background=");
      // Appends the final background and the closing parenthesis, then returns the finished
      // string.
      return StringBuilderUtil.appendAndBuild(builder, this.edh5Background, ")");
   }
}
