/*
 * The caller's back-press callback: onBackPressed is overridden by the caller; registrations holds
 * the handlers made for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BackCallbackHolder {
   public final List<NavHandler> registrations = new ArrayList<>();

   public abstract void onBackPressed();
}
