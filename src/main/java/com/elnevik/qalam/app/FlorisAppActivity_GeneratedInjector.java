/*
 * The activity component implements this to fill FlorisAppActivity's injected members.
 */
package com.elnevik.qalam.app;

public interface FlorisAppActivity_GeneratedInjector {
  void injectFlorisAppActivity(FlorisAppActivity florisAppActivity);
}
