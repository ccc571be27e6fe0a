/*
 * Parses JSON into a plain class, or into a generic class built from the given type arguments.
 */
package com.common.utile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;

/**
 * 旧版解析入口：json2Obj(json, 类) 同 JsonUtile.deserialize；
 * json2Obj(json, 泛型类, 参数类...) 解析成带类型参数的实体，如 ObjectResult&lt;LogingUserBean&gt;
 */
public class JSONUtile {

	public static Object json2Obj(String json, Class<?> clazz, Class<?>... typeArguments) {
		if (typeArguments.length == 0) {
			return JsonUtile.deserialize(json, clazz);
		}
		try {
			// The parameterized type has no owner; any parse error is logged and gives null.
			return JSON.parseObject(json, new ParameterizedTypeImpl(typeArguments, null, clazz));
		} catch (Exception e) {
			DLog.e("数据转换出错", "exception:" + e.getMessage());
			return null;
		}
	}
}
