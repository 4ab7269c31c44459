/*
 * Handler of navigation events; handleBack runs on a back event.
 */
package unnamed;

public interface NavHandler {
   void handleBack();
}
