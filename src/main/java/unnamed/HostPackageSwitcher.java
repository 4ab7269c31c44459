/*
 * Runs one of three actions for the main activity screen, chosen by the mode given at
 * construction. Mode 0 launches the host's launcher activity in the package saved under
 * host_pkg_name. Mode 1 saves a new package name into that preference. Any other mode toggles the
 * MainActivityAlias component. The two ObservableValue fields mean different things per mode: in
 * mode 0, $loadingState supplies a Context and $value receives an error message; in mode 1, they
 * hold a dialog flag and the chosen package name; otherwise, $value holds the alias's enabled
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
   public final ObservableValue $loadingState;
   public final MainActivity $this_TopLevelScreen;
   public final ObservableValue $value;
   public final int mode;

   public HostPackageSwitcher(MainActivity activity, ObservableValue loadingState, ObservableValue value, int mode) {
      this.mode = mode;
      this.$this_TopLevelScreen = activity;
      this.$loadingState = loadingState;
      this.$value = value;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
             Unit unit = Unit.INSTANCE;
             ObservableValue messageState = $value;
             ObservableValue contextState = $loadingState;
             MainActivity activity = $this_TopLevelScreen;
             int count = MainActivity.composeStability;
             // Falls back to a built-in default package when none has been saved; the activity
             // class name stays the same whatever package is chosen.
             String launchTarget = ((SharedPreferences) activity.preferences.getValue()).getString("host_pkg_name", "com.tencent.mm");
             launchTarget.getClass();
             try {
                Intent intent = new Intent();
                intent.setClassName(launchTarget, "com.tencent.mm.ui.LauncherUI");
                intent.addFlags(268435456);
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
             return unit;
          case 1:
             Unit result = Unit.INSTANCE;
             ObservableValue hostState = $value;
             ObservableValue dialogState = $loadingState;
             MainActivity hostActivity = $this_TopLevelScreen;
             count = MainActivity.composeStability;
             // Clears the dialog flag first, then stores the package; apply updates memory at once
             // and writes to disk later.
             dialogState.setValue(Boolean.FALSE);
             SharedPreferences prefs = (SharedPreferences) hostActivity.preferences.getValue();
             prefs.getClass();
             SharedPreferences.Editor editor = prefs.edit();
             editor.getClass();
             editor.putString("host_pkg_name", (String) hostState.getValue());
             editor.apply();
             return result;
        default:
          int count1;
          Unit done = Unit.INSTANCE;
          MainActivity.resetMenuState($loadingState);
          ComponentName aliasName = new ComponentName((Context) $this_TopLevelScreen, "dev.ujhhgtg.wekit.activity.MainActivityAlias");
          // The target is the inverse of the stored flag, not of the component's current system
          // state.
          boolean enabled = (Boolean) $value.getValue();
          boolean newEnabled;
          if (!enabled) {
             newEnabled = true;
          } else {
             newEnabled = false;
          }

          PackageManager packageManager = $this_TopLevelScreen.getPackageManager();
          packageManager.getClass();
          count1 = 1;
          // The system setting changes only when the component's actual state differs from the
          // target. For example, stored true gives target false; if the alias still reports
          // enabled, it is set to state 2, disabled, with flag 1 so the app is not killed.
          if (pf4Check(aliasName) != newEnabled) {
             if (!enabled) {
                count1 = 1;
             } else {
                count1 = 2;
             }

             packageManager.setComponentEnabledSetting(aliasName, count1, 1);
          }

          // The stored flag is updated even when no system call was needed.
          $value.setValue(newEnabled);
          return done;
      }
   }

   /**
    * Reports whether the alias component is currently enabled, using this activity as the context.
    */
   private boolean pf4Check(ComponentName aliasName) {
      return ComponentUtils.isComponentEnabled(aliasName, (Context) $this_TopLevelScreen);
   }
}
