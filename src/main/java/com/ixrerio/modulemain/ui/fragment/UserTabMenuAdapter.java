/*
 * Binds UserTabMenu entries into item_usertab_menu rows, each with a label, an icon and an unread
 * badge. It skips replacing the list when the new data gives the same GsonUtils string as the
 * current data.
 */
package com.ixrerio.modulemain.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulemain.R;

import java.util.Collection;
import java.util.List;

public class UserTabMenuAdapter extends BaseQuickAdapter<UserTabMenu, BaseViewHolder> {

    public UserTabMenuAdapter(List<UserTabMenu> menuList) {
        super(R.layout.item_usertab_menu, menuList);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserTabMenu menu) {
        holder.setText(R.id.label, menu.label)
                .setImageResource(R.id.icon, menu.drawableId);

        // A count of 0 or below hides the badge. Positive counts get their text from
        // RetrofitFactory.getMaxCountLabel.
        if (menu.unReadCount > 0) {
            holder.setVisible(R.id.unReadCount, true);
            holder.setText(R.id.unReadCount, RetrofitFactory.getMaxCountLabel(menu.unReadCount));
        } else {
            holder.setVisible(R.id.unReadCount, false);
        }
    }

    @Override
    public void setList(Collection<? extends UserTabMenu> list) {
        // Old and new lists are compared by their GsonUtils string forms, so an unchanged list
        // causes no rebind. A null list skips the comparison and goes straight to super.
        if (getData() != null && list != null) {
            String oldJson = GsonUtils.javaObject2String(getData());
            String newJson = GsonUtils.javaObject2String(list);
            if (oldJson.equals(newJson)) {
                return;
            }
        }

        super.setList(list);
    }
}
