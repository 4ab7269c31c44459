/*
 * Base type that keeps the ListenerCallback passed to its constructor.
 */
package unnamed;

public abstract class ListenerHolder {
   public final ListenerCallback listener;

   public ListenerHolder(ListenerCallback listener) {
      this.listener = listener;
   }
}
