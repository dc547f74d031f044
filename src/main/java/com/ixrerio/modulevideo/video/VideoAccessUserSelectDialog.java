/*
 * Shows a bottom-sheet picker of video users, ticks the ones already chosen and hands the final
 * choice back through the callback. showDialog packs the title and starting selection into the
 * arguments. initView unpacks them and shows the starting selection, then loadData fetches the
 * full user list. initDataForDefaultSelect marks every loaded user that equals a chosen one. Taps
 * go through switchDict, which keeps selectList and each user's selected flag in step and
 * refreshes the submit label; submit returns selectList only when it is not empty.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.model.VideoUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.VideoAccessUsrSelectAdapter;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulevideo.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频可访问人员 选择器
 */
public class VideoAccessUserSelectDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    VideoAccessUsrSelectAdapter videoOptAccessListAdapter;
    List<VideoUser> selectList;
    TextView submit;

    UserViewModel userViewModel = UserViewModel.getInstance();

    /**
     * The callback is attached before show so that onClick can reach it. Gravity and title go into
     * the arguments under "gravity" and "title", and the list under "list", the same key initView
     * reads back.
     */
    public static void showDialog(FragmentActivity activity, String title, List<VideoUser>list,ComCallBack<List<VideoUser>>comBack) {
        VideoAccessUserSelectDialog dialog = new VideoAccessUserSelectDialog();
        dialog.setComCallBack(comBack);

        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        bundle.putString("title", title);

        ComUtil.saveDataToArgsWithOutParcelable(bundle,"list", list);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "VideoAccessUserSelectDialog");
    }

    public Long userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if(bundle != null ){
            userId = bundle.getLong("userId");

        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_article_access_user_select;
    }

    @Override
    protected void initView() {
        // selectList is the live selection: switchDict adds to it and removes from it, and onClick
        // returns this same list object.
        selectList = ComUtil.getListFromArgsOutParcelable(getBuildBygetArguments(),"list",VideoUser.class);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getBuildBygetArguments().getString("title"));

        findViewById(R.id.submit).setOnClickListener(this);
        submit = (TextView) findViewById(R.id.submit);

        videoOptAccessListAdapter = new VideoAccessUsrSelectAdapter();
        videoOptAccessListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VideoUser videoUser = videoOptAccessListAdapter.getItem(position);
                switchDict(videoUser, position);
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));
        recyclerView.setAdapter(videoOptAccessListAdapter);
        // The starting selection is shown only until the first load result replaces it in
        // initDataForDefaultSelect.
        videoOptAccessListAdapter.setList(selectList);
        loadData();

    }

    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }

    /**
     * Counts the results received so far; it gives the next page number and decides whether a
     * result replaces or extends the list.
     */
    int pageNum;

    //加载数据
    void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "");

        // All users are asked for in one very large page; with pageNum at 0 the first request
        // sends page 1.
        params.put("pageNum", pageNum + 1);
        params.put("pageSize", 100000);
        getUserViewModel().loadVideoUserAskAccessList(params).observe(this, new Observer<List<VideoUser>>() {
            @Override
            public void onChanged(List<VideoUser> datas) {
                // pageNum is raised before the merge, so the first result sees 1 and replaces the
                // list, while any later emission sees 2 or more and is appended.
                pageNum++;
                initDataForDefaultSelect(datas);
            }
        });
    }

    //加载结果之后，进行默认选择的处理
    void initDataForDefaultSelect(List<VideoUser> datas) {
        // A loaded user counts as chosen when selectList.contains finds an entry equal to it, so
        // matching follows VideoUser's equals.
        for(VideoUser user : datas){
            if(selectList.contains(user)){
                user.selected = true;
            }
        }

        onSelectChange();

        if(pageNum <2){
            videoOptAccessListAdapter.setList(datas);
        }else {
            videoOptAccessListAdapter.addData(datas);
        }
    }

    /**
     * 点击切换选中状态
     */
    void switchDict(VideoUser bean, int position){
        // The flag is flipped first and the list then follows it; the index checks keep a user
        // from being added twice or removed when absent.
        bean.selected = !bean.selected;
        if(bean.selected){
            if(selectList.indexOf(bean) <0){

                selectList.add(bean);
            }
        }else {
            int index = selectList.indexOf(bean);
            if(index >=0) {
                selectList.remove(index);
            }
        }
        videoOptAccessListAdapter.notifyItemChanged(position);
        onSelectChange();
    }

    String countLabel = "完成（%d）";

    /**
     * The label reads plain "完成" when nothing is chosen and shows the count otherwise, e.g. three
     * chosen users give "完成（3）".
     */
    void onSelectChange(){
        if(selectList.size() == 0){
            submit.setText(String.format("完成"));
        }else {
            submit.setText(String.format(countLabel ,selectList.size()));

        }
    }


    //按钮点击
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // An empty selection shows a toast and keeps the dialog open, so the callback is never
            // called with an empty list.
            if(selectList.size() ==0){
                ToastUtils.showToast("请选择有效人数");
                return;
            }
            // Reports success with the edited selection, then closes the dialog.
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true,selectList);
            }
            dismiss();
        }
    }


    @Override
    public int getKeyboardMode() {
        return 0x32;
    }
}
