/*
 * Registers two CloudObjectMapperFactory beans. Each wraps a fresh mapper from
 * JsonUtils.newDefaultInstance(), so the two beans share no mapper instance. Each bean is created
 * only when no bean of the same name is already defined, so an application can replace either one
 * by name. @Order(Integer.MIN_VALUE) gives this configuration the highest ordering precedence.
 */
package com.wellebex.jrescloud.common.config;

import com.wellebex.jrescloud.common.util.CloudObjectMapperFactory;
import com.wellebex.jrescloud.common.util.JsonUtils;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;

@Configuration
@Order(Integer.MIN_VALUE)
public class CloudJsonAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean(name = "cloudObjectMapperFactory")
    public CloudObjectMapperFactory cloudObjectMapperFactory(){
        return new CloudObjectMapperFactory(JsonUtils.newDefaultInstance());
    }

    /**
     * 为了避免和 http json转换等各种组件冲突，配置 json的时候推荐自己使用这几种工具
     */
    @Bean
    @ConditionalOnMissingBean(name = "cloudObjectMapperCamelCaseFactory")
    public CloudObjectMapperFactory cloudObjectMapperCamelCaseFactory(){
        // Built exactly like the factory above, so the two beans are configured the same and
        // differ only in name.
        return new CloudObjectMapperFactory(JsonUtils.newDefaultInstance());
    }
}
