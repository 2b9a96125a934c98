/*
 * Serializable bank account snapshot, built only through getData from a ResellerInfoBean. Its
 * fields have getters but no setters.
 */
package com.obvivex.entity;

import java.io.Serializable;

import me.goldze.mvvmhabit.utils.StringUtils;

public class MyBankDetailsEntity implements Serializable {

    private String account_photo;
    private String account_number;
    private String account_holders_name;
    private String IFSC_code;
    private String beneficiaryName;

    public String getAccount_photo() {
        return account_photo;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getAccount_holders_name() {
        return account_holders_name;
    }

    public String getIFSC_code() {
        return IFSC_code;
    }

    /**
     * Returns null for a null source, or when the account number, holder name or IFSC code is
     * empty. A non-null result therefore always has all three. The photo may still be empty, and
     * beneficiaryName is never filled here, so it stays null.
     */
    public static MyBankDetailsEntity getData(UserInforEntity.ResellerInfoBean resellerInfo)
    {
        if(resellerInfo==null)
        {
            return null;
        }else
        {
            MyBankDetailsEntity bankDetailsEntity=new MyBankDetailsEntity();
            bankDetailsEntity.account_photo=resellerInfo.getAccount_photo();
            bankDetailsEntity.account_number=resellerInfo.getAccount_number();
            bankDetailsEntity.account_holders_name=resellerInfo.getAccount_holders_name();
            bankDetailsEntity.IFSC_code=resellerInfo.getIFSC_code();
            // On booleans, the non-short-circuit | evaluates all three checks but gives the same
            // result as ||.
            if (StringUtils.isEmpty(bankDetailsEntity.account_number)
                    | StringUtils.isEmpty(bankDetailsEntity.account_holders_name)
                    | StringUtils.isEmpty(bankDetailsEntity.IFSC_code)) {
                return null;
            }
            return bankDetailsEntity;
        }
    }
}
