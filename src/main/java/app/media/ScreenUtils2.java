/*
 * Returns the full physical display size as {width, height} in pixels via Display.getRealSize,
 * using the context from ContextHolder.getAppContext().
 */
package app.media;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils2 {

    public static int[] getScreenSize() {
        WindowManager windowManager = (WindowManager) (ContextHolder.getAppContext().getSystemService("window"));
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return new int[]{point.x, point.y};
    }

}
