/*
 * Wraps an AtomicInteger to hand out log sequence numbers that wrap around.
 */
package com.wellebex.jrescloud.common.log;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicLogId {

    private final AtomicInteger logId;


    public AtomicLogId(int initValue){
        this.logId = new AtomicInteger(initValue);
    }

    /**
     * Overwrites the counter outright, so the next getAndIncrement returns prevValue.
     */
    public void setPrevIdx(int prevValue){
        this.logId.set(prevValue);
    }

    public final int getAndIncrement() {
        int current, next;
        do {
            current = logId.get();
            // When current is Integer.MAX_VALUE, that value is returned and 1 is stored, so the
            // counter never overflows into negatives or 0.
            next = (current >= Integer.MAX_VALUE ? 1 : current + 1);
        } while (!logId.compareAndSet(current, next));

        return current;
    }
}
