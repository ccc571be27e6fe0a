/*
 * Gives a new list of five sample strings, numbered 1 to 5, on each call.
 */
package com.pellevo;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康活动列表的示例数据（HealthActivitiesActivity 显示它）
 */
public class Test {

    public static List<String> getData() {
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            data.add("健康活动" + i);
        }
        return data;
    }
}
