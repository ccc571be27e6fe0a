/*
 * Serializable holder for one address entry: a name, a code and an index letter. Each is a plain
 * string with a getter and setter and no further logic.
 */
package com.pellevo.netbook;

import java.io.Serializable;

public class  Address implements Serializable {
    private String index;//	文本	0	 	拼音字母，例如携程是X
    private String AddressName;//	文本	 	 	地址
    private String ADDressCode;//	文本	 	 	地址编码
    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String addressName) {
        AddressName = addressName;
    }

    public String getADDressCode() {
        return ADDressCode;
    }

    public void setADDressCode(String ADDressCode) {
        this.ADDressCode = ADDressCode;
    }

    /**
     * Returns null until setIndex is called, because nothing assigns a default.
     */
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
