/*
 * A generic response wrapper extending BaseResult that can carry a payload of type T under any of
 * seven property names, such as obj, info or pat. This lets one class fit replies that name their
 * payload differently. All seven fields share the same T, and each has a plain getter and setter
 * pair.
 */
package com.pellevo.appNet.parameters.base;

import java.io.Serializable;

public class ObjectResult<T> extends BaseResult implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    private T obj;
    private T info;
    private T bookPatient;
    private T uMed;
    private T pat;
    private T yhxx;
    private T userConsultForm;

    public T getUserConsultForm() {
        return userConsultForm;
    }

    public void setUserConsultForm(T userConsultForm) {
        this.userConsultForm = userConsultForm;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public T getuMed() {
        return uMed;
    }

    public void setuMed(T uMed) {
        this.uMed = uMed;
    }

    public T getPat() {
        return pat;
    }

    public void setPat(T pat) {
        this.pat = pat;
    }

    public T getYhxx() {
        return yhxx;
    }

    public void setYhxx(T yhxx) {
        this.yhxx = yhxx;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public T getBookPatient() {
        return bookPatient;
    }

    public void setBookPatient(T bookPatient) {
        this.bookPatient = bookPatient;
    }
}
