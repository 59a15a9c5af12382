package unnamed;

public enum CardType {
   YELLOW(0), RED(1), DOUBLE_YELLOW(2),;

   private int value;

   CardType(int value) {
      this.value = value;
   }

   /**
    * Factory method
    *
    * @param val the value of the desired CardType
    * @return The corresponding CardType
    */
   public static CardType fromValue(int val) {
      for (CardType c : CardType.values()) {
         if (c.value == val)
            return c;
      }
      // Unmatched values, for example 3, return null rather than throwing an exception.
      return null;
   }
}
