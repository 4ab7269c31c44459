/*
 * Back-press dispatcher; its callbacks are attached to its navigation host's dispatcher.
 */
package unnamed;

public final class BackPressDispatcher {
   private final NavigationHost host = new NavigationHost();

   public NavigationHost navigationHost() {
      return host;
   }
}
