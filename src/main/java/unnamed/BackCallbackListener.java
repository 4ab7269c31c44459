/*
 * Back-event listener of a callback: onBack hands the event to the callback's onBackPressed.
 */
package unnamed;

public final class BackCallbackListener {
   public final BackCallbackHolder callback;
   public final Object state;

   public BackCallbackListener(BackCallbackHolder callback, Object state) {
      this.callback = callback;
      this.state = state;
   }

   public void onBack() {
      callback.onBackPressed();
   }
}
