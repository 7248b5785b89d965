/*
 * Checks the exact JSON line that each record kind writes and the order of the shared log index.
 * fill runs before any subclass setters. The expected index is read back from the record, because
 * it depends on how many records were created earlier in the run.
 */
package com.wellebex.jrescloud.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.wellebex.jrescloud.common.log.AtomicLogId;
import com.wellebex.jrescloud.common.log.LogInfo;
import com.wellebex.jrescloud.common.log.bizerr.BizerrLogInfo;
import com.wellebex.jrescloud.common.log.bizlog.BizLogInfo;
import com.wellebex.jrescloud.common.log.syserr.SyserrLogInfo;
import com.wellebex.jrescloud.common.util.LogIndexGenerator;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Fills the records from outside their package, as a caller does.
 */
class LogRecordsTest {

    /**
     * The twelve base fields as fill sets them, each quoted and followed by a comma; charset is
     * left out because it comes after any subclass fields.
     */
    private static final String INFO = "\"traceId\",\"spanId\",\"depotId\",\"moduleType\",\"timestamp\",\"name\",\"ip\","
            + "\"responseStatus\",\"version\",\"spanType\",\"serverName\",\"appType\",";

    /**
     * Sets each field of the info array to its own name.
     */
    private static void fill(LogInfo logInfo) {
        logInfo.setTraceId("traceId");
        logInfo.setSpanId("spanId");
        logInfo.setDepotId("depotId");
        logInfo.setModuleType("moduleType");
        logInfo.setTimestamp("timestamp");
        logInfo.setName("name");
        logInfo.setIp("ip");
        logInfo.setResponseStatus("responseStatus");
        logInfo.setVersion("version");
        logInfo.setSpanType("spanType");
        logInfo.setServerName("serverName");
        logInfo.setAppType("appType");
        logInfo.setCharset("charset");
    }

    @Test
    void syserrLineWritesTheStackOnlyWhenPresent() {
        SyserrLogInfo log = new SyserrLogInfo();
        fill(log);
        log.setErrorNo("E1");
        log.setErrorInfo("info");
        log.setRequestBody("body");
        log.setExceptionStack("stack");
        String head = "{\"type\":\"4\",\"info\":[" + INFO + "\"charset\",\"" + log.getIndex()
                + "\"],\"myPackage\":{\"error_no\":\"E1\",\"error_info\":\"info\",\"requestBody\":\"body\"";
        assertEquals(head + ",\"exceptionStack\":\"stack\"}}", log.toString());
        // An empty stack is treated like a missing one: the exceptionStack key is dropped, not
        // written as an empty string.
        log.setExceptionStack("");
        assertEquals(head + "}}", log.toString());
    }

    @Test
    void bizerrLineWritesTheStackOnlyWhenPresent() {
        BizerrLogInfo log = new BizerrLogInfo();
        fill(log);
        log.setErrorNo("E2");
        String head = "{\"type\":\"5\",\"info\":[" + INFO + "\"charset\",\"" + log.getIndex()
                + "\"],\"myPackage\":{\"error_no\":\"E2\",\"error_info\":\"\",\"requestBody\":\"\"";
        assertEquals(head + "}}", log.toString());
        log.setExceptionStack("stack");
        assertEquals(head + ",\"exceptionStack\":\"stack\"}}", log.toString());
    }

    @Test
    void bizLogLineWritesTheThrowableStackAndProperties() {
        BizLogInfo log = new BizLogInfo();
        fill(log);
        log.setLoggerName("loggerName");
        log.setLoggerLevel("loggerLevel");
        log.setThreadName("threadName");
        log.setMyPackage("message");
        // Logger name, level and thread name sit between appType and charset, and the message goes
        // under the key info.
        String head = "{\"type\":\"6\",\"info\":[" + INFO + "\"loggerName\",\"loggerLevel\",\"threadName\",\"charset\",\""
                + log.getIndex() + "\"],\"myPackage\":{\"info\":\"message\"";
        assertEquals(head + "}}", log.toString());

        IllegalStateException error = new IllegalStateException("failed");
        StringWriter stack = new StringWriter();
        error.printStackTrace(new PrintWriter(stack));
        log.setThrowable(error);
        log.setProperties(Map.of("orderId", "42"));
        // The throwable is written as its printStackTrace text under exceptionStack, and each
        // property follows as its own key after it.
        assertEquals(head + ",\"exceptionStack\":\"" + stack + "\",\"orderId\":\"42\"}}", log.toString());
    }

    @Test
    void indexesFollowCreationOrderAcrossKinds() {
        SyserrLogInfo first = new SyserrLogInfo();
        BizLogInfo async = new BizLogInfo(true);
        BizerrLogInfo second = new BizerrLogInfo();
        BizLogInfo third = new BizLogInfo();
        BizLogInfo fourth = new BizLogInfo(false);
        // second is one above first even though the async record was created between them, so the
        // async constructor draws no number.
        assertEquals(first.getIndex() + 1, second.getIndex());
        assertEquals(second.getIndex() + 1, third.getIndex());
        assertEquals(third.getIndex() + 1, fourth.getIndex());
        assertEquals(0, async.getIndex());
        // An async writer sets the index when it takes the record.
        async.setIndex(LogIndexGenerator.get().nextIdx());
        // The async record is numbered after fourth: if first to fourth got 10, 11, 12 and 13, it
        // gets 14.
        assertEquals(fourth.getIndex() + 1, async.getIndex());
    }

    @Test
    void logIdWrapsFromMaxValueToOne() {
        AtomicLogId logId = new AtomicLogId(1);
        logId.setPrevIdx(Integer.MAX_VALUE);
        // The counter hands out Integer.MAX_VALUE and then restarts at 1, never reaching 0 or a
        // negative value.
        assertEquals(Integer.MAX_VALUE, logId.getAndIncrement());
        assertEquals(1, logId.getAndIncrement());
    }
}
