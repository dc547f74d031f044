/*
 * Ledger entry types for balance movements. Each has a numeric code matched against a bill's
 * detailType, a display title and a note.
 */
package com.ixrerio.modulecommon.model;

public enum AccountTypeEnum {
    BUY_OUT(1,"购买出账","花钱买课或者买别的东西扣款"),
    BUY_IN(2,"购买入账超级账户","别人只要是使用余额的,钱全流回这里"),
    RECHARGE_IN(3,"充值入账","推广商,学生跟财务充值了,或者支付宝充值了"),
    REFUND_OUT(4,"退款出账","发起的申请退款的那个人,使用这个"),
    REFUND_IN(5,"退款入账","如果别人退款了,钱流回了超级账户里"),
    COMMISSION_OUT(6,"分润出账","这些课需要跟谁分成,从超级账户扣除,由定时任务发放(详见:teacherShareBenefit())"),
    COMMISSION_IN(7,"分润入账","推广商或者推广学生推课所得"),
    RECHARGE_OUT(8,"充值出账","充值的钱,都从超级管理员账户扣除"),
    WITHDRAWAL_IN(9,"提现入账","字面意思,提现后入账了."),
    WITHDRAWAL_OUT(10,"提现出账","用户发起提现申请后,从用户账户扣除"),
    WITHDRAWAL_FAIL(11,"提现审核驳回","提现申请被驳回后,钱退回用户账户"),
    ;

    public final int code;
    public final String title;
    public final String intro;

    /**
     * code is passed as a boxed Integer but stored as int, so every constant must supply a
     * non-null value.
     */
    AccountTypeEnum(Integer code,String title,String intro){
        this.code = code;
        this.title = title;
        this.intro = intro;
    }
}
