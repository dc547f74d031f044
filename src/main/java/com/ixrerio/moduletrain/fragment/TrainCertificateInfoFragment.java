/*
 * Shows the certificates of one training class in a horizontal ViewPager2 carousel and runs the
 * apply-for-certificate flow. Loading starts each time the base fragment's fragmentPageShowStatus
 * turns true: the class info is fetched once and cached in classInfo, then the certificate list is
 * fetched and bound to the pager. A page-change callback keeps courseCertificate and the buttons
 * in step with the selected page. Applying requires a default address, sending the user to the
 * address editor through the launcher from onCreate when there is none, and
 * HENAN_UNIVERSITY_COOPERATION classes may need a student-info dialog before the order page opens.
 */
package com.ixrerio.moduletrain.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrerio.modulecommon.EditUserAddressActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.MallAddress;
import com.ixrerio.modulecommon.resume.CourseStudentInfoEditDialog;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.train.CourseCertificate;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.activity.CertificateOrderInfoActivity;
import com.ixrerio.moduletrain.databinding.FragmentTrainCertificateInfoBinding;

import java.util.List;

public class TrainCertificateInfoFragment extends BaseFragment<FragmentTrainCertificateInfoBinding> implements View.OnClickListener {
    /**
     * Read from the arguments in onViewCreated; every request in this fragment uses it.
     */
    long classId = 0;
    TrainClassViewModel viewModel;
    /**
     * Opens the address editor; its result decides whether gotoOrderInfo runs.
     */
    ActivityResultLauncher activityResultLauncher;

    /**
     * The class id travels in the arguments under "classId" so it survives recreation of the
     * fragment.
     */
    public static TrainCertificateInfoFragment getInstance(long classId) {
        TrainCertificateInfoFragment fragment = new TrainCertificateInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_certificate_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API needs registration before the
        // fragment is started; any result other than RESULT_OK, such as leaving the editor, stops
        // the apply flow there.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    //处理地址选择返回结果
                    gotoOrderInfo();

                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        classId = getBuildBygetArguments().getLong("classId");
        // Activity-scoped, so the class and certificate data come from the same
        // TrainClassViewModel the activity's other fragments use.
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);
        // Each true value reruns initView and loadCertificateInfo, so the listener is set again
        // and the certificates are fetched again on every showing; false does nothing.
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    initView();
                    loadCertificateInfo();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {

        initListener();
    }

