package com.common.net.util;

/**
 * 列表返回，同 ResultObjects
 */
public class ResultList<T> extends ResultObjects<T> {
}
