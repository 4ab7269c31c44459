/*
 * Navigation handler made for a back-press callback; a back event goes through its listener to
 * the callback.
 */
package unnamed;

public final class BackCallbackHandler implements NavHandler {
   public final BackCallbackHolder callback;
   public final BackCallbackListener listener;

   public BackCallbackHandler(BackCallbackHolder callback, BackCallbackListener listener) {
      this.callback = callback;
      this.listener = listener;
   }

   public void handleBack() {
      listener.onBack();
   }
}
