/*
 * Result object extending BaseResult that pairs a BookOrder in obj with a separate
 * BookClinicInsureOrder. Both fields are package-private and are set independently, so either one
 * may be null while the other is present.
 */
package com.pellevo.appNet.data;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.parameters.out.BookClinicInsureOrder;
import com.pellevo.netbook.BookOrder;

public class OrderVo extends BaseResult {


    BookOrder obj;

    public BookOrder getObj() {
        return obj;
    }

    public void setObj(BookOrder obj) {
        this.obj = obj;
    }

    BookClinicInsureOrder clinicInsureOrder;

    public BookClinicInsureOrder getClinicInsureOrder() {
        return clinicInsureOrder;
    }

    public void setClinicInsureOrder(BookClinicInsureOrder clinicInsureOrder) {
        this.clinicInsureOrder = clinicInsureOrder;
    }
}
