/*
 * One balance transaction row, with helpers that classify its detailType by AccountTypeEnum code
 * for display and status.
 */
package com.ixrerio.modulecommon.model;

import java.math.BigDecimal;

public class BalanceBills {
    public Long id;
    public Long userId;
    public String nickName;
    public Integer payType;

    //交易详情类型
    public int detailType;

    public Integer needAudit;
    public int amountStatus; // 2 成功
    public Integer userChannel;
    public Integer auditStatus;//审核状态
    public Long auditUserId;
    public BigDecimal amount;
    public String gmtCreate;

    public Integer delFlag;
    public String gmtModified;

    /**
     * Returns 0 for the outgoing codes 1, 4, 6, 8 and 10 and returns 1 for every other code,
     * including unknown ones. Example: detailType 9 (withdrawal credited) gives 1, and 10 gives 0.
     */
    public int InOrde() {
        //出账类型返回0，其它返回1
        return !(detailType == AccountTypeEnum.BUY_OUT.code || //1
                detailType == AccountTypeEnum.REFUND_OUT.code ||//4
                detailType == AccountTypeEnum.COMMISSION_OUT.code || //6
                detailType == AccountTypeEnum.RECHARGE_OUT.code || //8
                detailType == AccountTypeEnum.WITHDRAWAL_OUT.code//10 用户申请提现
        ) ? 1 : 0;
    }

    /**
     * Linear search over the enum constants; an unmatched code yields an empty title.
     */
    public String getDesc(){
        for (AccountTypeEnum ate:AccountTypeEnum.values()) {
            if (detailType == ate.code){
                return ate.title;
            }
        }
        return "";
    }

    /*------------------------------------------------------------------------------------------*/

    public boolean isFinished() {
        // Only amountStatus 2 counts as finished.
        return (2 == amountStatus);
    }
}
