/*
 * Result type of HosDescNetsouce.parseResponse24, holding one HospitalListResult in obj.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HospitalListResult;

public class HosDescData extends AbstractNetData{

  public HospitalListResult obj;
}
