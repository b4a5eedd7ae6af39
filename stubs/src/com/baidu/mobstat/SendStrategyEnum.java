// Stand-in for the Baidu mobile statistics SDK's SendStrategyEnum. Not the real SDK: nothing here
// sends logs, so no strategy is read.
package com.baidu.mobstat;

/**
 * Ordinals follow declaration order, so new constants go at the end.
 */
public enum SendStrategyEnum {

	APP_START,

	ONCE_A_DAY,

	SET_TIME_INTERVAL;
}
