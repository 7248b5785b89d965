package com.wellebex.jrescloud.common.util;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonUtils {

    /**
     * Returns a new ObjectMapper with Jackson's default settings on each call.
     */
    public static ObjectMapper newDefaultInstance() {
        return new ObjectMapper();
    }
}
