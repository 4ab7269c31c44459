/*
 * Immutable pair of an attach listener and a layout listener, compared by identity.
 */
package unnamed;

public final class ObservedViewListeners {
   public final AttachListener attachListener;
   public final LayoutListener layoutListener;

   public ObservedViewListeners(AttachListener attachListener, LayoutListener layoutListener) {
      this.attachListener = attachListener;
      this.layoutListener = layoutListener;
   }

   @Override
   public boolean equals(Object other) {
      // Each listener is compared by reference, not by equals, so two pairs match only when they
      // hold the same two objects.
      if (this == other) {
         return true;
      } else if (!(other instanceof ObservedViewListeners)) {
         return false;
      } else if (this.attachListener != ((ObservedViewListeners)other).attachListener) {
         return false;
      } else {
         return this.layoutListener == ((ObservedViewListeners)other).layoutListener;
      }
   }

   @Override
   public int hashCode() {
      // hashCode needs both listeners to be non-null. Equal pairs hold identical objects, so they
      // always hash alike.
      int attachHash = this.attachListener.hashCode();
      return this.layoutListener.hashCode() + attachHash * 31;
   }

   @Override
   public String toString() {
      return "ObservedViewListeners(attach=" + this.attachListener + ", layout=" + this.layoutListener + ")";
   }
}
