package com.velvivio.lbpet.base.inteface;

/**
 * A click callback a dialog keeps for its host.
 */
public interface CallBackBundleDataOnClick {
}
