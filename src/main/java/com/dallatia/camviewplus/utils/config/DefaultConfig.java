package com.dallatia.camviewplus.utils.config;

/**
 * Config for an application id the factory does not list: the AppConfig defaults alone.
 */
public class DefaultConfig extends AppConfig {
}