    private void initListener() {
        mBinding.toEditResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // classInfo stays null until loadCertificateInfo stores a class that is not taken
                // down, so taps before that do nothing.
                if (classInfo == null) return;
                // HENAN_UNIVERSITY_COOPERATION classes edit student info in a dialog; every other
                // class type opens the resume edit page.
                if (TrainCourse.HENAN_UNIVERSITY_COOPERATION.equals(classInfo.classType)) {
                    CourseStudentInfoEditDialog.showDialog((BaseActivity) getActivity(), null, classId, "BEFORE_UPLOAD", "");
                } else {
                    ResumeCheckAndTaskActivity.gotoEditTrainClassResumeInfo((BaseActivity) getActivity(), classId, null);
                }
            }
        });
    }

    public static final int addAddress = 1;
    /**
     * Kept so the next call to initViewPager2 can unregister the callback of the previous list.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback;

    void initViewPager2(List<CourseCertificate> certificateList) {
        // The apply button shows only when there is at least one certificate.
        if (certificateList != null && certificateList.size() > 0) {

            mBinding.applyCertificate.setVisibility(View.VISIBLE);
        } else {

            mBinding.applyCertificate.setVisibility(View.GONE);
        }
        mBinding.applyCertificate.setOnClickListener(this);
        CertificateListAdapter certificateListAdapter = new CertificateListAdapter(this, certificateList);
        mBinding.viewpager2.setAdapter(certificateListAdapter);
        mBinding.viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps up to 3 pages on each side of the current one laid out, so swiping does not
        // rebuild them.
        mBinding.viewpager2.setOffscreenPageLimit(3);
        ((ViewGroup) mBinding.viewpager2.getParent()).setClipChildren(false);
        mBinding.viewpager2.setPageTransformer(new ZoomOutPageTransformer());

        // Preselects the first certificate so onClick has a target before any page change; both
        // callers pass only non-empty lists.
        courseCertificate = certificateList.get(0);
        // The callback of an earlier list goes, so only this list answers a page change.
        if (pageChangeCallback != null) mBinding.viewpager2.unregisterOnPageChangeCallback(pageChangeCallback);
        mBinding.viewpager2.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);// 当前的position
                courseCertificate = certificateList.get(position);

                // PASSED and REAPPLY enable the apply label, APPLY enables the view label and
                // hides the resume link while keeping its space, and any other value disables the
                // button. For example, canPrint equal to APPLY.code gives "查看证书", enabled, with
                // toEditResume INVISIBLE.
                if (courseCertificate.canPrint == CourseCertificate.CanPrint.PASSED.code ||
                        courseCertificate.canPrint == CourseCertificate.CanPrint.REAPPLY.code
                ) {
                    mBinding.toEditResume.setVisibility(View.VISIBLE);
                    mBinding.applyCertificate.setText("申请证书");
                    ComUtil.taggleBtnEnable(mBinding.applyCertificate, true);
                } else if (courseCertificate.canPrint == CourseCertificate.CanPrint.APPLY.code) {
                    mBinding.toEditResume.setVisibility(View.INVISIBLE);
                    mBinding.applyCertificate.setText("查看证书");
                    ComUtil.taggleBtnEnable(mBinding.applyCertificate, true);
                } else {
                    mBinding.toEditResume.setVisibility(View.VISIBLE);
                    mBinding.applyCertificate.setText("成绩及格后才可以打印");
                    ComUtil.taggleBtnEnable(mBinding.applyCertificate, false);

                }
            }
        });
    }

    /**
     * Each instance keeps its own, so a page of another class leaves it as it is. It holds the
     * certificate on the selected page, and onClick and gotoOrderInfo act on it.
     */
    public CourseCertificate courseCertificate;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.applyCertificate) {
            // Null until a certificate list has been bound, so a click before then is ignored.
            if (courseCertificate == null) {
                return;
            }
            // This UserViewModel is scoped to the fragment, unlike the activity-scoped class view
            // model.
            new ViewModelProvider(this).get(UserViewModel.class).getDefaultAddress()
                    .observe(this, new Observer<MallAddress>() {
                        @Override
                        public void onChanged(MallAddress mallAddress) {
                            // no default address yet: let the user add one first
                            if (mallAddress.id == 0) {
                                Intent intent = new Intent(getActivity(), EditUserAddressActivity.class);
                                // The launcher callback resumes the flow in gotoOrderInfo once the
                                // editor returns RESULT_OK.
                                activityResultLauncher.launch(intent);
                            } else {
                                gotoOrderInfo();
                            }
                        }
                    });
        }
    }

    /**
     * Reached from onClick when a default address exists, or from the launcher callback after the
     * address editor; courseCertificate supplies the class id and certificate id for the order
     * page.
     */
    void gotoOrderInfo() {
        if (classInfo == null) return;
        if (TrainCourse.HENAN_UNIVERSITY_COOPERATION.equals(classInfo.classType)) {
            // For HENAN_UNIVERSITY_COOPERATION classes, first asks whether student info must still
            // be edited before upload.
            CourseStudentInfoEditDialog.needEditInfo((BaseActivity) getActivity(), classId, "BEFORE_UPLOAD", new ResumeViewModel())
                    .observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            // True means the dialog must be completed first, and the order page
                            // opens only if the dialog reports success; false goes straight to the
                            // order page.
                            if (aBoolean) {
                                CourseStudentInfoEditDialog.showDialog((BaseActivity) getActivity(), new ComCallBack<String>() {
                                    @Override
                                    public boolean onComBackForResult(boolean succuss, String sure) {
                                        if (succuss) {
                                            CertificateOrderInfoActivity.startPage(getActivity(), courseCertificate.classId, courseCertificate.id);
                                        }
                                        return false;
                                    }
                                }, classId, "BEFORE_UPLOAD", "");
                            } else {
                                CertificateOrderInfoActivity.startPage(getActivity(), courseCertificate.classId, courseCertificate.id);
                            }
                        }
                    });

        } else {
            CertificateOrderInfoActivity.startPage(getActivity(), courseCertificate.classId, courseCertificate.id);

        }

    }

    /**
     * Cached class info; null also stands for "not loaded" and "taken down", and both the resume
     * link and gotoOrderInfo refuse to act while it is null.
     */
    TrainCourse classInfo;

    void loadCertificateInfo() {
        // The class info is fetched only on the first showing that succeeds; later showings
        // refetch only the certificates.
        if (classInfo == null) {
            viewModel.getCourseClassInfo(classId, false)
                    .observe(getViewLifecycleOwner(), new Observer<TrainCourse>() {
                        @Override
                        public void onChanged(TrainCourse result) {

                            // 2: the class has been taken down
                            if (result.isPutaway == 2) {
                                ToastUtils.showToast("该班级已下架，无法观看！");
                                return;
                            }

                            // Stored only after the taken-down check, so a taken-down class keeps
                            // classInfo null, its certificates are never requested, and the next
                            // showing fetches the class info again.
                            classInfo = result;
                            viewModel.getCertificateInfo(classId)
                                    .observe(getViewLifecycleOwner(), new Observer<List<CourseCertificate>>() {
                                        @Override
                                        public void onChanged(List<CourseCertificate> certificateList) {
                                            // An empty list leaves the pager and the apply button
                                            // as they were.
                                            if (certificateList.size() > 0) {
                                                initViewPager2(certificateList);
                                            }
                                        }
                                    });


                        }
                    });
        } else {
            // classInfo is already cached, so only the certificate list is refreshed.
            viewModel.getCertificateInfo(classId)
                    .observe(getViewLifecycleOwner(), new Observer<List<CourseCertificate>>() {
                        @Override
                        public void onChanged(List<CourseCertificate> certificateList) {
                            if (certificateList.size() > 0) {
                                initViewPager2(certificateList);
                            }
                        }
                    });


        }
    }

}
