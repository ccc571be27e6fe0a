/*
 * Result type of HomeAdNetsouce.parseResponse22: a public list of AppAdSetting entries, null until
 * something assigns it.
 */
package com.pellevo.appNet.source.home;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.AppAdSetting;

import java.util.List;

public class HomeAdData extends AbstractNetData {

    public List<AppAdSetting> list;
}
