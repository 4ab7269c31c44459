/*
 * Routes back-handling registration and dispatch to one of two dispatchers. navigationDispatcher
 * is preferred, and onBackPressedDispatcher is used only when the first is null. The constructor
 * rejects the case where both are null, so the Unreachable branches cannot run. A
 * BackHandlerBinding supplies both a navigation handler and a back callback. addCallback and
 * handleBackPress make the same choice, so the object invoked is the one that was registered.
 */
package unnamed;

public final class BackNavigationHelper {
   public final NavEventDispatcher navigationDispatcher;
   public final BackPressDispatcher onBackPressedDispatcher;

   public BackNavigationHelper(NavEventDispatcher navigationDispatcher, BackPressDispatcher onBackPressedDispatcher) {
      this.navigationDispatcher = navigationDispatcher;
      this.onBackPressedDispatcher = onBackPressedDispatcher;
      NavEventDispatcher primary = this.navigationDispatcher;
      Object available = primary;
      if (primary == null) {
         available = onBackPressedDispatcher;
      }

      if (available == null) {
         Failures.illegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
         throw null;
      }
   }

   public final void addCallback(BackHandlerBinding binding) {
      NavEventDispatcher navigation = this.navigationDispatcher;
      if (navigation != null) {
         NavEventDispatcher.addHandler(navigation, (NavHandler)binding.navigationHandler);
      } else {
         BackPressDispatcher backPressed = this.onBackPressedDispatcher;
         if (backPressed != null) {
            BackCallbackHolder callback = (BackCallbackHolder)binding.backCallback;
            callback.getClass();
            // The callback is wrapped in a handler, recorded in its own registrations list, and
            // attached to the dispatcher of the back-press dispatcher's navigation host.
            BackCallbackListener listener = new BackCallbackListener(callback, null);
            BackCallbackHandler handler = new BackCallbackHandler(callback, listener);
            callback.registrations.add(handler);
            NavEventDispatcher.addHandler(backPressed.navigationHost().dispatcher, handler);
         } else {
            Failures.illegalState("Unreachable");
         }
      }
   }

   public final void handleBackPress(BackHandlerBinding binding) {
      if (this.navigationDispatcher != null) {
         ((NavHandler)binding.navigationHandler).handleBack();
      } else if (this.onBackPressedDispatcher != null) {
         ((BackCallbackHolder)binding.backCallback).onBackPressed();
      } else {
         Failures.illegalState("Unreachable");
      }
   }
}
