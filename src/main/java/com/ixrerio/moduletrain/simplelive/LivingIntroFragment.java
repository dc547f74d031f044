/*
 * Shows a live room's title, cover, anchor name, anchor introduction and HTML room introduction.
 * After the view exists, initView sets up the WebView and reads roomId from the arguments.
 * initViewModel then asks the activity-scoped TrainClassViewModel for that room's detail and fills
 * the views each time the LiveData emits. The order in onViewCreated matters: roomId must be read
 * before initViewModel runs, or the detail request would be made with 0.
 */
package com.ixrerio.moduletrain.simplelive;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainLiveRoom;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.FragmentTrainLivingIntroBinding;

public class LivingIntroFragment extends BaseFragment<FragmentTrainLivingIntroBinding> implements View.OnClickListener {

    /**
     * Stays 0 until initView copies the value from the arguments.
     */
    long roomId = 0;

    TrainClassViewModel viewModel;

    public static LivingIntroFragment getInstance(long roomId){
        LivingIntroFragment f = new LivingIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("roomId",roomId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_living_intro;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void initView() {
        initWebView();
        roomId = getBuildBygetArguments().getLong("roomId");
    }

    void initWebView(){
        WebView webView = (WebView)mBinding.getRoot().findViewById(com.ixrerio.modulecommon.R.id.webview);
        ComUtil.webViewSet(webView);
    }

    public void initViewModel(){
        // Scoped to the activity, so this fragment shares one TrainClassViewModel instance with
        // the other fragments of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);
        LiveData<TrainLiveRoom> roomDetail = viewModel.getLivingRoomDetail(roomId);
        // The activity is the lifecycle owner, so delivery follows the activity's lifecycle rather
        // than this fragment's view lifecycle.
        roomDetail.observe(getActivity(), new Observer<TrainLiveRoom>() {
            @Override
            public void onChanged(TrainLiveRoom trainLiveRoom) {
                mBinding.roomTitle.setText(trainLiveRoom.roomName);
                // The room cover image is drawn into the anchorAvatar view.
                ComUtil.showImage(getActivity(),trainLiveRoom.roomCover,mBinding.anchorAvatar);
                mBinding.anchorName.setText(trainLiveRoom.anchorName);
                final int btnColor = getResources().getColor(com.ixrerio.modulecommon.R.color.button_enble);
                // getWidth is 0 until layout has run, so the 500 ms delay gives anchorIntro time
                // to be measured before its width is handed to the expand settings.
                mBinding.anchorIntro.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Builds the span settings from the anchor introduction, giving
                        // SpanTextExpandSet the value 3, the measured width and btnColor twice,
                        // and fitTextView then applies them to anchorIntro.
                        TextViewSpanSet textViewSpanSet = new TextViewSpanSet(
                                mBinding.anchorIntro,
                                getLogKey(),
                                trainLiveRoom.anchorIntroduce,
                                null,
                                new SpanTextExpandSet(3,false,mBinding.anchorIntro.getWidth(),btnColor,btnColor,true),
                                null);
                        NewFitTextSpanUtil.fitTextView(getActivity(), textViewSpanSet);
                    }
                },500);
                // The HTML passes through BodyHtmlStyle.handleHtmlStr and is loaded against a
                // fixed base URL, so any relative links in it resolve against that host.
                mBinding.webview.loadDataWithBaseURL("https://gateway.example/",
                        BodyHtmlStyle.handleHtmlStr(trainLiveRoom.roomIntroduce,null),
                        "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
