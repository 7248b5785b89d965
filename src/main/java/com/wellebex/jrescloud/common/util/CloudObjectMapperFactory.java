package com.wellebex.jrescloud.common.util;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds an ObjectMapper of its own, apart from the one that other components configure.
 */
public class CloudObjectMapperFactory {

    private final ObjectMapper objectMapper;

    public CloudObjectMapperFactory(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }
}
