package com.wellebex.jrescloud.common.util;

import com.wellebex.jrescloud.common.log.AtomicLogId;

/**
 * The one shared counter that gives every log record its index, starting at 1.
 */
public class LogIndexGenerator {

    private static final LogIndexGenerator INSTANCE = new LogIndexGenerator();

    private final AtomicLogId logId = new AtomicLogId(1);

    public static LogIndexGenerator get() {
        return INSTANCE;
    }

    public int nextIdx() {
        return logId.getAndIncrement();
    }
}
