/*
 * Paged request whose values are all public fields with no accessors: hospital and number ids,
 * patient and sub-patient ids, pay and famous types, a captcha and an insurance string.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

public class OrderDetailBean extends BasePager{

    public String service = "ddyy.book.order.register";
    public Integer bookHosId;
    public Integer bookNumId;
    public String patientId;
    public String subPatientId;
    /**
     * Both default to the string "0", so a bean built without setting them still holds a value
     * rather than null.
     */
    public String payType = "0";      //支付方式
    public String famousType = "0";   //名医堂类型
    public String captcha;
    public String buyClinicInsure;

}
