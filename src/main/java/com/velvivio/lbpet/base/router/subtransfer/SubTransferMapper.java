/*
 * Holds route path constants for pages under the "/subTransfer/" prefix, each a compile-time
 * string such as "/subTransfer/cert/step1", with no state or methods, so callers only read the
 * public fields.
 */
package com.velvivio.lbpet.base.router.subtransfer;

public class SubTransferMapper {
    private final static String GROUP = "/subTransfer/";

    public final static String MY_PET_LIST = GROUP + "mypet/list";
    public final static String TRANSFER_START = GROUP + "start";
    public final static String TRANSFER_SUBMIT = GROUP + "submit";


    public final static String CERT_STEP1 = GROUP + "cert/step1";
    public final static String CERT_STEP1_ACCEPT = GROUP + "cert/step1/accept";

    public final static String CERT_STEP2 = GROUP + "cert/step2";
    public final static String CERT_STEP2_MIDDLE = GROUP + "cert/step2-middle";

    public final static String CERT_STEP5 = GROUP + "cert/step5";
    public final static String CERT_RESULT = GROUP + "cert/result";


}
