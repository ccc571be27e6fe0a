/*
 * Serializable label attached to packages through MedicalCombo.typeList, with an id, a name and a
 * display order.
 */
package com.pellevo.netbook;

import java.io.Serializable;

public class TypeList implements Serializable {
    /**
     * id and showNo are primitive int, so unset values read as 0 and can never be null.
     */
    public int id;
    public String typeName;//类型名字
    public int showNo;//显示顺序

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShowNo() {
        return showNo;
    }

    public void setShowNo(int showNo) {
        this.showNo = showNo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
