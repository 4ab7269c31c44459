/*
 * Dispatcher of navigation events: keeps the handlers added to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavEventDispatcher {
   public final List<NavHandler> handlers = new ArrayList<>();

   public static void addHandler(NavEventDispatcher dispatcher, NavHandler handler) {
      dispatcher.handlers.add(handler);
   }
}
