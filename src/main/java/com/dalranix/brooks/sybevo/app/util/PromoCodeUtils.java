/*
 * Checks user-entered promo codes against two string-array resources: one list of ordinary codes
 * and one list of codes that grant a free upgrade. The constructor loads both lists, and the two
 * check methods then test membership after lowercasing the input.
 */
package com.dalranix.brooks.sybevo.app.util;

import android.content.Context;

import com.dalranix.brooks.sybevo.app.R;

import java.util.Arrays;
import java.util.List;

public class PromoCodeUtils {


    private static String[] promoCodes;

    private static String[] promoCodesFree;

    /**
     * The arrays are static, so each construction replaces the lists for every instance, and a
     * check only works after one instance exists.
     */
    public PromoCodeUtils(Context context) {
        promoCodes = context.getResources().getStringArray(R.array.promoCodes);
        promoCodesFree = context.getResources().getStringArray(R.array.promoCodesFreeUpgrade);
    }

    /**
     * Input is lowercased but stored entries are not, so only lowercase resource entries can
     * match; a null code throws.
     */
    public boolean checkIfPromoCode(String promoCode) {
        List<String> codeList = Arrays.asList(promoCodes);
        return codeList.contains(promoCode.toLowerCase());
    }

    public boolean isFreePromoCode(String promoCode) {
        List<String> codeList = Arrays.asList(promoCodesFree);
        return codeList.contains(promoCode.toLowerCase());
    }

}
