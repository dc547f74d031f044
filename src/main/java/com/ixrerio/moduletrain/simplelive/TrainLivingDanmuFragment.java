/*
 * Runs the chat panel of a live room: it lists talk messages, lets the viewer send one, and reacts
 * to the viewer's audience status. A Handler loop repeatedly asks the activity-scoped
 * TrainClassViewModel to pull talks for the room. The list comes back through the static
 * TrainClassViewModel.liveTalkSource and replaces the adapter's data, while the viewer's status
 * comes back through liveAudienceMutableLiveData. onViewCreated builds the views first, then gets
 * the ViewModel and calls fitData, which reads the room from the arguments and starts polling.
 */
package com.ixrerio.moduletrain.simplelive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.train.LiveAudience;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainLiveRoom;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.FragmentTrainLivingDanmuBinding;

import java.util.ArrayList;

public class TrainLivingDanmuFragment extends BaseFragment<FragmentTrainLivingDanmuBinding> implements View.OnClickListener {

    TrainLivingDanmuAdapter trainLivingDanmuAdapter;

    TrainClassViewModel viewModel;
    TrainLiveRoom trainLiveRoom;

    /**
     * Poll interval in milliseconds, so a running loop requests a new pull every 2 seconds.
     */
    final long pullTalkList_duration = 2000;

    /**
     * Kept in a field so the callback created in showTips can dismiss the dialog it belongs to.
     */
    ConfirmDialog confirmDialog;

