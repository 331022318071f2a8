/*
 * Supplies the application Context, found lazily by reflection on the platform's ActivityThread
 * when none has been set, and walks wrapper chains to find an Activity.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;

public final class ContextHolder {

  public static Context appContext;

  public static Context getAppContext() {

    // Double-checked, so reflection runs only while the field is null; if reflection throws, the
    // field stays null and the next call tries again.
    if (appContext == null) {
      synchronized (ContextHolder.class) {
        if (appContext == null) {
          try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getMethod("currentActivityThread");
            Object at = currentActivityThread.invoke(
                activityThread);
            Method getApplication = at.getClass().getMethod("getApplication");
            appContext = (Context) getApplication.invoke(at);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }

    return appContext;
  }


  /**
   * Unwraps ContextWrapper base contexts recursively until an Activity appears; a null or
   * non-wrapper context gives null.
   */
  public static Activity getActivity(Context context) {
    if (context instanceof Activity) {
      return (Activity) context;
    } else if (context instanceof ContextWrapper) {
      return getActivity(((ContextWrapper) context).getBaseContext());
    } else {
      return null;
    }
  }
}
