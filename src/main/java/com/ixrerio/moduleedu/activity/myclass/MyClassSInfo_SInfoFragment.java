/*
 * Shows the student's school-status record and lets some of its fields be changed. initViewModel
 * loads the record from EduViewModel.getDiplomaUserDetail, locks fields through toggleEditEnable
 * and fills the labels. Each edit in onClick follows the same path: a picker returns a value,
 * updateSchoolInfoField is sent a new SchoolStatusInfo that holds only that field, and its
 * callback copies the value into the shared record, updates the label and saves the whole record
 * with saveStudentInfo. The next button checks that the school name is filled in, then asks the
 * parent MyClassSInfoFragment to switch to the "个人信息" page.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.SchoolStatusInfo;
import com.ixrerio.moduleedu.databinding.FragmentMyclassSinfoSinfoBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyClassSInfo_SInfoFragment extends BaseFragment<FragmentMyclassSinfoSinfoBinding> implements
        View.OnClickListener, Observer {
    /**
     * Set in initViewModel and used by every edit handler, so clicks must not arrive before
     * initViewModel has run.
     */
    EduViewModel viewModel;
    /**
     * The one record shared by all handlers; it is changed in place after each update and passed
     * whole to saveStudentInfo.
     */
    SchoolStatusInfo schoolStatusInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myclass_sinfo_sinfo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewModel();
    }

    private void initView() {
        initListener();
    }


    /**
     * 有些字段不能编辑
     *
     * @param cantEditFieldList
     */
    void toggleEditEnable(List<String> cantEditFieldList) {
        // A null list falls back to locking all six fields, which leaves the fill date as the only
        // field that can be edited. A non-null empty list locks nothing.
        if (cantEditFieldList == null) {
            cantEditFieldList = new ArrayList<>();
            cantEditFieldList.add("school");
            cantEditFieldList.add("level");
            cantEditFieldList.add("grade");
            cantEditFieldList.add("major");
            cantEditFieldList.add("schoolingLength");
            cantEditFieldList.add("learningForm");
        }

        // A locked field is disabled, its icon is set to INVISIBLE so the row keeps its layout
        // space, and its text is given the R.color.c_9 colour.
        if (cantEditFieldList.contains("school")) {
        mBinding.school.setEnabled(false);
        mBinding.schoolIcon.setVisibility(View.INVISIBLE);
        mBinding.school.setTextColor(getResources().getColor(R.color.c_9));
        }

        // Only level, schoolingLength and learningForm get a click listener when they are not
        // locked. school, grade and major have no else branch, so they never open a picker here.
        // For example, the list ["school", "level"] leaves the schoolingLength and learningForm
        // rows clickable.
        if (cantEditFieldList.contains("level")) {
        mBinding.level.setEnabled(false);
        mBinding.levelIcon.setVisibility(View.INVISIBLE);
        mBinding.level.setTextColor(getResources().getColor(R.color.c_9));
        } else {
            mBinding.levelItem.setOnClickListener(this);
        }

        if (cantEditFieldList.contains("grade")) {
        mBinding.grade.setEnabled(false);
        mBinding.gradeIcon.setVisibility(View.INVISIBLE);
        mBinding.grade.setTextColor(getResources().getColor(R.color.c_9));
        }

        if (cantEditFieldList.contains("major")) {
        mBinding.major.setEnabled(false);
        mBinding.majorIcon.setVisibility(View.INVISIBLE);
        mBinding.major.setTextColor(getResources().getColor(R.color.c_9));
        }

        if (cantEditFieldList.contains("schoolingLength")) {
        mBinding.schoolingLength.setEnabled(false);
        mBinding.schoolingLengthIcon.setVisibility(View.INVISIBLE);
        mBinding.schoolingLength.setTextColor(getResources().getColor(R.color.c_9));
        } else {
            mBinding.schoolingLengthItem.setOnClickListener(this);
        }

        if (cantEditFieldList.contains("learningForm")) {
        mBinding.learningForm.setEnabled(false);
        mBinding.learningFormIcon.setVisibility(View.INVISIBLE);
        mBinding.learningForm.setTextColor(getResources().getColor(R.color.c_9));
        } else {
            mBinding.learningFormItem.setOnClickListener(this);
        }

        // The fill-date row is always given this fragment as its listener here.
        mBinding.fillDateIcon.setVisibility(View.VISIBLE);
        mBinding.fillDateItem.setOnClickListener(this);

    }


    private void initListener() {
        mBinding.next.setOnClickListener(this);
        mBinding.toggleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each picker gets the field's hint as its title, the matching dictionary list and the
        // field's current value from schoolStatusInfo.
        if (v.getId() == R.id.levelItem) {
            ComUtil.showSingleDictDataPickbyLabel(this.getActivity(), mBinding.level.getHint().toString(), DictData.getEduLevelList(), schoolStatusInfo.level, new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    if (isOk) {
                        // The new object carries only the picked label, so the update request
                        // holds just this one field.
                        SchoolStatusInfo changedInfo = new SchoolStatusInfo();
                        changedInfo.level = backResult.dictLabel;
                        viewModel.updateSchoolInfoField(changedInfo, new ComCallBack(){
                            @Override
                            public boolean onComBackForResult(boolean isOk, Object callResult) {
                                // The shared record and the label change only inside the update
                                // callback, after the request has returned. The whole record is
                                // then saved.
                                schoolStatusInfo.level = backResult.dictLabel;
                                mBinding.level.setText(MyClassSInfo_SInfoFragment.this.schoolStatusInfo.level);
                                viewModel.saveStudentInfo(MyClassSInfo_SInfoFragment.this.getActivity(), MyClassSInfo_SInfoFragment.this.schoolStatusInfo);
                                return false;
                            }
                        });
                    }
                    return false;
                }
            });
        } else if (v.getId() == R.id.schoolingLengthItem) {
            ComUtil.showSingleDictDataPickbyLabel(this.getActivity(), mBinding.schoolingLength.getHint().toString(), DictData.getSchoolingLengthList(), schoolStatusInfo.schoolingLength, new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    if (isOk) {
                        SchoolStatusInfo changedInfo = new SchoolStatusInfo();
                        changedInfo.schoolingLength = backResult.dictLabel;
                        viewModel.updateSchoolInfoField(changedInfo, new ComCallBack(){
                            @Override
                            public boolean onComBackForResult(boolean isOk, Object callResult) {
                                schoolStatusInfo.schoolingLength = backResult.dictLabel;
                                mBinding.schoolingLength.setText(MyClassSInfo_SInfoFragment.this.schoolStatusInfo.schoolingLength);
                                viewModel.saveStudentInfo(MyClassSInfo_SInfoFragment.this.getActivity(), MyClassSInfo_SInfoFragment.this.schoolStatusInfo);
                                return false;
                            }
                        });
                    }
                    return false;
                }
            });
        } else if (v.getId() == R.id.learningFormItem) {
            ComUtil.showSingleDictDataPickbyLabel(this.getActivity(), mBinding.learningForm.getHint().toString(), DictData.getLearningFormList(), schoolStatusInfo.learningForm, new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    if (isOk) {
                        SchoolStatusInfo changedInfo = new SchoolStatusInfo();
                        changedInfo.learningForm = backResult.dictLabel;
                        viewModel.updateSchoolInfoField(changedInfo, new ComCallBack(){
                            @Override
                            public boolean onComBackForResult(boolean isOk, Object callResult) {
                                schoolStatusInfo.learningForm = backResult.dictLabel;
                                mBinding.learningForm.setText(MyClassSInfo_SInfoFragment.this.schoolStatusInfo.learningForm);
                                viewModel.saveStudentInfo(MyClassSInfo_SInfoFragment.this.getActivity(), MyClassSInfo_SInfoFragment.this.schoolStatusInfo);
                                return false;
                            }
                        });
                    }
                    return false;
                }
            });
        } else if (v.getId() == R.id.fillDateItem) {
            // The picker starts from the date currently shown, read back from the label in
            // yyyy-MM-dd form.
            Date dt = DateUtil.string2Date(ComUtil.getText(mBinding.fillDate), "yyyy-MM-dd");
            ComUtil.datePick(this.getActivity(), dt, 0, -1, new ComCallBack<Date>() {
                @Override
                public boolean onComBackForResult(boolean isOk, Date backResult) {
                    // This local variable hides the field of the same name, so the field is
                    // reached through MyClassSInfo_SInfoFragment.this further down.
                    SchoolStatusInfo schoolStatusInfo = new SchoolStatusInfo();
                    // The picked Date is formatted back to yyyy-MM-dd, the same pattern used to
                    // parse it, so the label keeps a single format.
                    String dateStr = DateUtil.timeStamp2DateStr(backResult.getTime(), "yyyy-MM-dd");
                    schoolStatusInfo.fillDate = dateStr;
                    viewModel.updateSchoolInfoField(schoolStatusInfo, new ComCallBack(){
                        @Override
                        public boolean onComBackForResult(boolean isOk, Object callResult) {
                            MyClassSInfo_SInfoFragment.this.schoolStatusInfo.fillDate = dateStr;
                            mBinding.fillDate.setText(dateStr);
                            viewModel.saveStudentInfo(MyClassSInfo_SInfoFragment.this.getActivity(), MyClassSInfo_SInfoFragment.this.schoolStatusInfo);
                            return false;
                        }
                    });
                    return false;
                }
            });
        } else if (v.getId() == R.id.next) {
            // An empty school name blocks moving on; the field's hint is shown as a toast and the
            // page stays.
            if (TextUtils.isEmpty(ComUtil.getText(mBinding.school))) {
                ToastUtils.showToast(mBinding.school.getHint());
                return;
            }
            // The switch happens only when the parent is a MyClassSInfoFragment; with any other
            // parent, or none, the tap does nothing more.
            Fragment f = this.getParentFragment();
            if (f instanceof MyClassSInfoFragment) {
                ((MyClassSInfoFragment) f).toFragment("个人信息");
            }
        }
    }


    /**
     * Must run after the binding exists, because it writes to mBinding right away. Locking runs
     * before the labels are filled, and the labels show schoolName and majorName for the school
     * and major fields.
     */
    public void initViewModel() {
        viewModel = EduViewModel.getInstance((BaseActivity) getActivity());
        schoolStatusInfo = EduViewModel.getDiplomaUserDetail(this.getActivity());
        // A null cantEditFieldList from the record gets the default six locked fields inside
        // toggleEditEnable.
        toggleEditEnable(schoolStatusInfo.cantEditFieldList);

        mBinding.school.setText(schoolStatusInfo.schoolName);
        mBinding.level.setText(schoolStatusInfo.level);
        mBinding.grade.setText(schoolStatusInfo.grade);
        mBinding.major.setText(schoolStatusInfo.majorName);
        mBinding.schoolingLength.setText(schoolStatusInfo.schoolingLength);
        mBinding.learningForm.setText(schoolStatusInfo.learningForm);
        mBinding.fillDate.setText(schoolStatusInfo.fillDate);

    }

    @Override
    public void onChanged(Object o) {
    }
}
