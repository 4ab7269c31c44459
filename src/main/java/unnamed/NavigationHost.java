/*
 * Navigation host behind a BackPressDispatcher, owning the navigation event dispatcher.
 */
package unnamed;

public final class NavigationHost {
   public final NavEventDispatcher dispatcher = new NavEventDispatcher();
}
