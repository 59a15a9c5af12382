package unnamed;

public enum CompetitionType {
   TOURNAMENT(0), LEAGUE(1), KNOCKOUT(2),;

   private int value;

   CompetitionType(int value) {
      this.value = value;
   }

   /**
    * Factory method
    *
    * @param val the value of the desired CompetitionType
    * @return The corresponding CompetitionType
    */
   public static CompetitionType fromValue(int val) {
      for (CompetitionType c : CompetitionType.values()) {
         if (c.value == val)
            return c;
      }
      // Unknown values such as 3 yield null, so null-check the result before switching on it.
      return null;
   }
}
