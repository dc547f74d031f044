/*
 * Hosts a web page, given by the url argument, in a child container and keeps its URL in step with
 * a code held in selfStudyCodeStr. Each change of that code saves it and swaps in a new
 * WebViewFragment whose URL carries the code. checkData runs whenever the page becomes visible: it
 * fetches the code through the activity's TrainClassViewModel when logged in and clears it when
 * logged out. A login-change event raises loginStatusInfo, whose observer refreshes the current
 * page and runs checkData again.
 */
package com.ixrerio.moduleselfstudy.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.WebViewFragment;
import com.ixrerio.modulecommon.databinding.FragmentEmptyFragmentContainerBinding;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;

public class SelfStudyJoinFragment extends BaseFragment<FragmentEmptyFragmentContainerBinding> {
    TrainClassViewModel selfStudyViewModel;
    WebViewFragment joinWebViewFragment;

    /**
     * The URL is stored in the arguments under "url" so that getPageUrl can read it back after the
     * fragment is recreated.
     */
    public static SelfStudyJoinFragment getInstance(String url) {
        SelfStudyJoinFragment fragment = new SelfStudyJoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched for the host activity, so the host must be a BaseActivity or the cast fails.
        selfStudyViewModel = TrainClassViewModel.getInstance((BaseActivity) getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty_fragment_container;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);
        initView();

        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow) {
                    checkData();
                }
            }
        });
    }

    String getPageUrl() {
        Bundle bundle = getBuildBygetArguments();
        String url = bundle.getString("url");
        return url;
    }

    /**
     * Set to true by a login-change event and reset to false by its own observer, so each event is
     * handled once.
     */
    MutableLiveData<Boolean> loginStatusInfo = new MutableLiveData<>(false);
    /**
     * Starts empty, and LiveData hands this initial value to the observer in initView, so the page
     * first loads without a code.
     */
    MutableLiveData<String> selfStudyCodeStr = new MutableLiveData<>("");

    public WebViewFragment getJoinWebViewFragment(String selfStudyCode) {
        String selfStudyuUrl = getPageUrl();

        // For example, page URL P with code 42 gives P?r=42, while an empty or null code loads P
        // unchanged.
        if (TextUtils.isEmpty(selfStudyCode)) {
            joinWebViewFragment = WebViewFragment.newInstance(selfStudyuUrl, "", "", 0, null);
        } else {
            joinWebViewFragment = WebViewFragment.newInstance(selfStudyuUrl + "?r=" + selfStudyCode, "", "", 0, null);
        }

        return joinWebViewFragment;
    }

    void tryRefreshWebViewForLoginChange() {
        if (joinWebViewFragment != null) {
            joinWebViewFragment.refresh();
        }
    }

    private void initView() {
        initCode();

        // Observers already tied to this view owner are removed first, so a repeated initView call
        // does not register a duplicate.
        selfStudyCodeStr.removeObservers(getViewLifecycleOwner());
        selfStudyCodeStr.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                saveCode();
                ComUtil.replaceFragment(getChildFragmentManager(), getJoinWebViewFragment(s), R.id.fragmentContainer,
                        getClass().getSimpleName()+s);
            }
        });

        loginStatusInfo.removeObservers(getViewLifecycleOwner());
        loginStatusInfo.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                if (isLogin == false) {
                    return;
                }
                // Resetting to false re-enters this observer with false, which returns early, and
                // lets the next login event set the flag to true again.
                loginStatusInfo.setValue(false);
                tryRefreshWebViewForLoginChange();
                checkData();
            }
        });

    }


    void checkData() {
        if (!BaseViewModel.islogin()) {
            if (!TextUtils.isEmpty(selfStudyCodeStr.getValue())) { //退出登录时 因为这个原来的code依然
                selfStudyCodeStr.setValue("");
            }
            return;
        }
        selfStudyViewModel.checkSelfStudyCode(getActivity(), "", new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String msg) {
                if (msg == null) {
                    return false;
                }

                // A code equal to the current one is ignored, so the WebView is not replaced
                // needlessly.
                if (selfStudyCodeStr.getValue() != null && msg.equals(selfStudyCodeStr.getValue())) {
                    return false;
                }
                selfStudyCodeStr.setValue(msg.toString());
                return false;
            }
        });
    }

    public String getSelfStudyCode() {
        return "selfStudyCode";
    }

    public void initCode() {
    }

    public void saveCode() {
        // Empty codes are not saved, so clearing the code on logout leaves the stored value under
        // the selfStudyCode key in place.
        if (!TextUtils.isEmpty(selfStudyCodeStr.getValue())) {
            MMKVUtils.save(getActivity(), getSelfStudyCode(), selfStudyCodeStr.getValue());
        }
    }



    @Override
    public void onPageEventBusMsg(EventBusMessage event) {
        super.onPageEventBusMsg(event);

        // Acts only while the flag is false, so events that arrive before the observer resets it
        // collapse into one refresh.
        if (EventBusMessage.isLoginUserInfoChangeEvent(event) && loginStatusInfo.getValue() == false) {
            loginStatusInfo.setValue(true);
        }
    }


}
