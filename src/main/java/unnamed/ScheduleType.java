package unnamed;

/**
 * Ordinals follow declaration order, so new constants go at the end.
 */
public enum ScheduleType {

	APP_START,

	ONCE_A_DAY,

	SET_TIME_INTERVAL;
}
