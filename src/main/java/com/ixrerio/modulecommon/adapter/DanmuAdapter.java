/*
 * Builds danmaku views for XAdapter. It inflates one layout, reuses it through a holder kept as
 * the view's tag, and marks each view with the entity bound to it. When XAdapter puts a view back
 * into its cache, that entity is passed to the callback, so callers learn which item a recycled
 * view last showed.
 */
package com.ixrerio.modulecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.welvivia.xdanmuku.XAdapter;

import java.util.Random;

/**
 * 描述： 弹幕
 */

public class DanmuAdapter extends XAdapter<DanmuEntity> {

    private Context context;

    Random random;
    ComCallBack<DanmuEntity> callBack;

    public DanmuAdapter(Context context, ComCallBack<DanmuEntity> callBackForResult) {
        this.context = context;
        random = new Random();
        callBack = callBackForResult;
    }

    /**
     * Holds the looked-up child views so reused views skip findViewById.
     */
    class ViewHolder1 {
        public TextView commen;
        public TextView content;
        public ImageView image;
        public RoundLinearLayout roundLinearLayout;
    }

    @Override
    public View getView(DanmuEntity danmuEntity, View convertView) {
        ViewHolder1 viewHolder;
        // A new view stores its holder as the default tag. Reused views already carry one from an
        // earlier bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_label_danmu1, null);
            viewHolder = new ViewHolder1();
            viewHolder.content = (TextView) convertView.findViewById(R.id.msg);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.hot);
            viewHolder.commen = (TextView) convertView.findViewById(R.id.common);
            viewHolder.roundLinearLayout = (RoundLinearLayout) convertView.findViewById(R.id.container);
            convertView.setTag(viewHolder);
        }
        // The entity is stored under ext_tag on every bind, reused view or not, so addToCacheViews
        // reports the item shown last.
        convertView.setTag(R.id.ext_tag, danmuEntity);

        viewHolder = (DanmuAdapter.ViewHolder1) convertView.getTag();
        viewHolder.content.setText(danmuEntity.getContent());
        viewHolder.roundLinearLayout.getDelegate().setBackgroundColor(danmuEntity.textColor);
        // Type 0 shows the common label and hides the hot icon, while type 1 does the reverse. Any
        // other type leaves the visibility from the previous bind.
        switch (danmuEntity.getType()) {
            case 0:
                viewHolder.image.setVisibility(View.INVISIBLE);
                viewHolder.commen.setVisibility(View.VISIBLE);

                break;
            case 1:
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.commen.setVisibility(View.INVISIBLE);

                break;
        }
        return convertView;
    }

    @Override
    public int[] getViewTypeArray() {
        // Both types use the same layout and differ only in which child is visible.
        return new int[]{0, 1};
    }

    @Override
    public int getSingleLineHeight() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_label_danmu1, null);
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the height is the layout's
        // natural single-line height.
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    @Override
    public synchronized void addToCacheViews(int viewType, View view) {
        super.addToCacheViews(viewType, view);
        if (callBack != null) { //有回调的情况下
            Object o = view.getTag(R.id.ext_tag);
            DanmuEntity danmuEntity = (DanmuEntity) o;
            if (danmuEntity != null) {
                callBack.onComBackForResult(true, danmuEntity);
            }
        }
    }
}
