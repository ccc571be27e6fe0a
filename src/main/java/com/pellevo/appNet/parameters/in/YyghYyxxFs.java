package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * The photo album of a hospital (医院相册), carried by HospitalListResult.
 */
public class YyghYyxxFs implements Serializable {
}