    // Polls the live talk list every pullTalkList_duration while message 0 is pending
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Relies on viewModel and trainLiveRoom being set, which onViewCreated does before
            // fitData first sends message 0; each pass reschedules itself, so the loop runs until
            // message 0 is removed.
            if (msg.what == 0){
                viewModel.pullLiveTalk(trainLiveRoom.id,liveAudienceMutableLiveData);
                handler.sendEmptyMessageDelayed(0,pullTalkList_duration);
            }else if (msg.what ==1){

            }
        }
    };

    /**
     * Receives the viewer's audience record from each pullLiveTalk call and drives whether the
     * input is enabled.
     */
    MutableLiveData<LiveAudience> liveAudienceMutableLiveData = new MutableLiveData<>();

    public static TrainLivingDanmuFragment getInstance(TrainLiveRoom trainLiveRoom){
        TrainLivingDanmuFragment f = new TrainLivingDanmuFragment();
        Bundle args = new Bundle();
        args.putParcelable("data",trainLiveRoom);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_living_danmu;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);
        fitData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private void initView() {
        initListener();

        liveAudienceMutableLiveData.observe(getViewLifecycleOwner(), new Observer<LiveAudience>() {
            @Override
            public void onChanged(LiveAudience liveAudience) {
                // audienceStatus is boxed: null or any value other than 2, 3 or 4 leaves the input
                // enabled. Only 3 disables it, while 2 and 4 open a dialog whose callback finishes
                // the activity.
                if (liveAudience.audienceStatus != null){
                    if (liveAudience.audienceStatus == 2){
                        showTips("你的账号已经被封禁，不能观看此直播");
                        mBinding.input.setEnabled(true);
                    }else if (liveAudience.audienceStatus == 3){
                        ToastUtils.showToast("你已经被禁言，不能有效的进行讨论了");
                        mBinding.input.setEnabled(false);
                    }else if (liveAudience.audienceStatus == 4){
                        showTips("你的IP已经被封禁，不能观看此直播");
                        mBinding.input.setEnabled(true);
                    }else{
                        mBinding.input.setEnabled(true);
                    }
                }else{
                    mBinding.input.setEnabled(true);
                }
            }
        });
        TrainClassViewModel.liveTalkSource.observe(getViewLifecycleOwner(), new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                // A null or empty page is ignored, so the current list stays on screen; otherwise
                // the whole list is replaced and scrolled to its last item, so 12 messages scroll
                // to position 11.
                if (pageGap.data != null && pageGap.data.size() > 0){
                    trainLivingDanmuAdapter.setList(pageGap.data);
                    mBinding.recyclerView.smoothScrollToPosition(pageGap.data.size()-1);
                }
            }
        });
        mBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch other than up or cancel removes the pending poll, so the list is not
                // replaced while the user drags it; lifting the finger sends message 0 at once and
                // restarts the loop. Returning false leaves the event to the RecyclerView, so
                // scrolling still works.
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP){
                    handler.sendEmptyMessage(0);
                }else {
                    handler.removeMessages(0);
                }
                return false;
            }
        });
    }

    public void showTips(String msg){
        // The callback ignores successOrCancel, so every call to it dismisses the dialog and
        // finishes the activity.
        confirmDialog = showConfirmDialog(msg, true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean successOrCancel, String data) {
                if (confirmDialog != null)
                    confirmDialog.dismiss();
                if (getActivity() != null)
                    getActivity().finish();
                return false;
            }
        },"确定","取消");
    }

    public void fitData(){
        trainLiveRoom = getBuildBygetArguments().getParcelable("data");
        // When talks are already loaded, the first pull waits the normal 2000 ms; with none
        // loaded, it pulls at once.
        if (TrainClassViewModel.liveTalkSource != null &&
                TrainClassViewModel.liveTalkSource.datas != null &&
                TrainClassViewModel.liveTalkSource.datas.size() != 0 ){
            handler.sendEmptyMessageDelayed(0,pullTalkList_duration);
        }else{
            handler.sendEmptyMessage(0);
        }
        ComUtil.logd("弹幕Fragment",toString());
    }
    private void initListener() {
        // Starts with an empty list, which the liveTalkSource observer later replaces as a whole.
        trainLivingDanmuAdapter = new TrainLivingDanmuAdapter(new ArrayList<>());
        trainLivingDanmuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(),false,false));
        mBinding.recyclerView.setAdapter(trainLivingDanmuAdapter);
        // Runs before onViewCreated assigns viewModel again; both calls return the same
        // activity-scoped instance.
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);

        refresh();
        mBinding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the keyboard's send action sends a talk and consumes the event; other
                // actions fall through to default handling.
                if (id == EditorInfo.IME_ACTION_SEND) {
                    sendTalk();
                    return true;
                }
                return false;
            }
        });
        mBinding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LivingIntroEntranceDialog.showDialog(getActivity(),trainLiveRoom.id);
            }
        });
    }

    void sendTalk(){
        // Blank input is rejected with a toast before any request is made, and the text is read
        // again for the request itself.
        if (TextUtils.isEmpty(ComUtil.getText(mBinding.input))){
            ToastUtils.showToast("请输入内容！");
            return;
        }

        // Each send registers a new observer on the returned LiveData with the activity as owner.
        // Only a true result leads to scroll2Bottom, while false or null leaves the typed text in
        // place.
        viewModel.sendLivingTalk(trainLiveRoom.id,ComUtil.getText(mBinding.input)).observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean){
                    scroll2Bottom();
                }
            }
        });
    }

    void scroll2Bottom(){
        // Posted to the list's queue, so the work runs on the main thread after the current
        // message.
        mBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.input.setText("");
                ComUtil.hideSoftKeyboard(getActivity(),mBinding.input);
                // Removing first keeps a single polling chain, because sending without removing
                // would let the pending delayed message start a second chain.
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void onDetach() {
        // The handler is set to null here after its pending polls are removed, which is why
        // onDestroyView checks it for null.
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        super.onDetach();
    }
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        // liveTalkSource is static and observed with the view lifecycle as owner, so its
        // observers are dropped together with this view. Pending polls stop here and fitData
        // starts them again when a new view is created.
        TrainClassViewModel.liveTalkSource.removeObservers(getViewLifecycleOwner());
        if (handler != null) {
            handler.removeMessages(0);
        }
        super.onDestroyView();
    }
}
