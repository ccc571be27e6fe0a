package com.pellevo.netbook;

import java.io.Serializable;

/**
 * A classification of the check-up items of a package.
 */
public class MedicalItemClassify implements Serializable {
}
