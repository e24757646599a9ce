package com.dallatia.camviewplus.utils.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Sends every call on a proxy to the wrapped AppConfig by reflection.
 */
public class ProductInvocationHandler implements InvocationHandler {

  private AppConfig config;

  public ProductInvocationHandler(AppConfig config) {
    this.config = config;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // Exceptions thrown by the target come back wrapped in InvocationTargetException rather than
    // as the original exception.
    return method.invoke(config, args);
  }
}
