package unnamed;

public enum MatchStatus {
   NOT_STARTED(0), PLAYING(1), FINISHED(2), CANCELED(6), POSTPONED(8),;

   private int value;

   MatchStatus(int value) {
      this.value = value;
   }

   /**
    * Factory method
    *
    * @param val the value of the desired status
    * @return The corresponding status
    */
   public static MatchStatus fromValue(int val) {
      for (MatchStatus m : MatchStatus.values()) {
         if (m.value == val)
            return m;
      }
      // The codes are not contiguous; 3, 4, 5 and 7 fall through and return null.
      return null;
   }
}
