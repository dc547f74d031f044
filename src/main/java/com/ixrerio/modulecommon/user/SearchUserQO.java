/*
 * Search query built on UserInfo with range filters, tags and paging. The static factories start
 * from a filter result kept per mode, then fill in the caller's account and the first page.
 */
package com.ixrerio.modulecommon.user;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulemain.msg.CampusFilterActivity;

import java.util.List;

public class SearchUserQO extends UserInfo implements Cloneable {

    public String fromAccount;
    
    public Integer ageBegin;
    
    public Integer ageEnd;
    
    public Integer heightBegin;
    
    public Integer heightEnd;
    
    public Integer weightBegin;
    
    public Integer weightEnd;
    
    public List<String> personalityCodes;
    
    public List<String> labelList;
    
    public Integer isOnline;
    public Integer joinNear;
    public Integer nearby ;
    /**
     * 页数
     */
    public Integer pageNum;
    /**
     * 每页条数
     */
    public Integer pageSize = 20;
    /**
     * 实现原型模式
     * @return
     */
    @Override
    public SearchUserQO clone() {
        // super.clone makes a shallow copy, so the lists are shared between the original and the
        // copy. If cloning throws, the same object is returned.
        try {
            return (SearchUserQO) super.clone();
        }catch(Exception e) {e.printStackTrace();}
        return  this;
    }

    public static  SearchUserQO newSchoolSearchQOParams(){
        // Starts from CampusFilterActivity.getResult for the school mode, then sets the account,
        // page 1 and size 20.
        SearchUserQO params = CampusFilterActivity.getResult(ApplicationProxy.getSelfApplication(),CampusFilterActivity.nearCampusSchoolMode);
        // The circle user id is turned into a string by concatenation.
        params.fromAccount = BaseViewModel.getCircleUserID() + "";
        params.pageNum = 1;
        params.pageSize = 20;
        return params;
    };

    public static  SearchUserQO newNearSearchQOParams(){
         // Same as the school variant, but with the near mode and joinNear set to 1.
         SearchUserQO params = CampusFilterActivity.getResult(ApplicationProxy.getSelfApplication(),CampusFilterActivity.nearFateMode);
        params.fromAccount = BaseViewModel.getCircleUserID() + "";
        params.pageNum = 1;
        params.pageSize = 20;
        params.joinNear = 1;
        return params;
    };
}
