/*
 * Builds bottom sheets in code, without layout files: a white vertical column from column, filled
 * with centred text rows from row. The choice sheets and the input sheet dismiss themselves and
 * then call the callback with true; closing a sheet any other way calls nothing. gotoNav instead
 * hands a geo URI to whatever map app can open it.
 */
package com.ixrerio.modulecommon.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrerio.modulecommon.base.ComCallBack;

import java.util.ArrayList;
import java.util.List;

/** Bottom sheets for picking one of a list of choices or typing a text, and map navigation. */
public class BottomViewDialog {

    /**
     * Wraps each string as a black label and unwraps the tapped one, so callers get the plain
     * string back.
     */
    public static void showSelect(Activity activity, List<String> items, ComCallBack<String> callBack) {
        List<TextLabel> labels = new ArrayList<>();
        for (String item : items) labels.add(new TextLabel(item, Color.BLACK));
        showTextLabelSelect(activity, labels, (finish, label) -> callBack.onComBackForResult(finish, label.label));
    }

    /** Lists the choices and a 取消 row; a tap on a choice closes the sheet and reports it. */
    public static void showTextLabelSelect(Activity activity, List<TextLabel> items, ComCallBack<TextLabel> callBack) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout list = column(activity);
        for (TextLabel item : items) {
            TextView row = row(activity, item.label, item.textColor);
            // Each listener captures its own item, so a tap reports that row's label even though
            // every row shares one callback.
            row.setOnClickListener(v -> {
                dialog.dismiss();
                callBack.onComBackForResult(true, item);
            });
            list.addView(row);
        }
        // Cancel only dismisses the sheet; the callback is never called for it.
        TextView cancel = row(activity, "取消", Color.GRAY);
        cancel.setOnClickListener(v -> dialog.dismiss());
        list.addView(cancel);
        dialog.setContentView(list);
        dialog.show();
    }

    /** A text box holding content (at most maxLength characters) and a 确定 button that reports it. */
    public static void showInput(Activity activity, String title, String content, String hint, int maxLength,
                                 ComCallBack<String> callBack) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout box = column(activity);
        box.addView(row(activity, title, Color.BLACK));
        EditText input = new EditText(activity);
        input.setHint(hint);
        // A maxLength of 0 or less means no length limit is applied.
        if (maxLength > 0) input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Null content shows an empty box.
        input.setText(content == null ? "" : content);
        box.addView(input);
        TextView ok = row(activity, "确定", Color.BLACK);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // The text is trimmed, so input made only of spaces reports an empty string.
            callBack.onComBackForResult(true, input.getText().toString().trim());
        });
        box.addView(ok);
        dialog.setContentView(box);
        dialog.show();
    }

    /** Hands the spot to a map app for route planning. */
    public static void gotoNav(Activity activity, double longitude, double latitude) {
        // A geo URI takes latitude first, and the q part repeats the point as the search target.
        // Example: latitude 39.9 and longitude 116.4 give geo:39.9,116.4?q=39.9,116.4.
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Checking resolveActivity first keeps startActivity from throwing
        // ActivityNotFoundException when no installed app handles geo URIs; a toast is shown
        // instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            com.ixrerio.modulecommon.util.ToastUtils.showToast("未找到可用的地图应用");
        }
    }

    private static LinearLayout column(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        return layout;
    }

    private static TextView row(Activity activity, String text, int color) {
        TextView view = new TextView(activity);
        // Null or empty text becomes an empty row instead of being passed to setText.
        view.setText(TextUtils.isEmpty(text) ? "" : text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 14 dp of padding, converted to pixels for this screen, on all four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
