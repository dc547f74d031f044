/*
 * Holds a user's profile as a Serializable record of public fields, plus static helpers that judge
 * profile data. Equality and hashing depend only on userId, so two instances with the same id
 * match in sets and maps whatever their other fields hold. tryFitDefaultValue builds a partial
 * update map for a gender change from the TrainControlInfo setting and the static default heights
 * and weights. The isMySelf overloads reduce String and UserInfo input to the Long form, which
 * checks against the logged-in id from BaseViewModel. The avatar and nickname checks treat empty
 * text, blank text and the app's placeholder values as not filled in.
 */
package com.ixrerio.modulecommon.user;

import android.content.Context;
import android.text.TextUtils;

import cn.dalritor.circlearticle.model.ArticleLike;

import com.ixrerio.modulecommon.UserPersonality;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.dialog.RangeHeightDialog;
import com.ixrerio.modulecommon.dialog.RangeWeightDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class UserInfo  implements Serializable {
    public String tIMSig;
    public String userName;
    public String password;
    public String nickName;
    public String sex;
    public String roleName;
    /**
     * The only field used by equals and hashCode; two null ids count as equal.
     */
    public Long userId;
    public String avatar;
    public String locationProvince;

    public List<UserRole> roles;


    /**
     * 用户自定义展示的头像
     */
    public String circleImgUrl;
    /**
     * 用户状态
     */
    public Integer circleStatus;
    /**
     * 封禁原因说明
     */
    public String bannedDetailReason;
    /**
     * 群聊消息接收开关
     */
    public Integer timMessageSet;
    /**
     * 禁言状态
     */
    public Integer timAllowType;

    public Integer isSpreadCourseUser;


    /**
     * 用户签名
     */
    public String signature;

    /**
     * 所在学校
     */
    public Long schoolId;
    public String edu;
    /**
     *用户学号
     */
    public String studentId;
    public String labelIds;//标签IDs
    /**
     * 性格测试分值
     */
    public Integer score_A;
    public Integer score_B;
    public Integer score_C;
    public Integer score_D;
    public Integer score_E;
    public Integer score_F;
    public Integer score_G;
    public Integer score_H;
    public Integer score_I;

    /**
     * 个性类型
     */
    public String personality;

    /**
     * 个性中文名
     */
    public String getxPersonality() {
        // A null code gives an empty string rather than null.
        if(personality==null) return "";
        // Returns the first entry, in getAllPersonality order, whose code appears anywhere inside
        // personality as a substring, so list order decides the result if codes overlap.
        for (UserPersonality upi : UserPersonality.getAllPersonality()) {
            if (personality.contains(upi.personalityCode)) {
                return upi.desc + "型";
            }
        }
        // With no match the raw code is returned unchanged.
        return personality;
    }


    public Long postId;
    public Long postPId;
    /**
     * 职业
     */
    public String career;
    /**
     * 行业
     */
    public Long industryId;
    public Long industryPId;
    public String nation;
    public String studentType;
    /**
     * 极光推送ID
     */
    public String jpushRegisterId;

    /**
     * 用户出生日期
     */
    public String birthday;
    /**
     * 注册用户所在市
     */
    public String locationCity;
    /**
     * 注册用户所在区
     */
    public String locationDistrict;
    /**
     * 注册用户所在地
     */
    public String locationAddress;
    /**
     * Coordinates start at 0 rather than null, so an unset location reads as 0, 0.
     */
    public Float lon=0f;
    public Float lat=0f;

    /**
     * 选择的角色
     */
    public String choseRole;
    /**
     * 身高
     */
    public Integer height;
    /**
     * 体重
     */
    public Integer weight;
    /**
     * 招聘ID
     */
    public Long recruitId;
    /**
     * 最低薪资
     */
    public Integer salaryBegin;
    /**
     * 最高薪资
     */
    public Integer salaryEnd;



    /**
     * Returns only the keys to change. It is empty when newSex is not 男 or 女 or equals the current
     * sex, holds only sex when the setting is off, and otherwise holds sex plus any height or
     * weight needing a default. Example: switching to 女 with height 170 and weight 60 gives sex 女,
     * height 165, weight 55.
     */
    public static HashMap<String,Object> tryFitDefaultValue(Context context, UserInfo userInfo, String newSex){
        TrainControlInfo setting=TrainControlInfo.getInfo(context);
        HashMap<String,Object> map=new HashMap<>();

        /**
         * 设置性别对应的默认身高体重
         *
         * 1.性别无效／与原值一致 => 返回
         * 2.开关关闭 => 只改性别
         */
        if(!("男".equals(newSex) || "女".equals(newSex))) return map;
        // A null current sex is compared as empty, so any valid newSex counts as a change.
        if(newSex.equals((userInfo.sex==null? "" : userInfo.sex))) return map;

        map.put("sex",newSex);

        // editGenderWithHeight only gates the height and weight defaults; sex is already in the
        // map.
        if(!setting.editGenderWithHeight) return map;

        /**
         * 身高／体重无效或为另一性别的默认值时，改为当前性别的默认值
         */
        if("男".equals(newSex)){
            //没有值／为女默认值
            if(!RangeHeightDialog.isEnable(userInfo.height)
                    || userInfo.height.equals(UserInfo.heightNv)){
                // Only a value equal to the other gender's default is replaced; any other valid
                // height the user chose is kept, and weight below follows the same rule.
                map.put("height",UserInfo.heightNan);
            }

            //没有值／为女默认值
            if(!RangeWeightDialog.isEnable(userInfo.weight)
                    || userInfo.weight.equals(UserInfo.weightNv)){
                map.put("weight",UserInfo.weightNan);
            }
        }else{
            //没有值／为男默认值
            if(!RangeHeightDialog.isEnable(userInfo.height)
                    || userInfo.height.equals(UserInfo.heightNan)){
                map.put("height",UserInfo.heightNv);
            }

            //没有值／为男默认值
            if(!RangeWeightDialog.isEnable(userInfo.weight)
                    || userInfo.weight.equals(UserInfo.weightNan)){
                map.put("weight",UserInfo.weightNv);
            }

        }
        return map;
    }

    /**
     * Static and non-final, so any assignment to these changes both the values tryFitDefaultValue
     * writes and the values it compares against.
     */
    public static int heightNan=170;
    public static int heightNv=165;
    public static int weightNan=60;
    public static int weightNv=55;


    /**
     * 附近的缘分目标描述
     */
    public String nearFateTargetDesc;


    public static boolean isNewInfo =false;
    /**
     * A null user or a null userId is never self.
     */
    public static boolean isMySelf(UserInfo user){
        if(user==null || user.userId==null) return false;
        return isMySelf(user.userId);
    }
    public static boolean isMySelf(String userid){
        if(userid==null) return false;
        try {
            // Text that fails to parse is printed and gives false.
            return isMySelf(Long.parseLong(userid));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    public static boolean isMySelf(Long userid){
        if(userid==null) return false;
        // Requires a login first, then compares primitive values, because == on two Long objects
        // would compare references.
        return BaseViewModel.islogin() && userid.longValue() == BaseViewModel.getCircleUserID().longValue();
    }

    /**
     * Matches on userId alone so it agrees with hashCode; instanceof also lets subclasses match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;
        UserInfo userInfo = (UserInfo) o;
        return Objects.equals(userId, userInfo.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }

    /**
     * Only 男 counts; a null user, a null sex or any other value gives false.
     */
    public static boolean isMan(UserInfo user){
        if(user==null) return false;
        return "男".equals(user.sex);
    }
    /**
     * Same rule applied to an ArticleLike's sex.
     */
    public static boolean isMan(ArticleLike like){
        if(like==null) return false;
        return "男".equals(like.sex);
    }



    /**
     * 用户已做过个性测试
     */
    public static boolean hasOkPTest(UserInfo user){
        if(user==null) return false;
        // Any non-empty personality code counts as a finished test; its content is not checked.
        return !TextUtils.isEmpty(user.personality);
    }

    /**
     * 头像是否可用（完整度校验）
     */
    public static boolean avatarOK(String avatar){
        // The trimmed checks reject whitespace-only text, and the fixed placeholder avatar URL is
        // also rejected, so an unchanged avatar is not complete.
        return !TextUtils.isEmpty(avatar)
                && avatar.trim().length()!=0
                && !avatar.trim().equals("https://imgs.app.example/images/userAvatar.png");
    }
    /**
     * 昵称是否OK
     */
    public static boolean nickNameOK(String nickName){
        if(TextUtils.isEmpty(nickName)
                || nickName.trim().length()==0) return false;
        // A name that StringUtils.needHide flags also fails.
        if(StringUtils.needHide(nickName)) return false;
        // Names in the default pattern fail, with or without the space before #.
        return !nickName.startsWith("用户 #") && !nickName.startsWith("用户#");
    }
    /**
     * 是否使用了默认的昵称
     */
    public static boolean isNewAccountName(UserInfo user){
        if(user==null) return false;
        // Unlike nickNameOK this skips needHide, so a name needHide rejects still returns false
        // here unless it is blank or in the default pattern.
        return (TextUtils.isEmpty(user.nickName)
                || user.nickName.trim().length()==0
                || user.nickName.startsWith("用户 #")
                || user.nickName.startsWith("用户#"));
    }
    /**
     * 是否使用了默认的头像
     */
    public static boolean isNewAccountAvatar(UserInfo user){
        if(user==null) return false;
        // The negation of the three tests in avatarOK, applied to user.avatar; a null user returns
        // false, not true.
        return !(!TextUtils.isEmpty(user.avatar)
                && user.avatar.trim().length()!=0
                && !user.avatar.trim().equals("https://imgs.app.example/images/userAvatar.png"));
    }

    public boolean selected;
}
