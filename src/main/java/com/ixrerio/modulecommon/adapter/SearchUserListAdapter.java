/*
 * Binds search-result users to list rows that show the nickname, a gender badge, age, signature,
 * distance and avatar. The nickname and avatar are registered as child-click targets, so the host
 * can react to taps on them.
 */
package com.ixrerio.modulecommon.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class SearchUserListAdapter extends BaseQuickAdapter<SearchUser, BaseViewHolder> {
    public SearchUserListAdapter(List<SearchUser> data) {
        super(R.layout.item_list_searchuser, data);
        addChildClickViewIds(R.id.nickname, R.id.avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUser item) {
        helper.setText(R.id.nickname, item.nickName);

        RoundLinearLayout genderContainer = helper.getView(R.id.genderContainer);
        // Every user not matched by isMan gets the female icon and the second fixed background
        // color.
        if (UserInfo.isMan(item)) {
            Glide.with(getContext()).load(R.drawable.icon_gender_male).into((ImageView) helper.getView(R.id.genderIcon));
            genderContainer.getDelegate().setBackgroundColor(Color.parseColor("#06C7FF"));
        } else {
            Glide.with(getContext()).load(R.drawable.icon_gender_female).into((ImageView) helper.getView(R.id.genderIcon));
            genderContainer.getDelegate().setBackgroundColor(Color.parseColor("#FD7FBF"));
        }
        helper.setText(R.id.age, "" + item.age);

        // The remark row is hidden when the signature is null or empty. Its text is still set
        // further down in either case.
        if (TextUtils.isEmpty(item.signature)) {
            helper.setGone(R.id.remark, true);
        } else {
            helper.setGone(R.id.remark, false);
        }

        TextView distanceView = helper.getView(R.id.distance);
        // A missing distance hides the view with INVISIBLE rather than GONE, so the view keeps its
        // space in the row layout.
        if (item.distance != null) {
            distanceView.setVisibility(View.VISIBLE);
            LocationAndMapUtil.showDistanceWithFormat(new Double(item.distance), distanceView);
        } else {
            distanceView.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.remark, item.signature);
        // The avatar is loaded through ComUtil using the adapter's context.
        ComUtil.showImage(getContext(), item.avatar, (ImageView) helper.getView(R.id.avatar));
    }

}
