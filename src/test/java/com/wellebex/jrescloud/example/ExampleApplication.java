/*
 * Starts a non-web context, takes the mapper from the cloudObjectMapperFactory bean and
 * round-trips a map through JSON, then builds one record of each kind. Each record first gets the
 * shared base fields from fill, then its kind-specific fields, and is printed through its
 * toString.
 */
package com.wellebex.jrescloud.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.wellebex.jrescloud.common.log.LogConstants;
import com.wellebex.jrescloud.common.log.LogInfo;
import com.wellebex.jrescloud.common.log.bizerr.BizerrLogInfo;
import com.wellebex.jrescloud.common.log.bizlog.BizLogInfo;
import com.wellebex.jrescloud.common.log.syserr.SyserrLogInfo;
import com.wellebex.jrescloud.common.util.CloudObjectMapperFactory;

import java.time.LocalDateTime;
import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Example service with the library on its classpath: it writes and reads JSON with the
 * auto-configured mapper and prints one line of each log record kind.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) throws Exception {
        SpringApplication application = new SpringApplication(ExampleApplication.class);
        application.setWebApplicationType(WebApplicationType.NONE);
        // try-with-resources closes the context, so main ends after the last line is printed.
        try (ConfigurableApplicationContext context = application.run(args)) {
            ObjectMapper mapper = context.getBean("cloudObjectMapperFactory", CloudObjectMapperFactory.class)
                    .getObjectMapper();
            // Prints {"orderId":42}, and the map read back prints as {orderId=42}.
            String json = mapper.writeValueAsString(Map.of("orderId", 42));
            System.out.println(json);
            System.out.println(mapper.readValue(json, Map.class));

            SyserrLogInfo syserr = fill(new SyserrLogInfo());
            syserr.setErrorNo("SYS-500");
            syserr.setErrorInfo("database unavailable");
            syserr.setExceptionStack("java.sql.SQLException: timeout");
            System.out.println(syserr);

            // No exception stack is set, so this line has no exceptionStack key.
            BizerrLogInfo bizerr = fill(new BizerrLogInfo());
            bizerr.setErrorNo("BIZ-404");
            bizerr.setErrorInfo("order not found");
            bizerr.setRequestBody("orderId=42");
            System.out.println(bizerr);

            BizLogInfo bizLog = fill(new BizLogInfo());
            bizLog.setLoggerName(ExampleApplication.class.getName());
            bizLog.setLoggerLevel("ERROR");
            bizLog.setThreadName(Thread.currentThread().getName());
            bizLog.setMyPackage("payment failed");
            // The throwable's stack trace becomes exceptionStack, and orderId is added as a key
            // after it.
            bizLog.setThrowable(new IllegalStateException("card declined"));
            bizLog.setProperties(Map.of("orderId", "42"));
            System.out.println(bizLog);
        }
    }

    /**
     * Generic in T so the caller gets back the concrete record type it passed in, ready for
     * kind-specific setters without a cast.
     */
    private static <T extends LogInfo> T fill(T logInfo) {
        logInfo.setTraceId("trace-1");
        logInfo.setSpanId("span-1");
        logInfo.setDepotId("depot-1");
        logInfo.setModuleType("order");
        // The timestamp is stored as text, so it is formatted here with the library's formatter
        // before being set.
        logInfo.setTimestamp(LocalDateTime.now().format(LogConstants.LOG_DATE_TIME_FORMATTER));
        logInfo.setName("createOrder");
        logInfo.setIp("127.0.0.1");
        logInfo.setResponseStatus(LogConstants.RESPONSE_FAILED);
        logInfo.setVersion("1.0");
        logInfo.setSpanType(LogConstants.SPAN_TYPE_MS);
        logInfo.setServerName("order-service");
        logInfo.setAppType("java");
        logInfo.setCharset("UTF-8");
        return logInfo;
    }
}
