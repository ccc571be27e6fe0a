package com.pellevo.netbook;

import java.io.Serializable;

/**
 * A type of check-up package; image is a local drawable for the fixed entries, typePic the server's picture.
 */
public class MedicalItemType implements Serializable {

    public Integer id;//id
    public String typeName;//类型名称
    public String typePic;//类型图片地址
    public int image;//本地图片资源

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypePic() {
        return typePic;
    }

    public void setTypePic(String typePic) {
        this.typePic = typePic;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
