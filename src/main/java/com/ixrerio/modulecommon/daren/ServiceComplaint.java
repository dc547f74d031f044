package com.ixrerio.modulecommon.daren;

//非拉黑投诉，是单次举报，有确切的店铺id
public class ServiceComplaint {
    public String reportTitle; //举报理由，前端传，字典ServiceReport key-value
    public String reportPhoto;//证明照片，url字符串 ，前端传
    public String reportText;//举报描述，字符串  ，前端传
    public String circleUserId;//被投诉者id ，前端传
    public String storeId;//被投诉店铺id          ，前端传

    /**
     * Leave these two unset on the client. Only the five fields above are filled before sending.
     */
    public String useLabel; //自动获取，前端不传
    public String userPhone; //自动获取，前端不传

}
