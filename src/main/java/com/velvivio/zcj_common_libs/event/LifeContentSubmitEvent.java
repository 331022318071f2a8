package com.velvivio.zcj_common_libs.event;

/**
 * Posted when a life content post (adoption, lost pet, moment, ...) has been submitted.
 */
public class LifeContentSubmitEvent {
}
