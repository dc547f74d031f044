/*
 * Shows an editable self-evaluation text box bound to a ResumeSelf model passed in through the
 * fragment arguments. showFragment puts a new instance into a container under a fixed tag, and
 * getFragment finds it again by that tag so the host can call startInput or tryCollectionData.
 * Once the view exists, an observer copies the input's text into resumeSelf.content, so
 * tryCollectionData reads the model and never touches the view. The ViewModel is scoped to the
 * host activity, so every fragment of that activity gets the same instance.
 */
package com.ixrerio.modulecommon.resume;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentResumeSelfCommentBinding;
import com.ixrerio.modulecommon.resume.model.ResumeSelf;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自我评价
 */
public class ResumeSelfCommentFragment extends BaseFragment<FragmentResumeSelfCommentBinding> implements View.OnClickListener {

    /**
     * Used both as the transaction tag in showFragment and as the lookup key in getFragment, so
     * the two must stay the same value.
     */
    public static final String tag = "自我评价";


    ResumeViewModel viewModel;

    ResumeSelf resumeSelf;


    /**
     * Replaces whatever is in containerId. The model travels under the "data" key, which
     * onViewCreated reads back.
     */
    public static void showFragment(FragmentManager fragmentManager,int containerId,ResumeSelf resumeSelf) {
        ResumeSelfCommentFragment fragment = new ResumeSelfCommentFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("data", resumeSelf);
        fragment.setArguments(bundle);

        FragmentTransaction ts = fragmentManager.beginTransaction();
        ts.replace(containerId, fragment, tag);
        ts.commit();
    }

    /**
     * Returns null when nothing carries the tag or when the tagged fragment is another type, so
     * callers must check before using the result.
     */
    public static ResumeSelfCommentFragment getFragment(FragmentManager fragmentManager){
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof ResumeSelfCommentFragment)
            return ((ResumeSelfCommentFragment)fragment);
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_self_comment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // The arguments must hold a non-null ResumeSelf under "data", because the observer,
        // setText and tryCollectionData all dereference resumeSelf without a null check.
        resumeSelf = getBuildBygetArguments().getParcelable("data");

        ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean aboolean, TextView result) {


                // Writing into the model on each callback keeps resumeSelf.content equal to the
                // visible text, which is what tryCollectionData later submits.
                resumeSelf.content = ComUtil.getText(mBinding.input);
                return false;
            }
        });

        // The filter is set before the stored content is loaded, so setText also passes through it
        // and longer saved text is cut to content_maxLength.
        mBinding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ResumeSelf.content_maxLength)});

        mBinding.tips.setText("最多" + "250" + "个字符");

        mBinding.input.setText(resumeSelf.content);

        initListener();
    }

    /**
     * Needs the view to be created, since mBinding.input is used; focus is requested before the
     * keyboard is opened so the keyboard targets this field.
     */
    public void startInput(){
        mBinding.input.requestFocus();
        mBinding.input.performClick();
        ComUtil.openSoftKeyboard(getActivity(), mBinding.input);
    }


    private void initView() {

        viewModel = new ViewModelProvider(getActivity()).get(ResumeViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
    }


    private void initListener() {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

    }

    /**
     * Returns an empty list when content is null or empty, otherwise a one-element list holding
     * the same model object stamped with the current circle user id; for example, content "hello"
     * gives [resumeSelf] and content "" gives [].
     */
    public List<ResumeSelf> tryCollectionData(){
        List<ResumeSelf> list = new ArrayList<>();
        if (!TextUtils.isEmpty(resumeSelf.content)){

            resumeSelf.circleUserId = BaseViewModel.getCircleUserID();
            list.add(resumeSelf);
        }

        return list;
    }
}
