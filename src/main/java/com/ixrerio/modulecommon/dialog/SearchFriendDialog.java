/*
 * Bottom-anchored dialog that gathers friend-search filters (phone or user name, gender, age and
 * height ranges, school, interests, personality, nearby, online status), turns them into a
 * SearchUserQO and pages through the matching users in a list. Each selection lives in widget
 * state or in a view tag, and submit and getdata read those into params before calling
 * UserViewModel.searchUser. Pages come back through searchUserBaseLiveData, and the observer set
 * up in initListener replaces or extends the adapter's list. When shown with earlier params,
 * initView restores some of them and searches at once, so the result list shows instead of the
 * filter form.
 */
package com.ixrerio.modulecommon.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundViewDelegate;
import com.jaygoo.widget.RangeSeekBar;
import com.ixrerio.modulecommon.ChooseLabelActivity;
import com.ixrerio.modulecommon.ChoosePersonalityActivity;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.UserPersonality;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.adapter.SearchUserListAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyActivity;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.SearchUserQO;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SearchFriendDialog extends BaseDialogFragment implements View.OnClickListener{

    /**
     * initView gives age a range of 16 to 60 and height a range of 110 to 230, both in steps of 1,
     * with both thumbs starting at the ends so the whole range is selected.
     */
    RangeSeekBar ageSeekBar,heightAgeSeekBar;
    RoundLinearLayout woman,man,onlineView,offlineView;
    RoundLinearLayout lineView;//全部
    ImageView manIcon,womanIcon,near;
    TextView phone;
    /**
     * The school tag holds the selected School, or null for no school filter; submit reads it.
     */
    private static TextView school;
    private static ImageView schoolClear;
    /**
     * The interest tag holds a List<Label> and the personality tag holds a List<UserPersonality>;
     * null means that filter is off, and getdata reads both on every page request.
     */
    private static TextView interest,personality;
    private static ImageView interestClear,personalityClear;
    UserInfo userData;//基本信息

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    SearchUserListAdapter adapter;

    UserViewModel userViewModel;

    /**
     * taggleLine writes this value; getdata maps 1 to isOnline=1 and 2 to isOnline=0, while 0
     * leaves isOnline at the value the new SearchUserQO in submit gave it.
     */
    int currentOnline =  0 ; // 0 全部 1 在线用户   2 离线用户


    /**
     * The params travel as JSON under the "data" key, and onCreate parses them back into
     * oldParams.
     */
    public static SearchFriendDialog showDialog(FragmentActivity activity, SearchUserQO params){
        SearchFriendDialog dialog = new SearchFriendDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", GsonUtils.javaObject2String(params));
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "SearchFriendDialog");
        return dialog;
    }

    /**
     * Filters passed through showDialog; when non-null, initView restores gender and personality
     * from them and runs a search straight away.
     */
    SearchUserQO oldParams;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When arguments exist, the JSON stored by showDialog is turned back into a SearchUserQO.
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {

            String dataStr = bundle.getString("data");
            oldParams =  GsonUtils.parseObject(dataStr, SearchUserQO.class);

        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_search_friend;
    }

    @Override
    protected void initView() {
        userData = BaseViewModel.getUserData();

        ageSeekBar = (RangeSeekBar)findViewById(R.id.ageSeekBar);
        // setRange takes the minimum, the maximum and the step size; setProgress then places the
        // two thumbs.
        ageSeekBar.setRange(16, 60, 1);
        ageSeekBar.setProgress(16, 60);
        // The "0" pattern makes the indicator show whole numbers.
        ageSeekBar.setIndicatorTextDecimalFormat("0");

        heightAgeSeekBar = (RangeSeekBar)findViewById(R.id.heightSeekBar);
        heightAgeSeekBar.setRange(110, 230, 1);
        heightAgeSeekBar.setProgress(110, 230);
        heightAgeSeekBar.setIndicatorTextDecimalFormat("0");
        phone =(TextView) findViewById(R.id.phone);
        man= (RoundLinearLayout)findViewById(R.id.man);
        school= (TextView)findViewById(R.id.school);
        schoolClear= (ImageView) findViewById(R.id.school_clear);
        schoolClear.setOnClickListener(this);
        woman = (RoundLinearLayout)findViewById(R.id.woman);
        manIcon= (ImageView)findViewById(R.id.manIcon);
        womanIcon= (ImageView)findViewById(R.id.womanIcon);
        near= (ImageView)findViewById(R.id.near);//附近
        interest= (TextView)findViewById(R.id.interest);
        interestClear= (ImageView) findViewById(R.id.interest_clear);
        interestClear.setOnClickListener(this);

        personality= (TextView)findViewById(R.id.personality);
        personalityClear= (ImageView) findViewById(R.id.personality_clear);
        personalityClear.setOnClickListener(this);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.search_recyclerView);

        // Load more keeps pageNum, so getdata asks for pageNum+1. Refresh resets pageNum to 0
        // first, so the request is for page 1 again. Both reuse the params built by the last
        // submit.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getdata();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=0;
                getdata();
            }
        });


        // Paints the "all" online option as selected, so currentOnline starts at 0.
        initOnlineView();



        // Creates the adapter and registers the result observer. This must happen before the
        // restoring submit below, because its results are delivered through that observer.
        initListener();



        ComUtil.taggleSubmitBtnEnable(getContext(),(TextView)findViewById(R.id.submit), true);

        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.selectSchool).setOnClickListener(this);
        findViewById(R.id.woman).setOnClickListener(this);
        findViewById(R.id.man).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.near).setOnClickListener(this);
        findViewById(R.id.selectInterest).setOnClickListener(this);

        findViewById(R.id.selectPersonality).setOnClickListener(this);

        // With a null argument and curGender still null, both gender buttons are painted
        // unselected and curGender stays null.
        genderSelect(null);

        // The near tag is still null here, so the icon shows the off state.
        refreshNearIcon();



        if (oldParams!=null){
            // curGender is null at this point, so any non-null sex becomes the selection and a
            // null sex leaves both buttons off.
            genderSelect(oldParams.sex);


            // Rebuilds UserPersonality objects by matching the stored codes against the full list.
            // Codes that are not in that list are dropped, and the order follows getAllPersonality
            // rather than the stored list.
            if (oldParams.personalityCodes!=null){
                List<UserPersonality> userPersonalities=new ArrayList<>();
                for (UserPersonality str:UserPersonality.getAllPersonality()) {
                    if (oldParams.personalityCodes.contains(str.personalityCode)){
                        userPersonalities.add(str);
                    }

                }

                onPersonalitySelect(userPersonalities);;
            }


            // Switches from the filter form to the result list before the search runs.
            findViewById(R.id.container).setVisibility(View.INVISIBLE);
            smartRefreshLayout.setVisibility(View.VISIBLE);

            // submit builds fresh params from the widgets, so only gender and personality carry
            // over from oldParams. Every other filter uses the defaults set above.
            submit();


        }




    }




    private void initListener(){
        // The adapter starts empty, and the searchUserBaseLiveData observer below fills it.
        adapter = new SearchUserListAdapter(new ArrayList<>());

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's UserInfo is read through the outer, typed adapter field rather than
                // the callback's raw adapter parameter.
                UserInfo  bean =   SearchFriendDialog.this.adapter.getItem(position);
                int id = view.getId();
                // Each child view leads somewhere different. addFriend opens the friend request
                // page, nickname opens a one-to-one chat with its limit check, and avatar routes
                // to the user's article home page with circle_userid.
                if (id == R.id.addFriend) {
                    ChatFriendApplyActivity.startPage((BaseActivity) mActivity, bean.userId, bean.nickName, ModuleEnum.CIRCLE);
                }

                else if(id==R.id.nickname){
                    ChatActivity.startPageAndCheckLimit(mActivity, bean.userId, ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(), null, null,null, null, null);
                }

                else if(id==R.id.avatar){
                    ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                            .withLong("circle_userid", bean.userId)
                            .navigation();
                }
            }
        });

        // A tap anywhere else on the row opens the same article home page as the avatar.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo  bean =   SearchFriendDialog.this.adapter.getItem(position);
                ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                        .withLong("circle_userid", bean.userId)
                        .navigation();

            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getContext(),false,false));
        recyclerView.setAdapter(adapter);

        // Bound to the hosting activity's lifecycle. Each delivered page increments pageNum, so
        // once page 1 arrives pageNum is 1 and the next load more asks for page 2. Page numbers
        // below 2 replace the list and later pages are appended, so a refresh clears results left
        // over from an earlier search.
        searchUserBaseLiveData.observe((BaseActivity)mActivity, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
            pageNum++;
              if (pageGap.page<2){
                  adapter.setList(pageGap.data);
              }else {
                  adapter.addData(pageGap.data);

              }

                if (adapter.getData().size()>0){
                    findViewById(R.id.container).setVisibility(View.INVISIBLE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);

                }
                else {
                    findViewById(R.id.container).setVisibility(View.INVISIBLE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                }

                // Stops both refresh and load-more, because this one observer serves both kinds of
                // request.
                finishRequest();
            }
        });
    }

    /**
     * Adds the "no data" empty view when BaseQuickAdapterUtil.isEmptyViewAdded returns true, then
     * ends both the refresh and the load-more indicators.
     */
    public void finishRequest(){
        if(BaseQuickAdapterUtil.isEmptyViewAdded(adapter)) {
            adapter.setEmptyView(ComUtil.getEmptyView(getContext(), "暂无相关数据"));
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    /**
     * The three online options carry tags 0, 1 and 2 and share one listener, which passes the
     * tapped view's tag to taggleLine. The lineView null check makes the lookup and binding run
     * only once.
     */
    void initOnlineView(){
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Object tag = view.getTag();
                taggleLine((Integer) tag);
            }
        };

        if (lineView==null){
            lineView= (RoundLinearLayout)findViewById(R.id.line);
            lineView.setTag(0);
            onlineView= (RoundLinearLayout)findViewById(R.id.online);
            onlineView.setTag(1);
            offlineView= (RoundLinearLayout)findViewById(R.id.offline);
            offlineView.setTag(2);
            lineView.setOnClickListener(clickListener);
            onlineView.setOnClickListener(clickListener);
            offlineView.setOnClickListener(clickListener);
        }

        // lineView's tag was set to 0, so this selects the "all" option.
        int currentOnline = (int) lineView.getTag();

        taggleLine(currentOnline);
    }

    /**
     * In each RoundLinearLayout the label is the child at index 1. The chosen option gets the
     * button_enble background and white text, and the others get c_eb with c_4 text. The chosen
     * value is then stored in currentOnline.
     */
    void taggleLine(int dstCurrentLine){

        int sColor = getContext().getResources().getColor(R.color.button_enble);
        int uColor = getContext().getResources().getColor(R.color.c_eb);
        int unselectedTextColor = getContext().getResources().getColor(R.color.c_4);

        RoundViewDelegate tag1Delegate = lineView.getDelegate();
        RoundViewDelegate tag2Delegate = onlineView.getDelegate();
        RoundViewDelegate tag3Delegate = offlineView.getDelegate();


        // Reset the online and offline views to unselected before the chosen option is highlighted.
        tag2Delegate.setBackgroundColor(uColor);
        ((TextView)(onlineView.getChildAt(1))).setTextColor(unselectedTextColor);
        tag3Delegate.setBackgroundColor(uColor);
        ((TextView)(offlineView.getChildAt(1))).setTextColor(unselectedTextColor);



        // Example: with 2, online and offline are first reset, then "all" is unselected and
        // offline is highlighted, and currentOnline becomes 2.
        if (dstCurrentLine==0){
            tag1Delegate.setBackgroundColor(sColor);
            ((TextView)(lineView.getChildAt(1))).setTextColor(Color.WHITE);
            tag2Delegate.setBackgroundColor(uColor);
            ((TextView)(onlineView.getChildAt(1))).setTextColor(unselectedTextColor);

        }

        else if (dstCurrentLine==1){
            tag1Delegate.setBackgroundColor(uColor);
            ((TextView)(lineView.getChildAt(1))).setTextColor(unselectedTextColor);
            tag2Delegate.setBackgroundColor(sColor);
            ((TextView)(onlineView.getChildAt(1))).setTextColor(Color.WHITE);

        }

        else if (dstCurrentLine==2){
            tag1Delegate.setBackgroundColor(uColor);
            ((TextView)(lineView.getChildAt(1))).setTextColor(unselectedTextColor);
            tag3Delegate.setBackgroundColor(sColor);
            ((TextView)(offlineView.getChildAt(1))).setTextColor(Color.WHITE);

        }


        currentOnline = dstCurrentLine;
    }


    @Override
    public void dismiss() {

        super.dismiss();

    }

    /**
     * Dispatches on the clicked view's id. Every chooser reports back through a ComCallBack, and
     * each callback here returns false.
     */
    @Override
    public void onClick(View view) {

        if (view.getId()==R.id.selectSchool){

            // A non-null result stores the School in the tag, shows its name and switches the side
            // icon to the clear icon. A null result empties the text and tag and shows the arrow
            // icon again. Any exception while updating the views is printed, not thrown.
            SetSchoolActivity.startSelect(mActivity, new ComCallBack<School>() {
                @Override
                public boolean onComBackForResult(boolean isOk, School backResult) {
                    try {
                        if (backResult!=null){
                            school.setTag(backResult);
                            school.setText(backResult.name);
                            schoolClear.setImageResource(R.drawable.icon_input_clear);
                        }
                        else {
                            school.setTag(null);
                            school.setText("");
                            schoolClear.setImageResource(R.drawable.icon_arrow_right_grey);
                        }


                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                    return false;
                }
            });

        }

        else if(view.getId()==R.id.woman){
            // genderSelect toggles, so tapping the gender that is already selected clears the
            // gender filter.
            genderSelect("女");

        }

        else if(view.getId()==R.id.man){
            genderSelect("男");

        }
        else if(view.getId()==R.id.submit){
            submit();
        }
        else if(view.getId()==R.id.close){
            // While the result list is showing, close returns to the filter form. Only from the
            // form does it dismiss the dialog.
            if (smartRefreshLayout.getVisibility()==View.VISIBLE){
                findViewById(R.id.container).setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }
            else {
                dismiss();
            }


        }

        else if(view.getId()==R.id.near){
            // A null tag means off and any value means on. refreshNearIcon() repaints the icon from it.
            if (near.getTag() == null) {
                near.setTag(1);
            } else {
                near.setTag(null);
            }

            refreshNearIcon();
        }


        else if(view.getId()==R.id.school_clear){
            // The same icon does two jobs: it clears a selected school, and when none is selected
            // it opens the school picker with the same callback as selectSchool.
            if (school.getTag()!=null){
                school.setText("不限");
                school.setTag(null);
                schoolClear.setImageResource(R.drawable.icon_arrow_right_grey);
            }
            else {
                SetSchoolActivity.startSelect(mActivity, new ComCallBack<School>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, School backResult) {
                        try {
                            if (backResult!=null){
                                school.setTag(backResult);
                                school.setText(backResult.name);
                                schoolClear.setImageResource(R.drawable.icon_input_clear);
                            }
                            else {
                                school.setTag(null);
                                school.setText("");
                                schoolClear.setImageResource(R.drawable.icon_arrow_right_grey);
                            }


                        }catch (Exception e) {
                            e.printStackTrace();
                        }

                        return false;
                    }
                });
            }

        }

        else if(view.getId()==R.id.interest_clear){
            // Clears the chosen interests when there are any; otherwise it opens the label
            // chooser.
            if (interest.getTag()!=null){
                interest.setText("不限");
                interest.setTag(null);
                interestClear.setImageResource(R.drawable.icon_arrow_right_grey);
            }
            else {
                toChooseLabel();
            }

        }

        else if(view.getId()==R.id.selectInterest){

            // Picking interests needs a logged-in account; without one, a toast is shown and the
            // chooser is not opened.
            if (!UserViewModel.islogin()){
                ToastUtils.showToast("登录账号后才可以选择兴趣！");
                return;
            }
            toChooseLabel();
        }


        else if(view.getId()==R.id.personality_clear){
            // Clears the chosen personalities when there are any; otherwise it opens the
            // personality chooser.
            if (personality.getTag()!=null){
                personality.setText("选择性格");
                personality.setTag(null);
                personalityClear.setImageResource(R.drawable.icon_arrow_right_grey);
            }
            else {
                toChoosePersonality();
            }

        }

        else if(view.getId()==R.id.selectPersonality){
            toChoosePersonality();
        }



    }


    /**
     * Passes the current interest tag, or an empty list, as the preselection. An empty result
     * clears the filter. Otherwise the label names are joined with commas and the list goes into
     * the tag for getdata.
     */
    void toChooseLabel(){


        List<Label> oldData = (List<Label>) interest.getTag();

        if (oldData==null){
            oldData = new ArrayList<>();
        }

        ChooseLabelActivity.startPage(mActivity, new ComCallBack<List<Label>>() {
            @Override
            public boolean onComBackForResult(boolean isOk, List<Label> backResult) {
                if (backResult.size()==0){
                    interest.setText("不限");
                    interest.setTag(null);
                    interestClear.setImageResource(R.drawable.icon_arrow_right_grey);
                }
                else {

                    StringBuilder stringBuilder = new StringBuilder("");

                    for (Label item:backResult) {
                        stringBuilder.append(item.name + ",");
                    }

                    // Removes the trailing comma. The list is non-empty here, so one exists: for
                    // labels A and B the text goes from "A,B," to "A,B".
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));

                    interest.setText(stringBuilder.toString());
                    interest.setTag(backResult);
                    interestClear.setImageResource(R.drawable.icon_input_clear);
                }
                return false;
            }
        },oldData);
    }


    /**
     * Opens the personality chooser with the current tag, or an empty list, preselected, and hands
     * the result to onPersonalitySelect.
     */
    void toChoosePersonality(){


        List<UserPersonality> oldData = (List<UserPersonality>) personality.getTag();

        if (oldData==null){
            oldData = new ArrayList<>();
        }

        ChoosePersonalityActivity.startSelect(mActivity, new ComCallBack<List<UserPersonality>>() {
            @Override
            public boolean onComBackForResult(boolean isOk, List<UserPersonality> backResult) {
                onPersonalitySelect(backResult);
                return false;
            }
        },oldData);
    }

    /**
     * Also used by initView to restore personalities from oldParams. A null or empty list clears
     * the filter. Otherwise each label gets the 型 suffix and a comma, and the last comma is
     * removed, so X and Y become "X型,Y型".
     */
    void onPersonalitySelect(List<UserPersonality> backResult)
    {
        if (backResult==null){
            backResult = new ArrayList<>();
        }
        if (backResult.size()==0){
            personality.setTag(null);
            personality.setText("不限");
            personalityClear.setImageResource(R.drawable.icon_arrow_right_grey);
        }
        else {
            StringBuilder stringBuilder = new StringBuilder("");
            for (UserPersonality item:backResult) {

                stringBuilder.append(item.getLabel() + "型,");
            }
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));

            personality.setText(stringBuilder.toString());
            personality.setTag(backResult);
            personalityClear.setImageResource(R.drawable.icon_input_clear);
        }
    }


    /**
     * A null near tag shows the off image; any tag shows the on image.
     */
    void refreshNearIcon(){
        if (near.getTag()==null){
            near.setImageResource(R.drawable.checkbtn_off_green1);
        }
        else {
            near.setImageResource(R.drawable.checkbtn_on_green1);
        }
    }

    /**
     * UserViewModel.searchUser posts result pages here, and the observer registered in
     * initListener consumes them.
     */
    BaseLiveData<SearchUser> searchUserBaseLiveData = new BaseLiveData<SearchUser>();
    /**
     * Rebuilt by each submit, then changed in place by getdata for every page request after it.
     */
    public SearchUserQO params = null;
    /**
     * Reads the widgets into a new SearchUserQO and starts again from page 1. If the user is
     * logged in and the phone text equals their own userName, a toast is shown and no search runs.
     */
    void submit(){
        params = new SearchUserQO();
        if (!TextUtils.isEmpty(phone.getText())){
            params.userName =ComUtil.getText(phone);
            if (UserViewModel.islogin()&&phone.getText().toString().equals(userData.userName)){
                ToastUtils.showToast("不能搜索自己！");
                return;
            }
        }

        // The thumb positions are rounded half up to whole numbers; for example a progress of 25.5
        // becomes 26.
        params.ageBegin = new BigDecimal(ageSeekBar.getLeftSeekBar().getProgress()).setScale(0, RoundingMode.HALF_UP).intValue();
        params.ageEnd = new BigDecimal(ageSeekBar.getRightSeekBar().getProgress()).setScale(0, RoundingMode.HALF_UP).intValue();
        params.heightBegin = new BigDecimal(heightAgeSeekBar.getLeftSeekBar().getProgress()).setScale(0, RoundingMode.HALF_UP).intValue();
        params.heightEnd = new BigDecimal(heightAgeSeekBar.getRightSeekBar().getProgress()).setScale(0, RoundingMode.HALF_UP).intValue();
        School selectedSchool =  (School)school.getTag();
        if (selectedSchool!=null){
            // The School id is a string parsed to long, so a non-numeric id throws
            // NumberFormatException.
            params.schoolId = Long.parseLong(selectedSchool.id);
        }

        if (curGender != null) {
            params.sex = curGender;
        }

        // Any non-null near tag sends nearby=1; otherwise nearby is 0.
        params.nearby = (near.getTag() != null) ? 1 : 0;


        onSelectParams();
    }

    /**
     * Counts the pages received for the current search. The result observer increments it and the
     * refresh and new-search paths reset it.
     */
    int pageNum =0;
    /**
     * Resets paging so the request that follows asks for page 1.
     */
    void onSelectParams() {
        pageNum =0;
        getdata();
    }

    /**
     * Requests page pageNum+1, so pageNum 0 asks for page 1. Location and fromAccount come from
     * the userData snapshot taken in initView.
     */
    void getdata(){

        params.pageNum =pageNum+1;

        params.lon = userData.lon;
        params.lat = userData.lat;

        params.fromAccount = userData.userId+"";



        // Interest ids are sent as one comma-separated string, so ids "3" and "7" become "3,7",
        // and null means no interest filter.
        if (interest.getTag()!=null){
            List<String> labelIds = new ArrayList<>();
            List<Label>  labels = (List<Label> )interest.getTag();

            for (Label item:
            labels ) {
                labelIds.add(item.id);
            }
            String labelsStr = String.join(",", labelIds);

            params.labelIds = labelsStr;
            
        }
        else {
            params.labelIds = null;
        }


        // Personality codes are sent as a list, and an empty list, not null, means no personality
        // filter.
        if (personality.getTag()!=null){


            List<String> labelIds = new ArrayList<>();
            List<UserPersonality>  labels = (List<UserPersonality> )personality.getTag();

            for (UserPersonality item:
                    labels ) {
                labelIds.add(item.personalityCode);
            }


            params.personalityCodes=labelIds;
        }
        else {
            params.personalityCodes=new ArrayList<>();
        }



        // Fetched once and scoped to the hosting activity, so it is the activity's UserViewModel
        // instance.
        if (userViewModel==null){

            BaseActivity activity = (BaseActivity)mActivity;
            userViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        }


        // When currentOnline is 0, isOnline is left unset.
        if (currentOnline==1){
            params.isOnline=1;
        }
        else if (currentOnline==2){
            params.isOnline=0;
        }

        // Each request attaches a new observeForever observer to the returned LiveData. It only
        // stops the refresh and load-more animations; the results themselves arrive through
        // searchUserBaseLiveData.
        userViewModel.searchUser(params,searchUserBaseLiveData).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {

                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

            }
        });
    }


    /**
     * The gender string sent as params.sex; null means no gender filter.
     */
    String curGender = null;
    /**
     * Resets both buttons to unselected, updates curGender, then highlights the match. Example:
     * with the woman gender selected, tapping woman again sets curGender to null and leaves both
     * off, while tapping man selects man.
     */
    void genderSelect(String gender){

        int sColor = getContext().getResources().getColor(R.color.button_enble);
        int uColor = getContext().getResources().getColor(R.color.c_eb);

        int unselectedTextColor = getContext().getResources().getColor(R.color.c_4);

        RoundViewDelegate manDelegate = man.getDelegate();
        RoundViewDelegate womanDelegate = woman.getDelegate();


        manDelegate.setBackgroundColor(uColor);
        ((TextView)(man.getChildAt(1))).setTextColor(unselectedTextColor);
        manIcon.setImageResource(R.drawable.icon_man_off);
        womanDelegate.setBackgroundColor(uColor);
        ((TextView)(woman.getChildAt(1))).setTextColor(unselectedTextColor);
        womanIcon.setImageResource(R.drawable.icon_woman_off);



        // A null argument always goes to the else branch, which clears the selection.
        if (gender != null && gender.equals(curGender)) {
            curGender = null;
        }

        else {
            curGender = gender;
        }




        if ("女".equals(curGender)){
            womanDelegate.setBackgroundColor(sColor);
            ((TextView)(woman.getChildAt(1))).setTextColor(Color.WHITE);
            womanIcon.setImageResource(R.drawable.icon_woman_on);

        }

        else if ("男".equals(curGender)){
            manDelegate.setBackgroundColor(sColor);
            ((TextView)(man.getChildAt(1))).setTextColor(Color.WHITE);
            manIcon.setImageResource(R.drawable.icon_man_on);

        }

    }


    /**
     * school, interest, personality and their clear icons are static and outlive this instance.
     * They are cleared so they no longer reference the detached views.
     */
    @Override
    public void onDetach() {

        school=null;
        schoolClear.setOnClickListener(null);
        schoolClear=null;
        interest=null;
        interestClear.setOnClickListener(null);
        interestClear=null;
        personality=null;
        personalityClear.setOnClickListener(null);
        personalityClear=null;

        super.onDetach();
    }

    @Override
    public int getKeyboardMode() {
        // Keeps the soft keyboard hidden when the dialog opens and stops the window from resizing
        // or panning for it.
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }
}
