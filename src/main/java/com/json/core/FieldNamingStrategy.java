/*
 * Maps a reflected field to the name it takes in JSON.
 */
package com.json.core;

import java.lang.reflect.Field;

/**
 * Json字段映射策略：把实体的字段转成 Json 中的名字
 */
public interface FieldNamingStrategy {

    String translateName(Field f);
}
