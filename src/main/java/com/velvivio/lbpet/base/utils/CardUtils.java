/*
 * Saves and reads back the pet number and card number chosen for the card-plus selection through
 * ShareUtil, under two fixed keys; the getters return an empty string when nothing was saved.
 */
package com.velvivio.lbpet.base.utils;

public class CardUtils {

    public final static String CARD_NO_DATA = "card_no_data";

    public static void saveCardPlusSelectPetNo(String petNo){
        ShareUtil.getInstance().save("pet_plus_pet_no",petNo);
    }

    public static void saveCardPlusSelectPetCardNo(String cardno){
        ShareUtil.getInstance().save("pet_plus_card_no",cardno);
    }

    public static String getSelectCardPlusSelectPetNo(){
        return ShareUtil.getInstance().getString("pet_plus_pet_no","");
    }

    public static String getSelectCardPlusSelectCardNo(){
        return ShareUtil.getInstance().getString("pet_plus_card_no","");
    }
}
