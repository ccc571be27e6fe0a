/*
 * Schedule list reply: DocSchedule entries alongside AbstractNetData's common response fields.
 */
package com.pellevo.appNet.source.schedule;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.DocSchedule;

import java.util.List;

public class ScheduleListData extends AbstractNetData {

	/**
	 * 排班列表
	 */
	public List<DocSchedule> list;

}
