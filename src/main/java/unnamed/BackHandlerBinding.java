/*
 * One back handler in both forms: a navigation handler and a back-press callback.
 */
package unnamed;

public final class BackHandlerBinding {
   public final NavHandler navigationHandler;
   public final BackCallbackHolder backCallback;

   public BackHandlerBinding(NavHandler navigationHandler, BackCallbackHolder backCallback) {
      this.navigationHandler = navigationHandler;
      this.backCallback = backCallback;
   }
}
