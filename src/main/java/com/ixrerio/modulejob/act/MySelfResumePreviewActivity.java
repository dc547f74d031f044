/*
 * Shows one resume, chosen by the resumeCode intent extra, as a read-only preview page and sends
 * taps to the matching editor pages. On every onResume, getInfo loads all resumes through
 * ResumeViewModel, keeps the matching one in resumeDetail, and sorts its educations. It then
 * rebuilds the base info header and the intention, education, training and work sections from that
 * one shared object. Item editors receive a copy of the section list plus an index. The self
 * comment is edited in a bottom dialog, saved, and reloaded. A new cover image is picked,
 * uploaded, and written into resumeBaseInfo. A nav-bar button flips the first intention's
 * intentionStatus between 1 and 2.
 */
package com.ixrerio.modulejob.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.resume.ResumeBaseInfoEditActivity;
import com.ixrerio.modulecommon.resume.ResumeEduExpActivity;
import com.ixrerio.modulecommon.resume.ResumeTrainExpActivity;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.ResumeWorkExpActivity;
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.resume.model.ResumeSelf;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;
import com.ixrerio.modulecommon.resume.model.ResumeWorkExp;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityMyResumePreviewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * This path string is repeated in startPage, so both places must change together.
 */
@Route(path = "/job/ResumePreview_activity")
public class MySelfResumePreviewActivity extends BaseActivity<ActivityMyResumePreviewBinding, ResumeViewModel> implements View.OnClickListener {
	/**
	 * Passed as the request code when the intention editor is opened through ARouter.
	 */
	final static int QRCode_JobIntention = 0X66;
	final static int QRCode_EduExp = 0X67;
	final static int QRCode_TrainExp = 0X68;
	final static int QRCode_WorkExp = 0X69;
	/**
	 * Compared in onActivityResult with the "requestCode" extra of the returned Intent, not with a
	 * launcher request code.
	 */
	final static int QRCode_selfComment = 0X6A;
	/** 简历id **/
	Long resumeCode = 0L;
	/**
	 * Set to the first entry of resumeDetail.basic by initViewForBaseInfo. Until then it is null,
	 * and the editor branches in onClick check it before opening anything.
	 */
	ResumeBaseInfo resumeBaseInfo;
	/**
	 * Replaced on every reload by getTargetResume. While it is null, onClick turns every tap into
	 * a toast.
	 */
	ResumeDetail resumeDetail;
	ActivityResultLauncher activityResultLauncher;

	/**
	 * Puts resumeCode in as a long extra, which onCreate reads back under the same key.
	 */
	public static void startPage(Activity _this, Long resumeCode) {
		ARouter.getInstance().build("/job/ResumePreview_activity")
			   .withLong("resumeCode", resumeCode)
			   .navigation(_this);
	}

