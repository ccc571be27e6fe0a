package com.pellevo.appNet.source.doc;

/**
 * One duty (visiting time) of a consultation doctor, listed in AdvDocVo.
 */
public class AdvDocDuty {
}
