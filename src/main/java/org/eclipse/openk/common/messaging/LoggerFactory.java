package org.eclipse.openk.common.messaging;

import org.slf4j.Logger;

/**
 * Creates loggers that write through SLF4J.
 */
public final class LoggerFactory {

	private LoggerFactory() {
		super();
	}

	public static ILogger createLogger(final Class<?> type) {
		return new Slf4jLogger(type);
	}

	/**
	 * An ILogger that hands each entry to the SLF4J logger of its type.
	 */
	private static final class Slf4jLogger implements ILogger {

		private final Class<?> type;

		private final Logger logger;

		private Slf4jLogger(final Class<?> type) {
			this.type = type;
			this.logger = org.slf4j.LoggerFactory.getLogger(type);
		}

		@Override
		public Class<?> getType() {
			return type;
		}

		@Override
		public void debug(final String message) {
			logger.debug(message);
		}

		@Override
		public void warn(final Throwable throwable) {
			logger.warn(String.valueOf(throwable), throwable);
		}

		@Override
		public void error(final String message, final Throwable throwable) {
			logger.error(message, throwable);
		}
	}
}
