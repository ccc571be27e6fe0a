/*
 * Result type that adds no fields or methods to BaseResult.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

public class FindDiseaseRes extends BaseResult {
}