	@Override
	protected Class<ResumeViewModel> setVClass() {
		return ResumeViewModel.class;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The callback must be registered here, before the activity is started, as the Activity
		// Result API requires. It forwards results to the onActivityResult(ActivityResult)
		// overload below.
		activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
			@Override
			public void onActivityResult(ActivityResult result) {
				MySelfResumePreviewActivity.this.onActivityResult(result);
			}
		});
		setContentView(R.layout.activity_my_resume_preview);
		// A missing extra gives 0L, which must then match a loaded resume's code or getInfo closes
		// the page.
		resumeCode = getIntent().getLongExtra("resumeCode", 0L);
		mBinding.attach.setVisibility(View.VISIBLE);
		initView();
		initListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume means that changes saved in the editor pages appear when the
		// user returns here.
		getInfo();
	}

	/**
	 * Scans in list order and stops at the first entry whose code equals resumeCode, comparing by
	 * value through Long.equals. It returns that entry only if it has at least one intention. A
	 * null or empty list, no match, or a match without intentions all return null.
	 */
	public ResumeDetail getTargetResume(List<ResumeDetail> details) {
		if (details != null && details.size() != 0) {
			for (ResumeDetail detail : details) {
				if (resumeCode.equals(detail.resumeCode)) {
					if (detail.intentions != null && detail.intentions.size() != 0) {
						return detail;
					}
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * 获取简历详细信息
	 */
	void getInfo() {
		viewModel.getAllResumeInfo(true).observe(this, new Observer<List<ResumeDetail>>() {
			@Override
			public void onChanged(List<ResumeDetail> resumeDetails) {
				resumeDetail = getTargetResume(resumeDetails);
				// A resume without a job intention closes the page. This lets later code read
				// intentions.get(0) without an index check.
				if (resumeDetail == null || resumeDetail.intentions == null || resumeDetail.intentions.size() == 0) {
					MySelfResumePreviewActivity.this.finish();
					return;
				}
				// Sorts educations by ascending dictSort of their level in the education_level
				// dictionary. A level not found there counts as 0 and sorts first. For example,
				// sort values 3 and 5 compare as -2, so the level with 3 goes first. This order
				// decides which label getTheBestEducation returns.
				if (resumeDetail.educations != null && resumeDetail.educations.size() > 1) {
					Collections.sort(resumeDetail.educations, new Comparator<ResumeEduExp>() {
						@Override
						public int compare(ResumeEduExp o1, ResumeEduExp o2) {
							long l1 = 0;
							long l2 = 0;
							// The dictionary is fetched again for every comparison the sort makes.
							for (DictData dictData : DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", false)) {
								if (dictData.dictValue.equals(o1.education)) {
									l1 = dictData.dictSort;
								}
								if (dictData.dictValue.equals(o2.education)) {
									l2 = dictData.dictSort;
								}
								// The scan stops early once both sort values are found and neither
								// is 0.
								if (l1 != 0 && l2 != 0) {
									break;
								}
							}
							// The long difference is narrowed to int for the Comparator contract.
							return (int) (l1 - l2);
						}
					});
				}
				// Each builder below clears and refills its own part of the page from
				// resumeDetail, so repeated reloads replace rows instead of adding more.
				initViewForBaseInfo();
				initJobIntention();
				initEduExp();
				initTrainExp();
				initWorkExp();
			}
		});
	}

	/**
	 * Does nothing until a resume with a basic list is loaded. It builds a ResumeSelf for the
	 * current resume code and user and saves it. A true result triggers a full getInfo reload,
	 * which puts the new text into the selfComment view.
	 */
	void saveSelfComment(String comment) {
		if (resumeDetail == null || resumeDetail.basic == null) {
			return;
		}
		ResumeSelf resume = new ResumeSelf();
		resume.resumeCode = resumeDetail.resumeCode;
		resume.content = comment;
		resume.circleUserId = BaseViewModel.getCircleUserID();
		viewModel.saveSelfComment(resumeDetail.resumeCode, resume).observe(MySelfResumePreviewActivity.this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				if (aBoolean) {
					getInfo();
				}
			}
		});
	}

	/**************************** 初始化操作Init***************************************************/
	private void initView() {
		setTitle("我的简历");
		// Tapping the cover starts the image pick and upload flow in onClick.
		mBinding.cover.setOnClickListener(this);
	}

	/**
	 * Covers the add buttons and empty placeholders of each section. Rows created later in the
	 * init methods register this same listener themselves.
	 */
	public void initListener() {
		mBinding.jobIntentionAdd.setOnClickListener(this);
		mBinding.eduExpAdd.setOnClickListener(this);
		mBinding.eduEmpty.setOnClickListener(this);
		mBinding.trainExpAdd.setOnClickListener(this);
		mBinding.trainEmpty.setOnClickListener(this);
		mBinding.workExpAdd.setOnClickListener(this);
		mBinding.workEmpty.setOnClickListener(this);
		mBinding.selfCommentAdd.setOnClickListener(this);
		mBinding.selfComment.setOnClickListener(this);
		mBinding.baseInfoContainer.setOnClickListener(this);
		mBinding.attach.setOnClickListener(this);
	}

	/**
	 * 初始化基本信息
	 */
	void initViewForBaseInfo() {
		// Replacing nulls with an empty object and list means the later checks only have to test
		// the list size.
		if (resumeDetail == null) {
			resumeDetail = new ResumeDetail();
		}
		if (resumeDetail.basic == null) {
			resumeDetail.basic = new ArrayList<>();
		}
		// With no base info, resumeBaseInfo keeps its earlier value (null on first load). The
		// header, cover and self comment are then left unfilled.
		if (resumeDetail.basic.size() == 0) {
			return;
		}
		resumeBaseInfo = resumeDetail.basic.get(0);
		initCoverView();
		mBinding.baseInfoName.setText(resumeBaseInfo.name);

		if (resumeDetail.self != null && resumeDetail.self.size() > 0) {
			// The self comment is only filled here, so it is shown only when base info exists.
			mBinding.selfComment.setText(resumeDetail.self.get(0).content);
		}
		ComUtil.showImgCircle(this, resumeBaseInfo.avatar, mBinding.baseInfoAvatar);
		List<String> otherList = new ArrayList<>();
		try {
			// Adds the year difference between the "yyyy-MM" birthday and today, as computed by
			// DateUtil.yearDateDiff, followed by 岁. A parse failure is logged and the age entry is
			// left out.
			if (!TextUtils.isEmpty(resumeBaseInfo.birthday)) {
				otherList.add(DateUtil.yearDateDiff(DateUtil.string2Date(resumeBaseInfo.birthday, "yyyy-MM"), new Date()) + "岁");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any non-empty label other than 男 or 女 is added here, and those two are added just below.
		// The two cases exclude each other, so at most one gender entry appears.
		String gender = ResumeViewModel.getGenderLabel(resumeBaseInfo.gender);
		if (!TextUtils.isEmpty(gender) && !"男".equals(gender) && !"女".equals(gender)) {
			otherList.add(gender);
		}
		//性别
		if ("男".equals(ResumeViewModel.getGenderLabel(resumeBaseInfo.gender))) {
			otherList.add("男");
		} else if ("女".equals(ResumeViewModel.getGenderLabel(resumeBaseInfo.gender))) {
			otherList.add("女");
		}
		try {
			// Years of experience are counted from beginWork in the same way, and a parse failure
			// again only leaves the entry out.
			if (!TextUtils.isEmpty(resumeBaseInfo.beginWork)) {
				otherList.add(DateUtil.yearDateDiff(DateUtil.string2Date(resumeBaseInfo.beginWork, "yyyy-MM"), new Date()) + "年经验");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		String eduLevel = getTheBestEducation();
		if (!TextUtils.isEmpty(eduLevel)) {
			otherList.add(eduLevel);
		}
		// Joins the entries present with " | ". For example, the list [a, b, c] becomes "a | b |
		// c", and an empty list gives an empty line.
		mBinding.baseInfoOther.setText(TextUtils.join(" | ", otherList));

	}

	/**
	 * 获取最高学历
	 *
	 * @return
	 */
	String getTheBestEducation() {
		// Walks educations in list order and returns the label of the first one whose value is
		// found in the education_level dictionary. After the sort in getInfo, that is the matched
		// entry with the smallest dictSort. It returns "" when there are no educations, the
		// dictionary is empty, or nothing matches.
		List<DictData> dictDataList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "education_level", false);
		if (resumeDetail.educations == null || resumeDetail.educations.size() == 0 || dictDataList == null || dictDataList.size() == 0) {
			return "";
		}
		for (ResumeEduExp educationItem : resumeDetail.educations) {
			for (DictData dictData : dictDataList) {
				if (dictData.dictValue.equals(educationItem.education)) {
					return dictData.dictLabel;
				}
			}
		}
		return "";
	}

	/**
	 * Shows only the first intention, as a single row. It also sets the nav button text from that
	 * intention's status; both button variants call switchSilence.
	 */
	void initJobIntention() {
		if (resumeDetail.intentions == null) {
			resumeDetail.intentions = new ArrayList<>();
		}
		if (resumeDetail.intentions.size() == 0) {
			mBinding.intentionEmpty.setVisibility(View.VISIBLE);
			mBinding.intentionList.removeAllViews();
			return;
		}
		mBinding.intentionList.removeAllViews();
		mBinding.intentionEmpty.setVisibility(View.GONE);
		ResumeJobIntention item = resumeDetail.intentions.get(0);
		if (item != null) {
			// Inflating with a null parent means the layout_* attributes of the row's root are not
			// applied.
			View view = LayoutInflater.from(this).inflate(R.layout.item_resume_preview_job_intention, null);
			mBinding.intentionList.addView(view);
			// The tag carries the model, so onClick can cast it back and know which intention was
			// tapped.
			view.setTag(item);
			view.setOnClickListener(this);
			TextView intentionPost = view.findViewById(R.id.intention_post);
			TextView time = view.findViewById(R.id.time);
			TextView intentionDesc = view.findViewById(R.id.intention_desc);

			List<String> post = new ArrayList<>();
			// The post list holds a single label, so the join below adds no separators.
			post.add(ResumeJobIntention.getPostLabel(item, false));
			try {
				// The salary label replaces the time text only when it is non-empty. Otherwise the
				// row keeps the text from the layout.
				String jobSalaryLabel = ResumeViewModel.getJobSalaryLabel(item);
				if (!TextUtils.isEmpty(jobSalaryLabel)) {
					time.setText(jobSalaryLabel);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			intentionPost.setText(TextUtils.join(" | ", post));
			intentionDesc.setText(item.intentionDesc);
			// A status of 2 labels the button 打开, and any other status, null included, labels it
			// 关闭.
			if (item.intentionStatus != null && item.intentionStatus == 2) {
				initNaveSave("打开", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (resumeDetail.basic == null) {
							resumeDetail.basic = new ArrayList<>();
						}
						// Hides the soft keyboard first, then toggles and saves the status.
						ComUtil.hideSoftKeyboard(MySelfResumePreviewActivity.this, getNavSave());
						switchSilence();
					}
				}, true, getResources().getColor(R.color.c_9), new ColorDrawable(Color.TRANSPARENT));
			} else {
				initNaveSave("关闭", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (resumeDetail.basic == null) {
							resumeDetail.basic = new ArrayList<>();
						}
						ComUtil.hideSoftKeyboard(MySelfResumePreviewActivity.this, getNavSave());
						switchSilence();
					}
				}, true, getResources().getColor(R.color.c_9), new ColorDrawable(Color.TRANSPARENT));
			}
		}
	}


	/**
	 * An empty list shows the placeholder and clears old rows. Otherwise it adds one tagged,
	 * clickable row per education, in the order left by the sort in getInfo.
	 */
	void initEduExp() {
		if (resumeDetail.educations == null) {
			resumeDetail.educations = new ArrayList<>();
		}
		if (resumeDetail.educations.size() == 0) {
			mBinding.eduEmpty.setVisibility(View.VISIBLE);
			mBinding.eduList.removeAllViews();
			return;
		}
		mBinding.eduList.removeAllViews();
		mBinding.eduEmpty.setVisibility(View.GONE);
		for (ResumeEduExp item : resumeDetail.educations) {
			View view = LayoutInflater.from(MySelfResumePreviewActivity.this).inflate(R.layout.item_resume_preview_edu_exp, null);
			mBinding.eduList.addView(view);
			view.setTag(item);
			view.setOnClickListener(MySelfResumePreviewActivity.this);
			TextView school = view.findViewById(R.id.edu_school);
			TextView time = view.findViewById(R.id.time);
			TextView eduOther = view.findViewById(R.id.edu_other);
			List<String> other = new ArrayList<>();
			school.setText(item.school);
			time.setText(item.startDate + "~" + item.endDate);
			TextView eduDesc = view.findViewById(R.id.edu_desc);
			ComUtil.showText(eduDesc, item.desc);

			try {
				if (!TextUtils.isEmpty(item.major)) {
					other.add(item.major);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (!TextUtils.isEmpty(item.education)) {
					// The stored education code is turned into a readable label before it is
					// shown.
					other.add(ResumeViewModel.getEduLevelLabel(item.education));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Shows the major first and then the level, joined with " | ".
			eduOther.setText(TextUtils.join(" | ", other));

		}
	}

	/**
	 * Builds one tagged row per training entry, or shows the empty placeholder when there are
	 * none.
	 */
	void initTrainExp() {
		if (resumeDetail.trains == null) {
			resumeDetail.trains = new ArrayList<>();
		}
		if (resumeDetail.trains.size() == 0) {
			mBinding.trainEmpty.setVisibility(View.VISIBLE);
			mBinding.trainList.removeAllViews();
			return;
		}
		mBinding.trainList.removeAllViews();
		mBinding.trainEmpty.setVisibility(View.GONE);
		for (ResumeTrainExp value : resumeDetail.trains) {
			View view = LayoutInflater.from(MySelfResumePreviewActivity.this).inflate(R.layout.item_resume_preview_trian_exp, null);
			mBinding.trainList.addView(view);
			view.setTag(value);
			view.setOnClickListener(MySelfResumePreviewActivity.this);
			TextView unit = view.findViewById(R.id.exp_unit);
			TextView time = view.findViewById(R.id.time);
			TextView content = view.findViewById(R.id.exp_content);
			TextView result = view.findViewById(R.id.exp_result);
			unit.setText(value.unit);
			time.setText(value.startDate + "~" + value.endDate);
			ComUtil.showText(content, value.trainContent);
			ComUtil.showText(result, value.trainResult);
		}
	}

	/**
	 * Builds one tagged row per work entry, or shows the empty placeholder when there are none.
	 */
	void initWorkExp() {
		if (resumeDetail.works == null) {
			resumeDetail.works = new ArrayList<>();
		}
		if (resumeDetail.works.size() == 0) {
			mBinding.workEmpty.setVisibility(View.VISIBLE);
			mBinding.workList.removeAllViews();
			return;
		}
		mBinding.workList.removeAllViews();
		mBinding.workEmpty.setVisibility(View.GONE);
		for (ResumeWorkExp value : resumeDetail.works) {
			View view = LayoutInflater.from(MySelfResumePreviewActivity.this).inflate(R.layout.item_resume_preview_work_exp, null);
			mBinding.workList.addView(view);
			view.setTag(value);
			view.setOnClickListener(MySelfResumePreviewActivity.this);
			TextView unit = view.findViewById(R.id.work_unit);
			TextView time = view.findViewById(R.id.time);
			TextView post = view.findViewById(R.id.work_post);
			TextView content = view.findViewById(R.id.work_content);
			TextView offReason = view.findViewById(R.id.off_reason);
			unit.setText(value.company);
			time.setText(value.startDate + "~" + value.endDate);
			post.setText(ResumeWorkExp.getPostName(value));
			content.setText(value.workContent);
			// The leaving reason is shown with a 离职原因 prefix only when it is present, and the view
			// is hidden otherwise. Rows are newly inflated on each rebuild, so the hidden state
			// never carries over.
			if (!TextUtils.isEmpty(value.leaveCause)) {
				ComUtil.showText(offReason, "离职原因：" + value.leaveCause);
			} else {
				offReason.setVisibility(View.GONE);
			}
		}
	}

    /*************************************Init结束END*******************************************************/

	@Override
	public void onClick(View v) {
		// Blocks every tap until a resume has been loaded at least once.
		if (resumeDetail == null || resumeDetail.basic == null) {
			ToastUtils.showToast("简历信息暂未获取，请重新打开页面！");
			return;
		}
		if (v.getId() == R.id.cover) {
			ArrayList<LocalMedia> selectList = new ArrayList<>();
			// Of the selected media, only the first with a non-empty path is remembered in
			// lastSelect and uploaded. A null or empty result is ignored.
			PictureSelectorHelper.getInstance().singleSelectForCrop(this, true, 9, 5, false, new OnResultCallbackListener<LocalMedia>() {
				@Override
				public void onResult(ArrayList<LocalMedia> result) {
					if (result == null || result.size() == 0) {
						return;
					}
					String path;
					List<String> imgs = new ArrayList<>();
					for (LocalMedia media : result) {
						path = PictureSelectorHelper.getPath(media);
						if (!TextUtils.isEmpty(path)) {
							lastSelect = media;
							imgs.add(path);
							UploadImg(path);
							break;
						}
					}
				}

				@Override
				public void onCancel() {

				}
			}, selectList);
		} else if (v.getId() == R.id.tip_click) {
			// Toggles the intention status, as the nav button does.
			if (resumeDetail.basic == null) {
				resumeDetail.basic = new ArrayList<>();
			}
			switchSilence();
		} else if (v.getId() == R.id.baseInfo_container) {
			// Opens the base info editor for the same resume code.
			ResumeBaseInfoEditActivity.startPage(this, resumeCode);
		} else if (v.getId() == R.id.attach) {
			PageSkipUtil.startPage2ResumeAttachs(this, null);
		} else if (v.getId() == R.id.jobIntention_add) {
			// 不处理
		} else if (v.getId() == R.id.intention_item) {
			// The intention, education, training, work and self comment editors all require saved
			// base info, meaning a non-null, non-zero id.
			if (resumeDetail.basic == null || resumeBaseInfo == null || resumeBaseInfo.id == null || resumeBaseInfo.id == 0L) {
				ToastUtils.showToast("请先设置基本信息！");
				return;
			}
			ResumeJobIntention item = (ResumeJobIntention) v.getTag();
			if (item == null) {
				return;
			}
			// The tapped intention is passed as a Parcelable, along with QRCode_JobIntention as
			// the request code.
			ARouter.getInstance()
				   .build("/common/ResumeJobIntention")
				   .withParcelable("data", item)
				   .navigation(this, QRCode_JobIntention);
		} else if (v.getId() == R.id.eduExp_add || v.getId() == R.id.edu_empty) {
			if (resumeDetail.basic == null || resumeBaseInfo == null || resumeBaseInfo.id == null || resumeBaseInfo.id == 0L) {
				ToastUtils.showToast("请先设置基本信息！");
				return;
			}
			// For an add, the editor gets a copy of the list with a blank entry for this resume
			// appended at the end. The index passed is that entry's position; with two existing
			// items it is 2.
			ArrayList<ResumeEduExp> items = new ArrayList<>();
			if (resumeDetail.educations != null) {
				items.addAll(resumeDetail.educations);
			}
			ResumeEduExp cell = new ResumeEduExp();
			cell.resumeCode = resumeDetail.resumeCode;
			items.add(cell);
			ResumeEduExpActivity.startPage(this, items, items.indexOf(cell), 0);
		} else if (v.getId() == R.id.edu_item) {
			if (resumeDetail.basic == null || resumeBaseInfo == null || resumeBaseInfo.id == null || resumeBaseInfo.id == 0L) {
				ToastUtils.showToast("请先设置基本信息！");
				return;
			}
			// For an edit, the tag is the model from resumeDetail.educations, so indexOf finds its
			// position in the copied list.
			ResumeEduExp item = (ResumeEduExp) v.getTag();
			if (item == null) {
				return;
			}
			ArrayList<ResumeEduExp> items = new ArrayList<>();
			if (resumeDetail.educations != null) {
				items.addAll(resumeDetail.educations);
			}
			ResumeEduExpActivity.startPage(this, items, items.indexOf(item), 0);
		} else if (v.getId() == R.id.trainExp_add || v.getId() == R.id.train_empty) {
			if (resumeDetail.basic == null || resumeBaseInfo == null || resumeBaseInfo.id == null || resumeBaseInfo.id == 0L) {
				ToastUtils.showToast("请先设置基本信息！");
				return;
			}
			// A training add follows the same pattern: the existing trains plus a blank entry,
			// opened at that entry's index.
			ArrayList<ResumeTrainExp> items = new ArrayList<>();
			if (resumeDetail.trains != null) {
				items.addAll(resumeDetail.trains);
			}
			ResumeTrainExp cell = new ResumeTrainExp();
			cell.resumeCode = resumeDetail.resumeCode;
			items.add(cell);
			ResumeTrainExpActivity.startPage(this, items, items.indexOf(cell), 0);
		} else if (v.getId() == R.id.train_item) {
			if (resumeDetail.basic == null || resumeBaseInfo == null || resumeBaseInfo.id == null || resumeBaseInfo.id == 0L) {
				ToastUtils.showToast("请先设置基本信息！");
				return;
			}
			// A training edit opens the copied list at the tapped row's index.
			ResumeTrainExp item = (ResumeTrainExp) v.getTag();
			if (item == null) {
				return;
			}
			ArrayList<ResumeTrainExp> items = new ArrayList<>();
			if (resumeDetail.trains != null) {
				items.addAll(resumeDetail.trains);
			}
			ResumeTrainExpActivity.startPage(this, items, items.indexOf(item), 0);
		} else if (v.getId() == R.id.workExp_add || v.getId() == R.id.work_empty) {
			if (resumeDetail.basic == null || resumeBaseInfo == null || resumeBaseInfo.id == null || resumeBaseInfo.id == 0L) {
				ToastUtils.showToast("请先设置基本信息！");
				return;
			}
			// A work add follows the same pattern with a blank ResumeWorkExp appended.
			ArrayList<ResumeWorkExp> items = new ArrayList<>();
			if (resumeDetail.works != null) {
				items.addAll(resumeDetail.works);
			}
			ResumeWorkExp cell = new ResumeWorkExp();
			cell.resumeCode = resumeDetail.resumeCode;
			items.add(cell);
			ResumeWorkExpActivity.startPage(this, items, items.indexOf(cell), 0);
		} else if (v.getId() == R.id.work_item) {
			if (resumeDetail.basic == null || resumeBaseInfo == null || resumeBaseInfo.id == null || resumeBaseInfo.id == 0L) {
				ToastUtils.showToast("请先设置基本信息！");
				return;
			}
			// A work edit opens the copied list at the tapped row's index.
			ResumeWorkExp item = (ResumeWorkExp) v.getTag();
			if (item == null) {
				return;
			}
			ArrayList<ResumeWorkExp> items = new ArrayList<>();
			if (resumeDetail.works != null) {
				items.addAll(resumeDetail.works);
			}
			ResumeWorkExpActivity.startPage(this, items, items.indexOf(item), 0);
		} else if (v.getId() == R.id.selfComment || v.getId() == R.id.selfComment_add) {
			if (resumeDetail.basic == null || resumeBaseInfo == null || resumeBaseInfo.id == null || resumeBaseInfo.id == 0L) {
				ToastUtils.showToast("请先设置基本信息！");
				return;
			}
			// The dialog opens with the current text, and the string it returns goes to
			// saveSelfComment, which saves it and reloads.
			BottomViewDialog.showInput(this, "编辑自我评价", ComUtil.getText(mBinding.selfComment)
				, "请输入对自己的评价", 250
				, new ComCallBack<String>() {
					@Override
					public boolean onComBackForResult(boolean isOK, String nickName) {
						saveSelfComment(nickName);
						return false;
					}
				});
		}
	}

	@Override
	public void onActivityResult(ActivityResult result) {
		super.onActivityResult(result);
		int resultCode = result.getResultCode();
		Intent data = result.getData();
		if (resultCode == RESULT_OK) {
			if (data != null) {
				int requestCode = data.getIntExtra("requestCode", -1);
				if (requestCode == QRCode_selfComment) {
					saveSelfComment(data.getStringExtra("nickName"));
				}
			}
		}
	}

	/**
	 * The media item most recently chosen for the cover.
	 */
	LocalMedia lastSelect = null;
	/**
	 * Created lazily by UploadImg on the first cover upload.
	 */
	UserViewModel userViewModel = null;

	/**
	 * 上传封面图片
	 */
	void UploadImg(String path) {
		if (userViewModel == null) {
			// Obtained through ViewModelProvider with this activity as owner, so it lives as long
			// as the activity.
			userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
		}
		UploadTask task = UploadTask.UploadTempTask(path, null);
		// The loading indicator is closed in both the failure and the success callback.
		showLoading();
		AliOSSUtil.uploadSingleFile_ASync(task, new UploadTaskListener<UploadTask>() {
			@Override
			public void onSingleTaskStart(UploadTask task) {

			}

			@Override
			public void onSingleTaskProgress(UploadTask task) {

			}

			@Override
			public void onSingleTaskFail(UploadTask task) {
				// Upload callbacks are moved to the UI thread before they touch views or show a
				// toast.
				MySelfResumePreviewActivity.this.runOnUiThread(() -> {
					closeLoading();
					ToastUtils.showToast("文件上传失败！");
				});
			}

			@Override
			public void onSingleTaskSuccess(UploadTask task) {
				MySelfResumePreviewActivity.this.runOnUiThread(() -> {
					closeLoading();
					// On success, the remote URL of the uploaded file is handed to uploadCover.
					uploadCover(task.remoteUrl);
				});
			}

			@Override
			public void onTaskListStart(List<UploadTask> tasks) {

			}

			@Override
			public void onTaskListFinished(List<UploadTask> tasks, boolean isSuccess) {

			}
		}, "");
	}

	/**
	 * Writes the URL into resumeBaseInfo before saving, so the local object already holds it even
	 * if the save returns false. The cover is redrawn only after a successful save.
	 */
	void uploadCover(String remoteUrl) {
		resumeBaseInfo.backgroundImg = remoteUrl;
		viewModel.saveResumeBaseInfo(resumeBaseInfo, null).observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean aBoolean) {
				if (aBoolean) {
					initCoverView();
				}
			}
		});
	}

	void initCoverView() {
		// Shows the cover blurred, with img_resume_preview_back as the fallback drawable.
		ComUtil.showImageBlur(this, resumeBaseInfo.backgroundImg, mBinding.cover, R.drawable.img_resume_preview_back);
	}

	ResumeJobIntention getTargetIntention() {
		// getInfo closes the page when intentions is empty, so index 0 exists whenever the
		// intention views exist.
		return resumeDetail.intentions.get(0);
	}

	/**
	 * 切换求职意向的开关状态
	 */
	void switchSilence() {
		// Saves a clone with the flipped status: 2 becomes 1, and anything else becomes 2. Only
		// when the save succeeds is the original flipped the same way and the section rebuilt,
		// which also relabels the nav button. For example, a status of 2 is saved as 1, the
		// original then becomes 1, and the button reads 关闭. A clone failure is only logged.
		if (getTargetIntention() == null) {
			return;
		}
		try {
			ResumeJobIntention item = (ResumeJobIntention) getTargetIntention().clone();
			if (item.intentionStatus != null && item.intentionStatus == 2) {
				item.intentionStatus = 1;
			} else {
				item.intentionStatus = 2;
			}
			viewModel.saveJobIntention(item).observe(this, new Observer<Boolean>() {
				@Override
				public void onChanged(Boolean result) {
					if (result) {
						ResumeJobIntention targetIntention = getTargetIntention();
						if (targetIntention.intentionStatus != null && targetIntention.intentionStatus == 2) {
							targetIntention.intentionStatus = 1;
						} else {
							targetIntention.intentionStatus = 2;
						}
						initJobIntention();
					}
				}
			});
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
	}
}
