/*
 * Singleton ordering that reverses natural order by comparing the second argument against the
 * first. Reversing it returns NaturalOrdering.INSTANCE rather than wrapping it again.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends BaseOrdering implements Serializable {
   public static final ReverseNaturalOrdering instance = new ReverseNaturalOrdering();

   @Override
   public final int compare(Object first, Object second) {
      Comparable left = (Comparable) first;
      Comparable right = (Comparable) second;
      // A null first argument throws NullPointerException here. A null second argument throws one
      // in compareTo, since left is then non-null and cannot equal it.
      Objects.requireNonNull(left);
      int result;
      if (left == right) {
         result = 0;
      } else {
         // Example: compare(2, 5) returns 5.compareTo(2), which is positive, so 5 sorts before 2.
         result = right.compareTo(left);
      }

      return result;
   }

   @Override
   public final BaseOrdering reverse() {
      return NaturalOrdering.INSTANCE;
   }

   @Override
   public final String toString() {
      return "Ordering.natural().reverse()";
   }
}
