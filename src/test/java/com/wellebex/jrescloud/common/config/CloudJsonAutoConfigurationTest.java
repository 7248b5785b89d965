/*
 * Starts a non-web Spring Boot context with auto-configuration and checks the two
 * CloudObjectMapperFactory beans it registers, cloudObjectMapperFactory and
 * cloudObjectMapperCamelCaseFactory. It also checks how a bean of the user's own takes over one of
 * those names.
 */
package com.wellebex.jrescloud.common.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.wellebex.jrescloud.common.util.CloudObjectMapperFactory;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

class CloudJsonAutoConfigurationTest {

    @Configuration
    @EnableAutoConfiguration
    static class Application {
    }

    @Configuration
    static class OwnFactory {

        /**
         * Kept static so the test can check that this exact instance is the one the context
         * returns.
         */
        static final CloudObjectMapperFactory FACTORY = new CloudObjectMapperFactory(new ObjectMapper());

        @Bean
        CloudObjectMapperFactory cloudObjectMapperFactory() {
            return FACTORY;
        }
    }

    /**
     * WebApplicationType.NONE keeps the context from starting a web server; callers close it with
     * try-with-resources.
     */
    private static ConfigurableApplicationContext run(Class<?>... sources) {
        return new SpringApplicationBuilder(sources).web(WebApplicationType.NONE).run();
    }

    @Test
    void registeredBeansWriteAndReadJson() throws Exception {
        try (ConfigurableApplicationContext context = run(Application.class)) {
            ObjectMapper mapper = context.getBean("cloudObjectMapperFactory", CloudObjectMapperFactory.class)
                    .getObjectMapper();
            ObjectMapper camelCaseMapper = context
                    .getBean("cloudObjectMapperCamelCaseFactory", CloudObjectMapperFactory.class).getObjectMapper();
            assertNotSame(mapper, camelCaseMapper);
            String json = mapper.writeValueAsString(Map.of("orderId", 42));
            assertEquals("{\"orderId\":42}", json);
            // Jackson reads the small number back as an Integer, so the map read by the other
            // mapper equals the one written.
            assertEquals(Map.of("orderId", 42), camelCaseMapper.readValue(json, Map.class));
        }
    }

    @Test
    void ownBeanReplacesOnlyTheBeanOfItsName() {
        try (ConfigurableApplicationContext context = run(Application.class, OwnFactory.class)) {
            assertSame(OwnFactory.FACTORY, context.getBean("cloudObjectMapperFactory"));
            // The count stays 2 because the camel-case factory is still registered beside the
            // user's bean, so only the bean of the same name was replaced.
            assertEquals(2, context.getBeansOfType(CloudObjectMapperFactory.class).size());
        }
    }
}
