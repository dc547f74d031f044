package com.ixrerio.modulecommon.daren;

/**
 * 对于界面的各种控件显示的计算结果统一保存
 */
public class ViewShowValue {
    //tag 标签
    public String tagText;
    //是否显示标签
    public boolean tagEnable;
    //是否可以即时聊天
    public boolean imTalkEnable;
    //即时聊天文字
    public String imTalkText;

    //下单按钮显示
    public String orderButtonText;
    //下单按钮显示
    public boolean orderButtonEnabled;
    //是否显示联系电话提示框
    public boolean showAbleDemandPhoneMessageBox;
    //拨打联系电话
    public String ableDemandPhoneNumber;
    //拨打联系电话提示
    public String ableDemandPhoneMessageText;
    //拨打联系电话按钮文字显示
    public String ableDemandPhoneButtonText;
    //拨打联系电话屏幕下拉按钮显示
    public boolean ableDemandPhoneButtonEnabled;

    //是否显示联系电话提示框
    public boolean showAbleServicePhoneMessageBox;
    //拨打联系电话
    public String ableServicePhoneNumber;
    // 联系电话提示显示的文字
    public String ableServicePhoneMessageText;
    //拨号方法的提示文字
    public String ableServicePhoneMessageJump;

    //拨打联系电话按钮文字显示
    public String ableServicePhoneButtonText;

    //拨打联系电话屏幕下拉按钮显示
    public boolean ableServicePhoneButtonEnabled;
    //私密电话文字
    public String privatePhoneText;

    //是否拉起拨打联系电话
    public boolean pullUpAbleDemandPhoneCall;
    //是否拉起拨打联系电话
    public boolean pullUpAbleServicePhoneCall;

    //是否显示下单按钮
    public boolean showOrderButton;
    //是否显示标签购买按钮
    public boolean showTagBuyButton;
    //是否显示标签关闭按钮
    public boolean showTagCloseButton;

}
