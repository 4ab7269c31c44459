/*
 * Runs one of three actions for the main activity screen, chosen by the mode given at
 * construction. Mode 0 launches the host's launcher activity in the package saved under
 * host_pkg_name. Mode 1 saves a new package name into that preference. Any other mode toggles the
 * MainActivityAlias component. The two ObservableValue fields mean different things per mode: in
 * mode 0, auxState supplies a Context and valueState receives an error message; in mode 1, they
 * hold a dialog flag and the chosen package name; otherwise, valueState holds the alias's enabled
 * flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dev.ujhhgtg.wekit.R;
import dev.ujhhgtg.wekit.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HostPackageSwitcher implements Function0 {
   public final ObservableValue auxState;
   public final MainActivity activity;
   public final ObservableValue valueState;
   public final int mode;

   public HostPackageSwitcher(MainActivity activity, ObservableValue auxState, ObservableValue valueState, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.auxState = auxState;
      this.valueState = valueState;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
             ObservableValue messageState = valueState;
             ObservableValue contextState = auxState;
             // Falls back to a built-in default package when none has been saved; the activity
             // class name stays the same whatever package is chosen.
             String launchTarget = ((SharedPreferences) activity.preferences.getValue()).getString("host_pkg_name", "com.tencent.mm");
             launchTarget.getClass();
             try {
                Intent intent = new Intent();
                intent.setClassName(launchTarget, "com.tencent.mm.ui.LauncherUI");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("WeKit", "1");
                activity.startActivity(intent);
                // hostLaunched is set only when startActivity returned without throwing.
                activity.hostLaunched = true;
             } catch (Exception e) {
                String errorMessage = e.getMessage();
                Object message = errorMessage;
                // When the exception has no message, a localized string formatted with the package
                // name is stored instead.
                if (errorMessage == null) {
                   Context context = (Context) contextState.getValue();
                   message = context.getString(R.string.module_app_open_wechat_failed, launchTarget);
                   message.getClass();
                }

                messageState.setValue(message);
             }
             return Unit.INSTANCE;
          case 1:
             ObservableValue hostState = valueState;
             ObservableValue dialogState = auxState;
             // Clears the dialog flag first, then stores the package; apply updates memory at once
             // and writes to disk later.
             dialogState.setValue(Boolean.FALSE);
             SharedPreferences prefs = (SharedPreferences) activity.preferences.getValue();
             prefs.getClass();
             SharedPreferences.Editor editor = prefs.edit();
             editor.getClass();
             editor.putString("host_pkg_name", (String) hostState.getValue());
             editor.apply();
             return Unit.INSTANCE;
        default:
          int newState;
          MainActivity.resetMenuState(auxState);
          ComponentName aliasName = new ComponentName(activity, "dev.ujhhgtg.wekit.activity.MainActivityAlias");
          // The target is the inverse of the stored flag, not of the component's current system
          // state.
          boolean enabled = (Boolean) valueState.getValue();
          boolean newEnabled;
          if (!enabled) {
             newEnabled = true;
          } else {
             newEnabled = false;
          }

          PackageManager packageManager = activity.getPackageManager();
          packageManager.getClass();
          // The system setting changes only when the component's actual state differs from the
          // target. For example, stored true gives target false; if the alias still reports
          // enabled, it is set to state 2, disabled, with flag 1 so the app is not killed.
          if (isAliasEnabled(aliasName) != newEnabled) {
             if (!enabled) {
                newState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
             } else {
                newState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
             }

             packageManager.setComponentEnabledSetting(aliasName, newState, PackageManager.DONT_KILL_APP);
          }

          // The stored flag is updated even when no system call was needed.
          valueState.setValue(newEnabled);
          return Unit.INSTANCE;
      }
   }

   /**
    * Reports whether the alias component is currently enabled, using this activity as the context.
    */
   private boolean isAliasEnabled(ComponentName aliasName) {
      return ComponentUtils.isComponentEnabled(aliasName, activity);
   }
}
