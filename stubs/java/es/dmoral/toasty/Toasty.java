// Stand-in for Toasty (es.dmoral.toasty.Toasty): toasts on a coloured rounded background, optionally with an icon.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Icons come from Android's built-in drawables, not Toasty's own icons, and a rounded
 * GradientDrawable takes the place of the library's toast frame.
 */
public class Toasty {
    private static final int INFO = 0xFF3F51B5, SUCCESS = 0xFF388E3C, WARNING = 0xFFFFA900, ERROR = 0xFFD50000;

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, context.getDrawable(android.R.drawable.ic_dialog_info), INFO, Color.WHITE, duration, withIcon, true);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, context.getDrawable(android.R.drawable.checkbox_on_background), SUCCESS, Color.WHITE, duration, withIcon, true);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return warning(context, message, duration, true);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, context.getDrawable(android.R.drawable.ic_dialog_alert), WARNING, Color.WHITE, duration, withIcon, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, context.getDrawable(android.R.drawable.ic_delete), ERROR, Color.WHITE, duration, withIcon, true);
    }

    /** tintColor is the background colour when shouldTint is set. */
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor, int duration,
                               boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        background.setColor(shouldTint ? tintColor : 0xFF353A3E);
        view.setBackground(background);
        if (withIcon && icon != null) {
            int size = (int) (20 * density);
            icon.setBounds(0, 0, size, size);
            view.setCompoundDrawables(icon, null, null, null);
            view.setCompoundDrawablePadding((int) (8 * density));
        }
        toast.setView(view);
        return toast;
    }
}
