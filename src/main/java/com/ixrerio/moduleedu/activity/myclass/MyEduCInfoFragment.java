/*
 * Shows the current class's details from EduViewModel: the school, major, grade and level fields,
 * the counsellor, a banner and a notice list. initRootView subscribes to the view model's class
 * info, and each value is stored and passed to data2View, which redraws every section. The static
 * helpers initPlate and initSubPlateTitle fill reusable plate header views, and the course list
 * fragment reuses initPlate. The view model must be assigned in onCreate before initRootView
 * subscribes through it.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.common.BannerBean;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.edu.DiplomaClassNoticeDisplayTypeEnum;
import com.ixrerio.modulecommon.edu.NoticeItem;
import com.ixrerio.modulecommon.user.MxClassMainInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.activity.education.BJNewItemsAdapter;
import com.ixrerio.moduleedu.databinding.FragmentMyclassCinfoBinding;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEduCInfoFragment extends BaseFragment<FragmentMyclassCinfoBinding> implements View.OnClickListener {
    /**
     * Looked up from the hosting activity in onCreate; initRootView dereferences it, so it must be
     * set first.
     */
    EduViewModel viewModel;
    /**
     * Static and filled once when the class loads, so every instance shares it; initPlate looks a
     * plate title up by exact text, and a hit replaces the text label with the bundled icon.
     */
    static Map<String, Integer> plateIconMap = new HashMap<>();
    static {
        plateIconMap.put("通知公告", R.drawable.icon_plate_tzgg);
        plateIconMap.put("班级信息", R.drawable.icon_plate_bjxx);
        plateIconMap.put("学籍填报", R.drawable.icon_plate_xjtb);
        plateIconMap.put("查看成绩", R.drawable.icon_plate_ckcj);
        plateIconMap.put("全部课程", R.drawable.icon_plate_qbkc);
        plateIconMap.put("去做作业", R.drawable.icon_plate_qzzy);
        plateIconMap.put("听课学习", R.drawable.icon_plate_tkxx);
        plateIconMap.put("我要考试", R.drawable.icon_plate_wyks);
        plateIconMap.put("毕业设计", R.drawable.icon_plate_bysj);
        plateIconMap.put("查重报告", R.drawable.icon_plate_ccbg);
        plateIconMap.put("命题报告", R.drawable.icon_plate_mtbg);
        plateIconMap.put("查重入口", R.drawable.icon_plate_ccrk);
        plateIconMap.put("采集入口", R.drawable.icon_plate_cjrk);
        plateIconMap.put("采集指导", R.drawable.icon_plate_cjzd);
        plateIconMap.put("毕业生登记表", R.drawable.icon_plate_bysdjb);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myclass_cinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
    }

    /**
     * Returns quietly for a null view, but assumes subPlateName, subPlateDesc, subPlateMenu and
     * subPlateItem all exist inside it. With hasMenu false the item's click listener is cleared,
     * so a reused view keeps no handler from an earlier call.
     */
    public static void initSubPlateTitle(View plateView, String t, String subT, boolean hasMenu, View.OnClickListener menuClick) {
        if (plateView == null) {
            return;
        }

        TextView plateName = (TextView) plateView.findViewById(R.id.subPlateName);
        TextView plateDesc = (TextView) plateView.findViewById(R.id.subPlateDesc);
        View menu = plateView.findViewById(R.id.subPlateMenu);
        plateName.setText(t);
        plateDesc.setText(subT);

        if (hasMenu) {
            menu.setVisibility(View.VISIBLE);
            plateView.findViewById(R.id.subPlateItem).setOnClickListener(menuClick);
        } else {
            menu.setVisibility(View.GONE);
            plateView.findViewById(R.id.subPlateItem).setOnClickListener(null);
        }
    }

    /**
     * Picks the icon in priority order: a non-empty logo URL loaded through ComUtil, then the
     * plateIconMap entry for t, and otherwise no icon, with t shown as text. For example, t "班级信息"
     * with an empty logo gets icon_plate_bjxx and a blank name. The "more" area is shown only when
     * collections is true.
     */
    public static void initPlate(View plateView, String t, boolean collections, String collTxt, View.OnClickListener collPress, String logo) {
        if (plateView == null) {
            return;
        }

        TextView plateName = (TextView) plateView.findViewById(R.id.plateName);
        ImageView plateIcon = (ImageView) plateView.findViewById(R.id.plateIcon);

        if (!TextUtils.isEmpty(logo)) {
            ComUtil.showImage(plateView.getContext(), logo, plateIcon);
            // The title text is cleared whenever an image stands for it, so only one of the two is
            // visible.
            plateName.setText("");
        } else {
            Integer resource = plateIconMap.get(t);
            if (resource != null) {
                plateIcon.setImageResource(resource);
                plateName.setText("");
            } else {
                plateName.setText(t);
            }
        }

        View collLL = plateView.findViewById(R.id.plateMore);
        if (collections) {
            collLL.setVisibility(View.VISIBLE);

            TextView collTV = (TextView) plateView.findViewById(R.id.plateMoreLabel);
            // An empty collTxt leaves the label's existing text unchanged rather than blanking it.
            if (!TextUtils.isEmpty(collTxt)) {
                collTV.setText(collTxt);
            }

            collLL.setOnClickListener(collPress);
        } else {
            // Hiding the area leaves any earlier click listener attached to it.
            collLL.setVisibility(View.GONE);
        }

    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);

        // Every new class info value replaces the stored one and redraws the whole page, not just
        // the changed parts.
        viewModel.subscribeClassInfo(getViewLifecycleOwner(), new Observer<MxClassMainInfo>() {
            @Override
            public void onChanged(MxClassMainInfo mxClassMainInfo) {
                MyEduCInfoFragment.this.mxClassMainInfo = mxClassMainInfo;
                data2View(mxClassMainInfo);
            }
        });
    }

    MxClassMainInfo mxClassMainInfo;

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Returns while the fragment is detached, because the banner and notice steps need the
     * activity and its resources. cinfo itself is dereferenced without a null check.
     */
    void data2View(MxClassMainInfo cinfo) {
        if (getActivity() == null) {
            return;
        }

        initPlate(mBinding.classInfoContainer, "班级信息", false, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "");

        // The counsellor block is shown only when a name is present; the phone is set as given,
        // even if empty.
        if (!TextUtils.isEmpty(cinfo.counsellorName)) {
            mBinding.classInfoBzrContainer.setVisibility(View.VISIBLE);

            initSubPlateTitle(mBinding.classInfoBzr, "班主任信息", "", false, null);

            mBinding.teacherName.setText(cinfo.counsellorName);
            mBinding.teacherPhone.setText(cinfo.counsellorPhone);

        } else {
            mBinding.classInfoBzrContainer.setVisibility(View.GONE);
        }

        initSubPlateTitle(mBinding.classInfoClassInfo, "班级信息", "", false, null);

        mBinding.schoolName.setText(cinfo.schoolName);
        mBinding.majorName.setText(cinfo.majorName);
        mBinding.gradeInfo.setText(cinfo.grade);
        mBinding.classInfo.setText(cinfo.className);
        mBinding.level.setText(cinfo.level);

        // The banner runs before the notices; each step decides its own visibility from its part
        // of cinfo.
        initBannerView(MxClassMainInfo.getBannerList(cinfo));
        initNoticeView(cinfo);
    }

    /**
     * Rebuilt on every render that has notices; the click listeners read this field, so they
     * always act on the newest adapter.
     */
    BJNewItemsAdapter newItemsAdapter;

    /**
     * A null or empty noticeList hides the whole notice section and leaves the previous adapter in
     * place.
     */
    void initNoticeView(MxClassMainInfo cinfo) {
        if (cinfo.noticeList == null || cinfo.noticeList.size() == 0) {
            mBinding.noticeContainer.setVisibility(View.GONE);
        } else {
            mBinding.noticeContainer.setVisibility(View.VISIBLE);

            newItemsAdapter = new BJNewItemsAdapter(cinfo.noticeList);

            newItemsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    NoticeItem item = newItemsAdapter.getItem(position);

                    // POP_UP and MUST_READ notices open NoticeInfoDialog; any other display type
                    // opens WebActivity with the notice's title and content. displayType is
                    // dereferenced directly.
                    if (item.displayType.equals(DiplomaClassNoticeDisplayTypeEnum.POP_UP.name()) || item.displayType.equals(DiplomaClassNoticeDisplayTypeEnum.MUST_READ.name())) {
                        NoticeInfoDialog.showDialog(getActivity(), item);
                    } else {
                        WebActivity.startPage(getActivity(), item.noticeTitle, "", item.noticeContent, "", "", "", 0, null, null);
                    }
                }
            });

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            // This method can run once per class info update, so the count check keeps dividers
            // from piling up on the same RecyclerView.
            if (mBinding.recyclerView.getItemDecorationCount() == 0) {
                mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), getResources().getColor(R.color.c_divider_line), (int) getResources().getDimension(R.dimen.dp_1), false, false));
            }
            mBinding.recyclerView.setAdapter(newItemsAdapter);
            // The "more" control calls taggleExpand on the current adapter.
            initPlate(mBinding.noticeContainer, "通知公告", true, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newItemsAdapter.taggleExpand();
                }
            }, "");
        }
    }

    void initBannerView(List<BannerBean> bannerBeans) {
        // A null list is treated as an empty one, so the size check and the later comparison never
        // see null.
        List<BannerBean> finalBannerBeans = bannerBeans == null ? new ArrayList<>() : bannerBeans;
        if (finalBannerBeans.size() == 0) {

            mBinding.banner.setVisibility(View.GONE);
        } else {
            mBinding.banner.setVisibility(View.VISIBLE);
        }

        // The banner is rebuilt unless its tag is non-null and serialises through GsonUtils to the
        // same JSON as the new list. An equal list therefore skips re-initialisation, while a null
        // tag always rebuilds, even for an empty list.
        if (mBinding.banner.getTag() != null && GsonUtils.javaObject2String(finalBannerBeans).equals(GsonUtils.javaObject2String(mBinding.banner.getTag()))) {

        } else {
            ComUtil.initBanner(getActivity(), mBinding.banner, getActivity(), finalBannerBeans, false, 8, true, true, new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Previews every banner image as a list, starting at the tapped position,
                    // using the list captured when the banner was built.
                    PictureSelectorHelper.getInstance().previewImgsByList(getActivity(), BannerBean.toList(finalBannerBeans), position);
                }
            });
        }
    }

}
