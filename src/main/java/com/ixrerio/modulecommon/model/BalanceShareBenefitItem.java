/*
 * Profit-share ledger row with the same fields and classification helpers as BalanceBills.
 */
package com.ixrerio.modulecommon.model;

import java.math.BigDecimal;

public class BalanceShareBenefitItem {

    public Long id;
    public Long userId;

    public String nickName;
    public Integer payType;
    public int detailType;

    public Integer needAudit;
    public int amountStatus;
    public Integer userChannel;
    public Integer auditStatus;//审核状态
    public Long auditUserId;
    public BigDecimal amount;
    public String gmtCreate;

    public Integer delFlag;
    public String gmtModified;

    /**
     * 0 marks an outgoing entry (codes 1, 4, 6, 8, 10) and 1 marks any other code, so
     * WITHDRAWAL_FAIL, code 11, counts as incoming.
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
     * Returns the matching enum title, or an empty string for codes outside 1 to 11.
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
        // amountStatus is an int defaulting to 0, so a row with no status set is not finished.
        return (2 == amountStatus);
    }
}
