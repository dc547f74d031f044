/*
 * Searches all training courses by keyword and switches between a keyword-history panel and the
 * results list. onCreate finds the results fragment declared in the layout and adds
 * SearchKeysFragment, keyed by historyName, into the container. It then focuses the input and
 * opens the keyboard. The search button, the keyboard's search key and a history pick all end in
 * toSearch, which hands the trimmed keyword to TrainAllUnitFragment. The result callback chooses
 * which panel to show.
 */
package com.ixrerio.moduletrain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixrerio.modulecommon.SearchKeysFragment;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityTrainAllUnitSearchBinding;
import com.ixrerio.moduletrain.fragment.TrainAllUnitFragment;

import java.util.List;

// 搜索全部培训课程
public class TrainAllUnitSearchActivity extends BaseActivity<ActivityTrainAllUnitSearchBinding, TrainClassViewModel> implements View.OnClickListener {


    TrainAllUnitFragment trainAllUnitFragment;
    /**
     * Static helper for opening this screen from any BaseActivity; no extras are needed.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, TrainAllUnitSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected Class<TrainClassViewModel> setVClass() {
        return TrainClassViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_all_unit_search);
        // The fragment comes from the layout, so toSearch can use it without creating it.
        trainAllUnitFragment = (TrainAllUnitFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        initView();
        initListener();
        SearchKeysFragment.newInstance(historyName, null, getSupportFragmentManager(), R.id.container);
        getNavSearchInput().requestFocus();
        getNavSearchInput().performClick();
        // The keyboard is opened 500 ms later through the input's message queue instead of right
        // away.
        getNavSearchInput().postDelayed(new Runnable() {
            @Override
            public void run() {
                ComUtil.openSoftKeyboard(TrainAllUnitSearchActivity.this, getNavSearchInput());
            }
        }, 500);
    }

    /**
     * Key under which SearchKeysFragment keeps this screen's search history, separate from other
     * search screens.
     */
    private final static String historyName = "history_allunit";

    private void initListener() {
        getNav1ToSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(TrainAllUnitSearchActivity.this, v);
                toSearch();
            }
        });
        getNavSearchInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Routed through the button click so the keyboard is hidden before searching,
                    // just as when the button is tapped.
                    getNav1ToSearch().performClick();
                    return true;
                }
                return false;
            }
        });
        getNavSearchInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input calls toggleSearchKeyFragment(true), the same call used when
                // a search finds nothing.
                if (TextUtils.isEmpty(getNavSearchInput().getText()))
                    toggleSearchKeyFragment(true);
            }
        });
    }

    void toSearch() {

        // Example: "  java " passes the check and the fragment searches "java"; "   " trims to
        // empty and only shows the toast.
        if (TextUtils.isEmpty(ComUtil.getText(getNavSearchInput()).trim())) {
            ToastUtils.showToast("请输入关键词！");
            return;
        }

        // pageSearchKey gets the untrimmed text, while the fragment gets it trimmed.
        // Whitespace-only input is stopped by the empty check above.
        pageSearchKey.setValue(ComUtil.getText(getNavSearchInput()));
        trainAllUnitFragment.setKeyWord(ComUtil.getText(getNavSearchInput()).trim(), new ComCallBack<List<TrainCourse>>() {
            @Override
            public boolean onComBackForResult(boolean outBoolValue, List<TrainCourse> result) {
                // A null or empty list shows a toast and calls toggleSearchKeyFragment(true); any
                // result calls it with false.
                if (result == null || result.size() <= 0) {
                    ToastUtils.showToast("暂无相关内容！");
                    toggleSearchKeyFragment(true);
                } else {
                    toggleSearchKeyFragment(false);
                }
                return false;
            }
        });
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {
    }



    @Override
    public void onSearchKeyClick(String k) {
        getNavSearchInput().setText(k);
        getNav1ToSearch().performClick();
    }
}
