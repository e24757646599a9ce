package com.dallatia.camviewplus.utils.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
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
    // An exception thrown by the target reaches the caller as itself, not wrapped in an
    // InvocationTargetException.
    try {
      return method.invoke(config, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }
}
