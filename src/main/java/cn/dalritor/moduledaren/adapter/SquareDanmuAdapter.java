/*
 * Supplies the views for a scrolling danmaku display, filling a reusable label view with each
 * entity's content. getView marks the entity as showing and stores it on the view under ext_tag.
 * When the view goes back to the cache, addToCacheViews reads that tag to mark the entity as no
 * longer showing. The isShowing flag thus follows whether an entity currently has a view.
 */
package cn.dalritor.moduledaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.dalritor.moduledaren.R;

import com.ixrerio.modulecommon.adapter.DanmuEntity;
import com.welvivia.xdanmuku.XAdapter;

import java.util.Random;

public class SquareDanmuAdapter extends XAdapter<DanmuEntity> {


    private Context context;
    Random random;

    public SquareDanmuAdapter(Context context) {
        this.context = context;
        random = new Random();
    }

    @Override
    public View getView(DanmuEntity danmuEntity, View convertView) {
        danmuEntity.isShowing = true;
        // A new view is inflated only when no recycled one is given. Its holder occupies the
        // untagged slot, so the entity goes into the keyed ext_tag slot.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_label_danmu2, null);
            ViewHolder1 holder1 = new ViewHolder1();
            holder1.label = convertView.findViewById(R.id.label);
            convertView.setTag(holder1);
        }
        // Set on every call, recycled views included, so the tag always names the entity the view
        // currently shows.
        convertView.setTag(R.id.ext_tag, danmuEntity);
        ViewHolder1 holder = (ViewHolder1) convertView.getTag();
        holder.label.setText(danmuEntity.getContent());
        return convertView;
    }

    @Override
    public int[] getViewTypeArray() {

        return new int[]{0,1};
    }

    @Override
    public int getSingleLineHeight() {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_label_danmu1, null);
        // Measuring with zero specs (UNSPECIFIED, size 0) yields the layout's natural height,
        // which is returned as one line's height.
        itemView.measure(0, 0);
        return itemView.getMeasuredHeight();
    }

    @Override
    public synchronized void addToCacheViews(int viewType, View view) {
        // The entity is read back from ext_tag, which getView sets, so only views produced by
        // getView can be cached here.
        super.addToCacheViews(viewType, view);
        ((DanmuEntity) view.getTag(R.id.ext_tag)).isShowing = false;
    }


    class ViewHolder1 {
        public TextView label;
    }

}
