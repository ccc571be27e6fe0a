/*
 * Schedule-add reply: a DocSchedule list plus AbstractNetData's common fields.
 */
package com.pellevo.appNet.source.schedule;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.DocSchedule;

import java.util.List;

public class ScheduleAddData extends AbstractNetData {

	public List<DocSchedule> list;

}
