package cn.dalritor.moduledaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Steps the daren, circle and spread tests share. */
public final class PartSupport {

    private PartSupport() {
    }

    /** Signs in as the SMS login page does (code sent, login with it, user stored by the login proxy). */
    public static UserInfo signIn(String phone) {
        return AppStart.signIn(phone);
    }

    /** Puts a made-up record (key, value, key, value...) in a stand-in collection, replacing one with its id. */
    public static Map<String, Object> record(String collection, Object... keyValues) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            r.put((String) keyValues[i], keyValues[i + 1]);
        }
        StubServer.records(collection).removeIf(old -> String.valueOf(old.get("id")).equals(String.valueOf(r.get("id"))));
        StubServer.records(collection).add(r);
        return r;
    }

    /** Launches the activity the app last started (a route navigates through the application). */
    public static Activity next() {
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 100);
        return next[0] == null ? null : AppStart.launch(next[0]);
    }

    /** Runs the looper until the condition holds (answers arrive on OkHttp threads). */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppStart.idle(() -> true, 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** The items of the given type held by every list adapter on the activity's screen. */
    public static <T> List<T> listed(Activity activity, Class<T> type) {
        List<T> items = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, items);
        return items;
    }

    private static <T> void collect(View view, Class<T> type, List<T> items) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData()) {
                if (type.isInstance(item)) items.add(type.cast(item));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, items);
        }
    }

    /** Clicks a view inside a list row (the whole row when viewId is 0), scrolling the row into place first. */
    public static void clickRow(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** Runs the looper until the activity shows the text. */
    public static boolean shows(Activity activity, String text) {
        return until(() -> AppStart.visibleTexts(activity).stream().anyMatch(t -> t.contains(text)));
    }
}
