/*
 * Holds one job posting for lists and detail pages and moves it between screens as a Parcelable.
 * Static helpers turn the raw salary bounds into short labels, build share links and share data,
 * and compare lists by id. They also start chat flows: hrGotoChat and gotoChat each ask a new
 * JobViewModel to open a chat and start ChatActivity once its LiveData emits. gotoChat may route
 * through gotoSelectResume, which calls gotoChat again with the chosen resume code. The parcel
 * constructor and writeToParcel must list fields in exactly the same order.
 */
package com.ixrerio.modulecommon.job;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatEnum;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.dialog.ResumeSelectDialog;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.model.ResumeDetail;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.share.ShareData;
import com.ixrerio.modulecommon.util.Tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JobPost implements MultiItemEntity, Parcelable {
    public String shareIconUrl;
    public String shareTitle;
    public String shareContent;
    public Integer searchType = 1;// 1:职位搜索，2:公司搜索
    public Long freeCanTalkCount;//剩余可免费聊的HR数量

    public Long id;
    public String jobsName;
    public String recruitersName;
    public String recruitersLogo;
    public String recruitersSingle;//快速回复概率 92-100
    public Long addressId;
    public String address;
    public String locality;
    public Long userId;
    public String username;
    public String userPost;
    public String avatar;
    public Integer isOnline;
    public Integer isFavoriteJobs;
    public List<String> levelOne;
    public List<String> levelTwo;
    public Map<String, List<String>> queryParams;
    public String addressPrefix;
    public String addressSuffix;
    /**
     * Raw salary bounds as numeric text, e.g. "4500"; getSalaryLabel turns them into short labels
     * through formatSalary.
     */
    public String minScale;
    public String maxScale;
    public String postIds;
    public Integer delFlag;
    public Integer jobsStatus;
    public Long recruitersId;
    public String recruitType;
    public String jobsContent;
    public String jobsType;
    //职位经验 1不限 2在校/应届生 3 1年以內
    public String jobsExperience;
    public String jobsExperienceLabel;
    //职位学历 1不限2初中及以下 3中专/中技 4 高中 5 大专 6本科 7 硕士 8 博士
    public String jobsEducation;
    public String jobsEducationLabel;
    //薪资发放次数 1-13个月
    public String scaleTime;
    public String scaleTimeLabel;
    public String jobsKeyWords;
    //关键字ID
    public String jobsKeywordsId;
    public ArrayList<Post> postExt;
    public String jobsTags;
    public String jobsTagIds;
    public Long lookJobs;
    public Long likeJobs;
    public Long talkedJobs;
    public Long payedCanTalkCount;//剩余付费聊的HR数量
    public String searchTextQuery;
    public String postQuery;
    public String recruitersFinancingStageLabel;
    public String recruitersSizeLabel;
    /**
     * Creation time as text; JobCompany.getNewPostList parses it with the pattern yyyy-MM-dd
     * HH:mm:ss to keep only posts from the last seven days.
     */
    public String gmtCreate;
    public String jobDetailShareTip;

    public static final Creator<JobPost> CREATOR = new Creator<JobPost>() {
        @Override
        public JobPost createFromParcel(Parcel in) {
            return new JobPost(in);
        }

        @Override
        public JobPost[] newArray(int size) {
            return new JobPost[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them. Each boxed number is preceded by
     * a flag byte, 0 for null and 1 for a following value. Adding, removing or moving a field
     * therefore needs the same change in both methods, or every later field is read from the wrong
     * bytes.
     */
    protected JobPost(Parcel in) {
        if (in.readByte() == 0) {
            freeCanTalkCount = null;
        } else {
            freeCanTalkCount = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        jobsName = in.readString();
        recruitersName = in.readString();
        recruitersLogo = in.readString();
        recruitersSingle = in.readString();
        if (in.readByte() == 0) {
            addressId = null;
        } else {
            addressId = in.readLong();
        }
        address = in.readString();
        locality = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        username = in.readString();
        userPost = in.readString();
        avatar = in.readString();
        if (in.readByte() == 0) {
            isOnline = null;
        } else {
            isOnline = in.readInt();
        }
        if (in.readByte() == 0) {
            isFavoriteJobs = null;
        } else {
            isFavoriteJobs = in.readInt();
        }
        // createStringArrayList pairs with writeStringList, so a null list written on the other
        // side comes back as null rather than empty.
        levelOne = in.createStringArrayList();
        levelTwo = in.createStringArrayList();
        // searchType starts at 1 in its declaration, but this constructor overwrites it, so a null
        // that was written stays null after unparceling.
        if (in.readByte() == 0) {
            searchType = null;
        } else {
            searchType = in.readInt();
        }
        addressPrefix = in.readString();
        addressSuffix = in.readString();
        minScale = in.readString();
        maxScale = in.readString();
        postIds = in.readString();
        if (in.readByte() == 0) {
            delFlag = null;
        } else {
            delFlag = in.readInt();
        }
        if (in.readByte() == 0) {
            jobsStatus = null;
        } else {
            jobsStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            recruitersId = null;
        } else {
            recruitersId = in.readLong();
        }
        recruitType = in.readString();
        jobsContent = in.readString();
        jobsType = in.readString();
        jobsExperience = in.readString();
        jobsExperienceLabel = in.readString();
        jobsEducation = in.readString();
        jobsEducationLabel = in.readString();
        scaleTime = in.readString();
        scaleTimeLabel = in.readString();
        jobsKeyWords = in.readString();
        jobsKeywordsId = in.readString();
        // Pairs with writeTypedList and rebuilds each element through Post.CREATOR.
        postExt = in.createTypedArrayList(Post.CREATOR);
        jobsTags = in.readString();
        jobsTagIds = in.readString();
        if (in.readByte() == 0) {
            lookJobs = null;
        } else {
            lookJobs = in.readLong();
        }
        if (in.readByte() == 0) {
            likeJobs = null;
        } else {
            likeJobs = in.readLong();
        }
        if (in.readByte() == 0) {
            talkedJobs = null;
        } else {
            talkedJobs = in.readLong();
        }
        if (in.readByte() == 0) {
            payedCanTalkCount = null;
        } else {
            payedCanTalkCount = in.readLong();
        }
        searchTextQuery = in.readString();
        postQuery = in.readString();
        recruitersFinancingStageLabel = in.readString();
        recruitersSizeLabel = in.readString();
        gmtCreate = in.readString();
        jobDetailShareTip = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
    }

    /**
     * Leaves every field null except searchType, which keeps its declared value of 1.
     */
    public JobPost() {

    }

    /**
     * Every JobPost reports view type 0, so a multi-type adapter renders all of them with the same
     * layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    // 将薪资格式化为"x千y"或"x万y"的形式
    public static String formatSalary(String salary) {
        // Null or empty input gives an empty string. Non-numeric text makes the BigDecimal
        // constructor below throw NumberFormatException, which getSalaryLabel catches.
        if (TextUtils.isEmpty(salary)) {
            return "";
        }

        BigDecimal bigSalary = new BigDecimal(salary);

        // Amounts from 0 up to just below 1000 are returned exactly as given, e.g. "800" stays
        // "800".
        if (bigSalary.compareTo(BigDecimal.ZERO) >= 0
                && bigSalary.compareTo(BigDecimal.valueOf(1000)) < 0) {
            return salary;
        }

        // Thousands branch: taken only when the amount divided by 1000, rounded half-up to one
        // decimal, is below 10. So 4500 gives 4.5 and "4千5", 3000 gives 3.0 and "3千", while 9950
        // rounds to 10.0 and falls through to the 万 branch.
        if (bigSalary.compareTo(BigDecimal.valueOf(1000)) >= 0
                && bigSalary.divide(BigDecimal.valueOf(1000), 1, RoundingMode.HALF_UP).compareTo(BigDecimal.TEN) < 0) {
            BigDecimal divResult = bigSalary.divide(BigDecimal.valueOf(1000), 1, RoundingMode.HALF_UP);

            String divResultStr = divResult.toString();
            // The divide uses scale 1, so the text has one digit after the point and the split
            // yields the integer part and the tenths digit; a tenths digit of 0 is dropped so 3.0
            // reads "3千".
            String[] divResultItems = divResultStr.split("\\.");
            if (divResultItems.length == 1) {
                return divResultStr + "千";
            }
            if (divResultItems.length == 2) {
                String right = divResultItems[1];
                if (Tools.isEqual(right, "0")) {
                    right = "";
                }
                return divResultItems[0] + "千" + right;
            }
            return "";

        }
        // Ten-thousands branch: divides by 10000 to one decimal, rounding half-up. Examples: 25000
        // gives 2.5 and "2万5", 9950 gives 1.0 and "1万", and 123456 gives 12.3 and "12万3".
        if (bigSalary.compareTo(BigDecimal.valueOf(1000)) >= 0) {
            BigDecimal divResult = bigSalary.divide(BigDecimal.valueOf(10000), 1, RoundingMode.HALF_UP);

            String divResultStr = divResult.toString();
            String[] divResultItems = divResultStr.split("\\.");

            if (divResultItems.length == 1) {
                return divResultStr + "万";
            }

            if (divResultItems.length == 2) {
                String right = divResultItems[1];
                if (Tools.isEqual(right, "0")) {
                    right = "";
                }
                return divResultItems[0] + "万" + right;
            }

            return "";
        }

        // Negative amounts match none of the branches above and end here with an empty string.
        return "";
    }

    public static String getShareJobUrl(Long jobId, Long starter) {
        // ShareData.post_shareUrl is filled with the job id and starter as text; a null id or
        // starter is concatenated as the text "null".
        String shareJobUrl = String.format(ShareData.post_shareUrl, "" + jobId, "" + starter);

        return shareJobUrl;
    }

    /**
     * jobPost must be non-null. The title, text and icon URL come from its share fields, while the
     * link is built from its id and starter.
     */
    public static ShareData newShareData(Context context, final JobPost jobPost, Bitmap shareIcon, Long starter) {
        // The link comes from getShareJobUrl. The fixed label, the id as text, an empty string and
        // SHARE_WEBPAGE fill the remaining arguments of ShareData.newShareData.
        ShareData shareData = ShareData.newShareData(
                context,
                jobPost.shareTitle,
                jobPost.shareContent,
                JobPost.getShareJobUrl(
                        jobPost.id,
                        starter
                ),
                jobPost.shareIconUrl,
                shareIcon,
                "分享职位",
                "" + jobPost.id,
                "",
                ShareData.SHARE_WEBPAGE
        );

        return shareData;
    }

    /**
     * Returns the "name" entry of the map Post.parsePostList builds from postExt, or an empty
     * string when postExt is null or empty. A null obj or any exception is caught and also gives
     * an empty string.
     */
    public static String getPostLabel(JobPost obj) {
        try {
            if (obj.postExt == null || obj.postExt.size() == 0) {
                return "";
            }

            return Post.parsePostList(obj.postExt).get("name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats both bounds and joins them with a tilde, e.g. "4500" and "8000" give "4千5~8千". Null
     * bounds become empty strings. If the first call throws, both bounds stay raw; if only the
     * second throws, the minimum is formatted and the maximum stays raw.
     */
    public static String getSalaryLabel(String minScale, String maxScale) {
        try {

            minScale = JobPost.formatSalary(minScale);
            maxScale = JobPost.formatSalary(maxScale);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.format("%s~%s",
                minScale,
                maxScale
        );
    }

    /**
     * obj must be non-null; its raw minScale and maxScale go through the two-argument overload.
     */
    public static String getSalaryLabel(JobPost obj) {
        return getSalaryLabel(
                obj.minScale,
                obj.maxScale
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads. Nullable Long and Integer fields get a
     * flag byte of 0 for null, or 1 followed by the value, because writeLong and writeInt cannot
     * carry null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (freeCanTalkCount == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(freeCanTalkCount);
        }
        if (id == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(id);
        }
        parcel.writeString(jobsName);
        parcel.writeString(recruitersName);
        parcel.writeString(recruitersLogo);
        parcel.writeString(recruitersSingle);
        if (addressId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(addressId);
        }
        parcel.writeString(address);
        parcel.writeString(locality);
        if (userId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(userId);
        }
        parcel.writeString(username);
        parcel.writeString(userPost);
        parcel.writeString(avatar);
        if (isOnline == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(isOnline);
        }
        if (isFavoriteJobs == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(isFavoriteJobs);
        }
        parcel.writeStringList(levelOne);
        parcel.writeStringList(levelTwo);
        if (searchType == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(searchType);
        }
        parcel.writeString(addressPrefix);
        parcel.writeString(addressSuffix);
        parcel.writeString(minScale);
        parcel.writeString(maxScale);
        parcel.writeString(postIds);
        if (delFlag == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(delFlag);
        }
        if (jobsStatus == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeInt(jobsStatus);
        }
        if (recruitersId == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(recruitersId);
        }
        parcel.writeString(recruitType);
        parcel.writeString(jobsContent);
        parcel.writeString(jobsType);
        parcel.writeString(jobsExperience);
        parcel.writeString(jobsExperienceLabel);
        parcel.writeString(jobsEducation);
        parcel.writeString(jobsEducationLabel);
        parcel.writeString(scaleTime);
        parcel.writeString(scaleTimeLabel);
        parcel.writeString(jobsKeyWords);
        parcel.writeString(jobsKeywordsId);
        parcel.writeTypedList(postExt);
        parcel.writeString(jobsTags);
        parcel.writeString(jobsTagIds);
        if (lookJobs == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(lookJobs);
        }
        if (likeJobs == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(likeJobs);
        }
        if (talkedJobs == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(talkedJobs);
        }
        if (payedCanTalkCount == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(payedCanTalkCount);
        }
        parcel.writeString(searchTextQuery);
        parcel.writeString(postQuery);
        parcel.writeString(recruitersFinancingStageLabel);
        parcel.writeString(recruitersSizeLabel);
        parcel.writeString(gmtCreate);
        parcel.writeString(jobDetailShareTip);
        parcel.writeString(shareTitle);
        parcel.writeString(shareContent);
    }

    /**
     * Keeps Object reference identity, so equals-based lookups match only the same instance;
     * isSame below compares posts by id instead.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }


    /**
     * Order-sensitive id comparison. Two lists match when both are null, or when they have equal
     * size and each position holds two nulls, two posts with null ids, or two posts with equal
     * ids. For example, [id 1, id 2] against [id 2, id 1] is false.
     */
    public static boolean isSame(List<JobPost> a, List<JobPost> b) {
        if (a == null && b == null) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }

        if (a.size() == 0 && b.size() == 0) {
            return true;
        }
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            JobPost av = a.get(i);
            JobPost bv = b.get(i);

            if (av == null && bv == null) {
                continue;
            }

            if (av == null || bv == null) {
                return false;
            }

            if (av.id == null && bv.id == null) {
                continue;
            }

            if (av.id == null || bv.id == null) {
                return false;
            }

            if (!av.id.equals(bv.id)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns without doing anything when activity or hrUid is null. Otherwise a fresh
     * JobViewModel bound to the activity requests the chat with jobId, hrUid and powerKey. Each
     * value its LiveData delivers while the activity is active starts ChatActivity for a
     * two-person job chat with hrUid about jobId.
     */
    public static void hrGotoChat(BaseActivity activity, Long jobId, Long hrUid, Long powerKey) {
        if (activity == null || hrUid == null) {
            return;
        }

        JobViewModel viewModel = new JobViewModel();
        viewModel.setActivity(activity);
        viewModel.hrOpenJobChat(
                jobId,
                hrUid,
                powerKey
        ).observe(activity
                , new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        ChatActivity.startPageAndCheckLimit(
                                activity,
                                hrUid,
                                ModuleEnum.RECRUIT,
                                GroupTypeEnum.Two_Chat.name(),
                                ChatEnum.ABOUT_JOBS.name(),
                                jobId,
                                null,
                                null,
                                null
                        );
                    }
                }
        );
    }

    /**
     * hrIMId and jobId must be decimal long values, because the single-resume path parses them
     * with Long.parseLong, which throws NumberFormatException otherwise. imInfoId is only handed
     * on to gotoSelectResume. powerKey goes to openJobChat; after the user picks a resume, it is
     * that resume's code.
     */
    public static void gotoChat(
            final BaseActivity activity,
            final String jobId,
            final String hrIMId,
            final String imInfoId,
            final String powerKey
    ) {
        if (activity == null) {
            return;
        }
        JobViewModel viewModel = new JobViewModel();
        viewModel.setActivity(activity);
        TrainControlInfo.getInfo(ApplicationProxy.getSelfApplication());
        // openJobChat emits the user's resumes for this job; the observer uses the count to choose
        // between chatting at once and asking the user to pick one.
        viewModel.openJobChat("" + jobId, powerKey).observe(activity
                , new Observer<List<ResumeDetail>>() {
                    @Override
                    public void onChanged(List<ResumeDetail> resumeDetailList) {
                        // 只有一份简历时直接进入聊天，否则先选择简历
                        if (resumeDetailList.size() == 1) {
                            ChatActivity.startPageAndCheckLimit(
                                    activity,
                                    Long.parseLong(hrIMId),
                                    ModuleEnum.RECRUIT,
                                    GroupTypeEnum.Two_Chat.name(),
                                    ChatEnum.ABOUT_JOBS.name(),
                                    Long.parseLong(jobId),
                                    null,
                                    null,
                                    null
                            );
                        } else {
                            // Zero or several resumes open the selection dialog. The choice
                            // re-enters gotoChat with that resume's code as powerKey, which
                            // creates a new view model and sends a new request.
                            gotoSelectResume(
                                    activity,
                                    resumeDetailList,
                                    jobId,
                                    hrIMId,
                                    imInfoId
                            );
                        }
                    }
                });
    }

    /**
     * Shows ResumeSelectDialog over the given resumes. When the callback delivers a non-null
     * ResumeJobIntention, gotoChat runs again with its resumeCode as text for the power key; a
     * null choice does nothing. The callback returns false in every case.
     */
    public static void gotoSelectResume(
            final BaseActivity activity,
            List<ResumeDetail> resumeDetailList,
            final String jobId,
            final String hrIMId,
            final String imInfoId
    ) {
        ComCallBack<ResumeJobIntention> comCallBack = new ComCallBack<ResumeJobIntention>() {
            @Override
            public boolean onComBackForResult(boolean result, ResumeJobIntention bean) {
                {
                    if (bean != null) {
                        gotoChat(
                                activity,
                                jobId,
                                hrIMId,
                                imInfoId,
                                "" + bean.resumeCode
                        );

                    }
                    return false;
                }
            }
        };
        ResumeSelectDialog.showDialog(activity
                , comCallBack, resumeDetailList);
    }
}
